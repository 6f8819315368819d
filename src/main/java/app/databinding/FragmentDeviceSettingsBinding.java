/*
 * Abstract binding for the device settings layout. It holds final references to thirteen views and
 * a bindable Device, and offers static inflate and bind factories. Each non-deprecated factory
 * fills in DataBindingUtil's default component and forwards to a deprecated overload. That
 * overload inflates or binds R.layout.fragment_device_settings through ViewDataBinding. The
 * concrete subclass chooses which array slot feeds each view field and implements setDevice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.Device;

public abstract class FragmentDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat aliasContainer;

  @NonNull
  public final TextView area;

  @NonNull
  public final Button areaChangeBt;

  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final Button delete;

  @NonNull
  public final AppCompatEditText deviceName;

  @NonNull
  public final Button display;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final FrameLayout typeSpecificSettings;

  @NonNull
  public final AppCompatImageView userImage;

  /**
   * Written only through the subclass's setDevice. It is null until the first call, and getDevice
   * returns it as is.
   */
  @Bindable
  protected Device mDevice;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so the subclass must cast
   * each array slot to the matching type in exactly this order. _localFieldCount is passed on to
   * the base class; the subclass passes 0.
   */
  protected FragmentDeviceSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat aliasContainer, TextView area, Button areaChangeBt,
      CoordinatorLayout bgLayout, FrameLayout bottomSheet, ConstraintLayout constraintContainer,
      Button delete, AppCompatEditText deviceName, Button display, RelativeLayout parentView,
      ScrollView scroll, FrameLayout typeSpecificSettings, AppCompatImageView userImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aliasContainer = aliasContainer;
    this.area = area;
    this.areaChangeBt = areaChangeBt;
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.constraintContainer = constraintContainer;
    this.delete = delete;
    this.deviceName = deviceName;
    this.display = display;
    this.parentView = parentView;
    this.scroll = scroll;
    this.typeSpecificSettings = typeSpecificSettings;
    this.userImage = userImage;
  }

  /**
   * The subclass stores the device, sets dirty bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setDevice(@Nullable Device device);

  @Nullable
  public Device getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view is returned without a parent, and
    // the caller must add it to the hierarchy.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<FragmentDeviceSettingsBinding>inflateInternal(inflater, R.layout.fragment_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSettingsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_device_settings and returns its binding cast to this
    // type.
    return (FragmentDeviceSettingsBinding)bind(component, view, R.layout.fragment_device_settings);
  }
}
