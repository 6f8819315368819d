/*
 * Holds six TextView references from the device_finder_detail layout and provides inflate and bind
 * factories that pass that layout id to ViewDataBinding. A subclass locates the views and hands
 * them to the protected constructor, which keeps them in final fields. Callers can inflate a fresh
 * tree, with or without a parent, or bind to a view already inflated from this layout.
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

public abstract class BeltaDorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView c1;

  @NonNull
  public final TextView c2;

  @NonNull
  public final TextView c3;

  @NonNull
  public final TextView c4;

  @NonNull
  public final TextView c5;

  @NonNull
  public final TextView c6;

  /**
   * The six views arrive in field order. Because all of them share the TextView type, a subclass
   * that passed them out of order would still compile.
   */
  protected BeltaDorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView c1, TextView c2, TextView c3, TextView c4, TextView c5, TextView c6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.c1 = c1;
    this.c2 = c2;
    this.c3 = c3;
    this.c4 = c4;
    this.c5 = c5;
    this.c6 = c6;
  }

  @NonNull
  public static BeltaDorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeltaDorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BeltaDorDetailBinding>inflateInternal(inflater, R.layout.device_finder_detail, root, attachToRoot, component);
  }

  @NonNull
  public static BeltaDorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeltaDorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached tree, so the root element gets no
    // layout parameters from a parent.
    return ViewDataBinding.<BeltaDorDetailBinding>inflateInternal(inflater, R.layout.device_finder_detail, null, false, component);
  }

  public static BeltaDorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeltaDorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (BeltaDorDetailBinding)bind(component, view, R.layout.device_finder_detail);
  }
}
