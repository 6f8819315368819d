/*
 * Declares the binding for the second button page: five button views, Button fields plus one
 * ButtonOthers, together with bindable device and control variables whose setters are left to a
 * subclass. Static inflate and bind factories create or attach the binding for the layout
 * video_media_center_buttons_page_two, using the default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;
import app.ui.widget.ButtonOthers;

public abstract class VideoMediaCenterButtonsPageTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEnter;

  @NonNull
  public final Button btnMenu;

  @NonNull
  public final ButtonOthers btnOther;

  @NonNull
  public final Button btnSetup;

  @NonNull
  public final Button btnSubtitle;

  /**
   * Set by the subclass setter and returned by getDevice; it is null until a device is bound.
   */
  @Bindable
  protected Video mDevice;

  @Bindable
  protected Video.Control mControl;

  /**
   * Stores the views the subclass found in the inflated layout; a local field count of 0 means no
   * observable fields are tracked.
   */
  protected VideoMediaCenterButtonsPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnEnter, Button btnMenu, ButtonOthers btnOther, Button btnSetup,
      Button btnSubtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnter = btnEnter;
    this.btnMenu = btnMenu;
    this.btnOther = btnOther;
    this.btnSetup = btnSetup;
    this.btnSubtitle = btnSubtitle;
  }

  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  public abstract void setControl(@Nullable Video.Control control);

  @Nullable
  public Video.Control getControl() {
    return mControl;
  }

  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the page-two layout under root and attaches it only when
    // attachToRoot is true.
    return ViewDataBinding.<VideoMediaCenterButtonsPageTwoBinding>inflateInternal(inflater, R.layout.video_media_center_buttons_page_two, root, attachToRoot, component);
  }

  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached and parent layout
    // params are not applied.
    return ViewDataBinding.<VideoMediaCenterButtonsPageTwoBinding>inflateInternal(inflater, R.layout.video_media_center_buttons_page_two, null, false, component);
  }

  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoMediaCenterButtonsPageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view that holds the page-two layout, casting the result to this type.
    return (VideoMediaCenterButtonsPageTwoBinding)bind(component, view, R.layout.video_media_center_buttons_page_two);
  }
}
