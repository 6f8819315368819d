/*
 * Gives typed access to the title view of the main_room_floor_detail layout and builds the
 * binding, either by inflating the layout or by wrapping a view already inflated from it. The
 * plain factories add DataBindingUtil's default component and forward to the deprecated ones. In
 * those, the layout id goes to the ViewDataBinding base methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_room_floor_detail, one floor header row.
 */
public abstract class MainRoomFloorDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * The subclass supplies the title view and a field count of 0.
   */
  protected MainRoomFloorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static MainRoomFloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the app's default component, which is null unless one
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomFloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainRoomFloorDetailBinding>inflateInternal(inflater, R.layout.main_room_floor_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainRoomFloorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomFloorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back without a parent and without layout params from one.
    return ViewDataBinding.<MainRoomFloorDetailBinding>inflateInternal(inflater, R.layout.main_room_floor_detail, null, false, component);
  }

  public static MainRoomFloorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRoomFloorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainRoomFloorDetailBinding)bind(component, view, R.layout.main_room_floor_detail);
  }
}
