/*
 * Declares typed view handles for the second media-center button page, where keyboard, scripts,
 * setup and subtitle buttons sit with their labels and an icon. It also holds two bindable values:
 * the Video device and a Video.Control. Static inflate overloads lacking a component fetch
 * DataBindingUtil's default and delegate to the deprecated overloads, which inflate
 * cinema_remote_media_center_buttons_page_two through ViewDataBinding; bind wraps an existing
 * view. The setters are abstract here and implemented by the concrete subclass, which derives
 * button opacity and clickability from the device.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class CinemaRemoteMediaCenterButtonsPageTwoBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout keyboardButton;

  @NonNull
  public final AppCompatImageView keyboardIcon;

  @NonNull
  public final TextView scripts;

  @NonNull
  public final RelativeLayout scriptsButton;

  /**
   * Label for the setup control; the subclass dims it and enables its click according to the
   * device's control list.
   */
  @NonNull
  public final TextView setup;

  @NonNull
  public final RelativeLayout setupButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout subtitleButton;

  @Bindable
  protected Video.Control mControl;

  /**
   * Device whose keyboardEnabled flag and controls list decide which buttons look enabled and
   * accept taps; null leaves every button at half opacity and non-clickable.
   */
  @Bindable
  protected Video mDevice;

  protected CinemaRemoteMediaCenterButtonsPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout keyboardButton, AppCompatImageView keyboardIcon,
      TextView scripts, RelativeLayout scriptsButton, TextView setup, RelativeLayout setupButton,
      TextView subtitle, RelativeLayout subtitleButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyboardButton = keyboardButton;
    this.keyboardIcon = keyboardIcon;
    this.scripts = scripts;
    this.scriptsButton = scriptsButton;
    this.setup = setup;
    this.setupButton = setupButton;
    this.subtitle = subtitle;
    this.subtitleButton = subtitleButton;
  }

  /**
   * Implementations store the value in mControl and schedule a rebind; getControl reads it back.
   */
  public abstract void setControl(Video.Control control);

  public Video.Control getControl() {
    return mControl;
  }

  public abstract void setDevice(Video device);

  public Video getDevice() {
    return mDevice;
  }

  @NonNull
  public static CinemaRemoteMediaCenterButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteMediaCenterButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_media_center_buttons_page_two, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteMediaCenterButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving attachment to the caller.
    return ViewDataBinding.<CinemaRemoteMediaCenterButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_media_center_buttons_page_two, null, false, component);
  }

  public static CinemaRemoteMediaCenterButtonsPageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the shared bind helper returns the base ViewDataBinding type.
    return (CinemaRemoteMediaCenterButtonsPageTwoBinding)bind(component, view, R.layout.cinema_remote_media_center_buttons_page_two);
  }
}
