/*
 * Declares the views and bindable properties of the device-restriction screen for its concrete
 * binding to fill and drive. Ten final fields hold views, and layoutProgress is the nested binding
 * of an included progress-bar layout. Six @Bindable fields hold texts, a progress value and a
 * parent ViewGroup. Their abstract setters are left to the subclass, and their getters return
 * whatever was last stored. The static inflate and bind overloads all pass
 * R.layout.view_restrict_device to ViewDataBinding. They use DataBindingUtil's default component
 * when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import eightbitlab.com.blurview.BlurView;

public abstract class ViewRestrictDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView acceptBtn;

  @NonNull
  public final AppCompatTextView declineBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final BlurView iconBackground;

  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final LinearLayout layoutDeviceInformation;

  /**
   * A full binding, not a view, because the progress bar comes from an included layout; its own
   * properties are set through it.
   */
  @NonNull
  public final ViewSetupProgressBarBinding layoutProgress;

  @NonNull
  public final RelativeLayout layoutRestrictDevice;

  @NonNull
  public final TextView summary;

  @NonNull
  public final TextView title;

  @Bindable
  protected String mAcceptBtnText;

  @Bindable
  protected String mRestrictionTitle;

  @Bindable
  protected Integer mSetupProgress;

  @Bindable
  protected String mDeclineBtnText;

  /**
   * This holds a ViewGroup, not text; the subclass uses it to drive the blur on the icon
   * background.
   */
  @Bindable
  protected ViewGroup mParentView;

  @Bindable
  protected String mRestrictionSummary;

  protected ViewRestrictDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView acceptBtn, AppCompatTextView declineBtn, ImageView icon,
      BlurView iconBackground, LinearLayout layoutButtons, LinearLayout layoutDeviceInformation,
      ViewSetupProgressBarBinding layoutProgress, RelativeLayout layoutRestrictDevice,
      TextView summary, TextView title) {
    // The count passed up reserves observed-field slots; the subclass passes 1 for the nested
    // progress binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.declineBtn = declineBtn;
    this.icon = icon;
    this.iconBackground = iconBackground;
    this.layoutButtons = layoutButtons;
    this.layoutDeviceInformation = layoutDeviceInformation;
    this.layoutProgress = layoutProgress;
    this.layoutRestrictDevice = layoutRestrictDevice;
    this.summary = summary;
    this.title = title;
  }

  /**
   * The subclass stores the value, marks it dirty and schedules a rebind; a later pass applies it
   * to the views.
   */
  public abstract void setAcceptBtnText(@Nullable String acceptBtnText);

  @Nullable
  public String getAcceptBtnText() {
    // Returns the stored value even if the rebind that shows it on screen has not run yet.
    return mAcceptBtnText;
  }

  public abstract void setRestrictionTitle(@Nullable String restrictionTitle);

  @Nullable
  public String getRestrictionTitle() {
    return mRestrictionTitle;
  }

  /**
   * An Integer rather than an int, so null can be stored and is forwarded unchanged to the
   * progress binding.
   */
  public abstract void setSetupProgress(@Nullable Integer setupProgress);

  @Nullable
  public Integer getSetupProgress() {
    return mSetupProgress;
  }

  public abstract void setDeclineBtnText(@Nullable String declineBtnText);

  @Nullable
  public String getDeclineBtnText() {
    return mDeclineBtnText;
  }

  /**
   * Setting this triggers the subclass's blur binding on the icon background.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  public abstract void setRestrictionSummary(@Nullable String restrictionSummary);

  @Nullable
  public String getRestrictionSummary() {
    return mRestrictionSummary;
  }

  @NonNull
  public static ViewRestrictDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null when none has been registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRestrictDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only contributes layout parameters to the returned view.
    return ViewDataBinding.<ViewRestrictDeviceBinding>inflateInternal(inflater, R.layout.view_restrict_device, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRestrictDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRestrictDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the inflated root is neither attached nor sized by a container.
    return ViewDataBinding.<ViewRestrictDeviceBinding>inflateInternal(inflater, R.layout.view_restrict_device, null, false, component);
  }

  @NonNull
  public static ViewRestrictDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewRestrictDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a view_restrict_device layout for the cast to hold.
    return (ViewRestrictDeviceBinding)bind(component, view, R.layout.view_restrict_device);
  }
}
