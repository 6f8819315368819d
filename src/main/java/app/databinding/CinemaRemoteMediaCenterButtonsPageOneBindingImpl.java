/*
 * Concrete binding for media-center page one that feeds the parent view to two blur views and to
 * the included source-button binding. Setting parentView or invalidating marks bits in mDirtyFlags
 * and requests a rebind. When bit 0x2 or 0x4 is set, executeBindings clears the mask under the
 * lock, calls bindBlurRadius on both blur views and forwards the value to sourceBar. It always
 * executes the nested binding afterwards. Lifecycle owners and invalidation are mirrored onto
 * sourceBar so both bindings refresh together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class CinemaRemoteMediaCenterButtonsPageOneBindingImpl extends CinemaRemoteMediaCenterButtonsPageOneBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Seven slots in total: 0 is the root LinearLayout, 1 and 2 are blur views, 3 is the include
    // inside the root, and 4 to 6 are the views looked up by id below.
    sIncludes = new IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_cinema_source_button"},
        new int[] {3},
        new int[] {app.R.layout.view_cinema_source_button});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.page_one_button_container, 4);
    sViewsWithIds.put(R.id.media_center_button_1, 5);
    sViewsWithIds.put(R.id.media_center_button_2, 6);
  }

  // views
  @NonNull
  private final eightbitlab.com.blurview.BlurView mboundView1;
  @NonNull
  private final eightbitlab.com.blurview.BlurView mboundView2;
  @NonNull
  private final LinearLayout mboundView0;
  // dirty flags: 0x1 sourceBar, 0x2 parentView, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public CinemaRemoteMediaCenterButtonsPageOneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CinemaRemoteMediaCenterButtonsPageOneBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.Button) bindings[5]
        , (android.widget.Button) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (app.databinding.ViewCinemaSourceButtonBinding) bindings[3]
        );
    // The root and both blur views have no public field, so they are kept privately; clearing each
    // tag removes the marker mapBindings used to locate it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (eightbitlab.com.blurview.BlurView) bindings[2];
    this.mboundView2.setTag(null);
    setContainedBinding(this.sourceBar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites any earlier bits with the invalidate-all bit, which executeBindings treats
        // like a parentView change.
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
    // Queues the rebind instead of applying it now; the blur views and sourceBar see the value on
    // the next executeBindings pass.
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
  /**
   * Only fieldId 0 counts as a change. It sets bit 0x1, which lies outside the 0x6 mask, so the
   * resulting pass only re-executes sourceBar.
   */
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
    if ((dirtyFlags & 0x6L) != 0) {
        app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView2, parentView, null);
        this.sourceBar.setParentView(parentView);
    }
    // Runs even when no bit was set, so pending changes inside sourceBar are flushed on every pass
    // of this binding.
    executeBindingsOn(sourceBar);
  }
}
