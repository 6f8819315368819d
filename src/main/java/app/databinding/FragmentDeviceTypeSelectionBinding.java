/*
 * Abstract binding for the device type selection layout, with no bindable variables. It holds a
 * cancel view, a header, a network-name MaterialButton and four ViewJoshDeviceTypeContainerBinding
 * instances, one per device type. Static inflate and bind factories fill in DataBindingUtil's
 * default component and forward to deprecated overloads for
 * R.layout.fragment_device_type_selection.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentDeviceTypeSelectionBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so callers can use only View methods on it without a cast.
   */
  @NonNull
  public final View cancelButton;

  /**
   * These four fields are nested bindings for included layouts, not views. Their inner views are
   * reached through each binding's own fields.
   */
  @NonNull
  public final ViewJoshDeviceTypeContainerBinding deviceJoshCore;

  @NonNull
  public final ViewJoshDeviceTypeContainerBinding deviceJoshMicro;

  @NonNull
  public final ViewJoshDeviceTypeContainerBinding deviceJoshNano;

  @NonNull
  public final ViewJoshDeviceTypeContainerBinding deviceJoshOne;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final MaterialButton networkName;

  /**
   * The concrete subclass must pass the views in this order, with each nested binding already
   * built for its included layout.
   */
  protected FragmentDeviceTypeSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cancelButton, ViewJoshDeviceTypeContainerBinding deviceJoshCore,
      ViewJoshDeviceTypeContainerBinding deviceJoshMicro,
      ViewJoshDeviceTypeContainerBinding deviceJoshNano,
      ViewJoshDeviceTypeContainerBinding deviceJoshOne, LinearLayout header,
      MaterialButton networkName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.deviceJoshCore = deviceJoshCore;
    this.deviceJoshMicro = deviceJoshMicro;
    this.deviceJoshNano = deviceJoshNano;
    this.deviceJoshOne = deviceJoshOne;
    this.header = header;
    this.networkName = networkName;
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the inflated view comes back without a parent.
    return ViewDataBinding.<FragmentDeviceTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_type_selection, null, false, component);
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceTypeSelectionBinding>inflateInternal(inflater, R.layout.fragment_device_type_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceTypeSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceTypeSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_device_type_selection and returns its binding cast to
    // this type.
    return (FragmentDeviceTypeSelectionBinding)bind(component, view, R.layout.fragment_device_type_selection);
  }
}
