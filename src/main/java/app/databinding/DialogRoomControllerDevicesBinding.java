/*
 * Gives typed access to the device list, its container, the blurred controller panel and the
 * nested navigation host of dialog_room_controller_devices. It also holds the bindable parentView
 * that the blur is computed against. Static factories inflate the layout or wrap an existing view
 * through ViewDataBinding with R.layout.dialog_room_controller_devices. setParentView is left to
 * the implementation, which stores the value and schedules the blur update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for dialog_room_controller_devices: the room's device list beside a blurred panel
 * that hosts the selected device's controller.
 */
public abstract class DialogRoomControllerDevicesBinding extends ViewDataBinding {
  /**
   * A BlurView; its blur radius and placeholder background are applied from the binding's
   * parentView.
   */
  @NonNull
  public final BlurView controllerContainter;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final FrameLayout deviceListContainer;

  /**
   * The root of the layout, slot 0 in the implementation.
   */
  @NonNull
  public final LinearLayout dialogContainer;

  /**
   * Container for the navigation host that shows the selected device's controller screens.
   */
  @NonNull
  public final FragmentContainerView roomDialogNavHost;

  /**
   * Marked bindable, so writes through setParentView raise a property change for observers.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * All five views are supplied already looked up; _localFieldCount is 0 because nothing here is
   * observed.
   */
  protected DialogRoomControllerDevicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView controllerContainter, RecyclerView deviceList,
      FrameLayout deviceListContainer, LinearLayout dialogContainer,
      FragmentContainerView roomDialogNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controllerContainter = controllerContainter;
    this.deviceList = deviceList;
    this.deviceListContainer = deviceListContainer;
    this.dialogContainer = dialogContainer;
    this.roomDialogNavHost = roomDialogNavHost;
  }

  /**
   * The implementation must store the value and request a rebind so that the blur is recomputed.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  /**
   * Returns null until setParentView has been called.
   */
  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogRoomControllerDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogRoomControllerDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRoomControllerDevicesBinding>inflateInternal(inflater, R.layout.dialog_room_controller_devices, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRoomControllerDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view.
   */
  @NonNull
  @Deprecated
  public static DialogRoomControllerDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRoomControllerDevicesBinding>inflateInternal(inflater, R.layout.dialog_room_controller_devices, null, false, component);
  }

  /**
   * Wraps an existing view inflated from this layout instead of inflating a new one.
   */
  public static DialogRoomControllerDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRoomControllerDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogRoomControllerDevicesBinding)bind(component, view, R.layout.dialog_room_controller_devices);
  }
}
