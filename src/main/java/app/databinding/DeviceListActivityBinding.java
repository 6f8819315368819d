/*
 * Typed access to device_list_activity through public fields for the background image, title,
 * device RecyclerView and floating action button. The implementation fills these fields through
 * the protected constructor. Each inflate overload reaches ViewDataBinding.inflateInternal with
 * R.layout.device_list_activity, and bind wraps an existing view. The overloads without a
 * component use DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for device_list_activity: a background image, a title, the device grid and the
 * speech button.
 */
public abstract class DeviceListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final RecyclerView cells;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final TextView title;

  /**
   * The four views arrive in field order, and the implementation's super call reads them from
   * bindings slots 1, 3, 4 and 2 to match.
   */
  protected DeviceListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, RecyclerView cells, FloatingActionButton fab, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.cells = cells;
    this.fab = fab;
    this.title = title;
  }

  @NonNull
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceListActivityBinding>inflateInternal(inflater, R.layout.device_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the view is returned detached and with no parent layout params.
    return ViewDataBinding.<DeviceListActivityBinding>inflateInternal(inflater, R.layout.device_list_activity, null, false, component);
  }

  public static DeviceListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base result, which is a plain ViewDataBinding, back to this type.
    return (DeviceListActivityBinding)bind(component, view, R.layout.device_list_activity);
  }
}
