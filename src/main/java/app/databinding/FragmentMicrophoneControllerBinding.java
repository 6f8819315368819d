/*
 * Holds typed, non-null references to the views of the microphone controller layout, together with
 * one bindable device model, and offers static factories that inflate that layout or attach to it.
 * Each inflate or bind overload without a component argument forwards to its deprecated sibling
 * with the default binding component. That sibling hands the fixed layout resource to
 * ViewDataBinding. The concrete subclass supplies setDevice and pushes device values into the
 * views, while this class only stores the model and the view references.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.minime.Minime;
import app.ui.widget.ThrottledOrientedSeekBar;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;

public abstract class FragmentMicrophoneControllerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomSheet;

  @NonNull
  public final AppCompatImageView deviceImage;

  @NonNull
  public final LinearLayoutCompat doubleTapLayout;

  @NonNull
  public final Button doubletapBt;

  @NonNull
  public final TextView msg;

  @NonNull
  public final Button muteButton;

  @NonNull
  public final TextView nanoTxt;

  @NonNull
  public final RelativeLayout parentView;

  @NonNull
  public final LinearLayoutCompat singleTapLayout;

  @NonNull
  public final Button singletapBt;

  @NonNull
  public final MaterialButtonToggleGroup toggleButton;

  @NonNull
  public final TextView topTitle;

  @NonNull
  public final ThrottledOrientedSeekBar volume;

  @NonNull
  public final ImageButton volumeAdd;

  @NonNull
  public final RelativeLayout volumeContainer;

  @NonNull
  public final LinearLayoutCompat volumeContainerLayout;

  @NonNull
  public final ImageButton volumeReduce;

  @NonNull
  public final TextView volumeText;

  @NonNull
  public final MaterialCardView wifiBanner;

  /**
   * Current device model. Only the subclass writes it, in setDevice, and getDevice returns it, so
   * it stays null until a device is set.
   */
  @Bindable
  protected Minime mDevice;

  /**
   * Receives views the subclass has already located and stores each in its final field.
   * _localFieldCount goes to the superclass unchanged, and the subclass passes zero because it
   * observes no fields of the model.
   */
  protected FragmentMicrophoneControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout bottomSheet, AppCompatImageView deviceImage,
      LinearLayoutCompat doubleTapLayout, Button doubletapBt, TextView msg, Button muteButton,
      TextView nanoTxt, RelativeLayout parentView, LinearLayoutCompat singleTapLayout,
      Button singletapBt, MaterialButtonToggleGroup toggleButton, TextView topTitle,
      ThrottledOrientedSeekBar volume, ImageButton volumeAdd, RelativeLayout volumeContainer,
      LinearLayoutCompat volumeContainerLayout, ImageButton volumeReduce, TextView volumeText,
      MaterialCardView wifiBanner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.deviceImage = deviceImage;
    this.doubleTapLayout = doubleTapLayout;
    this.doubletapBt = doubletapBt;
    this.msg = msg;
    this.muteButton = muteButton;
    this.nanoTxt = nanoTxt;
    this.parentView = parentView;
    this.singleTapLayout = singleTapLayout;
    this.singletapBt = singletapBt;
    this.toggleButton = toggleButton;
    this.topTitle = topTitle;
    this.volume = volume;
    this.volumeAdd = volumeAdd;
    this.volumeContainer = volumeContainer;
    this.volumeContainerLayout = volumeContainerLayout;
    this.volumeReduce = volumeReduce;
    this.volumeText = volumeText;
    this.wifiBanner = wifiBanner;
  }

  /**
   * The implementation must store the model, mark it dirty and request a rebind, so the views
   * follow the new value on the next binding pass.
   */
  public abstract void setDevice(@Nullable Minime device);

  @Nullable
  public Minime getDevice() {
    return mDevice;
  }

  @NonNull
  public static FragmentMicrophoneControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component so callers need not pass one; the inflated tree is
    // added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicrophoneControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the microphone controller layout resource and returns its binding, typed through
    // the generic argument to inflateInternal.
    return ViewDataBinding.<FragmentMicrophoneControllerBinding>inflateInternal(inflater, R.layout.fragment_microphone_controller, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMicrophoneControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root view is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMicrophoneControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must add the binding's root view
    // to a container itself.
    return ViewDataBinding.<FragmentMicrophoneControllerBinding>inflateInternal(inflater, R.layout.fragment_microphone_controller, null, false, component);
  }

  public static FragmentMicrophoneControllerBinding bind(@NonNull View view) {
    // Attaches a binding to a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMicrophoneControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the microphone controller layout, because that
    // layout id is what the lookup is keyed on.
    return (FragmentMicrophoneControllerBinding)bind(component, view, R.layout.fragment_microphone_controller);
  }
}
