/*
 * Declares the binding for fragment_devices_page, which exposes its single RecyclerView, and
 * provides inflate and bind entry points that all resolve to that layout. Overloads without a
 * component argument supply DataBindingUtil's default component and delegate to the deprecated
 * overloads that take one.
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

public abstract class FragmentDevicesPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView deviceCategories;

  /**
   * The view reference is set once here in a final field. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  protected FragmentDevicesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView deviceCategories) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceCategories = deviceCategories;
  }

  @NonNull
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDevicesPageBinding>inflateInternal(inflater, R.layout.fragment_devices_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDevicesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<FragmentDevicesPageBinding>inflateInternal(inflater, R.layout.fragment_devices_page, null, false, component);
  }

  public static FragmentDevicesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDevicesPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base bind with this layout id and casts the result to this type.
    return (FragmentDevicesPageBinding)bind(component, view, R.layout.fragment_devices_page);
  }
}
