/*
 * Typed view handle for the first satellite/cable remote button page. It exposes the page's button
 * container, guide and last buttons, and the nested source bar binding. It also holds three
 * bindable values: parent view, control and device. A concrete subclass supplies the setters that
 * record those values and schedule view updates. Callers get an instance from inflate, which
 * builds the cinema_remote_sat_cable_buttons_page_one layout, or from bind, which wraps a view
 * already inflated from it.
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

public abstract class CinemaRemoteSatCableButtonsPageOneBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button guideButton;

  @NonNull
  public final Button lastButton;

  /**
   * Binding object of the included source button layout, so its views and variables are reached
   * through this object instead of by id lookup.
   */
  @NonNull
  public final ViewCinemaSourceButtonBinding sourceBar;

  /**
   * Container passed on for blur setup; subclasses update it through setParentView and callers
   * read it back with getParentView.
   */
  @Bindable
  protected ViewGroup mParentView;

  @Bindable
  protected Video.Control mControl;

  /**
   * Device whose control list decides which buttons appear enabled; read back through getDevice.
   */
  @Bindable
  protected Video mDevice;

  /**
   * Views arrive already resolved from the inflated hierarchy; _localFieldCount tells the base
   * class how many observable fields it must track for change callbacks.
   */
  protected CinemaRemoteSatCableButtonsPageOneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout buttonContainer, Button guideButton, Button lastButton,
      ViewCinemaSourceButtonBinding sourceBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.guideButton = guideButton;
    this.lastButton = lastButton;
    this.sourceBar = sourceBar;
  }

  /**
   * Implementations decide whether storing the value also schedules a rebind.
   */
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
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static CinemaRemoteSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteSatCableButtonsPageOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteSatCableButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_sat_cable_buttons_page_one, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container and is
   * left detached.
   */
  @NonNull
  public static CinemaRemoteSatCableButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CinemaRemoteSatCableButtonsPageOneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CinemaRemoteSatCableButtonsPageOneBinding>inflateInternal(inflater, R.layout.cinema_remote_sat_cable_buttons_page_one, null, false, component);
  }

  /**
   * The view must have been inflated from the page-one layout, because the lookup is keyed by that
   * layout id.
   */
  public static CinemaRemoteSatCableButtonsPageOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CinemaRemoteSatCableButtonsPageOneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CinemaRemoteSatCableButtonsPageOneBinding)bind(component, view, R.layout.cinema_remote_sat_cable_buttons_page_one);
  }
}
