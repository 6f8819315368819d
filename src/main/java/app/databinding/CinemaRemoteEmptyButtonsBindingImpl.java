/*
 * Concrete binding for the empty-buttons layout that keeps a bitmask of pending changes and pushes
 * the parent view down into the included source-button binding. Setters and change callbacks OR
 * bits into mDirtyFlags under the instance lock and request a rebind. executeBindings later swaps
 * the mask to zero, applies what the bits demand, then always runs the nested binding.
 * invalidateAll and hasPendingBindings treat the included binding as part of this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class CinemaRemoteEmptyButtonsBindingImpl extends CinemaRemoteEmptyButtonsBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Two binding slots: index 0 is the root LinearLayout, and index 1 receives the included
    // view_cinema_source_button binding.
    sIncludes = new IncludedLayouts(2);
    sIncludes.setIncludes(0, 
        new String[] {"view_cinema_source_button"},
        new int[] {1},
        new int[] {R.layout.view_cinema_source_button});
    sViewsWithIds = null;
  }

  // dirty flags: 0x1 sourceBar, 0x2 parentView, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public CinemaRemoteEmptyButtonsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the root and returns an array of 2 objects laid out by sIncludes; the
    // private constructor casts them into the typed fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CinemaRemoteEmptyButtonsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[0]
        , (app.databinding.ViewCinemaSourceButtonBinding) bindings[1]
        );
    this.emptyButtons.setTag(null);
    // Registers sourceBar as local field 0, so its changes reach onFieldChange with localFieldId
    // 0.
    setContainedBinding(this.sourceBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    sourceBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (sourceBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (24 == variableId) {
      setParentView((android.view.ViewGroup) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setParentView(@Nullable android.view.ViewGroup ParentView) {
    this.mParentView = ParentView;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(24);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    sourceBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSourceBar((app.databinding.ViewCinemaSourceButtonBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSourceBar(app.databinding.ViewCinemaSourceButtonBinding SourceBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.ViewGroup parentView = mParentView;
    // 0x6 covers the parentView bit and the invalidate-all bit, so a change reported only by
    // sourceBar (0x1) skips this push. For example, right after construction the mask is 0x4 and
    // parentView, possibly null, is sent down.
    if ((dirtyFlags & 0x6L) != 0) {
        this.sourceBar.setParentView(parentView);
    }
    executeBindingsOn(sourceBar);
  }
}
