/*
 * Abstract data-binding class for the josh_screen_footer layout. The layout includes two other
 * layouts, exposed as the bindings dashboardNav and joshInput, and carries one bindable variable,
 * the parent ViewGroup. Subclasses implement setParentView to store the value and schedule a
 * rebind; getParentView returns whatever was last stored, or null before any call. Static
 * factories inflate R.layout.josh_screen_footer or bind an existing view, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class JoshScreenFooterBinding extends ViewDataBinding {
  /**
   * Binding of the included home_screen_navigation layout; the subclass forwards invalidation, the
   * lifecycle owner and execution to it.
   */
  @NonNull
  public final HomeScreenNavigationBinding dashboardNav;

  @NonNull
  public final DashboardJoshInputBinding joshInput;

  /**
   * Written by the subclass's setParentView and read in executeBindings; it stays null until set.
   */
  @Bindable
  protected ViewGroup mParentView;

  protected JoshScreenFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HomeScreenNavigationBinding dashboardNav, DashboardJoshInputBinding joshInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dashboardNav = dashboardNav;
    this.joshInput = joshInput;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static JoshScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoshScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with false, the caller attaches the returned
    // view itself.
    return ViewDataBinding.<JoshScreenFooterBinding>inflateInternal(inflater, R.layout.josh_screen_footer, root, attachToRoot, component);
  }

  @NonNull
  public static JoshScreenFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JoshScreenFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JoshScreenFooterBinding>inflateInternal(inflater, R.layout.josh_screen_footer, null, false, component);
  }

  public static JoshScreenFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JoshScreenFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from josh_screen_footer.
    return (JoshScreenFooterBinding)bind(component, view, R.layout.josh_screen_footer);
  }
}
