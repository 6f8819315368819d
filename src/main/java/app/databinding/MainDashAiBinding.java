/*
 * Declares the three views with ids in main_dash_ai as public fields, plus static factories that
 * inflate that layout or bind an existing view. The layout declares no variables, so the binding
 * only exposes the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_dash_ai, one row of the AI dashboard: icon and title inside the
 * background layout.
 */
public abstract class MainDashAiBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView title;

  /**
   * Parameters are alphabetical (icon, layout, title); the subclass maps each one to its slot.
   */
  protected MainDashAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, LinearLayout layout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.title = title;
  }

  /**
   * Uses DataBindingUtil's default component and forwards to the deprecated overload that takes
   * one.
   */
  @NonNull
  public static MainDashAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainDashAiBinding>inflateInternal(inflater, R.layout.main_dash_ai, root, attachToRoot, component);
  }

  /**
   * No parent and no attach, so the row's root gets no parent layout parameters.
   */
  @NonNull
  public static MainDashAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainDashAiBinding>inflateInternal(inflater, R.layout.main_dash_ai, null, false, component);
  }

  /**
   * Expects a view that was inflated from main_dash_ai.
   */
  public static MainDashAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (MainDashAiBinding)bind(component, view, R.layout.main_dash_ai);
  }
}
