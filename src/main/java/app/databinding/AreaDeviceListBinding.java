/*
 * Declares the abstract binding for the area_device_list layout. It exposes the RecyclerView list,
 * the toggle container and two nested button_standard bindings as final fields. The buttons are
 * reached through those nested bindings rather than as plain views. The static inflate overloads
 * create the layout, and bind wraps an existing view. Overloads without a component use
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class AreaDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cells;

  @NonNull
  public final LinearLayoutCompat mainToggle;

  @NonNull
  public final ButtonStandardBinding offBt;

  @NonNull
  public final ButtonStandardBinding onBt;

  /**
   * The subclass passes 2 here, one observed field for each nested button binding.
   */
  protected AreaDeviceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cells, LinearLayoutCompat mainToggle, ButtonStandardBinding offBt,
      ButtonStandardBinding onBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cells = cells;
    this.mainToggle = mainToggle;
    this.offBt = offBt;
    this.onBt = onBt;
  }

  @NonNull
  public static AreaDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The parent supplies layout params to the new root. attachToParent decides whether the root
    // is also added to that parent.
    return ViewDataBinding.<AreaDeviceListBinding>inflateInternal(inflater, R.layout.area_device_list, parent, attachToParent, component);
  }

  @NonNull
  public static AreaDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AreaDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return ViewDataBinding.<AreaDeviceListBinding>inflateInternal(inflater, R.layout.area_device_list, null, false, component);
  }

  public static AreaDeviceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AreaDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an area_device_list layout.
    return (AreaDeviceListBinding)bind(component, view, R.layout.area_device_list);
  }
}
