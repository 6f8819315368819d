/*
 * Holds the views of the toolbar_controller layout as final fields, along with one bindable
 * DeviceInterface. setDevice is abstract, and the concrete subclass stores the device in mDevice
 * and pushes it to the views; getDevice returns whatever was stored last, or null before any call.
 * Static factories inflate toolbar_controller or attach to an existing view tree. The no-component
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * the layout id to ViewDataBinding's inflateInternal or bind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.DeviceInterface;

public abstract class ToolbarControllerBinding extends ViewDataBinding {
  /**
   * The fields are view references only; how each is shown or hidden is left to the layout and to
   * code that uses this binding.
   */
  @NonNull
  public final Space actionBarSpace;

  @NonNull
  public final FrameLayout appNavigationBack;

  @NonNull
  public final RelativeLayout appNavigationBar;

  @NonNull
  public final RelativeLayout controllerNavigationBar;

  @NonNull
  public final LinearLayoutCompat deviceInfo;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceRoomName;

  @NonNull
  public final AppCompatImageView joshMainLogo;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatImageView navMenu;

  @NonNull
  public final TextView navigationBarTitle;

  @NonNull
  public final AppCompatImageView otherSettings;

  @NonNull
  public final RelativeLayout remoteNavigationBar;

  @NonNull
  public final FrameLayout remoteNavigationMenu;

  @NonNull
  public final FrameLayout settings;

  @NonNull
  public final TextView weather;

  @NonNull
  public final LinearLayoutCompat weatherContainer;

  @NonNull
  public final AppCompatImageView weatherImg;

  @Bindable
  protected DeviceInterface mDevice;

  /**
   * The parameters follow alphabetical field order, so a subclass must pass the views in exactly
   * this order.
   */
  protected ToolbarControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space actionBarSpace, FrameLayout appNavigationBack, RelativeLayout appNavigationBar,
      RelativeLayout controllerNavigationBar, LinearLayoutCompat deviceInfo, TextView deviceName,
      TextView deviceRoomName, AppCompatImageView joshMainLogo, AppCompatImageView navIcon,
      AppCompatImageView navMenu, TextView navigationBarTitle, AppCompatImageView otherSettings,
      RelativeLayout remoteNavigationBar, FrameLayout remoteNavigationMenu,
      FrameLayout settings, TextView weather, LinearLayoutCompat weatherContainer,
      AppCompatImageView weatherImg) {
    // _localFieldCount goes to ViewDataBinding unchanged; each view reference is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBarSpace = actionBarSpace;
    this.appNavigationBack = appNavigationBack;
    this.appNavigationBar = appNavigationBar;
    this.controllerNavigationBar = controllerNavigationBar;
    this.deviceInfo = deviceInfo;
    this.deviceName = deviceName;
    this.deviceRoomName = deviceRoomName;
    this.joshMainLogo = joshMainLogo;
    this.navIcon = navIcon;
    this.navMenu = navMenu;
    this.navigationBarTitle = navigationBarTitle;
    this.otherSettings = otherSettings;
    this.remoteNavigationBar = remoteNavigationBar;
    this.remoteNavigationMenu = remoteNavigationMenu;
    this.settings = settings;
    this.weather = weather;
    this.weatherContainer = weatherContainer;
    this.weatherImg = weatherImg;
  }

  /**
   * A null device is allowed by the annotation; what the views show in that case is up to the
   * subclass.
   */
  public abstract void setDevice(@Nullable DeviceInterface Device);

  @Nullable
  public DeviceInterface getDevice() {
    // Returns null until setDevice has been called.
    return mDevice;
  }

  @NonNull
  public static ToolbarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ToolbarControllerBinding>inflateInternal(inflater, R.layout.toolbar_controller, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the root view without layout parameters from a
    // parent.
    return ViewDataBinding.<ToolbarControllerBinding>inflateInternal(inflater, R.layout.toolbar_controller, null, false, component);
  }

  public static ToolbarControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ToolbarControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of toolbar_controller; the result is cast to this type.
    return (ToolbarControllerBinding)bind(component, view, R.layout.toolbar_controller);
  }
}
