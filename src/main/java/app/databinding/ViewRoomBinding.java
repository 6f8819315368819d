/*
 * Declares the typed view holder for the view_room layout, with final references to the layout's
 * views, each set once by the constructor. Static inflate and bind methods create an instance or
 * attach one to an existing view. The short overloads fill in DataBindingUtil's default component
 * and forward to the deprecated ones, which call the ViewDataBinding helpers with
 * R.layout.view_room.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eightbitlab.com.blurview.BlurView;

public abstract class ViewRoomBinding extends ViewDataBinding {
  @NonNull
  public final BlurView blurContainer;

  @NonNull
  public final CardView card;

  @NonNull
  public final AppCompatImageView deviceIv;

  @NonNull
  public final LinearLayout deviceIvContainer;

  @NonNull
  public final AppCompatImageView roomImage;

  @NonNull
  public final TextView roomName;

  protected ViewRoomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BlurView blurContainer, CardView card, AppCompatImageView deviceIv,
      LinearLayout deviceIvContainer, AppCompatImageView roomImage, TextView roomName) {
    // The base class is set up first, as Java requires for a super call, and the views are stored
    // afterwards; the count sizes the base class's tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.blurContainer = blurContainer;
    this.card = card;
    this.deviceIv = deviceIv;
    this.deviceIvContainer = deviceIvContainer;
    this.roomImage = roomImage;
    this.roomName = roomName;
  }

  @NonNull
  public static ViewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null unless one has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_room under root, attaching it only when attachToRoot is true, and returns the
    // binding built for it.
    return ViewDataBinding.<ViewRoomBinding>inflateInternal(inflater, app.R.layout.view_room, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against a container.
    return ViewDataBinding.<ViewRoomBinding>inflateInternal(inflater, app.R.layout.view_room, null, false, component);
  }

  public static ViewRoomBinding bind(@NonNull View view) {
    // Forwards with the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view; the cast assumes that view was
    // inflated from view_room.
    return (ViewRoomBinding)bind(component, view, app.R.layout.view_room);
  }
}
