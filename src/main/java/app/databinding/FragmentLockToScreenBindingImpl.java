/*
 * Binds the lock-to-screen layout, which is a RelativeLayout root holding one view_restrict_device
 * include. On a full invalidation, executeBindings pushes a fixed setup progress value into that
 * include, and every pass then flushes the include's own pending bindings. Changes to the include
 * set bit 0x1, and invalidateAll sets bit 0x2.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentLockToScreenBindingImpl extends FragmentLockToScreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two slots: the root in slot 0 hosts the include, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"view_restrict_device"},
            new int[] {1},
            new int[] {app.R.layout.view_restrict_device});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public FragmentLockToScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentLockToScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (app.databinding.ViewRestrictDeviceBinding) bindings[1]
            );
        // Registering the include as contained routes its changes to onFieldChange here.
        setContainedBinding(this.layoutLockScreen);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that executeBindings checks, so only a full invalidation
                // re-applies the setup progress.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, so it re-applies all of its own bindings.
        layoutLockScreen.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLockScreen.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; the value is discarded, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include receives the same lifecycle owner, so it can observe LiveData under the same
        // lifecycle.
        layoutLockScreen.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutLockScreen((app.databinding.ViewRestrictDeviceBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutLockScreen(app.databinding.ViewRestrictDeviceBinding LayoutLockScreen, int fieldId) {
        // Only fieldId 0 marks bit 0x1; any other field id returns false and causes no rebind.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This is true only after invalidateAll, including the first bind from the constructor. A
        // pass caused only by bit 0x1 skips it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutLockScreen.setSetupProgress(68);
        }
        // This runs on every pass, so the include's pending bindings are applied even when nothing
        // here changed.
        executeBindingsOn(layoutLockScreen);
    }
}
