/*
 * Abstract binding for the device-list setup screen. It holds direct references to the three views
 * and declares no variables, so no binding expression sets them. The concrete subclass finds the
 * views by id and passes them to the protected constructor. The static inflate and bind overloads
 * all resolve fragment_setup_core_one_device_list through ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for fragment_setup_core_one_device_list: the description, the search spinner and the
 * list of discovered devices.
 */
public abstract class FragmentSetupCoreOneDeviceListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView setupDescriptionTv;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged; the implementation passes 0, since nothing
   * here is observed.
   */
  protected FragmentSetupCoreOneDeviceListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView devicesRv, ProgressBar progressBar,
      TextView setupDescriptionTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.devicesRv = devicesRv;
    this.progressBar = progressBar;
    this.setupDescriptionTv = setupDescriptionTv;
  }

  @NonNull
  public static FragmentSetupCoreOneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCoreOneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is the concrete binding for this layout, cast to this type. When attachToRoot is
    // false, root only lends layout parameters.
    return ViewDataBinding.<FragmentSetupCoreOneDeviceListBinding>inflateInternal(inflater, R.layout.fragment_setup_core_one_device_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetupCoreOneDeviceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetupCoreOneDeviceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the tree is created detached, without parent layout parameters.
    return ViewDataBinding.<FragmentSetupCoreOneDeviceListBinding>inflateInternal(inflater, R.layout.fragment_setup_core_one_device_list, null, false, component);
  }

  public static FragmentSetupCoreOneDeviceListBinding bind(@NonNull View view) {
    // Binds a tree that is already inflated; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetupCoreOneDeviceListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for this layout id to this type.
    return (FragmentSetupCoreOneDeviceListBinding)bind(component, view, R.layout.fragment_setup_core_one_device_list);
  }
}
