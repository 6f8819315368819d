/*
 * Declares the button_dashboard binding: two view fields for the image and its container, plus
 * three bindable values (an active flag, a label and an image) that the layout's expressions read.
 * Callers change those values through the abstract setters. The subclass implements each setter by
 * marking a dirty bit and scheduling a rebind. The getters return the last value stored, and
 * static inflate and bind methods create or attach the binding with DataBindingUtil's default
 * component.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class ButtonDashboardBinding extends ViewDataBinding {
  @NonNull
  public final GifImageView btnImage;

  @NonNull
  public final RelativeLayout container;

  /**
   * Null is allowed; the concrete binding unboxes this value with safeUnbox, so null behaves like
   * false.
   */
  @Bindable
  protected Boolean mActiveBubble;

  @Bindable
  protected String mButtonText;

  /**
   * Null selects the no-image state in the concrete binding, which hides the image view and gives
   * the label a large start padding.
   */
  @Bindable
  protected Drawable mButtonImage;

  protected ButtonDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GifImageView btnImage, RelativeLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnImage = btnImage;
    this.container = container;
  }

  /**
   * The setters are abstract so the concrete class can pair each store with its own dirty bit and
   * property notification.
   */
  public abstract void setActiveBubble(@Nullable Boolean activeBubble);

  @Nullable
  public Boolean getActiveBubble() {
    return mActiveBubble;
  }

  public abstract void setButtonText(@Nullable String buttonText);

  @Nullable
  public String getButtonText() {
    return mButtonText;
  }

  public abstract void setButtonImage(@Nullable Drawable buttonImage);

  @Nullable
  public Drawable getButtonImage() {
    return mButtonImage;
  }

  @NonNull
  public static ButtonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ButtonDashboardBinding>inflateInternal(inflater, R.layout.button_dashboard, parent, attachToParent, component);
  }

  @NonNull
  public static ButtonDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ButtonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ButtonDashboardBinding>inflateInternal(inflater, R.layout.button_dashboard, null, false, component);
  }

  public static ButtonDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ButtonDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ButtonDashboardBinding)bind(component, view, R.layout.button_dashboard);
  }
}
