/*
 * Abstract binding for the video_sat_cable_buttons_page_one layout. It keeps final references to
 * the layout's buttons and containers, one included channels-button layout, and two bindable
 * variables, a Video device and a Video.Control. A subclass supplies the views through the
 * constructor and implements both setters; the getters only return the stored fields. The static
 * inflate and bind overloads resolve to inflateInternal or bind with this layout's id, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class VideoSatCableButtonsPageOneBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageButton btArrowUp;
  @NonNull
  public final ImageButton btnAsterisk;
  @NonNull
  public final Button btnBack;
  @NonNull
  public final Button btnExit;
  @NonNull
  public final Button btnGuide;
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
  @NonNull
  public final RelativeLayout channelCapsule;
  /**
   * Unlike the other fields this is a nested binding for an included layout, not a view; that
   * layout's own views and variables are reached through it.
   */
  @NonNull
  public final ViewChannelsButtonBinding channelsButton;
  @NonNull
  public final ImageButton icArrowDown;
  @NonNull
  public final ImageButton icArrowUp;
  @NonNull
  public final LinearLayoutCompat keys;
  @NonNull
  public final RelativeLayout pgCapsule;
  @NonNull
  public final LinearLayoutCompat topKeysPanel;
  @NonNull
  public final ImageButton volumeAdd;
  // variables
  @Nullable
  @Bindable
  protected Video.Control mControl;
  /**
   * Null until setDevice is called; the getter below returns it as stored.
   */
  @Nullable
  @Bindable
  protected Video mDevice;

  /**
   * Parameters follow alphabetical field order, with channelsButton typed as the included layout's
   * binding; a subclass must cast each bindings slot to the matching type in this order.
   */
  protected VideoSatCableButtonsPageOneBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton btArrowUp
      , ImageButton btnAsterisk
      , Button btnBack
      , Button btnExit
      , Button btnGuide
      , ImageButton btnKeyboard
      , ImageButton btnNext
      , ImageButton btnPause
      , ImageButton btnPgDown
      , ImageButton btnPgUp
      , ImageButton btnPlay
      , ImageButton btnPlayPause
      , ImageButton btnPrevious
      , ImageButton btnRedo
      , ImageButton btnSkipBackward
      , ImageButton btnSkipForward
      , RelativeLayout channelCapsule
      , ViewChannelsButtonBinding channelsButton
      , ImageButton icArrowDown
      , ImageButton icArrowUp
      , LinearLayoutCompat keys
      , RelativeLayout pgCapsule
      , LinearLayoutCompat topKeysPanel
      , ImageButton volumeAdd
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btArrowUp = btArrowUp;
    this.btnAsterisk = btnAsterisk;
    this.btnBack = btnBack;
    this.btnExit = btnExit;
    this.btnGuide = btnGuide;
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
    this.channelCapsule = channelCapsule;
    this.channelsButton = channelsButton;
    this.icArrowDown = icArrowDown;
    this.icArrowUp = icArrowUp;
    this.keys = keys;
    this.pgCapsule = pgCapsule;
    this.topKeysPanel = topKeysPanel;
    this.volumeAdd = volumeAdd;
  }
  /**
   * Abstract, so each implementation decides what a change marks dirty and when it rebinds; the
   * getters read the same protected fields.
   */
  public abstract void setControl(@Nullable Video.Control Control);
  public abstract void setDevice(@Nullable Video Device);
  @Nullable
  public Video.Control getControl() {
    return mControl;
  }
  @Nullable
  public Video getDevice() {
    return mDevice;
  }
  @NonNull
  public static VideoSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<VideoSatCableButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_sat_cable_buttons_page_one, root, attachToRoot, component);
  }
  @NonNull
  public static VideoSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container layout params and is left detached
    // for the caller to add.
    return ViewDataBinding.<VideoSatCableButtonsPageOneBinding>inflateInternal(inflater, R.layout.video_sat_cable_buttons_page_one, null, false, component);
  }
  @NonNull
  public static VideoSatCableButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoSatCableButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from video_sat_cable_buttons_page_one; bind picks
    // the binding class by that layout id.
    return (VideoSatCableButtonsPageOneBinding)bind(component, view, R.layout.video_sat_cable_buttons_page_one);
  }
}
