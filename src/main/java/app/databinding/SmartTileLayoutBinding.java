/*
 * Inflates smart_tile_layout or wraps a view already inflated from it, and exposes the tile as a
 * typed field. The overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to the deprecated overloads that take one, which pass the layout id to ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.tiles.SmartTile;

/**
 * Binding for smart_tile_layout. The root view is the tile itself.
 */
public abstract class SmartTileLayoutBinding extends ViewDataBinding {
  /**
   * Typed as SmartTile, so callers reach the tile's own members without casting getRoot().
   */
  @NonNull
  public final SmartTile tileView;

  /**
   * tileView is stored as passed and never reassigned, as the field is final.
   */
  protected SmartTileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmartTile tileView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tileView = tileView;
  }

  @NonNull
  public static SmartTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tile is also added to root; a non-null root supplies its layout
    // parameters either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SmartTileLayoutBinding>inflateInternal(inflater, R.layout.smart_tile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SmartTileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent; the caller adds the returned tile to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SmartTileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SmartTileLayoutBinding>inflateInternal(inflater, R.layout.smart_tile_layout, null, false, component);
  }

  public static SmartTileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SmartTileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from the smart_tile_layout layout.
    return (SmartTileLayoutBinding)bind(component, view, R.layout.smart_tile_layout);
  }
}
