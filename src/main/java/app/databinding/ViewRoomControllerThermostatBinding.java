/*
 * Exposes the container, range text and thermostat image of the view_room_controller_thermostat
 * layout, plus a bindable parent ViewGroup. The static inflate and bind methods are the only way
 * to get an instance. Each one hands this layout's id to the data binding base class, which
 * returns the concrete subclass. That subclass sets the final view fields through the protected
 * constructor and supplies setParentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ViewRoomControllerThermostatBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final AppCompatTextView rangeTv;

  @NonNull
  public final GifImageView thermostatImage;

  /**
   * Stays null until the subclass's setParentView stores a value; getParentView simply returns it.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The parameter order (container, rangeTv, thermostatImage) is what subclasses must follow when
   * casting their bound views, or construction fails with a ClassCastException.
   */
  protected ViewRoomControllerThermostatBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout container, AppCompatTextView rangeTv,
      GifImageView thermostatImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rangeTv = rangeTv;
    this.thermostatImage = thermostatImage;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; otherwise root is used only
   * for layout parameters.
   */
  @NonNull
  public static ViewRoomControllerThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_thermostat, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRoomControllerThermostatBinding>inflateInternal(inflater, R.layout.view_room_controller_thermostat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller decides where the returned root
   * view goes.
   */
  @NonNull
  public static ViewRoomControllerThermostatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_room_controller_thermostat, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewRoomControllerThermostatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRoomControllerThermostatBinding>inflateInternal(inflater, R.layout.view_room_controller_thermostat, null, false, component);
  }

  /**
   * Expects the root view of a view_room_controller_thermostat layout, since the base bind looks
   * the binding up by that layout id before the cast.
   */
  public static ViewRoomControllerThermostatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewRoomControllerThermostatBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewRoomControllerThermostatBinding)bind(component, view, R.layout.view_room_controller_thermostat);
  }
}
