/*
 * Exposes four views of the fragment_device_offline layout as public fields annotated non-null:
 * two AppCompatTextView fields, a TextView for the server name and an AppCompatImageView. It also
 * offers the static calls that inflate or bind that layout. Overloads without a component take the
 * default component and forward to their deprecated twins, which hand the layout id to the base
 * class. The fields are set once, through the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentDeviceOfflineBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView demoMode;

  @NonNull
  public final AppCompatTextView relaunchApp;

  @NonNull
  public final TextView serverName;

  @NonNull
  public final AppCompatImageView serverOfflineImg;

  /**
   * Arguments are assigned by position, so callers must pass the views in exactly this order.
   */
  protected FragmentDeviceOfflineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView demoMode, AppCompatTextView relaunchApp,
      TextView serverName, AppCompatImageView serverOfflineImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoMode = demoMode;
    this.relaunchApp = relaunchApp;
    this.serverName = serverName;
    this.serverOfflineImg = serverOfflineImg;
  }

  @NonNull
  public static FragmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached and without any parent
    // layout parameters.
    return ViewDataBinding.<FragmentDeviceOfflineBinding>inflateInternal(inflater, R.layout.fragment_device_offline, null, false, component);
  }

  @NonNull
  public static FragmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeviceOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeviceOfflineBinding>inflateInternal(inflater, R.layout.fragment_device_offline, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeviceOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an already inflated fragment_device_offline layout; the base
    // result is cast to this type.
    return (FragmentDeviceOfflineBinding)bind(component, view, R.layout.fragment_device_offline);
  }
}
