/*
 * Exposes the views of the developer-settings layout as public fields and offers the static calls
 * that inflate or bind that layout. Each inflate or bind overload without a component fetches the
 * default component and forwards to its deprecated twin. That twin passes the
 * fragment_dev_settings layout id to the base class. FragmentDevSettingsBindingImpl then supplies
 * every field through the protected constructor. Eleven fields are ButtonStandardBinding objects
 * for included button layouts; the rest are plain views, the text views and one SwitchCompat.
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

public abstract class FragmentDevSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView appState;

  @NonNull
  public final TextView authToken;

  @NonNull
  public final TextView buildInfo;

  /**
   * Each button field is a nested binding rather than a view; its label is set through setBtnText
   * on that binding, as the subclass does.
   */
  @NonNull
  public final ButtonStandardBinding checkUpdates;

  @NonNull
  public final ButtonStandardBinding clearCache;

  @NonNull
  public final ButtonStandardBinding crash;

  @NonNull
  public final ButtonStandardBinding demoMode;

  @NonNull
  public final SwitchCompat emulateJoshTouchscreen;

  @NonNull
  public final TextView firmwareBuildDate;

  @NonNull
  public final TextView firmwareVersion;

  @NonNull
  public final TextView jsidTv;

  @NonNull
  public final ButtonStandardBinding kioskEnter;

  @NonNull
  public final ButtonStandardBinding kioskExit;

  @NonNull
  public final ButtonStandardBinding launchUpdater;

  @NonNull
  public final ButtonStandardBinding reboot;

  @NonNull
  public final ButtonStandardBinding restart;

  @NonNull
  public final ButtonStandardBinding settings;

  @NonNull
  public final TextView socketState;

  @NonNull
  public final TextView socketUrl;

  @NonNull
  public final TextView updateState;

  @NonNull
  public final ButtonStandardBinding uploadLogs;

  /**
   * _localFieldCount is the number of observed slots the subclass tracks; fields are assigned by
   * position, so the views must arrive in exactly this order.
   */
  protected FragmentDevSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appState, TextView authToken, TextView buildInfo,
      ButtonStandardBinding checkUpdates, ButtonStandardBinding clearCache,
      ButtonStandardBinding crash, ButtonStandardBinding demoMode,
      SwitchCompat emulateJoshTouchscreen, TextView firmwareBuildDate, TextView firmwareVersion,
      TextView jsidTv, ButtonStandardBinding kioskEnter, ButtonStandardBinding kioskExit,
      ButtonStandardBinding launchUpdater, ButtonStandardBinding reboot,
      ButtonStandardBinding restart, ButtonStandardBinding settings, TextView socketState,
      TextView socketUrl, TextView updateState, ButtonStandardBinding uploadLogs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appState = appState;
    this.authToken = authToken;
    this.buildInfo = buildInfo;
    this.checkUpdates = checkUpdates;
    this.clearCache = clearCache;
    this.crash = crash;
    this.demoMode = demoMode;
    this.emulateJoshTouchscreen = emulateJoshTouchscreen;
    this.firmwareBuildDate = firmwareBuildDate;
    this.firmwareVersion = firmwareVersion;
    this.jsidTv = jsidTv;
    this.kioskEnter = kioskEnter;
    this.kioskExit = kioskExit;
    this.launchUpdater = launchUpdater;
    this.reboot = reboot;
    this.restart = restart;
    this.settings = settings;
    this.socketState = socketState;
    this.socketUrl = socketUrl;
    this.updateState = updateState;
    this.uploadLogs = uploadLogs;
  }

  @NonNull
  public static FragmentDevSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the layout is inflated detached, so no parent layout parameters are
    // applied; callers that need them use the three-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDevSettingsBinding>inflateInternal(inflater, R.layout.fragment_dev_settings, null, false, component);
  }

  @NonNull
  public static FragmentDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, its layout parameters are applied to the inflated view, and attachToRoot
    // decides whether the view is also added to root.
    return ViewDataBinding.<FragmentDevSettingsBinding>inflateInternal(inflater, R.layout.fragment_dev_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevSettingsBinding bind(@NonNull View view) {
    // The view must be the root of an already inflated fragment_dev_settings layout; this builds a
    // binding over those views instead of inflating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDevSettingsBinding)bind(component, view, R.layout.fragment_dev_settings);
  }
}
