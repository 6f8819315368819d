/*
 * Exposes four views of the view_video_dpad layout: two plain views named shineHorizontal and
 * shineVertical, a DpadTap named swipe and a MaterialCardView named swipeContainer. It also holds
 * one bindable variable of type Video, stored in mDevice and changed only through the subclass's
 * setDevice. The static factories inflate the layout or attach to an existing view and return the
 * concrete subclass chosen for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;
import app.ui.widget.DpadTap;

import com.google.android.material.card.MaterialCardView;

public abstract class ViewVideoDpadBinding extends ViewDataBinding {
  @NonNull
  public final View shineHorizontal;

  @NonNull
  public final View shineVertical;

  @NonNull
  public final DpadTap swipe;

  @NonNull
  public final MaterialCardView swipeContainer;

  /**
   * Backs the device variable; getDevice returns null until setDevice has run.
   */
  @Bindable
  protected Video mDevice;

  /**
   * All four view fields are final and assigned once, from views located by the subclass.
   */
  protected ViewVideoDpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View shineHorizontal, View shineVertical, DpadTap swipe, MaterialCardView swipeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shineHorizontal = shineHorizontal;
    this.shineVertical = shineVertical;
    this.swipe = swipe;
    this.swipeContainer = swipeContainer;
  }

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  /**
   * Abstract so the concrete binding decides whether a new device triggers a rebind of the views.
   */
  public abstract void setDevice(@Nullable Video device);

  @NonNull
  public static ViewVideoDpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot controls whether the inflated layout joins root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoDpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoDpadBinding>inflateInternal(inflater, R.layout.view_video_dpad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoDpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewVideoDpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<ViewVideoDpadBinding>inflateInternal(inflater, R.layout.view_video_dpad, null, false, component);
  }

  /**
   * Binds an existing view_video_dpad root instead of inflating again.
   */
  public static ViewVideoDpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoDpadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewVideoDpadBinding)bind(component, view, R.layout.view_video_dpad);
  }
}
