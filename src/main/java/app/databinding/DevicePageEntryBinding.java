/*
 * Abstract binding for the device_page_entry layout that exposes its icon, RelativeLayout
 * container and title views, plus a bindable parentView whose setter is left to subclasses. Every
 * static inflate and bind overload uses the device_page_entry layout id with the ViewDataBinding
 * helpers; the overloads without a component argument pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DevicePageEntryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView devicesIcon;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final AppCompatTextView title;

  @Bindable
  protected ViewGroup mParentView;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the three views
   * arrive already looked up from the inflated layout.
   */
  protected DevicePageEntryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView devicesIcon, RelativeLayout layout, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesIcon = devicesIcon;
    this.layout = layout;
    this.title = title;
  }

  /**
   * DevicePageEntryBindingImpl stores the value in mParentView, marks it dirty and schedules a
   * rebind.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it.
   */
  @NonNull
  public static DevicePageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DevicePageEntryBinding>inflateInternal(inflater, R.layout.device_page_entry, root, attachToRoot, component);
  }

  @NonNull
  public static DevicePageEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DevicePageEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DevicePageEntryBinding>inflateInternal(inflater, R.layout.device_page_entry, null, false, component);
  }

  /**
   * Wraps a view that was already inflated instead of inflating a new one, and casts the result to
   * this type.
   */
  public static DevicePageEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DevicePageEntryBinding bind(@NonNull View view, @Nullable Object component) {
    return (DevicePageEntryBinding)bind(component, view, R.layout.device_page_entry);
  }
}
