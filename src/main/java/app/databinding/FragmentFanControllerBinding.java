/*
 * Declares the binding for fragment_fan_controller: a seek bar, a text view and a toggle, plus a
 * nullable Fan that the subclass turns into control state. Callers pass a Fan to setDevice and
 * read it back with getDevice. Instances are created through the inflate and bind overloads, which
 * all target that layout and fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Fan;
import app.ui.widget.CustomSeekBar;

public abstract class FragmentFanControllerBinding extends ViewDataBinding {
  @NonNull
  public final CustomSeekBar fanLevel;

  @NonNull
  public final TextView fanSpeed;

  @NonNull
  public final AppCompatToggleButton fanToggle;

  @Bindable
  protected Fan mDevice;

  protected FragmentFanControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSeekBar fanLevel, TextView fanSpeed, AppCompatToggleButton fanToggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanLevel = fanLevel;
    this.fanSpeed = fanSpeed;
    this.fanToggle = fanToggle;
  }

  /**
   * Implementations store the Fan, mark it dirty and schedule a rebind. Null is allowed; the views
   * then show as offline.
   */
  public abstract void setDevice(@Nullable Fan device);

  @Nullable
  public Fan getDevice() {
    // Returns the last value passed to setDevice, or null if none was set.
    return mDevice;
  }

  @NonNull
  public static FragmentFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFanControllerBinding>inflateInternal(inflater, R.layout.fragment_fan_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFanControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFanControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the root to a parent later.
    return ViewDataBinding.<FragmentFanControllerBinding>inflateInternal(inflater, R.layout.fragment_fan_controller, null, false, component);
  }

  public static FragmentFanControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFanControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result.
    return (FragmentFanControllerBinding)bind(component, view, R.layout.fragment_fan_controller);
  }
}
