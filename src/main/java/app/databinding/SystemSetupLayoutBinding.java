/*
 * Holds the views of the system_setup_layout layout as final fields: a RelativeLayout, five
 * Guidelines, an image, a button-like AppCompatTextView, two TextViews and a StatusBarSpacer.
 * Static factories inflate that layout or attach to an existing view tree. The no-component
 * overloads pass DataBindingUtil's default component on to the deprecated overloads, which hand
 * the layout id to ViewDataBinding's inflateInternal or bind. The concrete subclass passes the
 * views into the protected constructor in the order the parameters are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.StatusBarSpacer;

public abstract class SystemSetupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout avaSwitchParent;

  /**
   * The five Guideline fields are helper views of the ConstraintLayout; code reaches them here
   * only by reference.
   */
  @NonNull
  public final Guideline byTappingGuide;

  @NonNull
  public final Guideline comeInGuide;

  @NonNull
  public final AppCompatImageView joshLoginLogo;

  @NonNull
  public final Guideline logoGuide;

  @NonNull
  public final Guideline playVideoGuide;

  @NonNull
  public final AppCompatTextView setupButton;

  @NonNull
  public final TextView setupText;

  /**
   * StatusBarSpacer is an app widget; it is exposed here like any other view.
   */
  @NonNull
  public final StatusBarSpacer status;

  @NonNull
  public final TextView tos;

  @NonNull
  public final Guideline welcomeTextGuide;

  /**
   * The parameters are in alphabetical order of field name rather than layout order, so a caller
   * must pass each view in this order to land in the right field.
   */
  protected SystemSetupLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout avaSwitchParent, Guideline byTappingGuide, Guideline comeInGuide,
      AppCompatImageView joshLoginLogo, Guideline logoGuide, Guideline playVideoGuide,
      AppCompatTextView setupButton, TextView setupText, StatusBarSpacer status, TextView tos,
      Guideline welcomeTextGuide) {
    // _localFieldCount goes to ViewDataBinding unchanged; each view reference is then set exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.avaSwitchParent = avaSwitchParent;
    this.byTappingGuide = byTappingGuide;
    this.comeInGuide = comeInGuide;
    this.joshLoginLogo = joshLoginLogo;
    this.logoGuide = logoGuide;
    this.playVideoGuide = playVideoGuide;
    this.setupButton = setupButton;
    this.setupText = setupText;
    this.status = status;
    this.tos = tos;
    this.welcomeTextGuide = welcomeTextGuide;
  }

  @NonNull
  public static SystemSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SystemSetupLayoutBinding>inflateInternal(inflater, R.layout.system_setup_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSetupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the root view without layout parameters from a
    // parent.
    return ViewDataBinding.<SystemSetupLayoutBinding>inflateInternal(inflater, R.layout.system_setup_layout, null, false, component);
  }

  public static SystemSetupLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSetupLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of system_setup_layout; the result is cast to this type.
    return (SystemSetupLayoutBinding)bind(component, view, R.layout.system_setup_layout);
  }
}
