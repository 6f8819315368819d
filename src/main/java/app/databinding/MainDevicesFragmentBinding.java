/*
 * Gives typed access to the views of the main_devices_fragment layout and builds the binding,
 * either by inflating that layout or by wrapping a view that is already inflated. Every factory
 * ends in a ViewDataBinding base method, which looks the binding up by layout id.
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
 * Binding for main_devices_fragment. It exposes the list of device types.
 */
public abstract class MainDevicesFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the same RecyclerView instance serves the whole life
   * of the binding.
   */
  @NonNull
  public final RecyclerView rows;

  protected MainDevicesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
  }

  @NonNull
  public static MainDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDevicesFragmentBinding>inflateInternal(inflater, R.layout.main_devices_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDevicesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached and gets no layout
    // params from a parent.
    return ViewDataBinding.<MainDevicesFragmentBinding>inflateInternal(inflater, R.layout.main_devices_fragment, null, false, component);
  }

  public static MainDevicesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDevicesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_devices_fragment, because the base bind
    // creates the binding for this layout id.
    return (MainDevicesFragmentBinding)bind(component, view, R.layout.main_devices_fragment);
  }
}
