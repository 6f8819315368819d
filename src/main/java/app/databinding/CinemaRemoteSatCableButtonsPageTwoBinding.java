/*
 * Typed view handle for the second satellite/cable remote button page. It exposes the top and
 * bottom button containers plus the DVR and other buttons. It also holds three bindable values:
 * parent view, control and device. A concrete subclass implements the setters that store these
 * values and drive view updates. Instances come from inflate, which builds the
 * cinema_remote_sat_cable_buttons_page_two layout, or from bind, which wraps a view already
 * inflated from that layout.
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
import app.data.model.device.types.Video;

public abstract class CinemaRemoteSatCableButtonsPageTwoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final Button dvrButton;

  @NonNull
  public final Button otherButton;

  @NonNull
  public final LinearLayout topButtonContainer;

  /**
   * Container used for blur setup; updated through setParentView and read back with getParentView.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * Control value stored through setControl and returned by getControl.
   */
  @Bindable
  protected Video.Control mControl;

  /**
   * Device whose control list decides whether the DVR panel appears enabled.
   */
  @Bindable
  protected Video mDevice;

  /**
   * Receives views that the subclass has already located in the inflated hierarchy;
   * _localFieldCount is the number of observable fields the base class tracks.
   */
  protected CinemaRemoteSatCableButtonsPageTwoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonContainer, Button dvrButton, Button otherButton,
      LinearLayout topButtonContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonContainer = bottomButtonContainer;
    this.dvrButton = dvrButton;
    this.otherButton = otherButton;
    this.topButtonContainer = topButtonContainer;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  public abstract void setControl(@Nullable Video.Control control);

  @Nullable
  public Video.Control getControl() {
    return mControl;
  }

  public abstract void setDevice(@Nullable Video device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  /**
   * Uses the default binding component; with attachToRoot false, the root only supplies layout
   * parameters and the view stays detached.
   */
  @NonNull
  public static CinemaRemoteSatCableButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteSatCableButtonsPageTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteSatCableButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_sat_cable_buttons_page_two, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so no container layout parameters are applied and the view is not
   * attached.
   */
  @NonNull
  public static CinemaRemoteSatCableButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteSatCableButtonsPageTwoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteSatCableButtonsPageTwoBinding>inflateInternal(inflater, R.layout.cinema_remote_sat_cable_buttons_page_two, null, false, component);
  }

  /**
   * The view must come from the page-two layout, since the lookup is keyed by that layout id.
   */
  public static CinemaRemoteSatCableButtonsPageTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteSatCableButtonsPageTwoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteSatCableButtonsPageTwoBinding)bind(component, view, R.layout.cinema_remote_sat_cable_buttons_page_two);
  }
}
