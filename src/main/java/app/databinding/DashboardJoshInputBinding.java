/*
 * Gives typed access to the dashboard_josh_input layout: its RelativeLayout root plus the bindings
 * of two included layouts, joshMicBtn and joshTextEntry. Both included members are binding objects
 * of their own, not views. All static inflate and bind overloads pass
 * R.layout.dashboard_josh_input to ViewDataBinding. A subclass supplies the root and the two child
 * bindings to the protected constructor, which fixes them in final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DashboardJoshInputBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  /**
   * Holds a nested binding object rather than a view.
   */
  @NonNull
  public final ViewJoshMicBinding joshMicBtn;

  @NonNull
  public final ViewJoshTextEntryBinding joshTextEntry;

  protected DashboardJoshInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, ViewJoshMicBinding joshMicBtn,
      ViewJoshTextEntryBinding joshTextEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.joshMicBtn = joshMicBtn;
    this.joshTextEntry = joshTextEntry;
  }

  @NonNull
  public static DashboardJoshInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardJoshInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload ends here or in the two-argument form; the two differ only in whether a
    // parent and an attach flag are given.
    return ViewDataBinding.<DashboardJoshInputBinding>inflateInternal(inflater, R.layout.dashboard_josh_input, root, attachToRoot, component);
  }

  @NonNull
  public static DashboardJoshInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardJoshInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardJoshInputBinding>inflateInternal(inflater, R.layout.dashboard_josh_input, null, false, component);
  }

  public static DashboardJoshInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardJoshInputBinding bind(@NonNull View view, @Nullable Object component) {
    return (DashboardJoshInputBinding)bind(component, view, R.layout.dashboard_josh_input);
  }
}
