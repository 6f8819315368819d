/*
 * Concrete binding for the rooms page layout; it tracks one variable through a two-bit dirty mask.
 * The constructor maps seven views, passes six of them to the parent and marks everything dirty.
 * setParentView, reached directly or through setVariable, sets the parentView bit, notifies
 * listeners and requests a rebind. executeBindings runs on the scheduled rebind, takes the mask
 * and resets it, which turns hasPendingBindings back to false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

public class FragmentRoomsPageBindingImpl extends FragmentRoomsPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to indices 1 to 6, and index 0 is the root, which gives 7 entries. The
        // constructor reorders them to fit the parent's parameter list; for example, rooms_rv at
        // index 6 becomes roomsRv.
        sViewsWithIds.put(R.id.breadcrumb_container, 1);
        sViewsWithIds.put(R.id.root_home, 2);
        sViewsWithIds.put(R.id.breadcrumb_rv, 3);
        sViewsWithIds.put(R.id.rooms_toggle_container, 4);
        sViewsWithIds.put(R.id.rooms_toggle_iv, 5);
        sViewsWithIds.put(R.id.rooms_rv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flags: 0x1 parentView, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentRoomsPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRoomsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than adding to it. After construction the mask is 0x2,
                // and a following setParentView makes it 0x3.
                mDirtyFlags = 0x2L;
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
        // Only BR.parentView is accepted, and the cast throws ClassCastException for a value that
        // is not a ViewGroup. Any other id returns false and changes nothing.
        if (BR.parentView == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        // Stored before the notification, so listeners that read getParentView see the new value.
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parentView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
