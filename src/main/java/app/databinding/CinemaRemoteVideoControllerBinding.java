/*
 * Gives typed access to the views of the cinema_remote_video_controller layout and holds five
 * bindable values: parent view, control, button layout, device and a GPT flag. Callers get an
 * instance from the static inflate or bind factories, which either inflate the layout resource or
 * attach to a view already built from it. After that they push values through the abstract setters
 * and read them back through getters that return the stored fields unchanged.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model.device.types.Video;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import eightbitlab.com.blurview.BlurView;

/**
 * Abstract, so the setters below must come from a concrete subclass. Each view field is final and
 * assigned once in the constructor, so the references stay fixed for the life of the binding.
 */
public abstract class CinemaRemoteVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout artModeContainer;

  @NonNull
  public final RelativeLayout chDown;

  @NonNull
  public final RelativeLayout chUp;

  @NonNull
  public final LinearLayout channelKeys;

  @NonNull
  public final RecyclerView cinemaButtonsContainer;

  @NonNull
  public final ImageButton devicesButton;

  @NonNull
  public final BlurView digitContainer;

  @NonNull
  public final Button digitEight;

  @NonNull
  public final Button digitFive;

  @NonNull
  public final Button digitFour;

  @NonNull
  public final LinearLayoutCompat digitKeys;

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

  @NonNull
  public final ImageButton keyboardButton;

  @NonNull
  public final RelativeLayout metadataContainer;

  @NonNull
  public final ProgressBar metadataElapsedBar;

  @NonNull
  public final TextView metadataElapsedText;

  @NonNull
  public final ImageButton metadataGptButton;

  @NonNull
  public final AppCompatImageView metadataImage;

  @NonNull
  public final CardView metadataImageContainer;

  @NonNull
  public final TextView metadataRemainingText;

  @NonNull
  public final TextView metadataText;

  @NonNull
  public final ImageButton micButton;

  @NonNull
  public final RelativeLayout powerBar;

  @NonNull
  public final MaterialButton powerButton;

  @NonNull
  public final MaterialButtonToggleGroup powerButtonContainer;

  @NonNull
  public final RelativeLayout progressContainer;

  @NonNull
  public final ImageButton scenesButton;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout videoMultiuseContainer;

  @Bindable
  protected ViewGroup mParentView;

  /**
   * Control value for the bound video device. Callers set it through setControl and read it
   * through getControl.
   */
  @Bindable
  protected Video.Control mControl;

  /**
   * Button layout choice for the bound video device. It is read back unchanged through
   * getButtonLayout.
   */
  @Bindable
  protected Video.ButtonLayout mButtonLayout;

  /**
   * Video device shown by this controller. It stays null until setDevice is called.
   */
  @Bindable
  protected Video mDevice;

  /**
   * Boxed Boolean rather than boolean, so null can stand for "not set", which differs from false.
   */
  @Bindable
  protected Boolean mGptEnabled;

  /**
   * Views arrive in the same order as the fields they fill. A caller that swaps two views of the
   * same type, such as digitOne and digitTwo, compiles but wires the wrong buttons.
   */
  protected CinemaRemoteVideoControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout artModeContainer, RelativeLayout chDown,
      RelativeLayout chUp, LinearLayout channelKeys, RecyclerView cinemaButtonsContainer,
      ImageButton devicesButton, BlurView digitContainer, Button digitEight, Button digitFive,
      Button digitFour, LinearLayoutCompat digitKeys, Button digitNine, Button digitOne,
      Button digitPound, Button digitSeven, Button digitSix, Button digitThree, Button digitTwo,
      Button digitZero, ImageButton keyboardButton, RelativeLayout metadataContainer,
      ProgressBar metadataElapsedBar, TextView metadataElapsedText, ImageButton metadataGptButton,
      AppCompatImageView metadataImage, CardView metadataImageContainer,
      TextView metadataRemainingText, TextView metadataText, ImageButton micButton,
      RelativeLayout powerBar, MaterialButton powerButton,
      MaterialButtonToggleGroup powerButtonContainer, RelativeLayout progressContainer,
      ImageButton scenesButton, TextView titleTv, RelativeLayout videoMultiuseContainer) {
    // Java requires the super call first. It hands the binding component, root view and local
    // field count to ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.artModeContainer = artModeContainer;
    this.chDown = chDown;
    this.chUp = chUp;
    this.channelKeys = channelKeys;
    this.cinemaButtonsContainer = cinemaButtonsContainer;
    this.devicesButton = devicesButton;
    this.digitContainer = digitContainer;
    this.digitEight = digitEight;
    this.digitFive = digitFive;
    this.digitFour = digitFour;
    this.digitKeys = digitKeys;
    this.digitNine = digitNine;
    this.digitOne = digitOne;
    this.digitPound = digitPound;
    this.digitSeven = digitSeven;
    this.digitSix = digitSix;
    this.digitThree = digitThree;
    this.digitTwo = digitTwo;
    this.digitZero = digitZero;
    this.keyboardButton = keyboardButton;
    this.metadataContainer = metadataContainer;
    this.metadataElapsedBar = metadataElapsedBar;
    this.metadataElapsedText = metadataElapsedText;
    this.metadataGptButton = metadataGptButton;
    this.metadataImage = metadataImage;
    this.metadataImageContainer = metadataImageContainer;
    this.metadataRemainingText = metadataRemainingText;
    this.metadataText = metadataText;
    this.micButton = micButton;
    this.powerBar = powerBar;
    this.powerButton = powerButton;
    this.powerButtonContainer = powerButtonContainer;
    this.progressContainer = progressContainer;
    this.scenesButton = scenesButton;
    this.titleTv = titleTv;
    this.videoMultiuseContainer = videoMultiuseContainer;
  }

  /**
   * Setting the parent view is left to the subclass; getParentView only reads back what was
   * stored.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * Abstract like the other setters, so how a new control reaches the views depends on the
   * implementing class.
   */
  public abstract void setControl(@Nullable Video.Control control);

  @Nullable
  public Video.Control getControl() {
    return mControl;
  }

  public abstract void setButtonLayout(@Nullable Video.ButtonLayout buttonLayout);

  @Nullable
  public Video.ButtonLayout getButtonLayout() {
    return mButtonLayout;
  }

  /**
   * A null device is allowed here, and getDevice then returns null.
   */
  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  /**
   * Accepts null as well as true or false.
   */
  public abstract void setGptEnabled(@Nullable Boolean gptEnabled);

  @Nullable
  public Boolean getGptEnabled() {
    return mGptEnabled;
  }

  /**
   * Uses the default binding component. With attachToRoot true, the inflated layout is added to
   * root; with it false, root only supplies layout parameters.
   */
  @NonNull
  public static CinemaRemoteVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CinemaRemoteVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns the binding typed through the
    // explicit type argument.
    return ViewDataBinding.<CinemaRemoteVideoControllerBinding>inflateInternal(inflater, R.layout.cinema_remote_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // For inflating without a parent; passes the default component to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CinemaRemoteVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so no parent layout parameters are applied and the caller must
    // add the returned root view to a container itself.
    return ViewDataBinding.<CinemaRemoteVideoControllerBinding>inflateInternal(inflater, R.layout.cinema_remote_video_controller, null, false, component);
  }

  @NonNull
  public static CinemaRemoteVideoControllerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; passes the default component on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CinemaRemoteVideoControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind receives this layout's resource id and its result is cast to this class, so
    // the view should come from cinema_remote_video_controller.
    return (CinemaRemoteVideoControllerBinding) bind(component, view, R.layout.cinema_remote_video_controller);
  }
}
