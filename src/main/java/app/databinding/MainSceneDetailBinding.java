/*
 * Gives typed access to the four views of the main_scene_detail layout and builds the binding,
 * either by inflating the layout or by wrapping an existing view from it. The short factories add
 * DataBindingUtil's default component and forward to the deprecated ones. Those hand the layout id
 * to the ViewDataBinding base methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for main_scene_detail, one scene row with its background, play button and check
 * mark.
 */
public abstract class MainSceneDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in name order (backgroundImage, check, play, title), whatever their order in
   * the layout, and the subclass reorders them from its bindings array.
   */
  protected MainSceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageView check, ImageButton play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
    this.check = check;
    this.play = play;
    this.title = title;
  }

  @NonNull
  public static MainSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates main_scene_detail and returns the binding the base class creates
    // for it.
    return ViewDataBinding.<MainSceneDetailBinding>inflateInternal(inflater, R.layout.main_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the scene row is returned detached and lacks parent layout params.
    return ViewDataBinding.<MainSceneDetailBinding>inflateInternal(inflater, R.layout.main_scene_detail, null, false, component);
  }

  public static MainSceneDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind creates the binding for this layout id around the given view.
    return (MainSceneDetailBinding)bind(component, view, R.layout.main_scene_detail);
  }
}
