/*
 * Holds typed references to the two views of the demo-mode layout, a media3 PlayerView and a
 * TextView named noVideoText, and declares no binding variables. The static inflate and bind
 * methods create or attach an instance from R.layout.fragment_demo_mode. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import app.R;

public abstract class FragmentDemoModeBinding extends ViewDataBinding {
  /**
   * These fields are final and set only by the constructor, so the references stay fixed for the
   * life of the binding.
   */
  @NonNull
  public final TextView noVideoText;

  @NonNull
  public final PlayerView playerView;

  protected FragmentDemoModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView noVideoText, PlayerView playerView) {
    // The local field count comes from the caller and is passed straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.noVideoText = noVideoText;
    this.playerView = playerView;
  }

  @NonNull
  public static FragmentDemoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_demo_mode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDemoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDemoModeBinding>inflateInternal(inflater, R.layout.fragment_demo_mode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDemoModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_demo_mode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDemoModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view has no layout parameters from a parent until it is added
    // to one.
    return ViewDataBinding.<FragmentDemoModeBinding>inflateInternal(inflater, R.layout.fragment_demo_mode, null, false, component);
  }

  @NonNull
  public static FragmentDemoModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDemoModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the general binding found for this view and layout id to this type.
    return (FragmentDemoModeBinding)bind(component, view, R.layout.fragment_demo_mode);
  }
}
