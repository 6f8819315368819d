/*
 * Abstract binding for the video_panel_view layout. It holds final references to the layout's id'd
 * views, which a subclass constructor passes in once, and one bindable Video variable exposed as
 * remote. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with this layout's resource id. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). Subclasses decide what setRemote does, and getRemote only
 * returns the field.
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

public abstract class VideoPanelViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final ImageButton btArrowUp;
  @NonNull
  public final ImageButton btnAsterisk;
  @NonNull
  public final Button btnBack;
  @NonNull
  public final RelativeLayout btnChannelCapsule;
  @NonNull
  public final Button btnChannelsList;
  @NonNull
  public final Button btnExit;
  @NonNull
  public final Button btnGuide;
  @NonNull
  public final ImageButton btnKeyboard;
  @NonNull
  public final ImageButton btnNext;
  @NonNull
  public final ImageButton btnPgDown;
  @NonNull
  public final ImageButton btnPgUp;
  @NonNull
  public final ImageButton btnPlay;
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
  protected Video mRemote;

  /**
   * Views arrive in alphabetical field order, so an implementation must pass each bindings slot to
   * the matching parameter; a swapped slot of the same type still compiles but wires the wrong
   * view. _localFieldCount is the number of observable fields the subclass tracks.
   */
  protected VideoPanelViewBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageButton btArrowUp
      , ImageButton btnAsterisk
      , Button btnBack
      , RelativeLayout btnChannelCapsule
      , Button btnChannelsList
      , Button btnExit
      , Button btnGuide
      , ImageButton btnKeyboard
      , ImageButton btnNext
      , ImageButton btnPgDown
      , ImageButton btnPgUp
      , ImageButton btnPlay
      , ImageButton btnPrevious
      , ImageButton btnRedo
      , ImageButton btnSkipBackward
      , ImageButton btnSkipForward
      , RelativeLayout channelCapsule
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
    this.btnChannelCapsule = btnChannelCapsule;
    this.btnChannelsList = btnChannelsList;
    this.btnExit = btnExit;
    this.btnGuide = btnGuide;
    this.btnKeyboard = btnKeyboard;
    this.btnNext = btnNext;
    this.btnPgDown = btnPgDown;
    this.btnPgUp = btnPgUp;
    this.btnPlay = btnPlay;
    this.btnPrevious = btnPrevious;
    this.btnRedo = btnRedo;
    this.btnSkipBackward = btnSkipBackward;
    this.btnSkipForward = btnSkipForward;
    this.channelCapsule = channelCapsule;
    this.icArrowDown = icArrowDown;
    this.icArrowUp = icArrowUp;
    this.keys = keys;
    this.pgCapsule = pgCapsule;
    this.topKeysPanel = topKeysPanel;
    this.volumeAdd = volumeAdd;
  }
  /**
   * Abstract, so each implementation decides whether setting the remote marks bindings dirty or
   * requests a rebind.
   */
  public abstract void setRemote(@Nullable Video Remote);
  @Nullable
  public Video getRemote() {
    return mRemote;
  }
  @NonNull
  public static VideoPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil currently holds, so callers need
    // not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<VideoPanelViewBinding>inflateInternal(inflater, R.layout.video_panel_view, root, attachToRoot, component);
  }
  @NonNull
  public static VideoPanelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoPanelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container and is left
    // detached.
    return ViewDataBinding.<VideoPanelViewBinding>inflateInternal(inflater, R.layout.video_panel_view, null, false, component);
  }
  @NonNull
  public static VideoPanelViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static VideoPanelViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from video_panel_view; bind picks the binding class
    // by that layout id.
    return (VideoPanelViewBinding)bind(component, view, R.layout.video_panel_view);
  }
}
