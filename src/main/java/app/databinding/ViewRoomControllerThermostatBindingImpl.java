/*
 * Binds the thermostat controller layout: it finds its views, keeps the parent ViewGroup, and
 * applies blur settings to a BlurView from it. A synchronized dirty-flag word records what
 * changed: 0x1 for a new parent and 0x2 for a full invalidation. Both setParentView and
 * invalidateAll request a rebind, and executeBindings then reads and clears the flags in one
 * locked step. It makes only the adapter calls whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

public class ViewRoomControllerThermostatBindingImpl extends ViewRoomControllerThermostatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 4 come from these ids; slot 0 is the root RelativeLayout and slot 1 the
        // BlurView.
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.thermostat_image, 3);
        sViewsWithIds.put(R.id.range_tv, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;

    public ViewRoomControllerThermostatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the two bound views and the three id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewRoomControllerThermostatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order, so rangeTv
        // is taken from slot 4 and thermostatImage from slot 3.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        // Links the binding to root, then invalidateAll schedules the first complete bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the word with 0x2 rather than adding to it; a pending 0x1 is
                // covered, because the 0x3 mask in executeBindings also matches 0x2.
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
        // Only variable id 24 is handled, which is the id setParentView passes to
        // notifyPropertyChanged. Other ids leave everything unchanged and return false.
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
        // The new parent is stored before the dirty bit is set, so a rebind started by that bit
        // already sees it.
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
        // Example: the first pass has flags 0x2, so the blur radius is bound to the current parent
        // (null if none was set) and the grey placeholder background is applied. A later
        // setParentView alone gives 0x1, which passes the 0x3 test but not the 0x2 test.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.ViewGroup parentView = mParentView;
        if ((dirtyFlags & 0x3L) != 0) {
                BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                BindingAdapterKt.setBlurPlaceholderBackground(this.mboundView1, getColorFromResource(this.mboundView1, R.color.blur_grey_mask), null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentView
        flag 1 (0x2L): null
    flag mapping end*/
}
