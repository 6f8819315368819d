/*
 * Declares the binding type for the second page of streaming-box remote buttons. It exposes the
 * keyboard button and the more-actions button as views and holds two bindable values, parentView
 * and device, whose setters subclasses supply. The static inflate and bind methods create or
 * attach an instance for the cinema_remote_streaming_box_buttons_page_two layout. The shorter
 * overloads pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class CinemaRemoteStreamingBoxButtonsPageTwoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView keyboardButton;

  @NonNull
  public final Button moreActions;

  @Bindable
  protected ViewGroup mParentView;

  @Bindable
  protected Video mDevice;

  /**
   * Stores the views already resolved by the subclass; _localFieldCount tells the base class how
   * many observed fields to track.
   */
  protected CinemaRemoteStreamingBoxButtonsPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView keyboardButton, Button moreActions) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardButton = keyboardButton;
    this.moreActions = moreActions;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  /**
   * attachToRoot decides whether the inflated layout is added to root or whether root only
   * supplies layout parameters.
   */
  @NonNull
  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteStreamingBoxButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_streaming_box_buttons_page_two, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the result is not attached anywhere and
   * gets no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteStreamingBoxButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_streaming_box_buttons_page_two, null, false, component);
  }

  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout. The component parameter lets callers supply a
   * DataBindingComponent other than the default.
   */
  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteStreamingBoxButtonsPageTwoBinding)bind(component, view, R.layout.cinema_remote_streaming_box_buttons_page_two);
  }
}
