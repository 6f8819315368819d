/*
 * Fills the room controller binding from its inflated root and updates the BlurView from
 * parentView on each binding pass. Bit 0x1 marks a new parentView, and bit 0x2 a full
 * invalidation. Blur radius work runs for either bit, while the placeholder colour is applied only
 * on a full pass. setVariable and setParentView feed the flags, and executeBindings consumes them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class DialogRoomControllerDevicesBindingImpl extends DialogRoomControllerDevicesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4 map the named views; slot 0 is the root LinearLayout, which has no entry
        // here.
        sViewsWithIds.put(R.id.device_list_container, 1);
        sViewsWithIds.put(R.id.device_list, 2);
        sViewsWithIds.put(R.id.controller_containter, 3);
        sViewsWithIds.put(R.id.room_dialog_nav_host, 4);
    }

    public DialogRoomControllerDevicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogRoomControllerDevicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root in slot 0 is passed as dialogContainer, so no separate root field is kept.
        super(bindingComponent, root, 0
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            );
        this.dialogContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit; any pending 0x1 is covered, because 0x3 includes
                // 0x2.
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
        // 24 is the id this binding uses for parentView, the same id that setParentView sends to
        // notifyPropertyChanged.
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            // Any other id is rejected, so a caller can see the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // ORs the bit so that a pending full refresh is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that parentView changed.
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
        // Reads the field after the flags are cleared, so the latest parentView is used even if it
        // was set just before this pass.
        android.view.ViewGroup parentView = mParentView;
        // Runs for either bit. For example, after setParentView alone the flags are 0x1, and 0x1 &
        // 0x3 is 1, so the radius is bound again.
        if ((dirtyFlags & 0x3L) != 0) {

            app.ui.views.BindingAdapterKt.bindBlurRadius(this.controllerContainter, parentView, null);
        }
        // Runs only on a full pass. With flags 0x1, 0x1 & 0x2 is 0, so the colour is not
        // reapplied.
        if ((dirtyFlags & 0x2L) != 0) {

            app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.controllerContainter, getColorFromResource(controllerContainter, R.color.blur_mask), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentView
        flag 1 (0x2L): null
    flag mapping end*/
}
