/*
 * Typed binding for the view_three_dots layout that exposes its three dot views as fields. Each
 * inflate and bind overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and those twins call the ViewDataBinding helpers with the
 * layout resource. The subclass that builds instances is the one that resolves the dot views.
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

public abstract class ViewThreeDotsBinding extends ViewDataBinding {
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  /**
   * The dot views arrive already resolved from the layout; _localFieldCount is passed unchanged to
   * ViewDataBinding.
   */
  protected ViewThreeDotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dot1, View dot2, View dot3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
  }

  @NonNull
  public static ViewThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.<ViewThreeDotsBinding>inflateInternal(inflater, R.layout.view_three_dots, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreeDotsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeDotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root is inflated detached and its XML layout parameters
    // have no container to resolve against.
    return ViewDataBinding.<ViewThreeDotsBinding>inflateInternal(inflater, R.layout.view_three_dots, null, false, component);
  }

  @NonNull
  public static ViewThreeDotsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreeDotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated view_three_dots layout.
    return (ViewThreeDotsBinding)bind(component, view, R.layout.view_three_dots);
  }
}
