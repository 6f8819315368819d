/*
 * Gives typed access to the check box and the name text of one category entry, stored once by the
 * protected constructor. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one,
 * which pass R.layout.view_checkbox_category to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for the view_checkbox_category layout: a check box and the category name beside it. It
 * has no variables.
 */
public abstract class ViewCheckboxCategoryBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox categoryCb;

  @NonNull
  public final TextView categoryName;

  /**
   * Stores both views as passed; the fields are final and keep referring to this inflation's
   * views.
   */
  protected ViewCheckboxCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox categoryCb, TextView categoryName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryCb = categoryCb;
    this.categoryName = categoryName;
  }

  @NonNull
  public static ViewCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the entry is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxCategoryBinding>inflateInternal(inflater, R.layout.view_checkbox_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller adds the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCheckboxCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCheckboxCategoryBinding>inflateInternal(inflater, R.layout.view_checkbox_category, null, false, component);
  }

  public static ViewCheckboxCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCheckboxCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_checkbox_category layout.
    return (ViewCheckboxCategoryBinding)bind(component, view, R.layout.view_checkbox_category);
  }
}
