/*
 * Exposes the views and included sub-bindings of full_video_controller, together with two bindable
 * inputs, the volume mode and the video device. It also offers static factories that inflate or
 * wrap that layout. The inputs go in through abstract setters that each implementation supplies,
 * while the getters read the protected fields those implementations fill. Fields typed as binding
 * classes, such as dpad, powerBar, masterVolume, groupedVolumeList, videoSource and the two source
 * buttons, are bindings of included layouts, each giving typed access to its own views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.data.model.device.types.AV.VolumeMode;
import app.data.model.device.types.Video;

import com.google.android.material.card.MaterialCardView;

/**
 * Binding for full_video_controller. The plain and the layout-car variants hold different
 * views; a field missing from the inflated variant is null.
 */
public abstract class FullVideoControllerBinding extends ViewDataBinding {
  /**
   * Nullable, so code meant to work with any variant must check it before touching the view.
   */
  @Nullable
  public final MaterialCardView buttonsContainer;

  @Nullable
  public final FrameLayout cardContainer;

  @NonNull
  public final RelativeLayout container;

  /**
   * Binding of an included layout; its views are reached through it, not directly on this class.
   */
  @NonNull
  public final ViewVideoDpadBinding dpad;

  @Nullable
  public final RelativeLayout dpadContainer;

  @NonNull
  public final ViewAvGroupedVolumeListBinding groupedVolumeList;

  /**
   * Nullable like the containers, and of the same binding type as rightSourceBtn, so one helper
   * can configure either button.
   */
  @Nullable
  public final ViewVideoSourceTextButtonBinding leftSourceBtn;

  @NonNull
  public final VolumeSliderItemBinding masterVolume;

  @NonNull
  public final ViewVideoPowerBarBinding powerBar;

  @Nullable
  public final ViewVideoSourceTextButtonBinding rightSourceBtn;

  @Nullable
  public final RelativeLayout sourceBtnContainer;

  @Nullable
  public final RecyclerView sourceRv;

  @Nullable
  public final RelativeLayout videoContainer;

  @NonNull
  public final ViewVideoSourceBinding videoSource;

  @Bindable
  protected VolumeMode mVolumeMode;

  @Bindable
  protected Video mDevice;

  protected FullVideoControllerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView buttonsContainer, FrameLayout cardContainer, RelativeLayout container,
      ViewVideoDpadBinding dpad, RelativeLayout dpadContainer,
      ViewAvGroupedVolumeListBinding groupedVolumeList,
      ViewVideoSourceTextButtonBinding leftSourceBtn, VolumeSliderItemBinding masterVolume,
      ViewVideoPowerBarBinding powerBar, ViewVideoSourceTextButtonBinding rightSourceBtn,
      RelativeLayout sourceBtnContainer, RecyclerView sourceRv, RelativeLayout videoContainer,
      ViewVideoSourceBinding videoSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonsContainer = buttonsContainer;
    this.cardContainer = cardContainer;
    this.container = container;
    this.dpad = dpad;
    this.dpadContainer = dpadContainer;
    this.groupedVolumeList = groupedVolumeList;
    this.leftSourceBtn = leftSourceBtn;
    this.masterVolume = masterVolume;
    this.powerBar = powerBar;
    this.rightSourceBtn = rightSourceBtn;
    this.sourceBtnContainer = sourceBtnContainer;
    this.sourceRv = sourceRv;
    this.videoContainer = videoContainer;
    this.videoSource = videoSource;
  }

  /**
   * Abstract: each implementation decides how the value is stored and applied to the views.
   */
  public abstract void setVolumeMode(@Nullable VolumeMode volumeMode);

  @Nullable
  public VolumeMode getVolumeMode() {
    // Returns null until an implementation has stored a mode.
    return mVolumeMode;
  }

  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    // Returns null until an implementation has stored a device.
    return mDevice;
  }

  @NonNull
  public static FullVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Deprecated overloads take an explicit component; this one passes the default from
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FullVideoControllerBinding>inflateInternal(inflater, R.layout.full_video_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FullVideoControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FullVideoControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<FullVideoControllerBinding>inflateInternal(inflater, R.layout.full_video_controller, null, false, component);
  }

  public static FullVideoControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FullVideoControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from full_video_controller, in whichever variant the
    // resources chose.
    return (FullVideoControllerBinding)bind(component, view, R.layout.full_video_controller);
  }
}
