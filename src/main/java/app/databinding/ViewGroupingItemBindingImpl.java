/*
 * Builds the view_grouping_item binding from an eight-slot array. Slot 0, a BlurView root, is kept
 * privately, and slots 1 to 7 go to ViewGroupingItemBinding. The parentView variable is stored,
 * but no expression reads it. So the only bound work is styling the root through
 * setBlurPlaceholderBackground. Dirty bit 0x2 is the only bit used. invalidateAll raises it, and
 * executeBindings acts on it. Setting parentView raises no bit and schedules no pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

import com.google.android.material.imageview.ShapeableImageView;

import eightbitlab.com.blurview.BlurView;

@SuppressWarnings("unchecked")
public class ViewGroupingItemBindingImpl extends ViewGroupingItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot map for the seven id-bearing views. Eight, the size passed to mapBindings, is root slot
    // 0 plus these entries. For example, player_title is 6, so bindings[6] is cast to
    // AppCompatTextView and becomes playerTitle.
    sViewsWithIds.put(R.id.container, 1);
    sViewsWithIds.put(R.id.image_container, 2);
    sViewsWithIds.put(R.id.player_img, 3);
    sViewsWithIds.put(R.id.room_names_tv, 4);
    sViewsWithIds.put(R.id.player_title_container, 5);
    sViewsWithIds.put(R.id.player_title, 6);
    sViewsWithIds.put(R.id.player_artist, 7);
  }
  // views
  @NonNull
  private final BlurView mboundView0;

  private long mDirtyFlags = -1L;
  public ViewGroupingItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ViewGroupingItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[2]
        , (AppCompatTextView) bindings[7]
        , (ShapeableImageView) bindings[3]
        , (AppCompatTextView) bindings[6]
        , (LinearLayout) bindings[5]
        , (AppCompatTextView) bindings[4]
        );
    this.mboundView0 = (BlurView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // executeBindings tests only bit 0x2, so this value is what triggers the root styling on the
      // next pass.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 24 is the generated id of the parentView variable
    if (24 == variableId) {
      setParentView((ViewGroup) variable);
    }
    else {
      // Any id other than the parentView id returns false, telling the caller that this layout has
      // no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setParentView(@Nullable ViewGroup ParentView) {
    // Only stores the value. No dirty bit is raised and requestRebind is not called, so assigning
    // a parent view never schedules executeBindings.
    this.mParentView = ParentView;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes a snapshot and clears the flag under the lock, so an invalidateAll arriving after this
    // point keeps its bit for the following pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 0x2L) != 0) {
          // Passes null as the third argument, where the device-type binding passes a corner
          // radius. The blur_mask colour is resolved against the root view's context.
          BindingAdapterKt.setBlurPlaceholderBackground(mboundView0, getColorFromResource(mboundView0, R.color.blur_mask), null);
    }
  }
}
