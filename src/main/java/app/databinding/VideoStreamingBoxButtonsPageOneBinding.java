/*
 * Holds the page-one button panel: ten image buttons, the binding of an included channels button,
 * and two bindable values, a Video device and a Video.Control. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with the page-one layout id. Factories
 * without a component argument pass DataBindingUtil's default component. The setters are abstract,
 * so only a subclass decides how storing a device or control marks the panel for rebinding; the
 * getters here just return the stored fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class VideoStreamingBoxButtonsPageOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAsterisk;

  @NonNull
  public final ImageButton btnKeyboard;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPlay;

  @NonNull
  public final ImageButton btnPlayPause;

  @NonNull
  public final ImageButton btnPrevious;

  @NonNull
  public final ImageButton btnRedo;

  @NonNull
  public final ImageButton btnSkipBackward;

  @NonNull
  public final ImageButton btnSkipForward;

  /**
   * This is the binding of an included layout rather than a plain view, so the views inside the
   * channels button are reached through its own fields.
   */
  @NonNull
  public final ButtonStandardBinding channelsButton;

  /**
   * Both bindable fields start null and are written only by the subclass setters; the getters
   * below return whatever was last set.
   */
  @Bindable
  protected Video.Control mControl;

  @Bindable
  protected Video mDevice;

  /**
   * _localFieldCount tells the base class how many observed fields it tracks; each view argument
   * is stored unchanged.
   */
  protected VideoStreamingBoxButtonsPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAsterisk, ImageButton btnKeyboard, ImageButton btnNext,
      ImageButton btnPause, ImageButton btnPlay, ImageButton btnPlayPause, ImageButton btnPrevious,
      ImageButton btnRedo, ImageButton btnSkipBackward, ImageButton btnSkipForward,
      ButtonStandardBinding channelsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsterisk = btnAsterisk;
    this.btnKeyboard = btnKeyboard;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPlay = btnPlay;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRedo = btnRedo;
    this.btnSkipBackward = btnSkipBackward;
    this.btnSkipForward = btnSkipForward;
    this.channelsButton = channelsButton;
  }

  /**
   * Abstract so that the subclass can flag the change and schedule a rebind along with storing the
   * value.
   */
  public abstract void setControl(@Nullable Video.Control control);

  @Nullable
  public Video.Control getControl() {
    return mControl;
  }

  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  @NonNull
  public static VideoStreamingBoxButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false makes the new view tree stand alone, so the caller must
    // add the root to a parent itself.
    return ViewDataBinding.<VideoStreamingBoxButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_streaming_box_buttons_page_one, null, false, component);
  }

  @NonNull
  public static VideoStreamingBoxButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoStreamingBoxButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_streaming_box_buttons_page_one, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated; the page-one layout id passed on selects which binding
   * the base class builds for it.
   */
  @NonNull
  public static VideoStreamingBoxButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoStreamingBoxButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (VideoStreamingBoxButtonsPageOneBinding)bind(component, view, R.layout.video_streaming_box_buttons_page_one);
  }
}
