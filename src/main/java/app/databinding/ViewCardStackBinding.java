/*
 * Exposes the card stack layout's RecyclerView and offers the usual ways to get a binding:
 * inflating with or without a parent, or binding a view that already exists. Each overload without
 * a component argument fetches DataBindingUtil's default component and forwards to the overload
 * that takes one. Those overloads hand the view_card_stack layout id to ViewDataBinding, so every
 * path builds or binds the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for view_card_stack, one stack of room cards.
 */
public abstract class ViewCardStackBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the RecyclerView that a subclass found in the inflated
   * layout.
   */
  @NonNull
  public final RecyclerView cardStackRv;

  protected ViewCardStackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cardStackRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardStackRv = cardStackRv;
  }

  @NonNull
  public static ViewCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewCardStackBinding>inflateInternal(inflater, R.layout.view_card_stack, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCardStackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCardStackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewCardStackBinding>inflateInternal(inflater, R.layout.view_card_stack, null, false, component);
  }

  /**
   * Works on a view that is already inflated instead of inflating a new one, and passes the
   * default component just as the inflate overloads do.
   */
  public static ViewCardStackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCardStackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_card_stack layout.
    return (ViewCardStackBinding)bind(component, view, R.layout.view_card_stack);
  }
}
