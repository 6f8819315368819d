/*
 * Abstract binding for the dialog_alarmsystem_bypass layout. It exposes the title and subtext, the
 * active-sensors list and its container, the cancel row, the BlurView container and two included
 * standard-button bindings, bypass and cancel. A bindable parentView is kept for subclasses and
 * set through the abstract setParentView. The static inflate and bind overloads use this layout id
 * and fall back to DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import eightbitlab.com.blurview.BlurView;

public abstract class DialogAlarmsystemBypassBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeSensorsLayout;

  @NonNull
  public final RecyclerView activeSensorsRv;

  @NonNull
  public final BlurView alarmsystemBypassContainer;

  /**
   * bypass and cancel are bindings of the included button layout, not plain views, so their inner
   * views are reached through their own fields.
   */
  @NonNull
  public final ButtonStandardBinding bypass;

  @NonNull
  public final ButtonStandardBinding cancel;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  /**
   * Holds the value from setParentView; getParentView returns it unchanged, and it may be null.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The two included button bindings arrive already built, alongside the plain views, and are
   * stored as final fields.
   */
  protected DialogAlarmsystemBypassBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeSensorsLayout, RecyclerView activeSensorsRv,
      BlurView alarmsystemBypassContainer, ButtonStandardBinding bypass, ButtonStandardBinding cancel,
      LinearLayout cancelLayout, TextView subtext, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeSensorsLayout = activeSensorsLayout;
    this.activeSensorsRv = activeSensorsRv;
    this.alarmsystemBypassContainer = alarmsystemBypassContainer;
    this.bypass = bypass;
    this.cancel = cancel;
    this.cancelLayout = cancelLayout;
    this.subtext = subtext;
    this.title = title;
  }

  /**
   * Abstract: the concrete binding decides how parentView is stored and when it is applied.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * With attachToRoot true the dialog view is added under root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogAlarmsystemBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsystemBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmsystemBypassBinding>inflateInternal(inflater, R.layout.dialog_alarmsystem_bypass, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout parameters of the layout's root element are not
   * applied.
   */
  @NonNull
  public static DialogAlarmsystemBypassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsystemBypassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmsystemBypassBinding>inflateInternal(inflater, R.layout.dialog_alarmsystem_bypass, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, and casts the
   * result to this type.
   */
  public static DialogAlarmsystemBypassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmsystemBypassBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlarmsystemBypassBinding)bind(component, view, R.layout.dialog_alarmsystem_bypass);
  }
}
