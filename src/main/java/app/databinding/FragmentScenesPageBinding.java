/*
 * Wraps the fragment_scenes_page layout and its single scene list. inflate builds the views and
 * the binding together, with or without a parent, and bind attaches to an existing root. All
 * overloads funnel into ViewDataBinding with this layout's id and either a given component or the
 * default one.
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
 * Binding for fragment_scenes_page. It exposes the grid of scenes.
 */
public abstract class FragmentScenesPageBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never null afterwards.
   */
  @NonNull
  public final RecyclerView sceneList;

  /**
   * The subclass passes zero for _localFieldCount because it observes no fields.
   */
  protected FragmentScenesPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView sceneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sceneList = sceneList;
  }

  @NonNull
  public static FragmentScenesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScenesPageBinding>inflateInternal(inflater, R.layout.fragment_scenes_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScenesPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScenesPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the returned root is not attached.
    return ViewDataBinding.<FragmentScenesPageBinding>inflateInternal(inflater, R.layout.fragment_scenes_page, null, false, component);
  }

  public static FragmentScenesPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScenesPageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of fragment_scenes_page; the result is cast to this type.
    return (FragmentScenesPageBinding)bind(component, view, R.layout.fragment_scenes_page);
  }
}
