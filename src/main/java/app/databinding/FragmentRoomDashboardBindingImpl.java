/*
 * Maps the room dashboard's view tree into FragmentRoomDashboardBinding's fields and keeps a
 * one-bit dirty flag. The constructor collects eight slots: the root NestedScrollView at 0 and the
 * seven views with ids at 1 to 7. It casts each slot to its field, tags the root and invalidates.
 * With no variables or observed fields, rebinding only takes and clears the flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentRoomDashboardBindingImpl extends FragmentRoomDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each number is the array slot for that id, and the constructor reads the slots back by
        // number. For example, hello_message at 1 becomes helloMessage, and devices_rv at 7
        // becomes devicesRv.
        sViewsWithIds.put(app.R.id.hello_message, 1);
        sViewsWithIds.put(app.R.id.scenes_header, 2);
        sViewsWithIds.put(app.R.id.scenes_expand, 3);
        sViewsWithIds.put(app.R.id.scenes_rv, 4);
        sViewsWithIds.put(app.R.id.devices_header, 5);
        sViewsWithIds.put(app.R.id.devices_expand, 6);
        sViewsWithIds.put(app.R.id.devices_rv, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // dirty flags: 0x1 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentRoomDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are needed: one for the root plus one for each entry in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentRoomDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not in slot order, so slot 6
        // comes first as devicesExpand.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
