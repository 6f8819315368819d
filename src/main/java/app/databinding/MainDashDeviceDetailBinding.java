/*
 * Gives typed access to the tile view inside the main_dash_device_detail layout, through inflate
 * or bind. Each overload without a component gets the default one from DataBindingUtil and
 * forwards to the overload that takes one. The three deprecated overloads are the only code that
 * names the layout id. The single view field is set once by the protected constructor, which the
 * implementing subclass calls after locating the view.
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
 * Binding for main_dash_device_detail, a device pin of a dashboard page.
 */
public abstract class MainDashDeviceDetailBinding extends ViewDataBinding {
  /**
   * The tile view found under the device_view id; it is final, so it never changes after
   * construction.
   */
  @NonNull
  public final DeviceTileView deviceView;

  /**
   * Receives the tile view already cast by the subclass, plus the number of observed fields for
   * the base class.
   */
  protected MainDashDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DeviceTileView deviceView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceView = deviceView;
  }

  @NonNull
  public static MainDashDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding created for this
    // layout id.
    return ViewDataBinding.<MainDashDeviceDetailBinding>inflateInternal(inflater, R.layout.main_dash_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment.
    return ViewDataBinding.<MainDashDeviceDetailBinding>inflateInternal(inflater, R.layout.main_dash_device_detail, null, false, component);
  }

  public static MainDashDeviceDetailBinding bind(@NonNull View view) {
    // For a view inflated from main_dash_device_detail elsewhere; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (MainDashDeviceDetailBinding)bind(component, view, R.layout.main_dash_device_detail);
  }
}
