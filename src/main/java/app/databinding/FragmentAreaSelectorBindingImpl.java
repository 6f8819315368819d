/*
 * Binds the area selector layout using four slots. Slot 0 is the root ConstraintLayout, slots 1
 * and 2 are the progress-bar and device-selector includes, and slot 3 is the RecyclerView found by
 * id. Two children are observed, and each sets its own mask bit (0x1 or 0x2). Bit 0x4 is the full
 * refresh, which is the only time the progress value is written. executeBindings always runs both
 * children's pending bindings afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentAreaSelectorBindingImpl extends FragmentAreaSelectorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The includes hang directly off the root (index 0) and fill slots 1 and 2; 4 is the total
        // slot count.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_setup_progress_bar", "view_device_selector"},
            new int[] {1, 2},
            new int[] {app.R.layout.view_setup_progress_bar,
                app.R.layout.view_device_selector});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(app.R.id.areaTreeSelector, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAreaSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAreaSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per include, matching onFieldChange's cases 0 and 1.
        super(bindingComponent, root, 2
            , (app.databinding.ViewDeviceSelectorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (app.databinding.ViewSetupProgressBarBinding) bindings[1]
            );
        setContainedBinding(this.allDevicesSelector);
        setContainedBinding(this.layoutProgress);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass sets the progress value, because invalidateAll sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 and drops any pending child bits, since the children are invalidated
                // next.
                mDirtyFlags = 0x4L;
        }
        layoutProgress.invalidateAll();
        allDevicesSelector.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while this mask is non-zero or either include still has work left.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutProgress.hasPendingBindings()) {
            return true;
        }
        if (allDevicesSelector.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutProgress.setLifecycleOwner(lifecycleOwner);
        allDevicesSelector.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 (allDevicesSelector) sets 0x1, id 1 (layoutProgress) sets 0x2, and any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAllDevicesSelector((app.databinding.ViewDeviceSelectorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutProgress((app.databinding.ViewSetupProgressBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAllDevicesSelector(app.databinding.ViewDeviceSelectorBinding ViewModel, int fieldId) {
        // Only field id 0 from the child counts as a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutProgress(app.databinding.ViewSetupProgressBarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock, so concurrent changes are kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The progress bar is set to 50 only on a full refresh. A mask of 0x1 or 0x2 alone leaves
        // it as it is but still runs the child bindings below.
        if ((dirtyFlags & 0x4L) != 0) {
                this.layoutProgress.setProgress(50);
        }
        executeBindingsOn(layoutProgress);
        executeBindingsOn(allDevicesSelector);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): allDevicesSelector
        flag 1 (0x2L): layoutProgress
        flag 2 (0x4L): null
    flag mapping end*/
}
