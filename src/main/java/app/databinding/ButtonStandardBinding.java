/*
 * Exposes the button_standard layout's two views and its three nullable variables: btnText,
 * drawableStart and drawableEnd. Each variable is set through an abstract setter, which
 * ButtonStandardBindingImpl overrides to store the value and schedule a rebind. The getters here
 * return the last stored value, which is null until set. The static inflate and bind forms work as
 * in the other button bindings, creating the binding from the button_standard layout id.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for button_standard: a container holding one button whose label and start/end drawables
 * come from three nullable variables. Most layouts use it as an include.
 */
public abstract class ButtonStandardBinding extends ViewDataBinding {
  /**
   * The view all three variables are applied to: its text and its start and end compound
   * drawables.
   */
  @NonNull
  public final MaterialButton button;

  /**
   * The root container; the Impl clears its tag once the views are mapped.
   */
  @NonNull
  public final FrameLayout buttonLayout;

  @Bindable
  protected String mBtnText;

  @Bindable
  protected Drawable mDrawableStart;

  @Bindable
  protected Drawable mDrawableEnd;

  /**
   * button and buttonLayout arrive already found by the subclass; this constructor only stores
   * them.
   */
  protected ButtonStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton button, FrameLayout buttonLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.buttonLayout = buttonLayout;
  }

  /**
   * In the Impl a new value reaches the button only on the next executeBindings, not during this
   * call.
   */
  public abstract void setBtnText(@Nullable String btnText);

  @Nullable
  public String getBtnText() {
    return mBtnText;
  }

  public abstract void setDrawableStart(@Nullable Drawable drawableStart);

  @Nullable
  public Drawable getDrawableStart() {
    return mDrawableStart;
  }

  public abstract void setDrawableEnd(@Nullable Drawable drawableEnd);

  @Nullable
  public Drawable getDrawableEnd() {
    return mDrawableEnd;
  }

  @NonNull
  public static ButtonStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ButtonStandardBinding>inflateInternal(inflater, R.layout.button_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ButtonStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonStandardBinding>inflateInternal(inflater, R.layout.button_standard, null, false, component);
  }

  public static ButtonStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonStandardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonStandardBinding)bind(component, view, R.layout.button_standard);
  }
}
