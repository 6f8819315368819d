/*
 * Declares the public view references and the bindable Video for a video remote controller layout,
 * and provides static factories that inflate that layout or attach to an already inflated view.
 * The constructor receives each view already cast by a subclass and stores it in a final field, so
 * each reference is set once. Every factory resolves to the same layout resource; the overloads
 * without a component argument supply DataBindingUtil's default component. setDevice is left to
 * the subclass, which stores the value in mDevice that getDevice returns.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model.device.types.Video;
import app.ui.widget.DpadTap;

import com.google.android.material.card.MaterialCardView;

public abstract class RemoteVideoControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton avaMic;

  @NonNull
  public final ImageButton avaScenes;

  @NonNull
  public final RelativeLayout avaVoicePanel;

  @NonNull
  public final MaterialCardView buttonsContainer;

  @NonNull
  public final FrameLayout cardContainer;

  @NonNull
  public final Button leftSourceButton;

  @NonNull
  public final SwitchCompat powerAlternative;

  @NonNull
  public final RelativeLayout powerAlternativeContainer;

  @NonNull
  public final RelativeLayout powerBar;

  @NonNull
  public final SwitchCompat powerSwitch;

  @NonNull
  public final Button rightSourceButton;

  @NonNull
  public final View shineHorizontal;

  @NonNull
  public final View shineVertical;

  @NonNull
  public final RelativeLayout sourceBar;

  @NonNull
  public final RecyclerView sourceButtonsContainer;

  @NonNull
  public final TextView sources;

  @NonNull
  public final DpadTap swipe;

  @NonNull
  public final MaterialCardView swipeContainer;

  @NonNull
  public final TextView titleAlternative;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageButton volumeControl;

  /**
   * Holds the last device handed to setDevice; it is null until one is set, so getDevice can
   * return null.
   */
  @Bindable
  protected Video mDevice;

  protected RemoteVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton avaMic, ImageButton avaScenes, RelativeLayout avaVoicePanel,
      MaterialCardView buttonsContainer, FrameLayout cardContainer, Button leftSourceButton,
      SwitchCompat powerAlternative, RelativeLayout powerAlternativeContainer,
      RelativeLayout powerBar, SwitchCompat powerSwitch, Button rightSourceButton,
      View shineHorizontal, View shineVertical, RelativeLayout sourceBar,
      RecyclerView sourceButtonsContainer, TextView sources, DpadTap swipe,
      MaterialCardView swipeContainer, TextView titleAlternative, TextView titleTv,
      ImageButton volumeControl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avaMic = avaMic;
    this.avaScenes = avaScenes;
    this.avaVoicePanel = avaVoicePanel;
    this.buttonsContainer = buttonsContainer;
    this.cardContainer = cardContainer;
    this.leftSourceButton = leftSourceButton;
    this.powerAlternative = powerAlternative;
    this.powerAlternativeContainer = powerAlternativeContainer;
    this.powerBar = powerBar;
    this.powerSwitch = powerSwitch;
    this.rightSourceButton = rightSourceButton;
    this.shineHorizontal = shineHorizontal;
    this.shineVertical = shineVertical;
    this.sourceBar = sourceBar;
    this.sourceButtonsContainer = sourceButtonsContainer;
    this.sources = sources;
    this.swipe = swipe;
    this.swipeContainer = swipeContainer;
    this.titleAlternative = titleAlternative;
    this.titleTv = titleTv;
    this.volumeControl = volumeControl;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind that reads it.
   */
  public abstract void setDevice(Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  @NonNull
  public static RemoteVideoControllerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Inflates remote_video_controller into root; when attachToRoot is false, root only supplies
    // layout parameters and the caller must add the returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteVideoControllerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and builds its binding with the given component, and the
    // result is typed as this class.
    return ViewDataBinding.<RemoteVideoControllerBinding>inflateInternal(inflater, R.layout.remote_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static RemoteVideoControllerBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root view has no parent
    // layout parameters until it is added somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemoteVideoControllerBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RemoteVideoControllerBinding>inflateInternal(inflater, R.layout.remote_video_controller, null, false, component);
  }

  public static RemoteVideoControllerBinding bind(@NonNull View view) {
    // Binds to a view that already holds this layout's content instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemoteVideoControllerBinding bind(@NonNull View view, Object component) {
    // Looks up or creates the binding for the view by this layout's id and casts it to this type.
    return (RemoteVideoControllerBinding)bind(component, view, R.layout.remote_video_controller);
  }
}
