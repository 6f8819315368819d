/*
 * Typed holder for the activity_system_setup layout. Each view with an id is exposed as a public
 * final field: arrow and icon images, ButtonImportant buttons, guidelines, dividers, text views, a
 * StatusBarSpacer, and a nested SystemSetupAnimationLayoutBinding for an included layout.
 * Instances come from the static inflate and bind methods. These supply the layout id and, where
 * none is passed, DataBindingUtil's default component, then defer to ViewDataBinding. A concrete
 * subclass resolves the views and passes them to the protected constructor, and none of the fields
 * is reassigned afterwards.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ui.widget.ButtonImportant;
import app.ui.widget.StatusBarSpacer;

public abstract class ActivitySystemSetupBinding extends ViewDataBinding {
  /**
   * The four arrow fields pair with four icon fields by suffix (Accounts, Login, Tz, Wifi); the
   * row containers with matching names are setupAccounts, setupLogin, setupTimezone and setupwifi.
   */
  @NonNull
  public final AppCompatImageView arrowAccounts;

  @NonNull
  public final AppCompatImageView arrowLogin;

  @NonNull
  public final AppCompatImageView arrowTz;

  @NonNull
  public final AppCompatImageView arrowWifi;

  /**
   * The four ButtonImportant fields are held directly as views of that widget type, so its own
   * methods can be called on them without a cast.
   */
  @NonNull
  public final ButtonImportant cancelBt;

  @NonNull
  public final ConstraintLayout containerOne;

  @NonNull
  public final ButtonImportant doneBt;

  @NonNull
  public final ButtonImportant exitBt;

  @NonNull
  public final AppCompatImageView iconAccounts;

  @NonNull
  public final AppCompatImageView iconLogin;

  @NonNull
  public final AppCompatImageView iconTz;

  @NonNull
  public final AppCompatImageView iconWifi;

  /**
   * Unlike the other fields this is a binding, not a view; the included layout's own views are
   * reached through it.
   */
  @NonNull
  public final SystemSetupAnimationLayoutBinding loader;

  @NonNull
  public final ButtonImportant loginBt;

  @NonNull
  public final AppCompatImageView loginIcon;

  @NonNull
  public final LinearLayoutCompat loginView;

  /**
   * Guideline is a ConstraintLayout positioning helper; it takes part in layout but draws nothing.
   */
  @NonNull
  public final Guideline logoGuide;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RelativeLayout setupAccounts;

  /**
   * The three divider fields are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View setupAccountsDivider;

  @NonNull
  public final View setupAccountsLoginDivider;

  @NonNull
  public final RelativeLayout setupLogin;

  @NonNull
  public final ConstraintLayout setupTimezone;

  @NonNull
  public final View setupTimezoneDivider;

  @NonNull
  public final LinearLayoutCompat setupView;

  @NonNull
  public final ConstraintLayout setupwifi;

  /**
   * Typed as the app's StatusBarSpacer widget rather than a plain View, so members of that widget
   * can be called without a cast.
   */
  @NonNull
  public final StatusBarSpacer status;

  @NonNull
  public final TextView textAccounts;

  @NonNull
  public final TextView textWifi;

  @NonNull
  public final TextView textWifiOptional;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView warningIcon;

  @NonNull
  public final Guideline welcomeTextGuide;

  /**
   * Parameters are in alphabetical order of field name, not layout order. Callers must match it
   * exactly: ten parameters share AppCompatImageView, four share ButtonImportant and four share
   * TextView, so swapping two of the same type would still compile.
   */
  protected ActivitySystemSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowAccounts, AppCompatImageView arrowLogin, AppCompatImageView arrowTz,
      AppCompatImageView arrowWifi, ButtonImportant cancelBt, ConstraintLayout containerOne,
      ButtonImportant doneBt, ButtonImportant exitBt, AppCompatImageView iconAccounts,
      AppCompatImageView iconLogin, AppCompatImageView iconTz, AppCompatImageView iconWifi,
      SystemSetupAnimationLayoutBinding loader, ButtonImportant loginBt,
      AppCompatImageView loginIcon, LinearLayoutCompat loginView, Guideline logoGuide,
      ConstraintLayout main, RelativeLayout setupAccounts, View setupAccountsDivider,
      View setupAccountsLoginDivider, RelativeLayout setupLogin, ConstraintLayout setupTimezone,
      View setupTimezoneDivider, LinearLayoutCompat setupView, ConstraintLayout setupwifi,
      StatusBarSpacer status, TextView textAccounts, TextView textWifi, TextView textWifiOptional,
      TextView titleText, AppCompatImageView warningIcon, Guideline welcomeTextGuide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowAccounts = arrowAccounts;
    this.arrowLogin = arrowLogin;
    this.arrowTz = arrowTz;
    this.arrowWifi = arrowWifi;
    this.cancelBt = cancelBt;
    this.containerOne = containerOne;
    this.doneBt = doneBt;
    this.exitBt = exitBt;
    this.iconAccounts = iconAccounts;
    this.iconLogin = iconLogin;
    this.iconTz = iconTz;
    this.iconWifi = iconWifi;
    this.loader = loader;
    this.loginBt = loginBt;
    this.loginIcon = loginIcon;
    this.loginView = loginView;
    this.logoGuide = logoGuide;
    this.main = main;
    this.setupAccounts = setupAccounts;
    this.setupAccountsDivider = setupAccountsDivider;
    this.setupAccountsLoginDivider = setupAccountsLoginDivider;
    this.setupLogin = setupLogin;
    this.setupTimezone = setupTimezone;
    this.setupTimezoneDivider = setupTimezoneDivider;
    this.setupView = setupView;
    this.setupwifi = setupwifi;
    this.status = status;
    this.textAccounts = textAccounts;
    this.textWifi = textWifi;
    this.textWifiOptional = textWifiOptional;
    this.titleText = titleText;
    this.warningIcon = warningIcon;
    this.welcomeTextGuide = welcomeTextGuide;
  }

  @NonNull
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default component and forwards to the four-argument
    // inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All attachable inflate paths end here, always with the activity_system_setup layout id.
    return ViewDataBinding.<ActivitySystemSetupBinding>inflateInternal(inflater, app.R.layout.activity_system_setup, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivitySystemSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root is returned detached, for the caller to add
    // to a hierarchy.
    return ViewDataBinding.<ActivitySystemSetupBinding>inflateInternal(inflater, app.R.layout.activity_system_setup, null, false, component);
  }

  public static ActivitySystemSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivitySystemSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the activity_system_setup layout on the given view; the cast
    // assumes the view came from that layout.
    return (ActivitySystemSetupBinding)bind(component, view, app.R.layout.activity_system_setup);
  }
}
