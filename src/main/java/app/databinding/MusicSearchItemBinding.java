/*
 * Typed handle on the music_search_item layout, exposing two TextViews, a LinearLayout and a
 * ShapeableImageView. The inflate overloads create the view tree from that layout and the bind
 * overloads wrap a tree that is already inflated. Each overload without a component argument
 * fetches DataBindingUtil's default component and forwards to its deprecated sibling, which does
 * the work. The four view fields are final and fixed when the constructor runs.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class MusicSearchItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView brief;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final ShapeableImageView searchResultImage;

  @NonNull
  public final TextView title;

  /**
   * Views arrive in the alphabetical order of the field names (brief, lytParent,
   * searchResultImage, title), and a subclass must match that order.
   */
  protected MusicSearchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView brief, LinearLayout lytParent, ShapeableImageView searchResultImage, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.lytParent = lytParent;
    this.searchResultImage = searchResultImage;
    this.title = title;
  }

  @NonNull
  public static MusicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MusicSearchItemBinding>inflateInternal(inflater, R.layout.music_search_item, root, attachToRoot, component);
  }

  @NonNull
  public static MusicSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MusicSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MusicSearchItemBinding>inflateInternal(inflater, R.layout.music_search_item, null, false, component);
  }

  public static MusicSearchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MusicSearchItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from music_search_item, because the layout id
    // given here decides which binding class is built.
    return (MusicSearchItemBinding)bind(component, view, R.layout.music_search_item);
  }
}
