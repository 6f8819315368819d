/*
 * Declares typed view handles for the first media-center button page (two buttons, their container
 * and an included source-button row) along with a bindable parent-view slot. Static inflate
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads. Those overloads inflate cinema_remote_media_center_buttons_page_one
 * through ViewDataBinding, and bind wraps an already inflated view the same way. The abstract
 * setParentView is filled in by the concrete subclass, which also hands the value to its blur
 * views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class CinemaRemoteMediaCenterButtonsPageOneBinding extends ViewDataBinding {
  @NonNull
  public final Button mediaCenterButton1;

  @NonNull
  public final Button mediaCenterButton2;

  @NonNull
  public final LinearLayout pageOneButtonContainer;

  @NonNull
  public final ViewCinemaSourceButtonBinding sourceBar;

  /**
   * Holds the last value given to setParentView; it is read by getParentView and by the subclass
   * when it rebinds.
   */
  @Bindable
  protected ViewGroup mParentView;

  protected CinemaRemoteMediaCenterButtonsPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button mediaCenterButton1, Button mediaCenterButton2,
      LinearLayout pageOneButtonContainer, ViewCinemaSourceButtonBinding sourceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mediaCenterButton1 = mediaCenterButton1;
    this.mediaCenterButton2 = mediaCenterButton2;
    this.pageOneButtonContainer = pageOneButtonContainer;
    this.sourceBar = sourceBar;
  }

  public abstract void setParentView(ViewGroup parentView);

  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * Attaches to root only when attachToRoot is true; root may be null, which inflates a detached
   * tree.
   */
  @NonNull
  public static CinemaRemoteMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteMediaCenterButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_media_center_buttons_page_one, root, attachToRoot, component);
  }

  @NonNull
  public static CinemaRemoteMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteMediaCenterButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_media_center_buttons_page_one, null, false, component);
  }

  /**
   * The view must be the root of this layout; the shared helper's result is cast to this class.
   */
  public static CinemaRemoteMediaCenterButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteMediaCenterButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteMediaCenterButtonsPageOneBinding)bind(component, view, R.layout.cinema_remote_media_center_buttons_page_one);
  }
}
