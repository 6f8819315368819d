/*
 * Concrete binding for the select-area screen: a RelativeLayout root with one included restriction
 * view in slot 1. Dirty bits live in mDirtyFlags under this object's lock. invalidateAll sets the
 * full-rebind bit and invalidates the include, and executeBindings uses that bit to decide whether
 * to push the fixed progress and two resource strings into the include before running its
 * bindings. Lifecycle owner changes and pending-binding checks are passed down to the include.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FragmentSelectAreaBindingImpl extends FragmentSelectAreaBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: 0 for the root and 1 for the view_restrict_device include attached to it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_restrict_device"},
            new int[] {1},
            new int[] {R.layout.view_restrict_device});
        // No view is looked up by id alone, so mapBindings fills only the root and the include.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 layoutSelectArea, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentSelectAreaBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSelectAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields; onFieldChange handles only id 0, which is
        // this include.
        super(bindingComponent, root, 1
            , (app.databinding.ViewRestrictDeviceBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.layoutSelectArea);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2, so the first executeBindings writes the progress and texts
        // into the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending 0x1 bit. The include is executed on every pass
                // whatever the bits are, so its work still runs.
                mDirtyFlags = 0x2L;
        }
        layoutSelectArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked only after the own flags are found to be zero, and outside the lock.
        if (layoutSelectArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any variable id is reported as set, and nothing is stored, because this layout
            // declares no variables.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the include on the same lifecycle owner as this binding.
        layoutSelectArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSelectArea((app.databinding.ViewRestrictDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSelectArea(app.databinding.ViewRestrictDeviceBinding LayoutSelectArea, int fieldId) {
        // A field id other than 0 returns false without touching the flags.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags together under the lock means a change during the pass
            // sets new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Texts and progress of this setup step are fixed; they are pushed on a full rebind only.
        if ((dirtyFlags & 0x2L) != 0) {
            // Worked case: after onChangeLayoutSelectArea sets only 0x1, dirtyFlags & 0x2 is 0, so
            // these three setters are skipped and only the include's own bindings run. After
            // invalidateAll, dirtyFlags is 0x2 and all three run.
            this.layoutSelectArea.setSetupProgress(12);
            // The strings are read from the root view's resources at bind time, so they resolve
            // against the current configuration.
            this.layoutSelectArea.setRestrictionTitle(getRoot().getResources().getString(R.string.title_assign_area_touchscreen));
            this.layoutSelectArea.setAcceptBtnText(getRoot().getResources().getString(R.string.select_area));
        }
        // Runs after the setters, so the include binds the values just assigned in the same pass.
        executeBindingsOn(layoutSelectArea);
    }
}
