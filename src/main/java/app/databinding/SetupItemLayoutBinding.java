/*
 * Inflates the setup_item_layout layout or wraps a view already inflated from it, returning this
 * binding type. The overloads without a component fill in DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated overloads that take one.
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
 * Binding for the setup_item_layout layout. It has no variables and no view references.
 */
public abstract class SetupItemLayoutBinding extends ViewDataBinding {
  /**
   * Nothing is stored beyond what ViewDataBinding keeps, as the layout exposes no views.
   */
  protected SetupItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SetupItemLayoutBinding>inflateInternal(inflater, R.layout.setup_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetupItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SetupItemLayoutBinding>inflateInternal(inflater, R.layout.setup_item_layout, null, false, component);
  }

  public static SetupItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, which is null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetupItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the setup_item_layout layout.
    return (SetupItemLayoutBinding)bind(component, view, R.layout.setup_item_layout);
  }
}
