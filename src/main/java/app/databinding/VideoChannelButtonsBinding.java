/*
 * Declares the view fields and bindable state for the video_channel_buttons layout. The views are
 * a channel rocker with up, down and keyboard buttons, and a keypad of digit, minus and pound
 * buttons. mControl and mDevice hold the Video.Control and Video values the layout binds against;
 * the getters return them as stored, and the concrete binding must implement setControl and
 * setDevice. inflate and bind reach ViewDataBinding, using the default component when none is
 * given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class VideoChannelButtonsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout channelCapsulePageTwo;

  @NonNull
  public final ImageButton channelDown;

  @NonNull
  public final ImageButton channelKeyboard;

  @NonNull
  public final LinearLayout channelRocker;

  @NonNull
  public final ImageButton channelUp;

  @NonNull
  public final Button digitEight;

  @NonNull
  public final Button digitFive;

  @NonNull
  public final Button digitFour;

  @NonNull
  public final LinearLayoutCompat digitKeys;

  @NonNull
  public final Button digitMinus;

  @NonNull
  public final Button digitNine;

  @NonNull
  public final Button digitOne;

  @NonNull
  public final Button digitPound;

  @NonNull
  public final Button digitSeven;

  @NonNull
  public final Button digitSix;

  @NonNull
  public final Button digitThree;

  @NonNull
  public final Button digitTwo;

  @NonNull
  public final Button digitZero;

  @Bindable
  protected Video.Control mControl;

  @Bindable
  protected Video mDevice;

  protected VideoChannelButtonsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout channelCapsulePageTwo, ImageButton channelDown, ImageButton channelKeyboard,
      LinearLayout channelRocker, ImageButton channelUp, Button digitEight, Button digitFive,
      Button digitFour, LinearLayoutCompat digitKeys, Button digitMinus, Button digitNine,
      Button digitOne, Button digitPound, Button digitSeven, Button digitSix, Button digitThree,
      Button digitTwo, Button digitZero) {
    // Only stores the views; both bindable fields start as null.
    super(_bindingComponent, _root, _localFieldCount);
    this.channelCapsulePageTwo = channelCapsulePageTwo;
    this.channelDown = channelDown;
    this.channelKeyboard = channelKeyboard;
    this.channelRocker = channelRocker;
    this.channelUp = channelUp;
    this.digitEight = digitEight;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitKeys = digitKeys;
    this.digitMinus = digitMinus;
    this.digitNine = digitNine;
    this.digitOne = digitOne;
    this.digitPound = digitPound;
    this.digitSeven = digitSeven;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.digitZero = digitZero;
  }

  @Nullable
  public Video.Control getControl() {
    return mControl;
  }

  /**
   * Implemented by the concrete binding; outside callers go through this setter because mControl
   * is protected.
   */
  public abstract void setControl(@Nullable Video.Control control);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  /**
   * Same contract as setControl, for the Video device.
   */
  public abstract void setDevice(@Nullable Video device);

  @NonNull
  public static VideoChannelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload; the root may be null, and attachToRoot decides whether the
    // inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoChannelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the given component for the whole inflate of video_channel_buttons.
    return ViewDataBinding.<VideoChannelButtonsBinding>inflateInternal(inflater, R.layout.video_channel_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static VideoChannelButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoChannelButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoChannelButtonsBinding>inflateInternal(inflater, R.layout.video_channel_buttons, null, false, component);
  }

  public static VideoChannelButtonsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoChannelButtonsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from video_channel_buttons.
    return (VideoChannelButtonsBinding)bind(component, view, R.layout.video_channel_buttons);
  }
}
