/*
 * Concrete binding for view_setup_progress_bar that pushes the progress variable into the root
 * progress indicator. setProgress records the value, sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the lock. If
 * either bit was set, it unboxes the value and calls setProgress on the indicator.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

public class ViewSetupProgressBarBindingImpl extends ViewSetupProgressBarBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id table is needed because the only bound view is the root, in slot 0 of the single-entry
    // array from mapBindings.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewSetupProgressBarBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ViewSetupProgressBarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearProgressIndicator) bindings[0]
    );
    this.setupProgress.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 forces a full rebind. Together with bit 0x1 from setProgress it makes up the 0x3
        // mask tested in executeBindings.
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
    // 25 is the generated id of the progress variable
    if (25 == variableId) {
      setProgress((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setProgress(@Nullable Integer Progress) {
    this.mProgress = Progress;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 25 is the same variable id checked in setVariable, so listeners registered for that property
    // hear of each change.
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setProgress call arriving during the rest of
      // this method sets a fresh bit and schedules another pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Integer progress = mProgress;
    int androidxDatabindingViewDataBindingSafeUnboxProgress = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // safeUnbox maps null to 0, so clearing the progress with null sets the indicator to 0.
        // For example, setProgress(40) leaves dirty 0x1; 0x1 & 0x3 is nonzero, so the indicator is
        // set to 40.
        androidxDatabindingViewDataBindingSafeUnboxProgress = ViewDataBinding.safeUnbox(progress);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.setupProgress.setProgress(androidxDatabindingViewDataBindingSafeUnboxProgress);
    }
  }
}
