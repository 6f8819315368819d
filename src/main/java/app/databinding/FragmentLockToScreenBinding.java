/*
 * Gives static inflate and bind entry points for the fragment_lock_to_screen layout. It also
 * exposes layoutLockScreen, the binding of the view_restrict_device layout included in it. The
 * overloads without a component argument pass the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class FragmentLockToScreenBinding extends ViewDataBinding {
  @NonNull
  public static FragmentLockToScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockToScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates fragment_lock_to_screen and returns its binding, attaching it to root only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLockToScreenBinding>inflateInternal(inflater, R.layout.fragment_lock_to_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLockToScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLockToScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLockToScreenBinding>inflateInternal(inflater, R.layout.fragment_lock_to_screen, null, false, component);
  }

  public static FragmentLockToScreenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLockToScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_lock_to_screen layout; the layout id is passed so
    // the matching binding class is built.
    return (FragmentLockToScreenBinding)bind(component, view, R.layout.fragment_lock_to_screen);
  }

  /**
   * Callers reach the included layout's views and setters through this field, not through
   * findViewById.
   */
  @NonNull
  public final ViewRestrictDeviceBinding layoutLockScreen;

  protected FragmentLockToScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRestrictDeviceBinding layoutLockScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutLockScreen = layoutLockScreen;
  }
}
