/*
 * Gives typed access to the device_list_fragment layout: a RecyclerView plus three nested bindings
 * of the same slider type, named blackoutShadeSlider, lightSlider and shadeSlider. All static
 * inflate and bind overloads pass R.layout.device_list_fragment to ViewDataBinding. A subclass
 * supplies the RecyclerView and the three child bindings to the protected constructor, which fixes
 * them in final fields.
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

public abstract class DeviceListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewImageSliderBinding blackoutShadeSlider;

  @NonNull
  public final RecyclerView cells;

  @NonNull
  public final ViewImageSliderBinding lightSlider;

  @NonNull
  public final ViewImageSliderBinding shadeSlider;

  /**
   * The three slider bindings share a type, so argument order alone decides which field each one
   * lands in. A subclass must pass them in the order blackout, cells, light, shade.
   */
  protected DeviceListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewImageSliderBinding blackoutShadeSlider, RecyclerView cells,
      ViewImageSliderBinding lightSlider, ViewImageSliderBinding shadeSlider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blackoutShadeSlider = blackoutShadeSlider;
    this.cells = cells;
    this.lightSlider = lightSlider;
    this.shadeSlider = shadeSlider;
  }

  @NonNull
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root still supplies
    // layout parameters, but the view stays detached.
    return ViewDataBinding.<DeviceListFragmentBinding>inflateInternal(inflater, R.layout.device_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceListFragmentBinding>inflateInternal(inflater, R.layout.device_list_fragment, null, false, component);
  }

  public static DeviceListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceListFragmentBinding)bind(component, view, R.layout.device_list_fragment);
  }
}
