/*
 * Concrete binding for the favorites layout, which has no variables or bound expressions: it maps
 * its two views once, and each bind pass only clears the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class FragmentMusicFavoritesBindingImpl extends FragmentMusicFavoritesBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Only the favorites list needs an id lookup; the root drawer is always slot 0.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.favorites_list, 1);
  }
  
  public FragmentMusicFavoritesBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView) {
    // Two slots: the root at 0 and the list at 1.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 2, sIncludes, sViewsWithIds));
  }
  
  private FragmentMusicFavoritesBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] paramArrayOfObject) {
    // Zero observed fields are declared, so onFieldChange has nothing to route.
    super(paramDataBindingComponent, paramView, 0, (RelativeLayout)paramArrayOfObject[0], (RecyclerView)paramArrayOfObject[1]);
    this.drawer.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  /**
   * Bit 1 is the only flag; setting it keeps hasPendingBindings true until executeBindings runs.
   */
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  public boolean setVariable(int paramInt, Object paramObject) {
    return true;
  }
  
  protected boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
  }
  
  /**
   * No view has a bound value, so a pass just clears the flag.
   */
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
}
