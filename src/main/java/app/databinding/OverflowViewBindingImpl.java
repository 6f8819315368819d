/*
 * Concrete binding for overflow_view. It has no variables or expressions, so binding work comes
 * down to setting and clearing mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings touch only inside synchronized blocks. The constructor fills a six-slot view
 * array and passes the five buttons up. It keeps the root LinearLayoutCompat in its own private
 * field, since the base class has no field for it, then tags the root and schedules a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class OverflowViewBindingImpl extends OverflowViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root and the five button ids take indexes 1 to 5, which sets
        // the array size of 6 passed to mapBindings.
        sViewsWithIds.put(R.id.btn_menu, 1);
        sViewsWithIds.put(R.id.btn_enter, 2);
        sViewsWithIds.put(R.id.btn_setup, 3);
        sViewsWithIds.put(R.id.btn_subtitle, 4);
        sViewsWithIds.put(R.id.btn_other, 5);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;

    public OverflowViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private OverflowViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked order: btnEnter is bindings[2], btnMenu is [1], btnOther is [5], btnSetup is [3]
        // and btnSubtitle is [4].
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[1]
            , (app.ui.widget.ButtonOthers) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
