/*
 * Gives typed access to the six views of layout_favorite_item, including its root row, with static
 * factories that inflate the layout or bind an existing view of it. Each factory ends in the
 * library's inflateInternal or bind with R.layout.layout_favorite_item.
 * LayoutFavoriteItemBindingImpl fills the final fields through the protected constructor, and the
 * binding holds no variables.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding for layout_favorite_item, one favorite in the music favorites list. lytParent is
 * the root row.
 */
public abstract class LayoutFavoriteItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final ImageButton btMore;

  @NonNull
  public final AppCompatImageView favoriteImage;

  /**
   * The implementation fills this from slot 0, so for an inflated item it is the same view as
   * getRoot().
   */
  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final AppCompatImageView playIcon;

  @NonNull
  public final TextView title;

  /**
   * Parameters are in alphabetical order, which differs from the slot order of the id table, so a
   * new view needs both its slot and its parameter position.
   */
  protected LayoutFavoriteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief, ImageButton btMore, AppCompatImageView favoriteImage, LinearLayout lytParent,
      AppCompatImageView playIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.btMore = btMore;
    this.favoriteImage = favoriteImage;
    this.lytParent = lytParent;
    this.playIcon = playIcon;
    this.title = title;
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFavoriteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add binding.getRoot() to a container, for
    // example a list adapter's parent.
    return ViewDataBinding.<LayoutFavoriteItemBinding>inflateInternal(inflater, R.layout.layout_favorite_item, null, false, component);
  }

  public static LayoutFavoriteItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFavoriteItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_favorite_item.
    return (LayoutFavoriteItemBinding)bind(component, view, R.layout.layout_favorite_item);
  }
}
