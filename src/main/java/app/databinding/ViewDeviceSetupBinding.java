/*
 * Gives typed access to four views of the view_device_setup layout: an action text button, the
 * device container, a device image and a serial-number text view. You get an instance in one of
 * two ways. The inflate overloads build a new view tree from the layout. The bind overloads wrap a
 * root that is already inflated. Both routes go through the data-binding runtime, which creates
 * ViewDeviceSetupBindingImpl and fills the final fields through the protected constructor. The
 * layout declares no variables, so this binding only exposes views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

@SuppressWarnings("unchecked")
public abstract class ViewDeviceSetupBinding extends ViewDataBinding {

  /**
   * Final and non-null, so each view field is assigned exactly once, in the constructor, from the
   * array built when the layout tree was mapped.
   */
  @NonNull
  public final AppCompatTextView actionBtn;

  @NonNull
  public final LinearLayout deviceContainer;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final AppCompatTextView deviceSerialTv;

  protected ViewDeviceSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView actionBtn, LinearLayout deviceContainer, AppCompatImageView deviceImage,
      AppCompatTextView deviceSerialTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBtn = actionBtn;
    this.deviceContainer = deviceContainer;
    this.deviceImage = deviceImage;
    this.deviceSerialTv = deviceSerialTv;
  }

  @NonNull
  public static ViewDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes the default component so callers without a custom binding component need not supply
    // one. parent supplies the layout params, and attachToParent decides whether the inflated root
    // is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceSetupBinding>inflateInternal(inflater, R.layout.view_device_setup, parent, attachToParent, component);
  }

  @NonNull
  public static ViewDeviceSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and is never
    // attached; the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ViewDeviceSetupBinding>inflateInternal(inflater, R.layout.view_device_setup, null, false, component);
  }

  public static ViewDeviceSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view_device_setup root instead of inflating again. The layout id
    // tells the runtime which binding class to build for that view.
    return (ViewDeviceSetupBinding)bind(component, view, R.layout.view_device_setup);
  }
}
