/*
 * Holds the views of the view_room_devices_container layout, among them a public BlurView, a
 * RecyclerView, a modes layout and a room name, plus a bindable parent ViewGroup. Callers get
 * instances from the static inflate and bind methods, which pass this layout's id to the data
 * binding base class. That class creates the concrete subclass, which fills the final fields
 * through the protected constructor and implements setParentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import eightbitlab.com.blurview.BlurView;

public abstract class ViewRoomDevicesContainerBinding extends ViewDataBinding {
  @NonNull
  public final BlurView alarmModeContainer;

  @NonNull
  public final RecyclerView devicesRv;

  @NonNull
  public final LinearLayout modesLayout;

  @NonNull
  public final TextView roomName;

  /**
   * Assigned only through the subclass's setParentView; before that, getParentView yields null.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * Subclasses must pass the views already cast in this order; the fields are final and cannot be
   * assigned anywhere else.
   */
  protected ViewRoomDevicesContainerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView alarmModeContainer, RecyclerView devicesRv,
      LinearLayout modesLayout, TextView roomName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alarmModeContainer = alarmModeContainer;
    this.devicesRv = devicesRv;
    this.modesLayout = modesLayout;
    this.roomName = roomName;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * Inflates into root, attaching the result only when attachToRoot is true.
   */
  @NonNull
  public static ViewRoomDevicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_devices_container, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomDevicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomDevicesContainerBinding>inflateInternal(inflater, R.layout.view_room_devices_container, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view is detached and
   * has no layout parameters from a container.
   */
  @NonNull
  public static ViewRoomDevicesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_devices_container, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomDevicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomDevicesContainerBinding>inflateInternal(inflater, R.layout.view_room_devices_container, null, false, component);
  }

  /**
   * The view must be the root of a view_room_devices_container layout; the base bind resolves the
   * binding for that layout id and the result is cast to this type.
   */
  public static ViewRoomDevicesContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomDevicesContainerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoomDevicesContainerBinding)bind(component, view, R.layout.view_room_devices_container);
  }
}
