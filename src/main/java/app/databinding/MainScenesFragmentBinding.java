/*
 * Gives typed access to the RecyclerView of the main_scenes_fragment layout and builds the binding
 * from a LayoutInflater or from a view already inflated from that layout. The plain factories add
 * DataBindingUtil's default component and forward to the deprecated ones. Those give the layout id
 * to the ViewDataBinding base methods.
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
 * Binding for main_scenes_fragment. It exposes the list of scenes.
 */
public abstract class MainScenesFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rows;

  /**
   * The subclass passes the list view and 0 for the count of observed fields.
   */
  protected MainScenesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rows) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rows = rows;
  }

  @NonNull
  public static MainScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainScenesFragmentBinding>inflateInternal(inflater, R.layout.main_scenes_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MainScenesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view with no parent, using the app's default component, which is null unless one
    // was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainScenesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainScenesFragmentBinding>inflateInternal(inflater, R.layout.main_scenes_fragment, null, false, component);
  }

  public static MainScenesFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainScenesFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id around the view.
    return (MainScenesFragmentBinding)bind(component, view, R.layout.main_scenes_fragment);
  }
}
