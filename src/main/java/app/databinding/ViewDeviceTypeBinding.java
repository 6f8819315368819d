/*
 * Exposes three child views of view_device_type as typed non-null fields: a RelativeLayout
 * container, an image and a text view. They are filled once through the protected constructor. The
 * inflate overloads create a new tree from the layout, while bind wraps a root that is already
 * inflated. The runtime resolves both routes to ViewDeviceTypeBindingImpl. The layout root itself
 * is not among these fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

@SuppressWarnings("unchecked")
public abstract class ViewDeviceTypeBinding extends ViewDataBinding {

  /**
   * container is a child of the root, not the root. The subclass keeps the root, a BlurView, in
   * its own private field.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatImageView deviceTypeImage;

  @NonNull
  public final AppCompatTextView deviceTypeTv;

  /**
   * Subclass-only constructor. The runtime reaches it through the subclass, which supplies the
   * views already cast from the mapped array.
   */
  protected ViewDeviceTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, AppCompatImageView deviceTypeImage, AppCompatTextView deviceTypeTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.deviceTypeImage = deviceTypeImage;
    this.deviceTypeTv = deviceTypeTv;
  }

  @NonNull
  public static ViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent gives layout params, and attachToParent decides
    // whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewDeviceTypeBinding>inflateInternal(inflater, R.layout.view_device_type, parent, attachToParent, component);
  }

  @NonNull
  public static ViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDeviceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and has no parent layout
    // params.
    return ViewDataBinding.<ViewDeviceTypeBinding>inflateInternal(inflater, R.layout.view_device_type, null, false, component);
  }

  public static ViewDeviceTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDeviceTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view_device_type root; the layout id picks the binding class the runtime
    // builds.
    return (ViewDeviceTypeBinding)bind(component, view, R.layout.view_device_type);
  }
}
