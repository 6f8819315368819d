/*
 * Gives typed access to the RecyclerView of the main_rooms_fragment layout and builds the binding,
 * either by inflating the layout or by binding a view that was inflated from it. The
 * non-deprecated factories pass DataBindingUtil's default component into the deprecated ones.
 * Those give the layout id to the ViewDataBinding base methods.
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
 * Binding for main_rooms_fragment. It exposes the list of floors and rooms.
 */
public abstract class MainRoomsFragmentBinding extends ViewDataBinding {
  /**
   * Final and set once, so the same RecyclerView serves the whole life of the binding.
   */
  @NonNull
  public final RecyclerView rows;

  protected MainRoomsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
  }

  @NonNull
  public static MainRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<MainRoomsFragmentBinding>inflateInternal(inflater, R.layout.main_rooms_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainRoomsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainRoomsFragmentBinding>inflateInternal(inflater, R.layout.main_rooms_fragment, null, false, component);
  }

  public static MainRoomsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainRoomsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from main_rooms_fragment.
    return (MainRoomsFragmentBinding)bind(component, view, R.layout.main_rooms_fragment);
  }
}
