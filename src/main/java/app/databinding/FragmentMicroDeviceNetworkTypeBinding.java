/*
 * Declares the typed handle for fragment_micro_device_network_type: four public final views set
 * once in the constructor. Static factories either inflate the layout or wrap an already inflated
 * root. The overloads without a component fill in DataBindingUtil's default one and forward to
 * those that take it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_micro_device_network_type: the Wi-Fi and ethernet choices, the ethernet
 * badge and the installation help button.
 */
public abstract class FragmentMicroDeviceNetworkTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button ethernetBtn;

  @NonNull
  public final TextView ethernetTag;

  @NonNull
  public final Button installationHelpBtn;

  @NonNull
  public final Button wifiBtn;

  /**
   * The subclass passes the views it mapped from the layout. _localFieldCount is the number of
   * observable slots the base class reserves.
   */
  protected FragmentMicroDeviceNetworkTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button ethernetBtn, TextView ethernetTag, Button installationHelpBtn,
      Button wifiBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ethernetBtn = ethernetBtn;
    this.ethernetTag = ethernetTag;
    this.installationHelpBtn = installationHelpBtn;
    this.wifiBtn = wifiBtn;
  }

  @NonNull
  public static FragmentMicroDeviceNetworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is forwarded unchanged. When it is false, root only supplies layout parameters
    // for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroDeviceNetworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMicroDeviceNetworkTypeBinding>inflateInternal(inflater, R.layout.fragment_micro_device_network_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicroDeviceNetworkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicroDeviceNetworkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached to any container.
    return ViewDataBinding.<FragmentMicroDeviceNetworkTypeBinding>inflateInternal(inflater, R.layout.fragment_micro_device_network_type, null, false, component);
  }

  public static FragmentMicroDeviceNetworkTypeBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component, which stays null unless one was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMicroDeviceNetworkTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The base call returns the binding for it, cast to
    // this type.
    return (FragmentMicroDeviceNetworkTypeBinding)bind(component, view, R.layout.fragment_micro_device_network_type);
  }
}
