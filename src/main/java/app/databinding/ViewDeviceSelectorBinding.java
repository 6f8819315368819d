/*
 * Binds the device-selector row layout to typed references for its container, check box and name
 * label. The static inflate methods inflate R.layout.view_device_selector through
 * ViewDataBinding.inflateInternal. bind wraps a view tree that was already inflated from that
 * layout. The overloads without a component pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass supplies the rebinding work: dirty tracking,
 * variables and executeBindings.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for view_device_selector, one device row with a check box. The root is the
 * container.
 */
public abstract class ViewDeviceSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CheckBox deviceCb;

  @NonNull
  public final TextView deviceNameTv;

  /**
   * The three view references are final and set only here. The base constructor gets the root and
   * the count of observed local fields; the subclass for this layout passes zero.
   */
  protected ViewDeviceSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, CheckBox deviceCb, TextView deviceNameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deviceCb = deviceCb;
    this.deviceNameTv = deviceNameTv;
  }

  @NonNull
  public static ViewDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params, and
    // the caller, such as a RecyclerView, attaches the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewDeviceSelectorBinding>inflateInternal(inflater, R.layout.view_device_selector, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used here as well. The row comes back with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewDeviceSelectorBinding>inflateInternal(inflater, R.layout.view_device_selector, null, false, component);
  }

  /**
   * Inflates nothing; it maps the views of an existing tree into a binding.
   */
  public static ViewDeviceSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_device_selector layout.
    return (ViewDeviceSelectorBinding)bind(component, view, R.layout.view_device_selector);
  }
}
