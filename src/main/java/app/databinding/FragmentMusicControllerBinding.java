/*
 * Holds typed references to the music controller layout's views and to three bindings of included
 * layouts, plus one bindable audio device. The static inflate and bind methods resolve through
 * ViewDataBinding with the music controller layout resource. Overloads without a component
 * argument supply the default binding component. Setting the device is left to a concrete
 * subclass, while this class only stores the model and the references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Audio;
import app.ui.widget.HybridPieView;

import com.airbnb.lottie.LottieAnimationView;
import com.github.captain_miao.optroundcardview.OptRoundCardView;
import com.google.android.material.imageview.ShapeableImageView;

public abstract class FragmentMusicControllerBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView albumArt;

  @NonNull
  public final RelativeLayout albumInfoContainer;

  @NonNull
  public final AppCompatImageButton btNext;

  @NonNull
  public final AppCompatImageButton btPlay;

  @NonNull
  public final AppCompatImageButton btPrev;

  @NonNull
  public final AppCompatImageButton btSearch;

  @NonNull
  public final AppCompatImageButton btStar;

  /**
   * Unlike the view fields, this field and two others hold the included layouts' own bindings.
   * Views inside those layouts are reached through the nested binding, not directly from this
   * class.
   */
  @NonNull
  public final ViewAvGroupedVolumeListBinding groupedVolumeList;

  @NonNull
  public final RelativeLayout imagesContainer;

  @NonNull
  public final ViewJoshTextEntryBinding joshTextEntry;

  @NonNull
  public final VolumeSliderItemBinding masterVolume;

  @NonNull
  public final LottieAnimationView musicGpt;

  @NonNull
  public final OptRoundCardView panel;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LinearLayout playerControlsContainer;

  @NonNull
  public final HybridPieView seekProgress;

  @NonNull
  public final ProgressBar seekProgressBar;

  @NonNull
  public final RelativeLayout songDurationContainer;

  @NonNull
  public final TextView tvSongCurrentDuration;

  @NonNull
  public final TextView tvSongTotalDuration;

  /**
   * Current audio model. Only the subclass's setDevice writes it, and getDevice returns it, so it
   * stays null until a device is set.
   */
  @Bindable
  protected Audio mDevice;

  /**
   * Stores each reference the subclass passes in its final field, with the three nested bindings
   * among them. _localFieldCount goes to the superclass unchanged.
   */
  protected FragmentMusicControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView albumArt, RelativeLayout albumInfoContainer,
      AppCompatImageButton btNext, AppCompatImageButton btPlay, AppCompatImageButton btPrev,
      AppCompatImageButton btSearch, AppCompatImageButton btStar,
      ViewAvGroupedVolumeListBinding groupedVolumeList, RelativeLayout imagesContainer,
      ViewJoshTextEntryBinding joshTextEntry, VolumeSliderItemBinding masterVolume,
      LottieAnimationView musicGpt, OptRoundCardView panel, RelativeLayout parentView,
      LinearLayout playerControlsContainer, HybridPieView seekProgress,
      ProgressBar seekProgressBar, RelativeLayout songDurationContainer,
      TextView tvSongCurrentDuration, TextView tvSongTotalDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumArt = albumArt;
    this.albumInfoContainer = albumInfoContainer;
    this.btNext = btNext;
    this.btPlay = btPlay;
    this.btPrev = btPrev;
    this.btSearch = btSearch;
    this.btStar = btStar;
    this.groupedVolumeList = groupedVolumeList;
    this.imagesContainer = imagesContainer;
    this.joshTextEntry = joshTextEntry;
    this.masterVolume = masterVolume;
    this.musicGpt = musicGpt;
    this.panel = panel;
    this.parentView = parentView;
    this.playerControlsContainer = playerControlsContainer;
    this.seekProgress = seekProgress;
    this.seekProgressBar = seekProgressBar;
    this.songDurationContainer = songDurationContainer;
    this.tvSongCurrentDuration = tvSongCurrentDuration;
    this.tvSongTotalDuration = tvSongTotalDuration;
  }

  /**
   * The implementation must store the model and request a rebind, so that views bound to the
   * device follow the new value.
   */
  public abstract void setDevice(@Nullable Audio device);

  @Nullable
  public Audio getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentMusicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; the inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the music controller layout resource and returns its binding, typed through the
    // generic argument. The component may be null.
    return ViewDataBinding.<FragmentMusicControllerBinding>inflateInternal(inflater, R.layout.fragment_music_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMusicControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMusicControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must place the returned root view in
    // a container itself.
    return ViewDataBinding.<FragmentMusicControllerBinding>inflateInternal(inflater, R.layout.fragment_music_controller, null, false, component);
  }

  public static FragmentMusicControllerBinding bind(@NonNull View view) {
    // Attaches a binding to an already inflated view, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMusicControllerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the music controller layout, because the lookup
    // is keyed on that layout id.
    return (FragmentMusicControllerBinding)bind(component, view, R.layout.fragment_music_controller);
  }
}
