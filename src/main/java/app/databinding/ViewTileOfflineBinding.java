/*
 * Exposes the LinearLayout of the view_tile_offline layout as container. Static factories inflate
 * the layout or attach to a view already inflated from it. No bindable variables are declared, so
 * the binding is only a typed handle on that view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;

public abstract class ViewTileOfflineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  /**
   * container is final and set once, from the view supplied by the subclass.
   */
  protected ViewTileOfflineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ViewTileOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. attachToRoot true adds the layout to root; false uses root only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTileOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_tile_offline and returns the binding the library creates for its root view.
    return ViewDataBinding.<ViewTileOfflineBinding>inflateInternal(inflater, R.layout.view_tile_offline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTileOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTileOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must add container to a hierarchy.
    return ViewDataBinding.<ViewTileOfflineBinding>inflateInternal(inflater, R.layout.view_tile_offline, null, false, component);
  }

  /**
   * Attaches to an existing view_tile_offline root instead of inflating a new one.
   */
  public static ViewTileOfflineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTileOfflineBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTileOfflineBinding)bind(component, view, R.layout.view_tile_offline);
  }
}
