/*
 * Gives access to one device row, made of its BlurView, its RelativeLayout container and the
 * device name text, and carries one bound variable, parentView, which is passed on to the blur
 * binding. The setter is abstract; a subclass implements it to store the value and schedule a
 * rebind, and the getter returns the stored value. The static inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to the ones that take it, and
 * bind works on an existing view of the same layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import eightbitlab.com.blurview.BlurView;

/**
 * Binding for view_device_controller_item, one device row of the room dashboard dialog. The
 * root is the clickable container; blurView blurs parentView.
 */
public abstract class ViewDeviceControllerItemBinding extends ViewDataBinding {
  /**
   * The subclass rebinds this view with parentView each time that variable changes or all bindings
   * are invalidated.
   */
  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView deviceTv;

  /**
   * Null until it is set; the subclass setter writes it and signals the change through
   * notifyPropertyChanged.
   */
  @Bindable
  protected ViewGroup mParentView;

  protected ViewDeviceControllerItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BlurView blurView, RelativeLayout container,
      AppCompatTextView deviceTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurView = blurView;
    this.container = container;
    this.deviceTv = deviceTv;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static ViewDeviceControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ViewDeviceControllerItemBinding>inflateInternal(inflater, R.layout.view_device_controller_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDeviceControllerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceControllerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ViewDeviceControllerItemBinding>inflateInternal(inflater, R.layout.view_device_controller_item, null, false, component);
  }

  /**
   * Binds a row view that is already inflated instead of inflating a new one, and uses the default
   * component.
   */
  public static ViewDeviceControllerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceControllerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the view_device_controller_item layout.
    return (ViewDeviceControllerItemBinding)bind(component, view, R.layout.view_device_controller_item);
  }
}
