/*
 * Binds the car form of the building row, whose root is a RelativeLayout holding a user image, a
 * checked box, a name and a personality line. The constructor maps five slots and passes null for
 * checkboxIcon, which this form lacks, so callers must check the nullable fields. No variables or
 * observables are bound, so a rebind only clears mDirtyFlags, which is guarded by
 * synchronized(this).
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ServersDetailBindingCarImpl extends ServersDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four views with ids, in slots 1 to 4: user_image, checked_box, name, personality.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_image, 1);
        sViewsWithIds.put(R.id.checked_box, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.personality, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // runtime flag implementing buffered updates for bindings
    private long mDirtyFlags = -1L;
    public ServersDetailBindingCarImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ServersDetailBindingCarImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is checkboxIcon, checkedBox, name, personality, userImage;
        // checkboxIcon gets null, and the rest come from slots 2, 3, 4 and 1.
        super(bindingComponent, root, 0
            , null
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            );
        // Slot 0 is cast to RelativeLayout, unlike the LinearLayout root of the other form of this
        // row.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding begins dirty, so one rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag 0x1, replacing the initial -1.
                mDirtyFlags = 0x1L;
        }
        // The lock is released first; the runtime then schedules executeBindings.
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
        // Reports every id as set while storing nothing, as no variables exist.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no field is observed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag; no view depends on data, so nothing else changes.
            mDirtyFlags = 0;
        }
    }
}
