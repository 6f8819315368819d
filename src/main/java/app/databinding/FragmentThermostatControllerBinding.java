/*
 * Gives typed, final references to the mapped views of fragment_thermostat_controller and holds a
 * bindable Thermostat. Callers get an instance from the inflate overloads, which build the view
 * tree, or from the bind overloads, which wrap an existing one. Every overload uses the
 * fragment_thermostat_controller layout id and uses the default component when none is given.
 * setDevice is left abstract for the concrete class, which marks the device dirty and schedules a
 * rebind.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Thermostat;
import app.ui.widget.slider.HybridSliderView;

/**
 * Binding for fragment_thermostat_controller: the panel with temperature and humidity, the
 * single and the range slider, and the HVAC mode and fan buttons.
 */
public abstract class FragmentThermostatControllerBinding extends ViewDataBinding {
  /**
   * Fields are declared and filled in name order, not in the order of the mapping slots; the
   * subclass takes each field from its own slot.
   */
  @NonNull
  public final Button fanBt;

  @NonNull
  public final TextView humidity;

  @NonNull
  public final Button hvacBt;

  @NonNull
  public final CardView panel;

  /**
   * Filled from mapping slot 5 and singleSlider from slot 4. Both are HybridSliderView, so they
   * can be told apart only by field.
   */
  @NonNull
  public final HybridSliderView rangerSeekBar;

  @NonNull
  public final HybridSliderView singleSlider;

  @NonNull
  public final TextView temperature;

  @Bindable
  protected Thermostat mDevice;

  /**
   * Seven view parameters, one per mapped non-root view. The subclass has to pass each slot to the
   * matching parameter, because a swap of two views of the same type would not fail any cast.
   */
  protected FragmentThermostatControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button fanBt, TextView humidity, Button hvacBt, CardView panel,
      HybridSliderView rangerSeekBar, HybridSliderView singleSlider, TextView temperature) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fanBt = fanBt;
    this.humidity = humidity;
    this.hvacBt = hvacBt;
    this.panel = panel;
    this.rangerSeekBar = rangerSeekBar;
    this.singleSlider = singleSlider;
    this.temperature = temperature;
  }

  public abstract void setDevice(@Nullable Thermostat device);

  @Nullable
  public Thermostat getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentThermostatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThermostatControllerBinding>inflateInternal(inflater, R.layout.fragment_thermostat_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentThermostatControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentThermostatControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentThermostatControllerBinding>inflateInternal(inflater, R.layout.fragment_thermostat_controller, null, false, component);
  }

  /**
   * Wraps a view that is already inflated; the cast assumes it came from
   * fragment_thermostat_controller.
   */
  public static FragmentThermostatControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentThermostatControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThermostatControllerBinding)bind(component, view, R.layout.fragment_thermostat_controller);
  }
}
