/*
 * Concrete binding for fragment_select_scenes: it resolves views by slot index, registers the
 * included progress-bar binding as an observed child and sets a fixed progress of 55 on it during
 * a full bind. Construction fills an 8-slot array through mapBindings, passes the slots to the
 * superclass and ends with invalidateAll, which schedules the first rebind. mDirtyFlags is guarded
 * by synchronized(this). A change in the child sets 0x1 and invalidateAll sets 0x2.
 * executeBindings takes a snapshot of the flags, clears them, applies the work they mark and then
 * runs the child's own pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentSelectScenesBindingImpl extends FragmentSelectScenesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Slot 1, the RelativeLayout, contains an include of view_setup_progress_bar whose binding
    // goes into slot 2. The 8 is the total slot count and must equal the array size passed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(1, 
        new String[] {"view_setup_progress_bar"},
        new int[] {2},
        new int[] {app.R.layout.view_setup_progress_bar});
    // Views that have ids but no expressions map to slots 3 to 7, so mapBindings can place them in
    // the array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.R.id.select_all, 3);
    sViewsWithIds.put(app.R.id.divider_top, 4);
    sViewsWithIds.put(app.R.id.scenes_rv, 5);
    sViewsWithIds.put(app.R.id.divider_bottom, 6);
    sViewsWithIds.put(app.R.id.continue_btn, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSelectScenesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root tree and returns the 8-slot array, with slot 0 holding the root
    // ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentSelectScenesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, meaning one observed field, the included layoutProgress,
    // with id 0 in onFieldChange. Slot order differs from parameter order: for example,
    // continueBtn comes from slot 7 and selectAll from slot 3.
    super(bindingComponent, root, 1
      , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[4]
      , (app.databinding.ViewSetupProgressBarBinding) bindings[2]
      , (android.widget.RelativeLayout) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.CheckBox) bindings[3]
      );
    // Links the child to this binding, so that its rebinds are driven from executeBindings through
    // executeBindingsOn.
    setContainedBinding(this.layoutProgress);
    // Clears the binding tags that mapBindings used to locate these views.
    this.layoutSelectScenes.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the flags rather than OR-ing them, which replaces the initial all-ones value.
        // 0x2 is the bit that executeBindings tests before pushing the progress value.
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, because this binding only forwards to it through
    // executeBindingsOn.
    layoutProgress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding also counts as pending for this one.
    if (layoutProgress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so that the child's lifecycle-aware observers use the same owner as this
    // binding.
    layoutProgress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist here, so any id is reported as set and the argument is ignored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeLayoutProgress((app.databinding.ViewSetupProgressBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutProgress(app.databinding.ViewSetupProgressBarBinding LayoutProgress, int fieldId) {
    // Field id 0 is the whole-object change id. Only that id sets bit 0x1 and returns true to
    // request a rebind, and any other id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
              mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives during binding
    // sets fresh bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only a full invalidation sets the progress value. A child change alone (flags 0x1) skips
    // this step and only re-runs the child's bindings.
    if ((dirtyFlags & 0x2L) != 0) {
        this.layoutProgress.setProgress(55);
    }
    executeBindingsOn(layoutProgress);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutProgress
      flag 1 (0x2L): layoutProgress.progress = 55
    flag mapping end*/
}
