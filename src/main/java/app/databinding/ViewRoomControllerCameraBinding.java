/*
 * Declares the typed holder for view_room_controller_camera: final references to its camera image,
 * container and device label, plus a bindable parent ViewGroup. The getter returns the stored
 * parent, and the abstract setter is left to a subclass to turn into a rebind. Static inflate and
 * bind overloads create or attach an instance; the short forms supply DataBindingUtil's default
 * component and forward.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ViewRoomControllerCameraBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView cameraImg;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView deviceLabel;

  @Bindable
  protected ViewGroup mParentView;

  protected ViewRoomControllerCameraBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView cameraImg, LinearLayout container,
      AppCompatTextView deviceLabel) {
    // The base class is set up first, then the three view references are stored once.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImg = cameraImg;
    this.container = container;
    this.deviceLabel = deviceLabel;
  }

  /**
   * An implementation stores the parent and decides whether the views must be rebound.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    // Returns the stored field as last set, without touching any view.
    return mParentView;
  }

  @NonNull
  public static ViewRoomControllerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_camera, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_room_controller_camera under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<ViewRoomControllerCameraBinding>inflateInternal(inflater, app.R.layout.view_room_controller_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomControllerCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_camera, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewRoomControllerCameraBinding>inflateInternal(inflater, app.R.layout.view_room_controller_camera, null, false, component);
  }

  public static ViewRoomControllerCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomControllerCameraBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes that view came from this
    // layout.
    return (ViewRoomControllerCameraBinding)bind(component, view, app.R.layout.view_room_controller_camera);
  }
}
