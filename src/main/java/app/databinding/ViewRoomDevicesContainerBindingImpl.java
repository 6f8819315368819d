/*
 * Binds the room devices container layout: it finds its views, keeps the parent ViewGroup, and
 * configures the public alarmModeContainer blur view. A synchronized dirty-flag word tracks
 * changes: 0x1 for a new parent and 0x2 for a full invalidation. setParentView and invalidateAll
 * each set their bit and ask for a rebind. executeBindings takes and clears the flags in one
 * locked step, then applies only the steps whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

public class ViewRoomDevicesContainerBindingImpl extends ViewRoomDevicesContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 4 have ids here; slot 0 is the root ConstraintLayout and slot 1 the
        // BlurView that becomes alarmModeContainer.
        sViewsWithIds.put(R.id.modes_layout, 2);
        sViewsWithIds.put(R.id.room_name, 3);
        sViewsWithIds.put(R.id.devices_rv, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewRoomDevicesContainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the BlurView and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoomDevicesContainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order matches the base constructor (alarmModeContainer, devicesRv, modesLayout,
        // roomName), not the slot order.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The BlurView is reached through the inherited public field here, so no private field is
        // kept for slot 1.
        this.alarmModeContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs; dropping a pending 0x1 is harmless, because the 0x3
                // test below also fires on 0x2.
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
        // Handles only variable id 24, matching the id setParentView notifies; any other id
        // returns false without changes.
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        // Stores the parent before marking it dirty, so the requested rebind reads the new value.
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        android.view.ViewGroup parentView = mParentView;
        // Unlike the controller bindings, this binding sets the background before the blur radius.
        // It uses the light mask colour and the large card corner radius from resources, so this
        // step runs only on a full invalidation (bit 0x2).
        if ((dirtyFlags & 0x2L) != 0) {
            BindingAdapterKt.setBlurPlaceholderBackground(this.alarmModeContainer, getColorFromResource(alarmModeContainer, R.color.blur_light_mask), this.alarmModeContainer.getResources().getDimension(R.dimen.card_corner_radius_large));
        }
        // Example: flags 0x1 from setParentView skip the background step (0x1 & 0x2 is 0) but pass
        // here (0x1 & 0x3 is 1).
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapterKt.bindBlurRadius(this.alarmModeContainer, parentView, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentView
        flag 1 (0x2L): null
    flag mapping end*/
}
