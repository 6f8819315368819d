/*
 * Declares the public view references and the bindable device type for a setup-success screen,
 * plus static factories that inflate that screen's layout or bind to an existing view. A subclass
 * passes the three views already cast and implements setDeviceType, which stores the value that
 * getDeviceType returns. The overloads without a component argument fill in DataBindingUtil's
 * default component, so every path ends in inflateInternal or bind with the same layout resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.JoshDeviceType;

public abstract class ScreenCoreOneSetupSuccessBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView centeredImage;

  @NonNull
  public final AppCompatTextView nanoDescriptionTv;

  @NonNull
  public final AppCompatTextView successTxt;

  /**
   * This is null until setDeviceType is called; the implementation treats null like any type that
   * is neither JOSH_NANO nor JOSH_CORE.
   */
  @Bindable
  protected JoshDeviceType mDeviceType;

  protected ScreenCoreOneSetupSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView centeredImage, AppCompatTextView nanoDescriptionTv,
      AppCompatTextView successTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centeredImage = centeredImage;
    this.nanoDescriptionTv = nanoDescriptionTv;
    this.successTxt = successTxt;
  }

  public abstract void setDeviceType(JoshDeviceType deviceType);

  @Nullable
  public JoshDeviceType getDeviceType() {
    return mDeviceType;
  }

  @NonNull
  public static ScreenCoreOneSetupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCoreOneSetupSuccessBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ScreenCoreOneSetupSuccessBinding>inflateInternal(inflater, R.layout.screen_core_one_setup_success, root, attachToRoot, component);
  }

  @NonNull
  public static ScreenCoreOneSetupSuccessBinding inflate(LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScreenCoreOneSetupSuccessBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ScreenCoreOneSetupSuccessBinding>inflateInternal(inflater, R.layout.screen_core_one_setup_success, null, false, component);
  }

  public static ScreenCoreOneSetupSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ScreenCoreOneSetupSuccessBinding bind(@NonNull View view, Object component) {
    // Casts the binding that ViewDataBinding finds or creates for the view under this layout id.
    return (ScreenCoreOneSetupSuccessBinding)bind(component, view, R.layout.screen_core_one_setup_success);
  }
}
