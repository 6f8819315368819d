/*
 * Typed binding for the view_add_area_button layout, exposing its one Button as addAreaBt. All
 * inflate and bind overloads resolve through ViewDataBinding with this layout resource, so the
 * returned object already holds the button found in the inflated tree.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewAddAreaButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button addAreaBt;

  protected ViewAddAreaButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addAreaBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addAreaBt = addAreaBt;
  }

  @NonNull
  public static ViewAddAreaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddAreaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to root.
    return ViewDataBinding.<ViewAddAreaButtonBinding>inflateInternal(inflater, R.layout.view_add_area_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAddAreaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAddAreaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and sized without parent layout
    // parameters.
    return ViewDataBinding.<ViewAddAreaButtonBinding>inflateInternal(inflater, R.layout.view_add_area_button, null, false, component);
  }

  public static ViewAddAreaButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAddAreaButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a view_add_area_button inflation.
    return (ViewAddAreaButtonBinding)bind(component, view, R.layout.view_add_area_button);
  }
}
