/*
 * Declares the binding for the warning layout, which exposes one TextView named unspecified and no
 * bindable variables. Static inflate and bind factories build it through ViewDataBinding, using
 * DataBindingUtil's default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class WarningBinding extends ViewDataBinding {
  // views
  @NonNull
  public final TextView unspecified;

  protected WarningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView unspecified) {
    super(_bindingComponent, _root, _localFieldCount);
    // The view comes from the bindings array that the concrete subclass builds.
    this.unspecified = unspecified;
  }

  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with a null root nothing is
    // attached.
    return ViewDataBinding.<WarningBinding>inflateInternal(inflater, R.layout.warning, root, attachToRoot, component);
  }

  @NonNull
  public static WarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WarningBinding>inflateInternal(inflater, R.layout.warning, null, false, component);
  }

  public static WarningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WarningBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing warning view; the cast expects this layout's binding type.
    return (WarningBinding)bind(component, view, R.layout.warning);
  }
}
