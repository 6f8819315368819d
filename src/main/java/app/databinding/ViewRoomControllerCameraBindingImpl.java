/*
 * Fills a ViewRoomControllerCameraBinding from the view tree and drives a BlurView from the bound
 * parent ViewGroup. setParentView and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and rebinds the blur radius on either bit. It
 * reapplies the grey mask placeholder colour only on a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class ViewRoomControllerCameraBindingImpl extends ViewRoomControllerCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // container maps to slot 2. Slots 0 and 1, the RelativeLayout root and the BlurView, are
        // not in this map and are kept in the private fields below.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.camera_img, 3);
        sViewsWithIds.put(R.id.device_label, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;

    // portable field
    private long mDirtyFlags = -1L;
    public ViewRoomControllerCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds an array of 5 slots: root, BlurView, container, camera image and label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoomControllerCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        // The root and the BlurView are not exposed by the base class, so this class holds them
        // itself; their tags are reset after mapping.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; bit 0x1 means the parent changed.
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
        // 24 is the variable id of "parentView"
        if (24 == variableId) {
            // Throws ClassCastException if the value for id 24 is not a ViewGroup; any other id
            // returns false.
            setParentView((android.view.ViewGroup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // The OR keeps any pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 24 before the rebind is scheduled.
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
            // The flags are read and cleared together, so a setter on another thread lands its bit
            // in the next pass.
            mDirtyFlags = 0;
        }
        // May be null if no parent has been set; it is passed on unchanged.
        android.view.ViewGroup parentView = mParentView;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

                // Runs on 0x1 or 0x2. For example, setParentView(group) after the first pass
                // leaves 0x1, so the blur radius is rebound with the new parent while the
                // placeholder below is skipped.
                app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                // Only a full rebind (0x2) reapplies the grey mask colour, resolved from the
                // BlurView's resources.
                app.ui.views.BindingAdapterKt.setBlurPlaceholderBackground(this.mboundView1, getColorFromResource(this.mboundView1, R.color.blur_grey_mask), null);
        }
    }
}
