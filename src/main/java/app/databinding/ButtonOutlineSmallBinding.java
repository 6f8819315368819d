/*
 * Gives the binding for the button_outline_small layout, from a fresh inflation or from a view
 * already inflated from that layout. The inflate and bind forms without a component fill in
 * DataBindingUtil's default one and delegate to the deprecated forms, which pass the layout id on.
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
 * Binding for button_outline_small. It declares no variables and no named views, so only the
 * root is available.
 */
public abstract class ButtonOutlineSmallBinding extends ViewDataBinding {
  /**
   * ButtonOutlineSmallBindingImpl passes a field count of 0, since nothing in the layout is
   * observed.
   */
  protected ButtonOutlineSmallBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ButtonOutlineSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonOutlineSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: false keeps the view out of root, which
    // then only lends its layout parameters.
    return ViewDataBinding.<ButtonOutlineSmallBinding>inflateInternal(inflater, R.layout.button_outline_small, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonOutlineSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonOutlineSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller has to add the returned root view.
    return ViewDataBinding.<ButtonOutlineSmallBinding>inflateInternal(inflater, R.layout.button_outline_small, null, false, component);
  }

  public static ButtonOutlineSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonOutlineSmallBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonOutlineSmallBinding)bind(component, view, R.layout.button_outline_small);
  }
}
