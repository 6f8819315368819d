/*
 * Declares the binding type for the restrict settings layout, whose content comes from an included
 * layout exposed as the nested layoutRestrictSettings binding. The implementation pushes progress
 * and texts into the included layout through that field. Inflate overloads without a component add
 * DataBindingUtil's default component and forward to deprecated ones that inflate
 * R.layout.fragment_restrict_settings. bind wraps a view already inflated from that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for fragment_restrict_settings. Its content is the included view_restrict_device
 * layout, exposed as a nested binding.
 */
public abstract class FragmentRestrictSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ViewRestrictDeviceBinding layoutRestrictSettings;

  protected FragmentRestrictSettingsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewRestrictDeviceBinding layoutRestrictSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the nested binding stays the same object for the life of this one.
    // The implementation observes it and forwards invalidation, pending-binding checks and the
    // lifecycle owner to it.
    this.layoutRestrictSettings = layoutRestrictSettings;
  }

  @NonNull
  public static FragmentRestrictSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRestrictSettingsBinding>inflateInternal(inflater, R.layout.fragment_restrict_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRestrictSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRestrictSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to place the root.
    return ViewDataBinding.<FragmentRestrictSettingsBinding>inflateInternal(inflater, R.layout.fragment_restrict_settings, null, false, component);
  }

  public static FragmentRestrictSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRestrictSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRestrictSettingsBinding)bind(component, view, R.layout.fragment_restrict_settings);
  }
}
