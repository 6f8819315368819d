/*
 * Declares the welcome screen's two public views and its fragment variable, plus static factories
 * that inflate login_welcome_fragment or bind an existing view. Two subclasses implement it, one
 * for each layout variant. Both implement setFragment and route the come-in click to the stored
 * fragment.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.R;

/**
 * Binding for login_welcome_fragment. The come-in button calls onComeIn() on the bound
 * fragment. demoBtn exists only in the layout-car variant and is null otherwise.
 */
public abstract class LoginWelcomeFragmentBinding extends ViewDataBinding {
  @Nullable
  public final Button demoBtn;

  @NonNull
  public final TextView tos;

  /**
   * The subclasses' click callback reads this when the button is clicked; while it is null, clicks
   * do nothing.
   */
  @Bindable
  protected Fragment mFragment;

  /**
   * demoBtn may be null, because the default-layout subclass passes null for it.
   */
  protected LoginWelcomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button demoBtn, TextView tos) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoBtn = demoBtn;
    this.tos = tos;
  }

  public abstract void setFragment(@Nullable Fragment fragment);

  @Nullable
  public Fragment getFragment() {
    return mFragment;
  }

  /**
   * Each overload without a component uses DataBindingUtil's default component and forwards to the
   * deprecated variant that takes one.
   */
  @NonNull
  public static LoginWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginWelcomeFragmentBinding>inflateInternal(inflater, R.layout.login_welcome_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static LoginWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginWelcomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LoginWelcomeFragmentBinding>inflateInternal(inflater, R.layout.login_welcome_fragment, null, false, component);
  }

  /**
   * Expects a view that was inflated from login_welcome_fragment.
   */
  public static LoginWelcomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginWelcomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginWelcomeFragmentBinding)bind(component, view, R.layout.login_welcome_fragment);
  }
}
