/*
 * Gives typed access to the icon and title of the main_device_detail layout, through inflate or
 * bind. Each overload with no component argument gets the default component from DataBindingUtil
 * and forwards to the overload that takes one. Only the three deprecated overloads name the layout
 * id. Both view fields are set once by the protected constructor, which the subclass calls with
 * the views it found.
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

import app.R;

/**
 * Binding for main_device_detail, one device type row.
 */
public abstract class MainDeviceDetailBinding extends ViewDataBinding {
  /**
   * The image view found under the icon id; it is final, so it never changes after construction.
   */
  @NonNull
  public final ImageView icon;

  /**
   * The text view found under the title id.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order is icon, then title.
   */
  protected MainDeviceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static MainDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding created for this
    // layout id.
    return ViewDataBinding.<MainDeviceDetailBinding>inflateInternal(inflater, R.layout.main_device_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDeviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attachment.
    return ViewDataBinding.<MainDeviceDetailBinding>inflateInternal(inflater, R.layout.main_device_detail, null, false, component);
  }

  public static MainDeviceDetailBinding bind(@NonNull View view) {
    // For a view inflated from main_device_detail elsewhere; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDeviceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (MainDeviceDetailBinding)bind(component, view, R.layout.main_device_detail);
  }
}
