/*
 * Abstract binding for the shade controller panel, keeping thirteen view references and one
 * bindable device property. The views come from the concrete subclass through the protected
 * constructor. setDevice is abstract, so how the device is stored and applied is left to the
 * subclass, while getDevice just returns mDevice. The static inflate and bind overloads resolve
 * fragment_shade_controller through ViewDataBinding and cast the result to this type.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.shade.ShadeInterface;
import app.ui.widget.CustomSeekBar;
import app.ui.widget.ThrottledOrientedSeekBar;

import com.github.captain_miao.optroundcardview.OptRoundCardView;

/**
 * Binding for fragment_shade_controller: the shade panel with its level slider, tilt
 * slider and three button_standard includes, bound to a ShadeInterface device.
 */
public abstract class FragmentShadeControllerBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout bgLayout;

  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final LinearLayoutCompat buttonContainer;

  /**
   * closeBtn, moreBtn and openBtn are nested bindings rather than plain views, so the included
   * layout's inner views are reached through them.
   */
  @NonNull
  public final ButtonStandardBinding closeBtn;

  @NonNull
  public final ButtonStandardBinding moreBtn;

  @NonNull
  public final ButtonStandardBinding openBtn;

  @NonNull
  public final RelativeLayout powerWidgets;

  @NonNull
  public final TextView shadeStatus;

  @NonNull
  public final RelativeLayout slider;

  @NonNull
  public final ConstraintLayout sliderContainer;

  @NonNull
  public final CustomSeekBar switchLevel;

  @NonNull
  public final OptRoundCardView tiltPanel;

  @NonNull
  public final ThrottledOrientedSeekBar tiltSlider;

  @Bindable
  protected ShadeInterface mDevice;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding. The thirteen view arguments are
   * stored in the same order they are declared.
   */
  protected FragmentShadeControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout bgLayout, FrameLayout bottomSheet,
      LinearLayoutCompat buttonContainer, ButtonStandardBinding closeBtn,
      ButtonStandardBinding moreBtn, ButtonStandardBinding openBtn, RelativeLayout powerWidgets,
      TextView shadeStatus, RelativeLayout slider, ConstraintLayout sliderContainer,
      CustomSeekBar switchLevel, OptRoundCardView tiltPanel, ThrottledOrientedSeekBar tiltSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayout = bgLayout;
    this.bottomSheet = bottomSheet;
    this.buttonContainer = buttonContainer;
    this.closeBtn = closeBtn;
    this.moreBtn = moreBtn;
    this.openBtn = openBtn;
    this.powerWidgets = powerWidgets;
    this.shadeStatus = shadeStatus;
    this.slider = slider;
    this.sliderContainer = sliderContainer;
    this.switchLevel = switchLevel;
    this.tiltPanel = tiltPanel;
    this.tiltSlider = tiltSlider;
  }

  /**
   * Accepts null; what a null device does to the panel depends on the subclass.
   */
  public abstract void setDevice(@Nullable ShadeInterface device);

  @Nullable
  public ShadeInterface getDevice() {
    // Returns the stored reference as is, so it reflects whatever was last written to mDevice, or
    // null if nothing was.
    return mDevice;
  }

  @NonNull
  public static FragmentShadeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShadeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the tree stays detached.
    return ViewDataBinding.<FragmentShadeControllerBinding>inflateInternal(inflater, R.layout.fragment_shade_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShadeControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShadeControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentShadeControllerBinding>inflateInternal(inflater, R.layout.fragment_shade_controller, null, false, component);
  }

  public static FragmentShadeControllerBinding bind(@NonNull View view) {
    // Wraps a tree that is already inflated; the view should be the root of
    // fragment_shade_controller.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShadeControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id to this abstract
    // type.
    return (FragmentShadeControllerBinding)bind(component, view, R.layout.fragment_shade_controller);
  }
}
