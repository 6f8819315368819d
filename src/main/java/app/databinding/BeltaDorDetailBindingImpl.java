/*
 * Builds the device_finder_detail binding. mapBindings walks the inflated tree into a 7-slot
 * array, the id table puts the six text views into slots 1 to 6, and the constructor passes them
 * to the parent in that order while keeping the LinearLayout root from slot 0. There are no
 * variables or observed fields, so the only state is a dirty-flag word that invalidateAll sets and
 * executeBindings clears. No view receives a value during a binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class BeltaDorDetailBindingImpl extends BeltaDorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot number equals its position in the parent constructor, so c1 goes to slot
        // 1 and reaches the first TextView parameter.
        sViewsWithIds.put(R.id.c1, 1);
        sViewsWithIds.put(R.id.c2, 2);
        sViewsWithIds.put(R.id.c3, 3);
        sViewsWithIds.put(R.id.c4, 4);
        sViewsWithIds.put(R.id.c5, 5);
        sViewsWithIds.put(R.id.c6, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BeltaDorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BeltaDorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // From here, hasPendingBindings stays true until executeBindings resets the word to
            // zero.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores no variable and reports true for any id it is given.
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
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
