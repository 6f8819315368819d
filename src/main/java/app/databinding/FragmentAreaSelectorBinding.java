/*
 * Declares the area selector screen's binding with three final view references: the
 * device-selector include, the area tree RecyclerView and the progress-bar include. The static
 * inflate and bind factories build the concrete binding for R.layout.fragment_area_selector.
 * Overloads without a component pass DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentAreaSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ViewDeviceSelectorBinding allDevicesSelector;

  @NonNull
  public final RecyclerView areaTreeSelector;

  @NonNull
  public final ViewSetupProgressBarBinding layoutProgress;

  /**
   * Each field is set once here. _localFieldCount tells the superclass how many observed fields to
   * track.
   */
  protected FragmentAreaSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDeviceSelectorBinding allDevicesSelector, RecyclerView areaTreeSelector,
      ViewSetupProgressBarBinding layoutProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allDevicesSelector = allDevicesSelector;
    this.areaTreeSelector = areaTreeSelector;
    this.layoutProgress = layoutProgress;
  }

  /**
   * attachToParent decides whether the inflated root is added to parent; parent still supplies the
   * layout params either way.
   */
  @NonNull
  public static FragmentAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaSelectorBinding>inflateInternal(inflater, R.layout.fragment_area_selector, parent, attachToParent, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  @NonNull
  public static FragmentAreaSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAreaSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAreaSelectorBinding>inflateInternal(inflater, R.layout.fragment_area_selector, null, false, component);
  }

  /**
   * For a view already inflated from fragment_area_selector.
   */
  public static FragmentAreaSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAreaSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; a view from another layout cannot produce
    // this type.
    return (FragmentAreaSelectorBinding)bind(component, view, R.layout.fragment_area_selector);
  }
}
