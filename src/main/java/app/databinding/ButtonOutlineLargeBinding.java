/*
 * Creates the binding for the button_outline_large layout, either by inflating the layout or by
 * attaching to a view already inflated from it. The inflate and bind forms without a component add
 * DataBindingUtil's default component and hand off to the deprecated forms, which do the work with
 * the layout id.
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
 * Binding for button_outline_large. It declares no variables and no named views, so only the
 * root is available.
 */
public abstract class ButtonOutlineLargeBinding extends ViewDataBinding {
  /**
   * ButtonOutlineLargeBindingImpl passes 0 here, as the layout observes no fields.
   */
  protected ButtonOutlineLargeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonOutlineLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonOutlineLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the new view is not added to root, which then only supplies its
    // layout parameters.
    return ViewDataBinding.<ButtonOutlineLargeBinding>inflateInternal(inflater, R.layout.button_outline_large, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonOutlineLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonOutlineLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller adds the returned root view where it
    // belongs.
    return ViewDataBinding.<ButtonOutlineLargeBinding>inflateInternal(inflater, R.layout.button_outline_large, null, false, component);
  }

  public static ButtonOutlineLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonOutlineLargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonOutlineLargeBinding)bind(component, view, R.layout.button_outline_large);
  }
}
