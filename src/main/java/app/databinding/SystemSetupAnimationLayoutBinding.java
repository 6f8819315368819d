/*
 * Exposes the three views of the system_setup_animation_layout layout as final fields and supplies
 * static factories to inflate that layout or attach to an existing view tree. The no-component
 * overloads pass DataBindingUtil's default component on to the deprecated overloads. Those
 * overloads hand the layout id to ViewDataBinding's inflateInternal or bind, which build the
 * concrete subclass that fills the fields through the protected constructor. The class declares no
 * binding variables, so the fields are the only way to reach the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class SystemSetupAnimationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView joshLogo;

  @NonNull
  public final TextView joshTv;

  @NonNull
  public final MotionLayout motion;

  /**
   * _localFieldCount is passed on to ViewDataBinding as the number of observed fields; the view
   * references are set once here and never change.
   */
  protected SystemSetupAnimationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView joshLogo, TextView joshTv, MotionLayout motion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.joshLogo = joshLogo;
    this.joshTv = joshTv;
    this.motion = motion;
  }

  @NonNull
  public static SystemSetupAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SystemSetupAnimationLayoutBinding>inflateInternal(inflater, R.layout.system_setup_animation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSetupAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupAnimationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the root view gets no layout parameters from a parent.
    return ViewDataBinding.<SystemSetupAnimationLayoutBinding>inflateInternal(inflater, R.layout.system_setup_animation_layout, null, false, component);
  }

  public static SystemSetupAnimationLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSetupAnimationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of system_setup_animation_layout; the result is cast to this type.
    return (SystemSetupAnimationLayoutBinding)bind(component, view, R.layout.system_setup_animation_layout);
  }
}
