/*
 * Gives typed access to the navigation host container of dialog_touchscreen_generic, and holds the
 * bindable parentView that its blurred root is computed against. Static factories inflate the
 * layout or wrap an existing view through ViewDataBinding with
 * R.layout.dialog_touchscreen_generic. The implementation provides setParentView, which stores the
 * value and schedules the blur update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.R;

/**
 * Binding for dialog_touchscreen_generic: a panel that blurs parentView and holds the dialog's
 * own navigation host.
 */
public abstract class DialogTouchscreenGenericBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView dialogNavHost;

  /**
   * Bindable, so each write through setParentView is reported as a property change.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * The navigation host is looked up by the subclass; _localFieldCount is 0 because no fields are
   * observed.
   */
  protected DialogTouchscreenGenericBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView dialogNavHost) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogNavHost = dialogNavHost;
  }

  /**
   * Implementations store the value and request a rebind so that the blur is recomputed.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  /**
   * Returns null until setParentView has been called.
   */
  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  /**
   * If attachToRoot is true the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static DialogTouchscreenGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component in place of the default one.
   */
  @NonNull
  @Deprecated
  public static DialogTouchscreenGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTouchscreenGenericBinding>inflateInternal(inflater, R.layout.dialog_touchscreen_generic, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTouchscreenGenericBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  @Deprecated
  public static DialogTouchscreenGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogTouchscreenGenericBinding>inflateInternal(inflater, R.layout.dialog_touchscreen_generic, null, false, component);
  }

  /**
   * Wraps an existing view inflated from dialog_touchscreen_generic instead of inflating a new
   * one.
   */
  public static DialogTouchscreenGenericBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTouchscreenGenericBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTouchscreenGenericBinding)bind(component, view, R.layout.dialog_touchscreen_generic);
  }
}
