/*
 * Declares the views and bindable variables of the view_video_source_text_button layout: one
 * Button, plus a Video device and a button text. Static inflate and bind factories create the
 * concrete binding through ViewDataBinding, using DataBindingUtil's default component unless one
 * is passed. The setters are abstract so the concrete subclass can set its dirty bits and schedule
 * a rebind. The getters return the last value stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.Video;

public abstract class ViewVideoSourceTextButtonBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button button;
  // variables
  @Bindable protected Video mDevice;
  /**
   * Both fields are written by the subclass setters and read in its executeBindings; a null text
   * or device is accepted.
   */
  @Bindable protected String mButtonText;

  protected ViewVideoSourceTextButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setDevice(@Nullable Video Device);

  @Nullable
  public Video getDevice() {
    return mDevice;
  }

  public abstract void setButtonText(@Nullable String ButtonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  @NonNull
  public static ViewVideoSourceTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component; with attachToRoot true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSourceTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewVideoSourceTextButtonBinding>inflateInternal(inflater, R.layout.view_video_source_text_button, root, attachToRoot, component);
  }

  @NonNull
  public static ViewVideoSourceTextButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewVideoSourceTextButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the view detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ViewVideoSourceTextButtonBinding>inflateInternal(inflater, R.layout.view_video_source_text_button, null, false, component);
  }

  public static ViewVideoSourceTextButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewVideoSourceTextButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view of this layout; the cast relies on the layout id belonging to
    // this binding type.
    return (ViewVideoSourceTextButtonBinding)bind(component, view, R.layout.view_video_source_text_button);
  }
}
