/*
 * Declares the binding type for the first page of media-center buttons: twelve ImageButton fields
 * for play, pause, skip, paging and other keys, plus a Video device and a Video.Control as
 * bindable variables. setControl and setDevice are abstract, so a subclass must store the values
 * and schedule rebinding, while the getters here return the stored fields. The static inflate and
 * bind methods produce a binding for the video_media_center_buttons_page_one layout. They use
 * DataBindingUtil's default component unless one is passed.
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

public abstract class VideoMediaCenterButtonsPageOneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnAsterisk;

  @NonNull
  public final ImageButton btnKeyboard;

  @NonNull
  public final ImageButton btnNext;

  @NonNull
  public final ImageButton btnPause;

  @NonNull
  public final ImageButton btnPgDown;

  @NonNull
  public final ImageButton btnPgUp;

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

  @Bindable
  protected app.data.model.device.types.Video.Control mControl;

  @Bindable
  protected app.data.model.device.types.Video mDevice;

  /**
   * Parameter order decides which view lands in which field, so callers must pass the buttons in
   * exactly this order; _localFieldCount is the number of observed fields passed to the
   * superclass.
   */
  protected VideoMediaCenterButtonsPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnAsterisk, ImageButton btnKeyboard, ImageButton btnNext,
      ImageButton btnPause, ImageButton btnPgDown, ImageButton btnPgUp, ImageButton btnPlay,
      ImageButton btnPlayPause, ImageButton btnPrevious, ImageButton btnRedo,
      ImageButton btnSkipBackward, ImageButton btnSkipForward) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAsterisk = btnAsterisk;
    this.btnKeyboard = btnKeyboard;
    this.btnNext = btnNext;
    this.btnPause = btnPause;
    this.btnPgDown = btnPgDown;
    this.btnPgUp = btnPgUp;
    this.btnPlay = btnPlay;
    this.btnPlayPause = btnPlayPause;
    this.btnPrevious = btnPrevious;
    this.btnRedo = btnRedo;
    this.btnSkipBackward = btnSkipBackward;
    this.btnSkipForward = btnSkipForward;
  }

  /**
   * The implementation decides how storing a control schedules a rebind.
   */
  public abstract void setControl(@Nullable app.data.model.device.types.Video.Control Control);

  @Nullable
  public app.data.model.device.types.Video.Control getControl() {
    // Returns null until a control has been set.
    return mControl;
  }

  public abstract void setDevice(@Nullable app.data.model.device.types.Video Device);

  @Nullable
  public app.data.model.device.types.Video getDevice() {
    // Returns null until a device has been set.
    return mDevice;
  }

  @NonNull
  public static VideoMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; the overload that takes a component is
    // deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VideoMediaCenterButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_media_center_buttons_page_one, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VideoMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<VideoMediaCenterButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_media_center_buttons_page_one, null, false, component);
  }

  public static VideoMediaCenterButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoMediaCenterButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from this layout for the cast to hold.
    return (VideoMediaCenterButtonsPageOneBinding)bind(component, view, R.layout.video_media_center_buttons_page_one);
  }
}
