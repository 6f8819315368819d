/*
 * Implements the area_item_layout binding, which has no includes, no observed fields and no
 * variables. The constructor fills nine slots: the root RelativeLayout plus eight views found by
 * id. It passes them to the base in its field order. A single dirty bit, 0x1, is set by
 * invalidateAll and cleared by executeBindings. There are no expressions to apply.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class AreaItemLayoutBindingImpl extends AreaItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The row has no include tags, so no child bindings exist.
        sIncludes = null;
        // Slots 1 to 8 map view ids, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.room_icon, 1);
        sViewsWithIds.put(R.id.room_container, 2);
        sViewsWithIds.put(R.id.room, 3);
        sViewsWithIds.put(R.id.parent_room, 4);
        sViewsWithIds.put(R.id.dots, 5);
        sViewsWithIds.put(R.id.toggleButton, 6);
        sViewsWithIds.put(R.id.off_button, 7);
        sViewsWithIds.put(R.id.on_button, 8);
    }
    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * sets 0x1.
     */
    private long mDirtyFlags = -1L;

    public AreaItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the root plus the eight ids mapped in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AreaItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields. The casts follow the base constructor's order;
        // for example, dots comes from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
            );
        // layout is slot 0, the root view; its tag is cleared before setRootTag records this
        // binding on it.
        this.layout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; there are no expressions to apply.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }
}
