/*
 * Inflates the view_bottom_grouping_button layout or wraps a view already inflated from it,
 * returning this binding type. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which pass the layout id to ViewDataBinding.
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
 * Binding for the view_bottom_grouping_button layout. It has no variables and no view references.
 */
public abstract class ViewBottomGroupingButtonBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count are passed on, as there are no views to
   * store.
   */
  protected ViewBottomGroupingButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBottomGroupingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomGroupingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBottomGroupingButtonBinding>inflateInternal(inflater, R.layout.view_bottom_grouping_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomGroupingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomGroupingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBottomGroupingButtonBinding>inflateInternal(inflater, R.layout.view_bottom_grouping_button, null, false, component);
  }

  public static ViewBottomGroupingButtonBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomGroupingButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_bottom_grouping_button layout.
    return (ViewBottomGroupingButtonBinding)bind(component, view, R.layout.view_bottom_grouping_button);
  }
}
