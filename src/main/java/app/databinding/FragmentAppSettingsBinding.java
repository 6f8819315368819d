/*
 * Gives typed access to the app settings screen and has no bindable variables. Three section
 * headings, three SwitchCompat toggles and nine option rows are exposed as final fields. Each row
 * is a nested ButtonStandardBinding for an included layout rather than a plain view. Nothing in
 * this class sets toggle states, row labels or listeners. Instances come only from the static
 * inflate and bind methods, which pass R.layout.fragment_app_settings to ViewDataBinding to create
 * the concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentAppSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView backgroundHeading;

  /**
   * A nested binding: the row's own views and its setBtnText setter are reached through this
   * field, not as direct children of this layout.
   */
  @NonNull
  public final ButtonStandardBinding bgBackground;

  @NonNull
  public final ButtonStandardBinding defaultHomeApp;

  @NonNull
  public final ButtonStandardBinding displaySettings;

  /**
   * A plain SwitchCompat; this class binds neither its checked state nor a listener.
   */
  @NonNull
  public final SwitchCompat enableHapticsToggle;

  @NonNull
  public final SwitchCompat micToggle;

  @NonNull
  public final ButtonStandardBinding playStore;

  @NonNull
  public final ButtonStandardBinding privacySettings;

  @NonNull
  public final ButtonStandardBinding resetSettings;

  @NonNull
  public final ButtonStandardBinding screenSaver;

  @NonNull
  public final TextView screensaverHeading;

  @NonNull
  public final TextView systemHeading;

  @NonNull
  public final ButtonStandardBinding systemSetup;

  @NonNull
  public final SwitchCompat textInputToggle;

  @NonNull
  public final ButtonStandardBinding volumeSettings;

  /**
   * Views must be passed in exactly this order. Swapping two same-typed arguments, such as two
   * option rows or two toggles, would still compile but put views in the wrong fields.
   */
  protected FragmentAppSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView backgroundHeading, ButtonStandardBinding bgBackground,
      ButtonStandardBinding defaultHomeApp, ButtonStandardBinding displaySettings,
      SwitchCompat enableHapticsToggle, SwitchCompat micToggle, ButtonStandardBinding playStore,
      ButtonStandardBinding privacySettings, ButtonStandardBinding resetSettings,
      ButtonStandardBinding screenSaver, TextView screensaverHeading, TextView systemHeading,
      ButtonStandardBinding systemSetup, SwitchCompat textInputToggle,
      ButtonStandardBinding volumeSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundHeading = backgroundHeading;
    this.bgBackground = bgBackground;
    this.defaultHomeApp = defaultHomeApp;
    this.displaySettings = displaySettings;
    this.enableHapticsToggle = enableHapticsToggle;
    this.micToggle = micToggle;
    this.playStore = playStore;
    this.privacySettings = privacySettings;
    this.resetSettings = resetSettings;
    this.screenSaver = screenSaver;
    this.screensaverHeading = screensaverHeading;
    this.systemHeading = systemHeading;
    this.systemSetup = systemSetup;
    this.textInputToggle = textInputToggle;
    this.volumeSettings = volumeSettings;
  }

  /**
   * With attachToRoot true the inflated root is added to root. A null root leaves it detached.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, so the caller must place the returned root view.
   */
  @NonNull
  @Deprecated
  public static FragmentAppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAppSettingsBinding>inflateInternal(inflater, R.layout.fragment_app_settings, null, false, component);
  }

  /**
   * The view must be the root of a fragment_app_settings layout, because that layout id picks the
   * binding type that the overload below casts to.
   */
  public static FragmentAppSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAppSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAppSettingsBinding)bind(component, view, R.layout.fragment_app_settings);
  }
}
