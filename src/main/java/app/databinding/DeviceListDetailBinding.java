/*
 * Typed access to device_list_detail through the single deviceView field. The inflate overloads
 * reach ViewDataBinding.inflateInternal with R.layout.device_list_detail, and bind wraps an
 * existing view. The overloads without a component pass DataBindingUtil's default component.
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
import app.widget.devicetile.DeviceTileView;

/**
 * Binding for device_list_detail. The root is the device tile that the view holder updates.
 */
public abstract class DeviceListDetailBinding extends ViewDataBinding {
  @NonNull
  public final DeviceTileView deviceView;

  /**
   * deviceView comes from slot 0 of the implementation's bindings, so it is the same object as
   * getRoot().
   */
  protected DeviceListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceTileView deviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceView = deviceView;
  }

  @NonNull
  public static DeviceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a view holder, pass the parent with attachToRoot false: the tile gets the parent's
    // layout params, and RecyclerView adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListDetailBinding>inflateInternal(inflater, R.layout.device_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the tile gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceListDetailBinding>inflateInternal(inflater, R.layout.device_list_detail, null, false, component);
  }

  public static DeviceListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (DeviceListDetailBinding)bind(component, view, R.layout.device_list_detail);
  }
}
