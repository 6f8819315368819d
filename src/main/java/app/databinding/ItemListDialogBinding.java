/*
 * Abstract data-binding class for the item_list_dialog layout, with final references to container
 * (the root, as the subclass maps it) and one TextView. Its static factories inflate
 * R.layout.item_list_dialog through ViewDataBinding.inflateInternal, or attach to an existing view
 * through the inherited bind. They use DataBindingUtil.getDefaultComponent() where no component is
 * given, and ItemListDialogBindingImpl supplies the two views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ItemListDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView name;

  /**
   * _localFieldCount reserves observed fields in the base class; the subclass passes 0.
   */
  protected ItemListDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.name = name;
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged; with false, the caller adds the returned view
    // to a parent itself.
    return ViewDataBinding.<ItemListDialogBinding>inflateInternal(inflater, R.layout.item_list_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated view stays unattached.
    return ViewDataBinding.<ItemListDialogBinding>inflateInternal(inflater, R.layout.item_list_dialog, null, false, component);
  }

  public static ItemListDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_list_dialog.
    return (ItemListDialogBinding)bind(component, view, R.layout.item_list_dialog);
  }
}
