/*
 * Gives static factories for the dummy_layout layout, inflating it or wrapping a view already
 * inflated from it through ViewDataBinding with R.layout.dummy_layout.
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
 * Binding for dummy_layout. It declares no variables and no named views, so only the root is
 * available.
 */
public abstract class DummyLayoutBinding extends ViewDataBinding {
  /**
   * Only the root is passed on; _localFieldCount is 0 in the implementation because nothing is
   * observed.
   */
  protected DummyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of DataBindingUtil's default one.
   */
  @NonNull
  @Deprecated
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DummyLayoutBinding>inflateInternal(inflater, R.layout.dummy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view itself.
   */
  @NonNull
  @Deprecated
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DummyLayoutBinding>inflateInternal(inflater, R.layout.dummy_layout, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dummy_layout instead of inflating a new one.
   */
  public static DummyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DummyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DummyLayoutBinding)bind(component, view, R.layout.dummy_layout);
  }
}
