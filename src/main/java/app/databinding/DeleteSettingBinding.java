/*
 * Provides a binding for the delete_setting layout that exposes one Button, plus static factories
 * that inflate the layout or bind to a view inflated from it. Every overload ends in a
 * ViewDataBinding call with R.layout.delete_setting. A subclass hands the located button to the
 * protected constructor, which stores it once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class DeleteSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button delete;

  /**
   * Takes the button as given; this class neither finds it nor checks it.
   */
  protected DeleteSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button delete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
  }

  @NonNull
  public static DeleteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeleteSettingBinding>inflateInternal(inflater, R.layout.delete_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DeleteSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeleteSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller must place the returned root view
    // in a hierarchy.
    return ViewDataBinding.<DeleteSettingBinding>inflateInternal(inflater, R.layout.delete_setting, null, false, component);
  }

  public static DeleteSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeleteSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only if the lookup returns a binding of this class for the given view.
    return (DeleteSettingBinding)bind(component, view, R.layout.delete_setting);
  }
}
