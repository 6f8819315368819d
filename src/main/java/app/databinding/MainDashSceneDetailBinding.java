/*
 * Gives typed access to the title, play button and check image of the main_dash_scene_detail
 * layout, through inflate or bind. Each overload without a component fetches the default one from
 * DataBindingUtil and forwards to the overload taking one. The three deprecated overloads are the
 * only places that name the layout id. The subclass that finds the views calls the protected
 * constructor, which sets each view field once.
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
 * Binding for main_dash_scene_detail, a scene pin of a dashboard page. Its background image is
 * looked up by id by the page.
 */
public abstract class MainDashSceneDetailBinding extends ViewDataBinding {
  /**
   * The image view found under the check id; it is final, so it is fixed at construction.
   */
  @NonNull
  public final ImageView check;

  /**
   * The button found under the play id.
   */
  @NonNull
  public final ImageButton play;

  /**
   * The text view found under the title id.
   */
  @NonNull
  public final TextView title;

  /**
   * Parameter order is check, play, title, and the subclass must pass the views in that order.
   */
  protected MainDashSceneDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView check, ImageButton play, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.play = play;
    this.title = title;
  }

  @NonNull
  public static MainDashSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches to root only when attachToRoot is true, and returns the binding built for this
    // layout id.
    return ViewDataBinding.<MainDashSceneDetailBinding>inflateInternal(inflater, R.layout.main_dash_scene_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MainDashSceneDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainDashSceneDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment.
    return ViewDataBinding.<MainDashSceneDetailBinding>inflateInternal(inflater, R.layout.main_dash_scene_detail, null, false, component);
  }

  public static MainDashSceneDetailBinding bind(@NonNull View view) {
    // For a view already inflated from main_dash_scene_detail; adds the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainDashSceneDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, and its result is cast to this type.
    return (MainDashSceneDetailBinding)bind(component, view, R.layout.main_dash_scene_detail);
  }
}
