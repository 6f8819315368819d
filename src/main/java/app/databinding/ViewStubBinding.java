/*
 * Holds the TextView that forms the root of the view_stub layout under the name myTextView. Static
 * factories inflate the layout or bind to an existing view. No bindable variables are declared, so
 * the binding serves only as a typed view reference.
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

public abstract class ViewStubBinding extends ViewDataBinding {
  @NonNull
  public final TextView myTextView;

  /**
   * myTextView is final and assigned once, from the view the subclass found.
   */
  protected ViewStubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView myTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myTextView = myTextView;
  }

  @NonNull
  public static ViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component; attachToRoot decides whether the TextView is added to
    // root straight away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStubBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStubBinding>inflateInternal(inflater, R.layout.view_stub, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned TextView is detached and its XML layout parameters are
    // not resolved against a parent.
    return ViewDataBinding.<ViewStubBinding>inflateInternal(inflater, R.layout.view_stub, null, false, component);
  }

  /**
   * Wraps a TextView already inflated from view_stub without inflating again.
   */
  public static ViewStubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewStubBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewStubBinding)bind(component, view, R.layout.view_stub);
  }
}
