/*
 * Abstract binding for the select-area screen. Its static inflate and bind helpers resolve the
 * fragment_select_area layout through ViewDataBinding and return it as this type. The overloads
 * without a component argument use DataBindingUtil's default component, while the deprecated ones
 * take an explicit one.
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
 * Binding for fragment_select_area. Its content is the included view_restrict_device
 * layout, exposed as a nested binding.
 */
public abstract class FragmentSelectAreaBinding extends ViewDataBinding {
  @NonNull
  public final ViewRestrictDeviceBinding layoutSelectArea;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged. The implementation passes 1, for its
   * only observed field, the nested binding.
   */
  protected FragmentSelectAreaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewRestrictDeviceBinding layoutSelectArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSelectArea = layoutSelectArea;
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new tree is not added
    // to it.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSelectAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<FragmentSelectAreaBinding>inflateInternal(inflater, R.layout.fragment_select_area, null, false, component);
  }

  public static FragmentSelectAreaBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated; it is expected to come from
    // fragment_select_area.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSelectAreaBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSelectAreaBinding)bind(component, view, R.layout.fragment_select_area);
  }
}
