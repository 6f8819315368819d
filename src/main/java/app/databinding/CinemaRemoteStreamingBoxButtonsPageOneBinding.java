/*
 * Typed view handle for the first streaming-box remote button page. It exposes three channel image
 * views, their relative-layout container, a channels image and its blur container, and the nested
 * source bar binding. Two bindable values are held: a parent view and a device, with setters left
 * to a concrete subclass. Instances come from inflate, which builds the
 * cinema_remote_streaming_box_buttons_page_one layout, or from bind, which wraps an existing view
 * inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

import eightbitlab.com.blurview.BlurView;

public abstract class CinemaRemoteStreamingBoxButtonsPageOneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView channel1;

  @NonNull
  public final AppCompatImageView channel2;

  @NonNull
  public final AppCompatImageView channel3;

  @NonNull
  public final RelativeLayout channelContainer;

  @NonNull
  public final AppCompatImageView channels;

  /**
   * Blur panel around the channels image, exposed directly so callers can configure it outside the
   * bindings.
   */
  @NonNull
  public final BlurView channelsContainer;

  /**
   * Binding of the included source button layout; its views and variables are reached through this
   * object.
   */
  @NonNull
  public final ViewCinemaSourceButtonBinding sourceBar;

  /**
   * Container used for blur setup; set by the subclass through setParentView and read back with
   * getParentView.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * Device bound to this page; stored by the subclass setter and returned by getDevice.
   */
  @Bindable
  protected Video mDevice;

  /**
   * All views are passed in already resolved from the inflated hierarchy; _localFieldCount is the
   * number of observed fields the base class tracks.
   */
  protected CinemaRemoteStreamingBoxButtonsPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView channel1, AppCompatImageView channel2,
      AppCompatImageView channel3, RelativeLayout channelContainer, AppCompatImageView channels,
      BlurView channelsContainer, ViewCinemaSourceButtonBinding sourceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.channel1 = channel1;
    this.channel2 = channel2;
    this.channel3 = channel3;
    this.channelContainer = channelContainer;
    this.channels = channels;
    this.channelsContainer = channelsContainer;
    this.sourceBar = sourceBar;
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
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteStreamingBoxButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_streaming_box_buttons_page_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteStreamingBoxButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_streaming_box_buttons_page_one, null, false, component);
  }

  /**
   * The view must have been inflated from this page's layout, because the lookup is keyed by its
   * layout id.
   */
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteStreamingBoxButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteStreamingBoxButtonsPageOneBinding)bind(component, view, R.layout.cinema_remote_streaming_box_buttons_page_one);
  }
}
