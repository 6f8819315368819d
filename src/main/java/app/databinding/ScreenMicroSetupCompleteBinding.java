/*
 * Wraps the setup-complete screen and exposes its device image view. The inflate overloads build
 * the view tree from R.layout.screen_micro_setup_complete, with or without a parent, and the bind
 * overloads wrap a tree that is already inflated. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(), so every path ends in inflateInternal or the runtime's
 * bind for this one layout id and returns the subclass that the runtime creates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for the screen_micro_setup_complete layout. SetupComplete loads the device image.
 */
public abstract class ScreenMicroSetupCompleteBinding extends ViewDataBinding {
  /**
   * Final and never null once built; it holds the view with id device_image, taken from slot 1 of
   * the mapped bindings.
   */
  @NonNull
  public final AppCompatImageView deviceImage;

  /**
   * The one view reference comes from the subclass; the local field count is passed straight to
   * ViewDataBinding.
   */
  protected ScreenMicroSetupCompleteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deviceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deviceImage = deviceImage;
  }

  @NonNull
  public static ScreenMicroSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The component comes from DataBindingUtil.getDefaultComponent(); with none set it is null and
    // the layout still inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMicroSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<ScreenMicroSetupCompleteBinding>inflateInternal(inflater, R.layout.screen_micro_setup_complete, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenMicroSetupCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, through the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenMicroSetupCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params of the layout's root element are not applied.
    return ViewDataBinding.<ScreenMicroSetupCompleteBinding>inflateInternal(inflater, R.layout.screen_micro_setup_complete, null, false, component);
  }

  public static ScreenMicroSetupCompleteBinding bind(@NonNull View view) {
    // Uses the default component; the view must be the root of this layout for the cast below to
    // hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenMicroSetupCompleteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the screen_micro_setup_complete layout.
    return (ScreenMicroSetupCompleteBinding)bind(component, view, R.layout.screen_micro_setup_complete);
  }
}
