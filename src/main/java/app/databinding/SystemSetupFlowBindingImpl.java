/*
 * Binds the system_setup_flow tree, which holds a root ConstraintLayout and one ViewPager and has
 * no variables. The id map puts view_pager in slot 1, and the root takes slot 0. executeBindings
 * only clears the dirty flags, so a rebind never writes to a view. setVariable reports success for
 * every id but stores nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.R;

public class SystemSetupFlowBindingImpl extends SystemSetupFlowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 1 must match the index cast to ViewPager in the private constructor.
        sViewsWithIds.put(R.id.view_pager, 1);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // runtime flag
    private long mDirtyFlags = -1L;

    public SystemSetupFlowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root ConstraintLayout at 0 and the pager at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SystemSetupFlowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ViewPager) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This sets the single dirty bit; the pass that follows clears it without touching any
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, and it makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
