/*
 * Gives typed access to fragment_touchscreen_setup_navigator through static factories. The inflate
 * overloads create the view tree, with or without a parent, and the bind overloads wrap a tree
 * that already exists. Each overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class keeps no fields.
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

/**
 * Binding for fragment_touchscreen_setup_navigator, a layout with no bound views.
 */
public abstract class FragmentTouchscreenSetupNavigatorBinding extends ViewDataBinding {
  /**
   * The local field count sets how many observable fields the base class tracks; the concrete
   * subclass passes 0.
   */
  protected FragmentTouchscreenSetupNavigatorBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentTouchscreenSetupNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTouchscreenSetupNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTouchscreenSetupNavigatorBinding>inflateInternal(inflater, R.layout.fragment_touchscreen_setup_navigator, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTouchscreenSetupNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTouchscreenSetupNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTouchscreenSetupNavigatorBinding>inflateInternal(inflater, R.layout.fragment_touchscreen_setup_navigator, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes its layout is fragment_touchscreen_setup_navigator.
   */
  public static FragmentTouchscreenSetupNavigatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTouchscreenSetupNavigatorBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTouchscreenSetupNavigatorBinding)bind(component, view, R.layout.fragment_touchscreen_setup_navigator);
  }
}
