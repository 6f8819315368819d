/*
 * Gives typed access to the views of the view_room_controller_generic layout and holds one
 * bindable value, a parent ViewGroup. Instances come only from the static inflate and bind
 * methods, which pass this layout's id to the data binding base class. The base class builds the
 * concrete subclass, which fills the final view fields through the protected constructor and
 * implements setParentView. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent(), so every path ends in the same base call.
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

import app.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ViewRoomControllerGenericBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GifImageView deviceImage;

  @NonNull
  public final AppCompatTextView deviceLabel;

  @NonNull
  public final AppCompatTextView devicesCount;

  /**
   * Written only by the subclass's setParentView, so getParentView returns null until that has
   * been called.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The views must already be cast to these exact types, because the fields are final and this is
   * the only place they are assigned.
   */
  protected ViewRoomControllerGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, GifImageView deviceImage,
      AppCompatTextView deviceLabel, AppCompatTextView devicesCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deviceImage = deviceImage;
    this.deviceLabel = deviceLabel;
    this.devicesCount = devicesCount;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned binding's root view to a parent itself.
   */
  @NonNull
  public static ViewRoomControllerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_generic, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomControllerGenericBinding>inflateInternal(inflater, R.layout.view_room_controller_generic, root, attachToRoot, component);
  }

  /**
   * Uses a null root and attachToRoot false, so the inflated view has no parent and takes no
   * layout parameters from a container.
   */
  @NonNull
  public static ViewRoomControllerGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_generic, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomControllerGenericBinding>inflateInternal(inflater, R.layout.view_room_controller_generic, null, false, component);
  }

  /**
   * The view must be the root of a view_room_controller_generic layout, because the base bind
   * resolves the binding by that layout id and the result is cast to this type.
   */
  public static ViewRoomControllerGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomControllerGenericBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoomControllerGenericBinding)bind(component, view, R.layout.view_room_controller_generic);
  }
}
