/*
 * Builds the device_finder_activity binding in three steps. A static table maps each view id to a
 * slot, mapBindings fills a 16-slot array from the inflated tree, and the private constructor
 * casts each slot into the matching parent field. There are no variables and no observed fields,
 * so the dirty-flag word only records that a rebind was requested, and executeBindings clears it
 * without changing any view. The constructor ends with invalidateAll, so hasPendingBindings
 * reports true until the first binding pass runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public class BeltaDorActivityBindingImpl extends BeltaDorActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 holds the root. For example, the view with id
        // actionBarSpace lands in slot 2 and is cast to Space as the first view argument of the
        // parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 1);
        sViewsWithIds.put(R.id.actionBarSpace, 2);
        sViewsWithIds.put(R.id.backgroundImage, 3);
        sViewsWithIds.put(R.id.nav_icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.count, 6);
        sViewsWithIds.put(R.id.coltitle, 7);
        sViewsWithIds.put(R.id.c1, 8);
        sViewsWithIds.put(R.id.c2, 9);
        sViewsWithIds.put(R.id.c3, 10);
        sViewsWithIds.put(R.id.c4, 11);
        sViewsWithIds.put(R.id.c5, 12);
        sViewsWithIds.put(R.id.c6, 13);
        sViewsWithIds.put(R.id.cells, 14);
        sViewsWithIds.put(R.id.fabSpacer, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BeltaDorActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 16 is the root plus the fifteen id entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private BeltaDorActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Space) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (app.ui.widget.StatusBarSpacer) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tag on the root; setRootTag then stores this binding on the root, so lookups
        // on that view can return it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, so assigning 0x1 instead of OR-ing marks everything stale.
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
    /**
     * Starts with every bit set, but this initializer runs only after the super constructor
     * returns. The constructor's invalidateAll then replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
