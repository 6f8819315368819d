/*
 * Abstract binding for the device setup status layout. It keeps four views, one of them a
 * GifImageView, and a bindable JoshDeviceType that the concrete subclass uses to size the GIF.
 * Static inflate and bind factories add DataBindingUtil's default component and forward to
 * deprecated overloads that work on R.layout.fragment_device_setup_status.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.JoshDeviceType;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentDeviceSetupStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView actionTv;

  @NonNull
  public final AppCompatTextView descriptionTv;

  @NonNull
  public final GifImageView gifImage;

  @NonNull
  public final AppCompatTextView statusTv;

  /**
   * Null until setDeviceType runs. The subclass passes it, null or not, to isCoreOneDevice.
   */
  @Bindable
  protected JoshDeviceType mDeviceType;

  /**
   * The subclass supplies these views from array slots 3, 2, 1 and 4 in this parameter order, so
   * the order must match its casts.
   */
  protected FragmentDeviceSetupStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView actionTv, AppCompatTextView descriptionTv,
      GifImageView gifImage, AppCompatTextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionTv = actionTv;
    this.descriptionTv = descriptionTv;
    this.gifImage = gifImage;
    this.statusTv = statusTv;
  }

  /**
   * The subclass stores the type, sets dirty bit 0x1, notifies listeners and requests a rebind.
   */
  public abstract void setDeviceType(@Nullable JoshDeviceType deviceType);

  @Nullable
  public JoshDeviceType getDeviceType() {
    return mDeviceType;
  }

  @NonNull
  public static FragmentDeviceSetupStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSetupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller receives a view that still has to be
    // added to a parent.
    return ViewDataBinding.<FragmentDeviceSetupStatusBinding>inflateInternal(inflater, R.layout.fragment_device_setup_status, null, false, component);
  }

  @NonNull
  public static FragmentDeviceSetupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSetupStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root; otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentDeviceSetupStatusBinding>inflateInternal(inflater, R.layout.fragment_device_setup_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeviceSetupStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentDeviceSetupStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_device_setup_status and returns its binding cast to
    // this type.
    return (FragmentDeviceSetupStatusBinding)bind(component, view, R.layout.fragment_device_setup_status);
  }
}
