/*
 * Holds typed references to the customize-dashboard layout's views, including the included
 * progress bar and bottom divider button bindings, plus a mode variable read by the layout's
 * expressions. The static inflate and bind methods attach an instance to
 * R.layout.fragment_customize_dashboard. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that do the work. setMode is
 * abstract, so storing the mode and reacting to it is left to a subclass; getMode simply returns
 * the stored value.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.fragments.setup.touchscreen.CustomizeDashboardMode;

public abstract class FragmentCustomizeDashboardBinding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so these references stay valid for the
   * binding's lifetime.
   */
  @NonNull
  public final LinearLayout addNewBtn;

  @NonNull
  public final AppCompatTextView assignedToTv;

  /**
   * bottomDividerBtn and layoutProgress are bindings of included layouts, not views; call
   * getRoot() on them to reach their views.
   */
  @NonNull
  public final ViewBottomDividerButtonBinding bottomDividerBtn;

  @NonNull
  public final RelativeLayout buttonContainer;

  @NonNull
  public final AppCompatTextView changeRoomTv;

  @NonNull
  public final RecyclerView deviceTypesRv;

  @NonNull
  public final RelativeLayout devicesContainer;

  /**
   * The subclass shows or hides divider, header, buttonContainer and the bottom button together
   * according to mode. The other views here are not touched by it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ViewSetupProgressBarBinding layoutProgress;

  @NonNull
  public final AppCompatTextView noDevicesTv;

  @NonNull
  public final AppCompatTextView resetBtn;

  /**
   * Backing field of the bindable mode property. It stays null until setMode is called.
   */
  @Bindable
  protected CustomizeDashboardMode mMode;

  protected FragmentCustomizeDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout addNewBtn, AppCompatTextView assignedToTv,
      ViewBottomDividerButtonBinding bottomDividerBtn, RelativeLayout buttonContainer,
      AppCompatTextView changeRoomTv, RecyclerView deviceTypesRv,
      RelativeLayout devicesContainer, View divider, LinearLayout header,
      ViewSetupProgressBarBinding layoutProgress, AppCompatTextView noDevicesTv,
      AppCompatTextView resetBtn) {
    // The subclass passes 2 as the local field count, one for each included binding it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewBtn = addNewBtn;
    this.assignedToTv = assignedToTv;
    this.bottomDividerBtn = bottomDividerBtn;
    this.buttonContainer = buttonContainer;
    this.changeRoomTv = changeRoomTv;
    this.deviceTypesRv = deviceTypesRv;
    this.devicesContainer = devicesContainer;
    this.divider = divider;
    this.header = header;
    this.layoutProgress = layoutProgress;
    this.noDevicesTv = noDevicesTv;
    this.resetBtn = resetBtn;
  }

  public abstract void setMode(@Nullable CustomizeDashboardMode mode);

  @Nullable
  public CustomizeDashboardMode getMode() {
    return mMode;
  }

  @NonNull
  public static FragmentCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customize_dashboard, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding typed as this class.
    return ViewDataBinding.<FragmentCustomizeDashboardBinding>inflateInternal(inflater, R.layout.fragment_customize_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root gets no layout parameters from a container
    // until it is added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object for
   * backwards compatibility
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_customize_dashboard, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCustomizeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomizeDashboardBinding>inflateInternal(inflater, R.layout.fragment_customize_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentCustomizeDashboardBinding bind(@NonNull View view) {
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
  public static FragmentCustomizeDashboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding found for this view and layout id to this type.
    return (FragmentCustomizeDashboardBinding)bind(component, view, R.layout.fragment_customize_dashboard);
  }
}
