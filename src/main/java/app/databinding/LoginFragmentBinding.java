/*
 * Declares the typed view fields and the isTouchscreen variable of login_fragment, plus static
 * factories that inflate the layout or bind a view that is already inflated. The implementing
 * subclass supplies the views from the mapped tree and implements the setter. Callers reach the
 * views through the public fields once inflate or bind returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for login_fragment: the email and password steps with their next buttons, the
 * password visibility toggle, the error text with its retry and network settings buttons,
 * and the spinner shown while logging in.
 */
public abstract class LoginFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final Button emailNext;

  @NonNull
  public final TextView forgotAccount;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final Button networkSettingsBtn;

  @NonNull
  public final AppCompatEditText password;

  @NonNull
  public final Button passwordNext;

  @NonNull
  public final ImageButton passwordShows;

  @NonNull
  public final ProgressBar spinner;

  @NonNull
  public final Button tryAgain;

  @Bindable
  protected Boolean mIsTouchscreen;

  /**
   * Parameters follow alphabetical field order, not layout order, so the subclass picks each
   * view's slot from the mapped array itself.
   */
  protected LoginFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText email, Button emailNext, TextView forgotAccount, TextView incorrect,
      Button networkSettingsBtn, AppCompatEditText password, Button passwordNext,
      ImageButton passwordShows, ProgressBar spinner, Button tryAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailNext = emailNext;
    this.forgotAccount = forgotAccount;
    this.incorrect = incorrect;
    this.networkSettingsBtn = networkSettingsBtn;
    this.password = password;
    this.passwordNext = passwordNext;
    this.passwordShows = passwordShows;
    this.spinner = spinner;
    this.tryAgain = tryAgain;
  }

  /**
   * The subclass implements this by storing the value, marking the binding dirty and scheduling a
   * rebind.
   */
  public abstract void setIsTouchscreen(@Nullable Boolean isTouchscreen);

  @Nullable
  public Boolean getIsTouchscreen() {
    return mIsTouchscreen;
  }

  /**
   * Inflates login_fragment with DataBindingUtil's default component; root supplies layout
   * parameters, and attachToRoot decides whether the view is added to it.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here or in its null-parent sibling below, which differ only in
    // the parent and attach arguments.
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, root, attachToRoot, component);
  }

  /**
   * Passes no parent and does not attach, so the root view gets no parent layout parameters.
   */
  @NonNull
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginFragmentBinding>inflateInternal(inflater, R.layout.login_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from login_fragment, and uses the default component.
   */
  public static LoginFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginFragmentBinding)bind(component, view, R.layout.login_fragment);
  }
}
