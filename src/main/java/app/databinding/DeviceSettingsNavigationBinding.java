/*
 * Abstract binding for the device_settings_navigation layout. It holds the bar, back button,
 * device info container, name and room texts, nav icon and pin views, plus a bindable Device that
 * is set through the abstract setDevice. The inflate and bind overloads pass the layout id to the
 * ViewDataBinding helpers and use DataBindingUtil's default component when none is given. The view
 * fields are final, so they are set once in the constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.Device;

public abstract class DeviceSettingsNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appNavigationBack;

  @NonNull
  public final RelativeLayout appNavigationBar;

  @NonNull
  public final LinearLayoutCompat deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRoomName;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final FrameLayout pin;

  @NonNull
  public final AppCompatImageView pinDashboard;

  /**
   * Last device given to setDevice and may be null; DeviceSettingsNavigationBindingImpl then binds
   * a null name and looks up dashboards and the room with id 0.
   */
  @Bindable
  protected Device mDevice;

  /**
   * The views arrive already looked up by the subclass from its bindings array, in this parameter
   * order.
   */
  protected DeviceSettingsNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout appNavigationBack, RelativeLayout appNavigationBar,
      LinearLayoutCompat deviceInfo, TextView deviceName, TextView deviceRoomName,
      AppCompatImageView navIcon, FrameLayout pin, AppCompatImageView pinDashboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNavigationBack = appNavigationBack;
    this.appNavigationBar = appNavigationBar;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceRoomName = deviceRoomName;
    this.navIcon = navIcon;
    this.pin = pin;
    this.pinDashboard = pinDashboard;
  }

  /**
   * The implementation stores the device, marks it dirty and schedules a rebind, so the views
   * change on the next executeBindings pass, not during this call.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  /**
   * Pass attachToRoot true to add the inflated bar to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static DeviceSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingsNavigationBinding>inflateInternal(inflater, R.layout.device_settings_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the layout's root element are not
   * applied.
   */
  @NonNull
  public static DeviceSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingsNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingsNavigationBinding>inflateInternal(inflater, R.layout.device_settings_navigation, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one; the result is
   * cast to this type.
   */
  public static DeviceSettingsNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingsNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DeviceSettingsNavigationBinding)bind(component, view, R.layout.device_settings_navigation);
  }
}
