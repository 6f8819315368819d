/*
 * Gives typed access to fragment_switch_controller. It exposes the nested binding of the included
 * switch layout and holds a bindable DeviceInterface. The inflate overloads create the view tree
 * and the bind overloads wrap one that already exists. All of them pass the
 * fragment_switch_controller layout id and use DataBindingUtil.getDefaultComponent() when no
 * component is given. setDevice is abstract, so the concrete class decides how a new device marks
 * the binding dirty. getDevice only returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.DeviceInterface;

/**
 * Binding for fragment_switch_controller. The switch itself is the included
 * switch_component layout; device is the switched device.
 */
public abstract class FragmentSwitchControllerBinding extends ViewDataBinding {
  /**
   * The nested binding is built while the parent's view tree is mapped. It is final, so it remains
   * the same object for the whole life of this binding.
   */
  @NonNull
  public final SwitchComponentBinding switchComponent;

  @Bindable
  protected DeviceInterface mDevice;

  protected FragmentSwitchControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchComponentBinding switchComponent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.switchComponent = switchComponent;
  }

  public abstract void setDevice(@Nullable DeviceInterface device);

  @Nullable
  public DeviceInterface getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchControllerBinding>inflateInternal(inflater, R.layout.fragment_switch_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSwitchControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSwitchControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSwitchControllerBinding>inflateInternal(inflater, R.layout.fragment_switch_controller, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes that view's layout is
   * fragment_switch_controller.
   */
  public static FragmentSwitchControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSwitchControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSwitchControllerBinding)bind(component, view, R.layout.fragment_switch_controller);
  }
}
