/*
 * Gives typed access to the room device list's RecyclerView and a bindable background Drawable
 * property for its layout. The abstract setter lets a concrete binding decide how the drawable
 * reaches the views. The getter returns the field the @Bindable annotation exposes. Both the
 * inflate and the bind factories target R.layout.view_room_av_devices, through ViewDataBinding.
 * They add DataBindingUtil's default component whenever the caller passes none.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class ViewRoomAvDevicesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView roomAvList;

  /**
   * Protected so that a subclass setter can store into it; getBackground reads it back.
   */
  @Bindable
  protected Drawable mBackground;

  protected ViewRoomAvDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView roomAvList) {
    // The local field count tells the base class how many observed fields the concrete binding
    // keeps.
    super(_bindingComponent, _root, _localFieldCount);
    this.roomAvList = roomAvList;
  }

  public abstract void setBackground(@Nullable Drawable background);

  @Nullable
  public Drawable getBackground() {
    // Returns the last stored drawable, or null if none has been stored.
    return mBackground;
  }

  @NonNull
  public static ViewRoomAvDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomAvDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout parameters and the view is returned
    // unattached.
    return ViewDataBinding.<ViewRoomAvDevicesBinding>inflateInternal(inflater, R.layout.view_room_av_devices, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomAvDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomAvDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return ViewDataBinding.<ViewRoomAvDevicesBinding>inflateInternal(inflater, R.layout.view_room_av_devices, null, false, component);
  }

  @NonNull
  public static ViewRoomAvDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRoomAvDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_room_av_devices layout, because the cast depends on that
    // layout id.
    return (ViewRoomAvDevicesBinding)bind(component, view, R.layout.view_room_av_devices);
  }
}
