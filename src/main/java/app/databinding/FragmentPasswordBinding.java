/*
 * Declares the binding type for the PIN dialog layout, the views it exposes and the bindable
 * parentView variable. Views arrive through the constructor as final fields, while parentView is
 * written only by the implementation's setParentView and read back through getParentView. The
 * non-deprecated static inflate and bind methods add DataBindingUtil's default component and
 * delegate. The deprecated ones inflate or bind R.layout.fragment_password through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.widget.NumPadView;

/**
 * Binding for fragment_password, the PIN dialog: help texts, the masked PIN, the number pad
 * and the cancel and enter buttons. parentView is the view behind the dialog.
 */
public abstract class FragmentPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button enter;

  @NonNull
  public final TextView helpSubtext;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView hiddenPin;

  @NonNull
  public final NumPadView numPadView;

  @NonNull
  public final FrameLayout pinContainer;

  @NonNull
  public final LinearLayout pinDialog;

  @Bindable
  protected ViewGroup mParentView;

  protected FragmentPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancel, Button enter, TextView helpSubtext, TextView helpText, TextView hiddenPin,
      NumPadView numPadView, FrameLayout pinContainer, LinearLayout pinDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.enter = enter;
    this.helpSubtext = helpSubtext;
    this.helpText = helpText;
    this.hiddenPin = hiddenPin;
    this.numPadView = numPadView;
    this.pinContainer = pinContainer;
    this.pinDialog = pinDialog;
  }

  /**
   * This is left abstract so the implementation can also set its dirty bit and notify listeners
   * whenever the value changes.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    // Returns whatever setParentView last stored, or null before any call.
    return mParentView;
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true. If root is null, the view comes
    // back unattached.
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPasswordBinding>inflateInternal(inflater, R.layout.fragment_password, null, false, component);
  }

  public static FragmentPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_password instead of inflating a new one.
    return (FragmentPasswordBinding)bind(component, view, R.layout.fragment_password);
  }
}
