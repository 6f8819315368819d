/*
 * Gives typed access to the alarm system controller screen, exposing the layout's views as final
 * fields. activity and cameras are nested ButtonStandardBinding objects for included button rows
 * rather than plain views. Two bindable variables are held here: the AlarmSystem whose state
 * supplies the alarmState text, and a parent ViewGroup used for the sensorsBtn blur. Instances
 * come only from the static inflate and bind methods, which pass
 * R.layout.fragment_alarmsystem_controller to ViewDataBinding.
 * FragmentAlarmsystemControllerBindingImpl fills the fields and carries the setters and dirty
 * tracking.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.AlarmSystem;

import eightbitlab.com.blurview.BlurView;

import pl.bclogic.pulsator4droid.library.PulsatorLayout;

public abstract class FragmentAlarmsystemControllerBinding extends ViewDataBinding {
  /**
   * A nested binding: its own views and its button text are reached through it. The Impl forwards
   * invalidation, pending-binding checks and the lifecycle owner to it.
   */
  @NonNull
  public final ButtonStandardBinding activity;

  @NonNull
  public final TextView alarmState;

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ButtonStandardBinding cameras;

  @NonNull
  public final FrameLayout frameLayoutSecurityBubble;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutState;

  /**
   * The four pulsators are only located by id; no expression in the Impl sets them.
   */
  @NonNull
  public final PulsatorLayout pulsatorArmed;

  @NonNull
  public final PulsatorLayout pulsatorArmed2;

  @NonNull
  public final PulsatorLayout pulsatorDisarmed;

  @NonNull
  public final PulsatorLayout pulsatorDisarmed2;

  @NonNull
  public final RelativeLayout relativeLayoutSecurityBubble;

  @NonNull
  public final ImageView securityBubble;

  @NonNull
  public final RelativeLayout sensors;

  /**
   * A BlurView. Its placeholder background is set on a full refresh, and its blur radius is
   * re-applied when parentView changes.
   */
  @NonNull
  public final BlurView sensorsBtn;

  @NonNull
  public final AppCompatImageView sensorsSummaryIcon;

  @NonNull
  public final TextView sensorsSummaryText;

  @NonNull
  public final ImageView stateIcon;

  /**
   * Read during the Impl's binding pass: the getAlarmState result is passed to getStateName to
   * produce the alarmState text. A null device leaves that text null.
   */
  @Bindable
  protected AlarmSystem mDevice;

  /**
   * Passed as the second argument of bindBlurRadius for sensorsBtn whenever this variable is set
   * or the binding is fully refreshed.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The argument order matches the slot casts in the Impl's private constructor. Swapping two
   * same-typed arguments, such as the pulsators, would compile but put the wrong views in the
   * fields.
   */
  protected FragmentAlarmsystemControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonStandardBinding activity, TextView alarmState,
      AppCompatImageView arrow, ButtonStandardBinding cameras, FrameLayout frameLayoutSecurityBubble,
      LinearLayout layoutButtons, LinearLayout layoutState, PulsatorLayout pulsatorArmed,
      PulsatorLayout pulsatorArmed2, PulsatorLayout pulsatorDisarmed,
      PulsatorLayout pulsatorDisarmed2, RelativeLayout relativeLayoutSecurityBubble,
      ImageView securityBubble, RelativeLayout sensors, BlurView sensorsBtn,
      AppCompatImageView sensorsSummaryIcon, TextView sensorsSummaryText, ImageView stateIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activity = activity;
    this.alarmState = alarmState;
    this.arrow = arrow;
    this.cameras = cameras;
    this.frameLayoutSecurityBubble = frameLayoutSecurityBubble;
    this.layoutButtons = layoutButtons;
    this.layoutState = layoutState;
    this.pulsatorArmed = pulsatorArmed;
    this.pulsatorArmed2 = pulsatorArmed2;
    this.pulsatorDisarmed = pulsatorDisarmed;
    this.pulsatorDisarmed2 = pulsatorDisarmed2;
    this.relativeLayoutSecurityBubble = relativeLayoutSecurityBubble;
    this.securityBubble = securityBubble;
    this.sensors = sensors;
    this.sensorsBtn = sensorsBtn;
    this.sensorsSummaryIcon = sensorsSummaryIcon;
    this.sensorsSummaryText = sensorsSummaryText;
    this.stateIcon = stateIcon;
  }

  /**
   * The implementation stores the value, sets its dirty bit and requests a rebind, so the views
   * update on the next pass, not during this call.
   */
  public abstract void setDevice(@Nullable AlarmSystem device);

  @Nullable
  public AlarmSystem getDevice() {
    return mDevice;
  }

  /**
   * Changing only the parent view re-runs the blur radius binding alone and leaves the alarm text
   * untouched.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * With attachToRoot true the inflated root is added to root. A null root leaves it detached.
   */
  @NonNull
  public static FragmentAlarmsystemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmsystemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmsystemControllerBinding>inflateInternal(inflater, R.layout.fragment_alarmsystem_controller, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached.
   */
  @NonNull
  public static FragmentAlarmsystemControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAlarmsystemControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAlarmsystemControllerBinding>inflateInternal(inflater, R.layout.fragment_alarmsystem_controller, null, false, component);
  }

  /**
   * The view must be the root of a fragment_alarmsystem_controller layout, because that layout id
   * selects the binding type that the overload below casts to.
   */
  public static FragmentAlarmsystemControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAlarmsystemControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAlarmsystemControllerBinding)bind(component, view, R.layout.fragment_alarmsystem_controller);
  }
}
