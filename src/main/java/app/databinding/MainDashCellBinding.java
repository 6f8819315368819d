/*
 * Offers inflate and bind entry points for the main_dash_cell layout. The layout exposes no child
 * views, so callers reach its contents only through the root view the base class holds. Each
 * overload without a component fetches the default one from DataBindingUtil and forwards to the
 * matching overload that takes one. Only the deprecated overloads name the layout id.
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
 * Binding for main_dash_cell, a layout with no bound views.
 */
public abstract class MainDashCellBinding extends ViewDataBinding {
  /**
   * Only the root and the observed-field count reach the base class, because there are no view
   * fields to fill.
   */
  protected MainDashCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MainDashCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated tree to root only when attachToRoot is true.
    return ViewDataBinding.<MainDashCellBinding>inflateInternal(inflater, R.layout.main_dash_cell, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDashCellBinding>inflateInternal(inflater, R.layout.main_dash_cell, null, false, component);
  }

  public static MainDashCellBinding bind(@NonNull View view) {
    // For a view already inflated from main_dash_cell; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by main_dash_cell's id, and its result is cast to this type.
    return (MainDashCellBinding)bind(component, view, R.layout.main_dash_cell);
  }
}
