/*
 * Exposes the camera_image view and the loading_bar progress bar of the fragment_camera_controller
 * layout, plus static helpers to inflate or bind it. Overloads without a component supply
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * R.layout.fragment_camera_controller to ViewDataBinding. A subclass looks up both views in the
 * inflated tree and passes them to the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_camera_controller: the camera image and the progress bar shown until
 * the first image arrives.
 */
public abstract class FragmentCameraControllerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView cameraImage;

  @NonNull
  public final ProgressBar loadingBar;

  /**
   * Both views arrive already resolved and are stored once in final fields.
   */
  protected FragmentCameraControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView cameraImage, ProgressBar loadingBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraImage = cameraImage;
    this.loadingBar = loadingBar;
  }

  @NonNull
  public static FragmentCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCameraControllerBinding>inflateInternal(inflater, R.layout.fragment_camera_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCameraControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCameraControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return ViewDataBinding.<FragmentCameraControllerBinding>inflateInternal(inflater, R.layout.fragment_camera_controller, null, false, component);
  }

  public static FragmentCameraControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCameraControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout, using the given component, which may be
    // null.
    return (FragmentCameraControllerBinding)bind(component, view, R.layout.fragment_camera_controller);
  }
}
