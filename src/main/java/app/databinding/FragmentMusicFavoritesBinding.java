/*
 * Base binding for the favorites screen layout, exposing its root drawer and the favorites list as
 * typed fields. Static bind and inflate overloads build the binding from an existing view or by
 * inflating fragment_music_favorites. The overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public abstract class FragmentMusicFavoritesBinding extends ViewDataBinding {
  public final RelativeLayout drawer;
  
  public final RecyclerView favoritesList;
  
  /**
   * paramInt is the number of observed fields the subclass tracks; the two views are stored as
   * given.
   */
  protected FragmentMusicFavoritesBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, RecyclerView paramRecyclerView) {
    super(paramObject, paramView, paramInt);
    this.drawer = paramRelativeLayout;
    this.favoritesList = paramRecyclerView;
  }
  
  public static FragmentMusicFavoritesBinding bind(View paramView) {
    return bind(paramView, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentMusicFavoritesBinding bind(View paramView, Object paramObject) {
    // The layout id tells the base class which binding to build for this view, and the result is
    // cast to this type.
    return (FragmentMusicFavoritesBinding)bind(paramObject, paramView, R.layout.fragment_music_favorites);
  }
  
  public static FragmentMusicFavoritesBinding inflate(LayoutInflater paramLayoutInflater) {
    return inflate(paramLayoutInflater, DataBindingUtil.getDefaultComponent());
  }
  
  /**
   * When paramBoolean is true, the inflated root is attached to paramViewGroup.
   */
  public static FragmentMusicFavoritesBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean) {
    return inflate(paramLayoutInflater, paramViewGroup, paramBoolean, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  public static FragmentMusicFavoritesBinding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean, Object paramObject) {
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(paramLayoutInflater, R.layout.fragment_music_favorites, paramViewGroup, paramBoolean, paramObject);
  }
  
  @Deprecated
  public static FragmentMusicFavoritesBinding inflate(LayoutInflater paramLayoutInflater, Object paramObject) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<FragmentMusicFavoritesBinding>inflateInternal(paramLayoutInflater, R.layout.fragment_music_favorites, null, false, paramObject);
  }
}
