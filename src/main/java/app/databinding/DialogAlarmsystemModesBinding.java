/*
 * Typed access to dialog_alarmsystem_modes through the title TextView, the modes RecyclerView and
 * the included cancel button binding, plus one bindable variable, parentView. The field is held
 * here, and setParentView is left abstract so the implementation can mark the binding dirty and
 * notify listeners when it changes. The inflate and bind overloads reach ViewDataBinding with
 * R.layout.dialog_alarmsystem_modes, using DataBindingUtil's default component when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

/**
 * Binding for dialog_alarmsystem_modes: the alarm system name, its list of modes and a cancel
 * button, on a panel that blurs parentView.
 */
public abstract class DialogAlarmsystemModesBinding extends ViewDataBinding {
  /**
   * cancel is a nested binding for an included layout, not a view; its view is reached through its
   * getRoot().
   */
  @NonNull
  public final ButtonStandardBinding cancel;

  @NonNull
  public final RecyclerView modesRv;

  @NonNull
  public final TextView title;

  /**
   * Holds the last value given to setParentView, and is null until one is set.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The three views arrive in field order, and the implementation reads them from slots 2, 4 and
   * 3.
   */
  protected DialogAlarmsystemModesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonStandardBinding cancel, RecyclerView modesRv, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.modesRv = modesRv;
    this.title = title;
  }

  /**
   * The implementation stores the value in mParentView and requests a rebind; getParentView reads
   * the field directly.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static DialogAlarmsystemModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsystemModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmsystemModesBinding>inflateInternal(inflater, R.layout.dialog_alarmsystem_modes, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAlarmsystemModesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAlarmsystemModesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogAlarmsystemModesBinding>inflateInternal(inflater, R.layout.dialog_alarmsystem_modes, null, false, component);
  }

  public static DialogAlarmsystemModesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAlarmsystemModesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogAlarmsystemModesBinding)bind(component, view, R.layout.dialog_alarmsystem_modes);
  }
}
