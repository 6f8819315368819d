/*
 * Abstract data-binding base for the generic settings layout, exposing its area text view and
 * static factories. Each inflate overload inflates that one layout through
 * ViewDataBinding.inflateInternal, and the short forms pass DataBindingUtil's default component.
 * bind attaches to an already inflated view, while GenericSettingsBindingImpl does the view
 * mapping and rebinding.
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

import app.R;

public abstract class GenericSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView area;

  protected GenericSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView area) {
    // _localFieldCount is passed through to ViewDataBinding and sets how many observable fields a
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
  }

  @NonNull
  public static GenericSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GenericSettingsBinding>inflateInternal(inflater, R.layout.generic_settings, root, attachToRoot, component);
  }

  @NonNull
  public static GenericSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated unattached, because the component overload passes null
    // and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GenericSettingsBinding>inflateInternal(inflater, R.layout.generic_settings, null, false, component);
  }

  public static GenericSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (GenericSettingsBinding)bind(component, view, R.layout.generic_settings);
  }
}
