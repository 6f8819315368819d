/*
 * Binds the standard variant of the full video controller layout: a root container, a card-based
 * buttons area with a card container, an inner linear layout, a grouped volume list and four
 * included sub-bindings for power bar, d-pad, video source and master volume, all sharing one
 * video device. A long bitmask, mDirtyFlags, guarded by synchronized(this), records what changed.
 * Bits 0x1 to 0x20 are for include changes, 0x80 for a new device and 0x100 for a full
 * invalidation. Setters and callbacks only set bits and request a rebind. executeBindings takes
 * and clears the mask, pushes the device and the master flag into the includes, then runs their
 * bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FullVideoControllerBindingImpl extends FullVideoControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots match the array that mapBindings returns. Slot 0 hosts the power bar and
        // volume slider includes at 4 and 7, slot 1 hosts the d-pad at 5, and slot 2 hosts the
        // video source at 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_video_power_bar", "volume_slider_item"},
            new int[] {4, 7},
            new int[] {R.layout.view_video_power_bar, R.layout.volume_slider_item});
        sIncludes.setIncludes(1, 
            new String[] {"view_video_dpad"},
            new int[] {5},
            new int[] {R.layout.view_video_dpad});
        sIncludes.setIncludes(2, 
            new String[] {"view_video_source"},
            new int[] {6},
            new int[] {R.layout.view_video_source});
        // The grouped volume list and the card container have ids but no expressions, so they are
        // placed by id in slots 3 and 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grouped_volume_list, 3);
        sViewsWithIds.put(R.id.cardContainer, 8);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView1;

    public FullVideoControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the nine-slot array that the private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FullVideoControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six local fields are declared, matching the six cases in onFieldChange. The null
        // arguments are fields this layout has no view for. Slot 3 is wrapped with
        // ViewAvGroupedVolumeListBinding.bind only when the view exists.
        super(bindingComponent, root, 6
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding.ViewVideoDpadBinding) bindings[5]
            , null
            , bindings[3] != null ? app.databinding.ViewAvGroupedVolumeListBinding.bind((android.view.View) bindings[3]) : null
            , null
            , (app.databinding.VolumeSliderItemBinding) bindings[7]
            , (app.databinding.ViewVideoPowerBarBinding) bindings[4]
            , null
            , null
            , null
            , null
            , (app.databinding.ViewVideoSourceBinding) bindings[6]
            );
        this.buttonsContainer.setTag(null);
        this.container.setTag(null);
        setContainedBinding(this.dpad);
        setContainedBinding(this.masterVolume);
        // The inner linear layout comes from slot 1 and is held so its tag can be cleared.
        this.mboundView1 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.powerBar);
        setContainedBinding(this.videoSource);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting rather than ORing leaves just 0x100, which falls inside the 0x180
                // test. A full invalidation therefore both re-pushes the device and re-marks the
                // volume slider as master.
                mDirtyFlags = 0x100L;
        }
        powerBar.invalidateAll();
        dpad.invalidateAll();
        videoSource.invalidateAll();
        masterVolume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own mask is non-zero or any of the four includes still
        // has pending work; the checks stop at the first hit.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (powerBar.hasPendingBindings()) {
            return true;
        }
        if (dpad.hasPendingBindings()) {
            return true;
        }
        if (videoSource.hasPendingBindings()) {
            return true;
        }
        if (masterVolume.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids other than 34 and 10 return false. A value of the wrong class fails at the cast.
        boolean variableSet = true;
        // 34: volumeMode, 10: device
        if (34 == variableId) {
            setVolumeMode((app.data.model.device.types.AV.VolumeMode) variable);
        }
        else if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVolumeMode(@Nullable app.data.model.device.types.AV.VolumeMode VolumeMode) {
        this.mVolumeMode = VolumeMode;
    }
    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x80 records the new device. Observers of property 10 are notified, and a rebind
            // is scheduled rather than run immediately.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to all four includes so lifecycle-aware bindings inside them
        // track the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        powerBar.setLifecycleOwner(lifecycleOwner);
        dpad.setLifecycleOwner(lifecycleOwner);
        videoSource.setLifecycleOwner(lifecycleOwner);
        masterVolume.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId names one observed include; ids outside 0 to 5 report no change.
        switch (localFieldId) {
            case 0 :
                return onChangePowerBar((app.databinding.ViewVideoPowerBarBinding) object, fieldId);
            case 1 :
                return onChangeRightSourceBtn((app.databinding.ViewVideoSourceTextButtonBinding) object, fieldId);
            case 2 :
                return onChangeVideoSource((app.databinding.ViewVideoSourceBinding) object, fieldId);
            case 3 :
                return onChangeMasterVolume((app.databinding.VolumeSliderItemBinding) object, fieldId);
            case 4 :
                return onChangeLeftSourceBtn((app.databinding.ViewVideoSourceTextButtonBinding) object, fieldId);
            case 5 :
                return onChangeDpad((app.databinding.ViewVideoDpadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePowerBar(app.databinding.ViewVideoPowerBarBinding PowerBar, int fieldId) {
        // Only fieldId 0, meaning the whole include changed, sets a bit and returns true; other
        // field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRightSourceBtn(app.databinding.ViewVideoSourceTextButtonBinding RightSourceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoSource(app.databinding.ViewVideoSourceBinding VideoSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMasterVolume(app.databinding.VolumeSliderItemBinding MasterVolume, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLeftSourceBtn(app.databinding.ViewVideoSourceTextButtonBinding LeftSourceBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDpad(app.databinding.ViewVideoDpadBinding Dpad, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy-and-clear happens under the lock, so a setter racing with execution leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Video device = mDevice;

        // For example, invalidateAll leaves 0x100, and 0x100 & 0x180 is non-zero, so all four
        // includes receive the current device.
        if ((dirtyFlags & 0x180L) != 0) {
            this.dpad.setDevice(device);
            this.masterVolume.setDevice(device);
            this.powerBar.setDevice(device);
            this.videoSource.setDevice(device);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Only the volume slider receives a fixed value here, and only on a full
                // invalidation.
                masterVolume.setIsMaster(true);
        }
        // The includes run their own bindings after receiving the device, so they apply it in this
        // same pass.
        executeBindingsOn(powerBar);
        executeBindingsOn(dpad);
        executeBindingsOn(videoSource);
        executeBindingsOn(masterVolume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
