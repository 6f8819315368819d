/*
 * Gives typed access to seven named views of the view_sensor layout: two RelativeLayouts, a
 * LinearLayout, two ImageViews and two text views. It also carries one bindable variable, the
 * parent ViewGroup. The static factories inflate or attach to the layout and return the concrete
 * subclass the data binding library picks for that layout id. The parent view is held in
 * mParentView and written only through the subclass's setParentView.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewSensorBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final LinearLayout sensorContainer;

  @NonNull
  public final ImageView sensorIcon;

  @NonNull
  public final ImageView stateIcon;

  @NonNull
  public final AppCompatTextView subtext;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Backs the parentView variable. It is read through getParentView and written only by the
   * subclass's setParentView, which can also be reached through setVariable with the variable's
   * id.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The view fields are final and set once here. container is a named child view, not the layout
   * root.
   */
  protected ViewSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout iconContainer, LinearLayout sensorContainer,
      ImageView sensorIcon, ImageView stateIcon, AppCompatTextView subtext,
      AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconContainer = iconContainer;
    this.sensorContainer = sensorContainer;
    this.sensorIcon = sensorIcon;
    this.stateIcon = stateIcon;
    this.subtext = subtext;
    this.text = text;
  }

  @Nullable
  public ViewGroup getParentView() {
    // Returns null until a parent view has been set.
    return mParentView;
  }

  /**
   * Abstract so the concrete binding decides how a new value is stored and whether a rebind
   * follows.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @NonNull
  public static ViewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component; attachToRoot true adds the inflated layout to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSensorBinding>inflateInternal(inflater, R.layout.view_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<ViewSensorBinding>inflateInternal(inflater, R.layout.view_sensor, null, false, component);
  }

  /**
   * Binds to a view already inflated from view_sensor instead of inflating a new one.
   */
  public static ViewSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSensorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSensorBinding)bind(component, view, R.layout.view_sensor);
  }
}
