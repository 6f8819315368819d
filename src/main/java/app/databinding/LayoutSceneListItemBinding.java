/*
 * Gives typed access to the five views of layout_scene_list_item, including its root FrameLayout,
 * with static factories that inflate the layout or bind a view already inflated from it. Each
 * factory ends in the library's inflateInternal or bind with R.layout.layout_scene_list_item.
 * LayoutSceneListItemBindingImpl fills the final fields through the protected constructor, and the
 * binding carries no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for layout_scene_list_item, one scene tile. container is the root, which runs the
 * scene when tapped; checkboxIcon confirms a run.
 */
public abstract class LayoutSceneListItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView checkboxIcon;

  /**
   * The implementation fills this from slot 0, so for an inflated tile it is the same view as
   * getRoot().
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageButton sceneSettings;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order, not slot order; for example, checkboxIcon comes second
   * here but from slot 4 in the implementation.
   */
  protected LayoutSceneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backgroundImage, AppCompatImageView checkboxIcon, FrameLayout container,
      ImageButton sceneSettings, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.checkboxIcon = checkboxIcon;
    this.container = container;
    this.sceneSettings = sceneSettings;
    this.title = title;
  }

  @NonNull
  public static LayoutSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate.
    return ViewDataBinding.<LayoutSceneListItemBinding>inflateInternal(inflater, R.layout.layout_scene_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSceneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSceneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<LayoutSceneListItemBinding>inflateInternal(inflater, R.layout.layout_scene_list_item, null, false, component);
  }

  public static LayoutSceneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSceneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_scene_list_item.
    return (LayoutSceneListItemBinding)bind(component, view, R.layout.layout_scene_list_item);
  }
}
