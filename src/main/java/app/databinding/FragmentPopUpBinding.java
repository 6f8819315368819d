/*
 * Declares the binding type for the pop-up fragment layout, which exposes no views or variables,
 * along with the static factories that produce it. The inflate overloads without a component
 * parameter supply DataBindingUtil's default component and delegate to deprecated ones. Those
 * inflate R.layout.fragment_pop_up via ViewDataBinding.inflateInternal, while bind wraps a view
 * already inflated from that layout.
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
 * Binding for fragment_pop_up, a layout with no bound views.
 */
public abstract class FragmentPopUpBinding extends ViewDataBinding {
  protected FragmentPopUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPopUpBinding>inflateInternal(inflater, R.layout.fragment_pop_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing no parent and false keeps the inflated root detached until the caller adds it.
    return ViewDataBinding.<FragmentPopUpBinding>inflateInternal(inflater, R.layout.fragment_pop_up, null, false, component);
  }

  public static FragmentPopUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPopUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup goes by layout id, so the view given must have been inflated from
    // fragment_pop_up.
    return (FragmentPopUpBinding)bind(component, view, R.layout.fragment_pop_up);
  }
}
