/*
 * Typed binding for the view_alarmsystem_mode layout, exposing five views by field and two
 * bindable variables, parentView and device, read through getters. The setters are abstract so the
 * concrete binding can record which variable changed and schedule a rebind. The inflate and bind
 * overloads all pass the view_alarmsystem_mode resource to ViewDataBinding, which builds the
 * concrete binding.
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
import app.data.model.device.types.AlarmSystem;

public abstract class ViewAlarmsystemModeBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RelativeLayout iconContainer;

  @NonNull
  public final LinearLayout modeContainer;

  @NonNull
  public final ImageView modeIcon;

  @NonNull
  public final AppCompatTextView modeText;

  @Bindable
  protected ViewGroup mParentView;

  @Bindable
  protected AlarmSystem mDevice;

  protected ViewAlarmsystemModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout container, RelativeLayout iconContainer, LinearLayout modeContainer,
      ImageView modeIcon, AppCompatTextView modeText) {
    // _localFieldCount is the number of observed local fields; the concrete class passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iconContainer = iconContainer;
    this.modeContainer = modeContainer;
    this.modeIcon = modeIcon;
    this.modeText = modeText;
  }

  /**
   * Subclasses must store the value and mark it dirty; a plain field write would not refresh the
   * views.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  public abstract void setDevice(@Nullable AlarmSystem device);

  @Nullable
  public AlarmSystem getDevice() {
    return mDevice;
  }

  @NonNull
  public static ViewAlarmsystemModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlarmsystemModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<ViewAlarmsystemModeBinding>inflateInternal(inflater, R.layout.view_alarmsystem_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAlarmsystemModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAlarmsystemModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is a detached root without parent layout parameters.
    return ViewDataBinding.<ViewAlarmsystemModeBinding>inflateInternal(inflater, R.layout.view_alarmsystem_mode, null, false, component);
  }

  public static ViewAlarmsystemModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAlarmsystemModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an inflated view_alarmsystem_mode layout.
    return (ViewAlarmsystemModeBinding)bind(component, view, R.layout.view_alarmsystem_mode);
  }
}
