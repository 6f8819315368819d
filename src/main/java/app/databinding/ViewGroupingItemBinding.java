/*
 * Exposes seven child views of view_grouping_item plus one bindable variable, parentView. The
 * views are the outer and image containers, a player image, a title container holding title and
 * artist text, and a room-names text. Instances come from the inflate overloads or from bind on an
 * existing root, and the runtime resolves both to ViewGroupingItemBindingImpl. The variable is
 * stored in mParentView by the subclass's setParentView and read back through getParentView. The
 * subclass's setVariable routes the generic variable id to that setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unchecked")
public abstract class ViewGroupingItemBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout imageContainer;

  @NonNull
  public final AppCompatTextView playerArtist;

  @NonNull
  public final ShapeableImageView playerImg;

  @NonNull
  public final AppCompatTextView playerTitle;

  @NonNull
  public final LinearLayout playerTitleContainer;

  @NonNull
  public final AppCompatTextView roomNamesTv;

  /**
   * Protected so the subclass setter can write it. It stays null until setParentView is called,
   * and getParentView then returns null.
   */
  @Bindable
  protected ViewGroup mParentView;

  /**
   * Parameters follow alphabetical field order, and the subclass maps array slots onto them. For
   * example, playerArtist receives bindings[7].
   */
  protected ViewGroupingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, LinearLayout imageContainer, AppCompatTextView playerArtist,
      ShapeableImageView playerImg, AppCompatTextView playerTitle,
      LinearLayout playerTitleContainer, AppCompatTextView roomNamesTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.imageContainer = imageContainer;
    this.playerArtist = playerArtist;
    this.playerImg = playerImg;
    this.playerTitle = playerTitle;
    this.playerTitleContainer = playerTitleContainer;
    this.roomNamesTv = roomNamesTv;
  }

  /**
   * The subclass supplies the body. It is also reached through setVariable when the parentView id
   * is passed.
   */
  public abstract void setParentView(@Nullable ViewGroup parentView);

  @Nullable
  public ViewGroup getParentView() {
    return mParentView;
  }

  @NonNull
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component. parent gives layout params, and attachToParent decides
    // whether the root is added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ViewGroupingItemBinding>inflateInternal(inflater, R.layout.view_grouping_item, parent, attachToParent, component);
  }

  @NonNull
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGroupingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the root comes back detached and has no parent layout
    // params.
    return ViewDataBinding.<ViewGroupingItemBinding>inflateInternal(inflater, R.layout.view_grouping_item, null, false, component);
  }

  public static ViewGroupingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGroupingItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view_grouping_item root; the layout id picks the binding class.
    return (ViewGroupingItemBinding)bind(component, view, R.layout.view_grouping_item);
  }
}
