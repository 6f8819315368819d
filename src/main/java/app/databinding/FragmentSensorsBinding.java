/*
 * Holds the fragment_sensors layout's modes LinearLayout and rooms RecyclerView as final fields.
 * The inflate and bind factories pass R.layout.fragment_sensors to ViewDataBinding, which creates
 * the concrete subclass, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentSensorsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout modesLayout;

  @NonNull
  public final RecyclerView roomsRv;

  /**
   * Stores views that the subclass has already resolved. The concrete class passes 0 for
   * _localFieldCount because this layout observes nothing.
   */
  protected FragmentSensorsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout modesLayout, RecyclerView roomsRv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modesLayout = modesLayout;
    this.roomsRv = roomsRv;
  }

  @NonNull
  public static FragmentSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. When attachToRoot is true, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the fragment_sensors layout id, which decides the binding type that is returned.
    return ViewDataBinding.<FragmentSensorsBinding>inflateInternal(inflater, R.layout.fragment_sensors, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSensorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentSensorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root element's layout params are ignored, and the caller must add the
    // returned root to a parent itself.
    return ViewDataBinding.<FragmentSensorsBinding>inflateInternal(inflater, R.layout.fragment_sensors, null, false, component);
  }

  public static FragmentSensorsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentSensorsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_sensors.
    return (FragmentSensorsBinding)bind(component, view, R.layout.fragment_sensors);
  }
}
