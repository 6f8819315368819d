/*
 * Holds typed references to the views of the choose-default-screen layout and exposes a parentView
 * variable that the layout's expressions read. Static inflate and bind methods create or attach an
 * instance from R.layout.fragment_choose_default_screen. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, which do the
 * actual work. setParentView is abstract, so storing the value and applying it to the views falls
 * to a subclass, while getParentView only returns what was stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import eightbitlab.com.blurview.BlurView;

public abstract class FragmentChooseDefaultScreenBinding extends ViewDataBinding {
  /**
   * area, homeScreen and scenes are bindings of included option layouts, not plain views, so their
   * text is set through their setScreenTitle and setScreenSummary methods and their views are
   * reached through getRoot().
   */
  @NonNull
  public final ViewDefaultScreenOptionBinding area;

  /**
   * These fields are final and assigned only in the constructor, so a caller may keep these
   * references for the life of the binding.
   */
  @NonNull
  public final BlurView blurArea;

  @NonNull
  public final BlurView blurHomeScreen;

  @NonNull
  public final BlurView blurScenes;

  @NonNull
  public final ViewDefaultScreenOptionBinding homeScreen;

  @NonNull
  public final ViewSetupProgressBarBinding layoutProgress;

  @NonNull
  public final LinearLayout layoutScreenSelect;

  @NonNull
  public final ViewDefaultScreenOptionBinding scenes;

  /**
   * Backing field of the bindable parentView property. It stays null until setParentView is
   * called, and getParentView returns it unchanged.
   */
  @Bindable
  protected ViewGroup mParentView;

  protected FragmentChooseDefaultScreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewDefaultScreenOptionBinding area, BlurView blurArea,
      BlurView blurHomeScreen, BlurView blurScenes, ViewDefaultScreenOptionBinding homeScreen,
      ViewSetupProgressBarBinding layoutProgress, LinearLayout layoutScreenSelect,
      ViewDefaultScreenOptionBinding scenes) {
    // The local field count sizes the base class's table of watched fields. The subclass passes 4,
    // one for each included binding handled in its onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.blurArea = blurArea;
    this.blurHomeScreen = blurHomeScreen;
    this.blurScenes = blurScenes;
    this.homeScreen = homeScreen;
    this.layoutProgress = layoutProgress;
    this.layoutScreenSelect = layoutScreenSelect;
    this.scenes = scenes;
  }

  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static FragmentChooseDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. With attachToRoot false, the root only
    // supplies layout parameters and the inflated view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_default_screen, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<FragmentChooseDefaultScreenBinding>inflateInternal(inflater, R.layout.fragment_choose_default_screen, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseDefaultScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_choose_default_screen, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentChooseDefaultScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseDefaultScreenBinding>inflateInternal(inflater, R.layout.fragment_choose_default_screen, null, false, component);
  }

  @NonNull
  public static FragmentChooseDefaultScreenBinding bind(@NonNull View view) {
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
  public static FragmentChooseDefaultScreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The three-argument bind inherited from ViewDataBinding returns a general binding for the
    // view and layout id, so the result is cast to this type.
    return (FragmentChooseDefaultScreenBinding)bind(component, view, R.layout.fragment_choose_default_screen);
  }
}
