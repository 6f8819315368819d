/*
 * Exposes the single ViewPager of the system_setup_flow layout and supplies static factories that
 * inflate that layout or attach to an existing view tree. The no-component overloads pass
 * DataBindingUtil's default component on to the deprecated overloads, which hand the layout id to
 * ViewDataBinding's inflateInternal or bind. The concrete subclass fills viewPager through the
 * protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public abstract class SystemSetupFlowBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager viewPager;

  /**
   * The pager reference is set once here; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected SystemSetupFlowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
  }

  @NonNull
  public static SystemSetupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<SystemSetupFlowBinding>inflateInternal(inflater, R.layout.system_setup_flow, root, attachToRoot, component);
  }

  @NonNull
  public static SystemSetupFlowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SystemSetupFlowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with no attaching leaves the root view without layout parameters from a
    // parent.
    return ViewDataBinding.<SystemSetupFlowBinding>inflateInternal(inflater, R.layout.system_setup_flow, null, false, component);
  }

  public static SystemSetupFlowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SystemSetupFlowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of system_setup_flow, otherwise the cast or the lookup fails.
    return (SystemSetupFlowBinding)bind(component, view, R.layout.system_setup_flow);
  }
}
