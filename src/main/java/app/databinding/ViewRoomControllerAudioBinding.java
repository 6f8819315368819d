/*
 * Declares the typed holder for view_room_controller_audio: final references to its views, each
 * set once in the constructor, plus two bindable values, an Audio device and a parent ViewGroup.
 * The getters return the stored fields. The abstract setters are left to a subclass, which decides
 * how a change becomes a rebind. Static inflate and bind overloads create or attach an instance,
 * and the short forms add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.data.model.device.types.Audio;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

import pl.droidsonroids.gif.GifImageView;

public abstract class ViewRoomControllerAudioBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView backgroundImage;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final GifImageView playBtn;

  @NonNull
  public final AppCompatTextView playerArtist;

  @NonNull
  public final RelativeLayout playerContainer;

  @NonNull
  public final ShapeableImageView playerImg;

  @NonNull
  public final LinearLayout playerTextContainer;

  @NonNull
  public final AppCompatTextView playerTitle;

  @Bindable
  protected Audio mDevice;

  /**
   * Kept for the subclass; it reads null until a parent is set.
   */
  @Bindable
  protected ViewGroup mParentView;

  protected ViewRoomControllerAudioBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView backgroundImage, BlurView blurView,
      RelativeLayout container, GifImageView playBtn, AppCompatTextView playerArtist,
      RelativeLayout playerContainer, ShapeableImageView playerImg,
      LinearLayout playerTextContainer, AppCompatTextView playerTitle) {
    // The base class is set up first, then each view reference is stored exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.blurView = blurView;
    this.container = container;
    this.playBtn = playBtn;
    this.playerArtist = playerArtist;
    this.playerContainer = playerContainer;
    this.playerImg = playerImg;
    this.playerTextContainer = playerTextContainer;
    this.playerTitle = playerTitle;
  }

  /**
   * An implementation stores the device and decides whether to schedule a rebind.
   */
  public abstract void setDevice(@Nullable Audio device);

  @Nullable
  public Audio getDevice() {
    // Returns the stored field without reading any view.
    return mDevice;
  }

  /**
   * An implementation stores the parent; whether this triggers a rebind is up to the subclass.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static ViewRoomControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_audio, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_room_controller_audio under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<ViewRoomControllerAudioBinding>inflateInternal(inflater, app.R.layout.view_room_controller_audio, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomControllerAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_audio, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout params are not resolved against a container.
    return ViewDataBinding.<ViewRoomControllerAudioBinding>inflateInternal(inflater, app.R.layout.view_room_controller_audio, null, false, component);
  }

  public static ViewRoomControllerAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomControllerAudioBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class for view; the cast assumes that view came from this
    // layout.
    return (ViewRoomControllerAudioBinding)bind(component, view, app.R.layout.view_room_controller_audio);
  }
}
