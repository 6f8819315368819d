/*
 * Binds the generic room controller layout: it locates the views, keeps the parent ViewGroup, and
 * drives a blur view from that parent. The shared state is a dirty-flag word guarded by
 * synchronized(this). setParentView sets bit 0x1 and invalidateAll sets 0x2, and each of them then
 * asks the base class for a rebind. executeBindings reads and clears the flags in one locked step,
 * then makes only the adapter calls whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.views.BindingAdapterKt;

public class ViewRoomControllerGenericBindingImpl extends ViewRoomControllerGenericBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the id'd views in slots 2 to 5 of the bindings array; slots 0 and 1 hold the root
        // RelativeLayout and the BlurView, which have no entry in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.device_image, 3);
        sViewsWithIds.put(R.id.device_label, 4);
        sViewsWithIds.put(R.id.devices_count, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;

    public ViewRoomControllerGenericBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the two bound views plus the four id'd views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewRoomControllerGenericBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (pl.droidsonroids.gif.GifImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag links this binding to its root view, and invalidateAll then queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending parentView bit is dropped into 0x2;
                // nothing is lost, because executeBindings runs the parentView step for either
                // bit.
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
        // Accepts only variable id 24, the same id that setParentView announces. Any other id
        // returns false and stores nothing, and a non-ViewGroup value for 24 throws
        // ClassCastException.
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
        // The field is written before the flag is set and the rebind requested, so the next
        // executeBindings reads the new parent.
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
        // Example: after construction the flags are 0x2, so both branches run; the blur radius is
        // bound with a null parent unless setParentView came first. After a later setParentView
        // the flags are 0x1: 0x1 & 0x3 is nonzero but 0x1 & 0x2 is zero, so only bindBlurRadius
        // runs.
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
