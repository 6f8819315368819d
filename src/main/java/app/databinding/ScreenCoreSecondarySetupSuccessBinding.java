/*
 * Inflates the screen_core_secondary_setup_success layout, or wraps a view already inflated from
 * it, and returns the result as this binding type. The overloads without a component fill in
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
 * Binding for the screen_core_secondary_setup_success layout. It has no variables and no view
 * references; SetupComplete inflates the layout plainly.
 */
public abstract class ScreenCoreSecondarySetupSuccessBinding extends ViewDataBinding {
  /**
   * Only the component, root and observed-field count reach ViewDataBinding, since the layout
   * exposes no views to store.
   */
  protected ScreenCoreSecondarySetupSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ScreenCoreSecondarySetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new view is also added to root; a non-null root supplies its
    // layout parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCoreSecondarySetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ScreenCoreSecondarySetupSuccessBinding>inflateInternal(inflater, R.layout.screen_core_secondary_setup_success, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCoreSecondarySetupSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCoreSecondarySetupSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ScreenCoreSecondarySetupSuccessBinding>inflateInternal(inflater, R.layout.screen_core_secondary_setup_success, null, false, component);
  }

  public static ScreenCoreSecondarySetupSuccessBinding bind(@NonNull View view) {
    // Wraps an existing view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCoreSecondarySetupSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the screen_core_secondary_setup_success layout.
    return (ScreenCoreSecondarySetupSuccessBinding)bind(component, view, R.layout.screen_core_secondary_setup_success);
  }
}
