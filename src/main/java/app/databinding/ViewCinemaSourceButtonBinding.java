/*
 * Gives access to the source button of the cinema source layout and holds one bound variable,
 * parentView, which is passed on to the layout's blur binding. Callers set the variable through
 * the abstract setter, which a subclass implements to store the value and schedule a rebind. The
 * getter returns the stored value. The static inflate and bind overloads without a component fetch
 * DataBindingUtil's default component and forward to the overloads that take one, and all of them
 * name the view_cinema_source_button layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for view_cinema_source_button, the source button of the cinema remote pages. The
 * root BlurView blurs parentView.
 */
public abstract class ViewCinemaSourceButtonBinding extends ViewDataBinding {
  @NonNull
  public final Button sourceButton;

  @Bindable
  protected ViewGroup mParentView;

  protected ViewCinemaSourceButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button sourceButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceButton = sourceButton;
  }

  /**
   * Implementations store the ViewGroup, null included, and request a rebind, so the blur is
   * refreshed on the next binding pass.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static ViewCinemaSourceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCinemaSourceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewCinemaSourceButtonBinding>inflateInternal(inflater, R.layout.view_cinema_source_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCinemaSourceButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCinemaSourceButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewCinemaSourceButtonBinding>inflateInternal(inflater, R.layout.view_cinema_source_button, null, false, component);
  }

  public static ViewCinemaSourceButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCinemaSourceButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_cinema_source_button layout.
    return (ViewCinemaSourceButtonBinding)bind(component, view, R.layout.view_cinema_source_button);
  }
}
