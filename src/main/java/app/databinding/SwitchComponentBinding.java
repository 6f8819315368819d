/*
 * Binding contract for switch_component. It holds the power switch and its text view, plus a
 * bindable device that subclasses store through setDevice. The static factories inflate or bind
 * R.layout.switch_component through ViewDataBinding, and the shorter overloads use
 * DataBindingUtil's default component. The concrete subclass chosen for that layout id fills both
 * view fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.DeviceInterface;

/**
 * Binding for switch_component: a switch with the device's display text above it.
 */
public abstract class SwitchComponentBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat power;

  @NonNull
  public final TextView powerPercentageTop;

  @Bindable
  protected DeviceInterface mDevice;

  protected SwitchComponentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat power, TextView powerPercentageTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.power = power;
    this.powerPercentageTop = powerPercentageTop;
  }

  /**
   * Accepts null, which getDevice then returns.
   */
  public abstract void setDevice(@Nullable DeviceInterface device);

  /**
   * Returns whatever setDevice last stored, or null if setDevice was never called.
   */
  @Nullable
  public DeviceInterface getDevice() {
    return mDevice;
  }

  @NonNull
  public static SwitchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<SwitchComponentBinding>inflateInternal(inflater, R.layout.switch_component, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SwitchComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<SwitchComponentBinding>inflateInternal(inflater, R.layout.switch_component, null, false, component);
  }

  /**
   * Expects a view inflated from switch_component, because the layout id is passed on and the
   * result is cast to this type.
   */
  public static SwitchComponentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SwitchComponentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the switch_component layout.
    return (SwitchComponentBinding)bind(component, view, R.layout.switch_component);
  }
}
