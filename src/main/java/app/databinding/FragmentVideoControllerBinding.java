/*
 * Gives typed access to fragment_video_controller and exposes a single mapped FrameLayout. The
 * inflate overloads create the view tree and the bind overloads wrap an existing one. Each
 * overload uses the fragment_video_controller layout id, and DataBindingUtil.getDefaultComponent()
 * stands in when no component is given. No bindable variables are declared.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_video_controller. It exposes the container that a video controller
 * layout is added to.
 */
public abstract class FragmentVideoControllerBinding extends ViewDataBinding {
  /**
   * Filled from mapping slot 1. Its children are not added here, and nothing here fills it.
   */
  @NonNull
  public final FrameLayout videoControllerContainer;

  /**
   * The local field count is passed to the base class; the concrete subclass passes 0 because
   * nothing is observed.
   */
  protected FragmentVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout videoControllerContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoControllerContainer = videoControllerContainer;
  }

  @NonNull
  public static FragmentVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoControllerBinding>inflateInternal(inflater, R.layout.fragment_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoControllerBinding>inflateInternal(inflater, R.layout.fragment_video_controller, null, false, component);
  }

  /**
   * Wraps an existing view; the cast assumes its layout is fragment_video_controller.
   */
  public static FragmentVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVideoControllerBinding)bind(component, view, R.layout.fragment_video_controller);
  }
}
