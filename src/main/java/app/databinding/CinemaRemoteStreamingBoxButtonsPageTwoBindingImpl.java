/*
 * Implements the second remote-button page: a root LinearLayout, two blur containers, a keyboard
 * button and a more-actions button. Setting parentView or device marks that value's dirty bit and
 * schedules a rebind. executeBindings then reads the device's keyboard setting to set the keyboard
 * button's alpha and clickability. It also reapplies the blur radius to both blur containers
 * against the parent view. There are no included layouts or observed fields, so no child binding
 * feeds into the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class CinemaRemoteStreamingBoxButtonsPageTwoBindingImpl extends CinemaRemoteStreamingBoxButtonsPageTwoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Five slots: the more_actions button is found by id at slot 4, while the root, both blur
        // views and the keyboard button come from layout tags at slots 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.more_actions, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView1;
    @NonNull
    private final eightbitlab.com.blurview.BlurView mboundView3;

    public CinemaRemoteStreamingBoxButtonsPageTwoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CinemaRemoteStreamingBoxButtonsPageTwoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange below always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.Button) bindings[4]
            );
        this.keyboardButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (eightbitlab.com.blurview.BlurView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (eightbitlab.com.blurview.BlurView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first pass applies every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both the 0x6 and 0x5 masks, so a full invalidate redoes the
                // keyboard state and both blurs.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setParentView((android.view.ViewGroup) variable);
        }
        else
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParentView(@Nullable android.view.ViewGroup ParentView) {
        this.mParentView = ParentView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 24: id of the parentView variable
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // 10: id of the device variable
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets setters called mid-pass schedule another
            // rebind rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float keyboardButtonAlpha = 0;
        android.view.ViewGroup parentView = mParentView;
        boolean deviceKeyboardEnabled = false;
        app.data.model.device.types.Video device = mDevice;

        // 0x6 is device (0x2) or a full invalidate (0x4). A null device leaves
        // deviceKeyboardEnabled false, giving alpha 0.5 and a button that cannot be clicked. A
        // device with the keyboard enabled gives alpha 1.0 and a clickable button.
        if ((dirtyFlags & 0x6L) != 0) {
            if (device != null) {
                deviceKeyboardEnabled = device.getKeyboardEnabled();
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceKeyboardEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                    // dim the keyboard button while the keyboard is disabled
                    keyboardButtonAlpha = ((deviceKeyboardEnabled) ? (1.0f) : (0.5f));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // View.setAlpha exists only from API 11, so older builds keep the default alpha while
            // clickability still follows the device.
            if (getBuildSdkInt() >= 11) {
                this.keyboardButton.setAlpha(keyboardButtonAlpha);
            }
            // Clickability follows the same boolean as the alpha, so a dimmed button also ignores
            // taps.
            this.keyboardButton.setClickable(deviceKeyboardEnabled);
        }
        // 0x5 is parentView (0x1) or a full invalidate (0x4). A device-only change gives 0x2 & 0x5
        // = 0 and leaves both blurs alone.
        if ((dirtyFlags & 0x5L) != 0) {
                    app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView1, parentView, null);
        }
        if ((dirtyFlags & 0x5L) != 0) {
                    app.ui.views.BindingAdapterKt.bindBlurRadius(this.mboundView3, parentView, null);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): parentView
        flag 1 (0x2L): device
        flag 2 (0x4L): null
        flag 3 (0x8L): keyboard disabled
        flag 4 (0x10L): keyboard enabled
    flag mapping end*/
}
