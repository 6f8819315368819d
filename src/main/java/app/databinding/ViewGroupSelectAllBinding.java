/*
 * Wraps the view_group_select_all layout, exposing its LinearLayoutCompat root as layout and its
 * button as selectBt. The inflate overloads build a new tree, and bind adopts an existing root. In
 * both cases the runtime constructs ViewGroupSelectAllBindingImpl, which supplies the views to the
 * protected constructor. The layout declares no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

@SuppressWarnings("unchecked")
public abstract class ViewGroupSelectAllBinding extends ViewDataBinding {

  /**
   * This is the layout root itself, so layout and getRoot() refer to the same view.
   */
  @NonNull
  public final LinearLayoutCompat layout;

  @NonNull
  public final Button selectBt;

  protected ViewGroupSelectAllBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat layout, Button selectBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.selectBt = selectBt;
  }

  @NonNull
  public static ViewGroupSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component. attachToParent true adds the new root to parent, while false
    // only takes parent's layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupSelectAllBinding>inflateInternal(inflater, R.layout.view_group_select_all, parent, attachToParent, component);
  }

  @NonNull
  public static ViewGroupSelectAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupSelectAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place getRoot() into a container.
    return ViewDataBinding.<ViewGroupSelectAllBinding>inflateInternal(inflater, R.layout.view_group_select_all, null, false, component);
  }

  public static ViewGroupSelectAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupSelectAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an inflated view_group_select_all root; the layout id selects which binding class is
    // created.
    return (ViewGroupSelectAllBinding)bind(component, view, R.layout.view_group_select_all);
  }
}
