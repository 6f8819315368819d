/*
 * Binding contract for view_bottom_divider_button. It holds the divider and text button views, and
 * a bindable label that subclasses store and bind into the button. The static factories inflate or
 * bind R.layout.view_bottom_divider_button through ViewDataBinding, and the shorter overloads use
 * DataBindingUtil's default component. The subclass chosen for that layout id fills both view
 * fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for view_bottom_divider_button: a divider line over one text button. buttonText is
 * the button's label.
 */
public abstract class ViewBottomDividerButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final View divider;

  @Bindable
  protected String mButtonText;

  protected ViewBottomDividerButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView button, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
  }

  /**
   * Subclasses store the text and schedule a rebind; null is allowed and is handed to the button
   * unchanged.
   */
  public abstract void setButtonText(@Nullable String buttonText);

  /**
   * Returns the last label set, or null before the first call to setButtonText.
   */
  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ViewBottomDividerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomDividerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewBottomDividerButtonBinding>inflateInternal(inflater, R.layout.view_bottom_divider_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBottomDividerButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBottomDividerButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewBottomDividerButtonBinding>inflateInternal(inflater, R.layout.view_bottom_divider_button, null, false, component);
  }

  /**
   * The view must come from view_bottom_divider_button, because the layout id is passed on and the
   * result is cast to this type.
   */
  public static ViewBottomDividerButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBottomDividerButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_bottom_divider_button layout.
    return (ViewBottomDividerButtonBinding)bind(component, view, R.layout.view_bottom_divider_button);
  }
}
