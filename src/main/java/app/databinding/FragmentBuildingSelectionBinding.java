/*
 * Exposes the fragment_building_selection layout's list through the serversList field, and offers
 * static inflate and bind entry points for it. The overloads without a component fill in
 * DataBindingUtil's default one and forward to the deprecated overloads. Those pass
 * R.layout.fragment_building_selection to ViewDataBinding. A subclass finds the RecyclerView in
 * the inflated tree and supplies it to the protected constructor.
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

/**
 * Binding for fragment_building_selection. The root is the list of buildings.
 */
public abstract class FragmentBuildingSelectionBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView serversList;

  protected FragmentBuildingSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView serversList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.serversList = serversList;
  }

  @NonNull
  public static FragmentBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is also added to that parent.
    // The binding is returned either way.
    return ViewDataBinding.<FragmentBuildingSelectionBinding>inflateInternal(inflater, R.layout.fragment_building_selection, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBuildingSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBuildingSelectionBinding>inflateInternal(inflater, R.layout.fragment_building_selection, null, false, component);
  }

  public static FragmentBuildingSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBuildingSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_building_selection. The layout id selects which
    // binding is built for that view.
    return (FragmentBuildingSelectionBinding)bind(component, view, R.layout.fragment_building_selection);
  }
}
