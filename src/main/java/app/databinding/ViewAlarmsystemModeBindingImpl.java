/*
 * Concrete binding for view_alarmsystem_mode that maps seven views and drives a BlurView from the
 * parentView variable. Setters mark bits in mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of the flags under the lock, clears them and reapplies only the bindings
 * whose bits are set. Bit 0x1 stands for parentView and bit 0x4 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.data.model.device.types.AlarmSystem;
import app.ui.views.BindingAdapterKt;

import eightbitlab.com.blurview.BlurView;

public class ViewAlarmsystemModeBindingImpl extends ViewAlarmsystemModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.icon_container, 3);
        sViewsWithIds.put(R.id.mode_icon, 4);
        sViewsWithIds.put(R.id.mode_container, 5);
        // Id-mapped views take slots 2 to 6; slot 0 is the root and slot 1 the BlurView, both
        // found by tag.
        sViewsWithIds.put(R.id.mode_text, 6);
    }
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final BlurView mboundView1;

    public ViewAlarmsystemModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, covering the tagged root, the tagged BlurView and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAlarmsystemModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, so slots 5 and 4 appear swapped relative to
        // slot order.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tags mapBindings used to find the root and the BlurView.
        this.mboundView0.setTag(null);
        this.mboundView1 = (BlurView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit; it triggers both blur bindings on the next
                // pass.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids outside the two handled here return false so the caller knows the variable does not
        // belong to this layout.
        if (24 == variableId) {
            setParentView((ViewGroup) variable);
        }
        else if (10 == variableId) {
            setDevice((AlarmSystem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParentView(@Nullable ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            // OR-ing keeps any bits already waiting, such as 0x4 before the first bind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding with the id that setVariable also routes to this
        // setter.
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable AlarmSystem Device) {
        this.mDevice = Device;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock so a setter running concurrently lands
            // in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewGroup parentView = mParentView;

        // Runs when parentView changed or on full invalidation; after setParentView alone the
        // flags are 0x1, and 0x1 & 0x5 is non-zero, so the blur radius is rebound.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        }
        // Only on full invalidation: with flags 0x1, 0x1 & 0x4 is 0, so the placeholder colour is
        // not reapplied.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.setBlurPlaceholderBackground(this.mboundView1, getColorFromResource(mboundView1, R.color.blur_grey_mask), null);
        }
    }
    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
