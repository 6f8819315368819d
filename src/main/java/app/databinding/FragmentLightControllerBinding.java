/*
 * Gives typed access to the light controls of the fragment_light_controller layout. These include
 * the power switch, level slider, percentage labels, hue, saturation, vibrancy and colour
 * temperature sliders, the radio buttons and their group, and the colour, effect and temperature
 * containers. It also holds two bindable variables, a LightInterface device and an isDialog flag,
 * whose setters are supplied by a concrete subclass. Static inflate and bind factories build the
 * holder from the layout id. The overloads without a component forward the default binding
 * component to the overloads that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.light.LightInterface;
import app.ui.widget.CenteredImageRadioButton;
import app.ui.widget.CustomSeekBar;
import app.ui.widget.ThrottledOrientedSeekBar;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

public abstract class FragmentLightControllerBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat colorContainer;

  /**
   * colorRg, effectRg and whiteRg are CenteredImageRadioButton views, while radioGroup is a
   * separate RadioGroup field.
   */
  @NonNull
  public final CenteredImageRadioButton colorRg;

  /**
   * colorTemperature and the hue, saturation and vibrancy sliders share the
   * ThrottledOrientedSeekBar type, while the level slider uses CustomSeekBar.
   */
  @NonNull
  public final ThrottledOrientedSeekBar colorTemperature;

  @NonNull
  public final OptRoundCardView colorpanel;

  @NonNull
  public final LinearLayoutCompat effectContainer;

  @NonNull
  public final CenteredImageRadioButton effectRg;

  /**
   * Holds the binding object of the included button layout rather than a single view, so the
   * button's views are reached through that object's own fields.
   */
  @NonNull
  public final ButtonStandardBinding effectsButton;

  @NonNull
  public final ThrottledOrientedSeekBar hueSlider;

  @NonNull
  public final TextView hueTitle;

  /**
   * Power switch of the light; the level and percentage views sit alongside it in the powerWidgets
   * and slider groups.
   */
  @NonNull
  public final SwitchCompat power;

  @NonNull
  public final TextView powerPercentageLeft;

  @NonNull
  public final TextView powerPercentageTop;

  @NonNull
  public final RelativeLayout powerWidgets;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ThrottledOrientedSeekBar saturationSlider;

  @NonNull
  public final TextView saturationTitle;

  @NonNull
  public final RelativeLayout slider;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final CustomSeekBar sliderLevel;

  @NonNull
  public final LinearLayoutCompat temperatureContainer;

  @NonNull
  public final TextView temperatureTitle;

  @NonNull
  public final ThrottledOrientedSeekBar vibrancySlider;

  @NonNull
  public final TextView vibrancyTitle;

  @NonNull
  public final CenteredImageRadioButton whiteRg;

  /**
   * Boxed Boolean, so null, meaning not set, stays distinct from false.
   */
  @Bindable
  protected Boolean mIsDialog;

  /**
   * Typed by the LightInterface interface, so any light class implementing it can be bound here.
   */
  @Bindable
  protected LightInterface mDevice;

  /**
   * Sets all 24 final fields in the order the subclass passes them, after the base class is told
   * the local field count.
   */
  protected FragmentLightControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayoutCompat colorContainer, CenteredImageRadioButton colorRg,
      ThrottledOrientedSeekBar colorTemperature, OptRoundCardView colorpanel,
      LinearLayoutCompat effectContainer, CenteredImageRadioButton effectRg,
      ButtonStandardBinding effectsButton, ThrottledOrientedSeekBar hueSlider, TextView hueTitle,
      SwitchCompat power, TextView powerPercentageLeft, TextView powerPercentageTop,
      RelativeLayout powerWidgets, RadioGroup radioGroup, ThrottledOrientedSeekBar saturationSlider,
      TextView saturationTitle, RelativeLayout slider, ConstraintLayout sliderContainer,
      CustomSeekBar sliderLevel, LinearLayoutCompat temperatureContainer,
      TextView temperatureTitle, ThrottledOrientedSeekBar vibrancySlider, TextView vibrancyTitle,
      CenteredImageRadioButton whiteRg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorContainer = colorContainer;
    this.colorRg = colorRg;
    this.colorTemperature = colorTemperature;
    this.colorpanel = colorpanel;
    this.effectContainer = effectContainer;
    this.effectRg = effectRg;
    this.effectsButton = effectsButton;
    this.hueSlider = hueSlider;
    this.hueTitle = hueTitle;
    this.power = power;
    this.powerPercentageLeft = powerPercentageLeft;
    this.powerPercentageTop = powerPercentageTop;
    this.powerWidgets = powerWidgets;
    this.radioGroup = radioGroup;
    this.saturationSlider = saturationSlider;
    this.saturationTitle = saturationTitle;
    this.slider = slider;
    this.sliderContainer = sliderContainer;
    this.sliderLevel = sliderLevel;
    this.temperatureContainer = temperatureContainer;
    this.temperatureTitle = temperatureTitle;
    this.vibrancySlider = vibrancySlider;
    this.vibrancyTitle = vibrancyTitle;
    this.whiteRg = whiteRg;
  }

  /**
   * Abstract: storing the flag and refreshing the views is done by the concrete subclass; null is
   * accepted.
   */
  public abstract void setIsDialog(@Nullable Boolean IsDialog);

  @Nullable
  public Boolean getIsDialog() {
    // Returns the stored flag as is, which may be null.
    return mIsDialog;
  }

  /**
   * Abstract like setIsDialog; the subclass stores the light and updates the views.
   */
  public abstract void setDevice(@Nullable LightInterface device);

  @Nullable
  public LightInterface getDevice() {
    // Returns the stored light, null until one is set.
    return mDevice;
  }

  @NonNull
  public static FragmentLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; with true the inflated
    // view is also added to it.
    return ViewDataBinding.<FragmentLightControllerBinding>inflateInternal(inflater, R.layout.fragment_light_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLightControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLightControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<FragmentLightControllerBinding>inflateInternal(inflater, R.layout.fragment_light_controller, null, false, component);
  }

  public static FragmentLightControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLightControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class that is built for the view, and the result is cast
    // to this type.
    return (FragmentLightControllerBinding)bind(component, view, R.layout.fragment_light_controller);
  }
}
