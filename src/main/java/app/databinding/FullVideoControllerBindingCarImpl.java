/*
 * Binds the car variant of the full video controller layout: a root container, three inner
 * containers, a source list, a grouped volume list and six included sub-bindings that all receive
 * the same video device. All change state lives in one long bitmask, mDirtyFlags, guarded by
 * synchronized(this). Bits 0x1 to 0x20 mark a change reported by an include, 0x80 marks a new
 * device and 0x100 marks a full invalidation. Setters and change callbacks only set bits and
 * request a rebind. executeBindings later takes and clears the mask, pushes the device and fixed
 * values into the includes, then runs each include's own bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.R;

public class FullVideoControllerBindingCarImpl extends FullVideoControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots match the size of the Object[] that mapBindings fills. Each setIncludes
        // call names a parent slot (0 to 3) and the slots its included layouts fill (5 to 10). For
        // example, slot 0 holds the power bar include at 5, and slot 2 holds both text button
        // includes at 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_video_power_bar"},
            new int[] {5},
            new int[] {R.layout.view_video_power_bar});
        sIncludes.setIncludes(1, 
            new String[] {"view_video_dpad"},
            new int[] {6},
            new int[] {R.layout.view_video_dpad});
        sIncludes.setIncludes(2, 
            new String[] {"view_video_source_text_button","view_video_source_text_button"},
            new int[] {7,8},
            new int[] {R.layout.view_video_source_text_button,R.layout.view_video_source_text_button});
        sIncludes.setIncludes(3, 
            new String[] {"view_video_source","volume_slider_item"},
            new int[] {9,10},
            new int[] {R.layout.view_video_source,R.layout.volume_slider_item});
        // These views carry an id but no binding expression, so they are placed by id: the grouped
        // volume list goes to slot 4 and the source RecyclerView to slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.grouped_volume_list, 4);
        sViewsWithIds.put(R.id.source_rv, 11);
    }

    public FullVideoControllerBindingCarImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the twelve-slot array that the
        // private constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FullVideoControllerBindingCarImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed local fields, one per include, and matches localFieldId
        // 0 to 5 in onFieldChange. The two leading nulls are fields this layout has no view for.
        // Slot 4 is wrapped with ViewAvGroupedVolumeListBinding.bind only when the view exists;
        // otherwise null is passed.
        super(bindingComponent, root, 6
            , null
            , null
            , (android.widget.RelativeLayout) bindings[0]
            , (app.databinding.ViewVideoDpadBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , bindings[4] != null ? app.databinding.ViewAvGroupedVolumeListBinding.bind((android.view.View) bindings[4]) : null
            , (app.databinding.ViewVideoSourceTextButtonBinding) bindings[7]
            , (app.databinding.VolumeSliderItemBinding) bindings[10]
            , (app.databinding.ViewVideoPowerBarBinding) bindings[5]
            , (app.databinding.ViewVideoSourceTextButtonBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (app.databinding.ViewVideoSourceBinding) bindings[9]
            );
        // Clears the tag that mapBindings read to locate this view; the same is done for each
        // bound container below.
        this.container.setTag(null);
        // Registering each include as a contained binding lets this binding drive its rebinding,
        // so the include's pending work runs from executeBindings through executeBindingsOn.
        setContainedBinding(this.dpad);
        this.dpadContainer.setTag(null);
        setContainedBinding(this.leftSourceBtn);
        setContainedBinding(this.masterVolume);
        setContainedBinding(this.powerBar);
        setContainedBinding(this.rightSourceBtn);
        this.sourceBtnContainer.setTag(null);
        this.videoContainer.setTag(null);
        setContainedBinding(this.videoSource);
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is overwritten rather than ORed, so any earlier bits collapse into
                // 0x100. Because 0x100 lies inside the 0x180 test in executeBindings, a full
                // invalidation pushes the device as well as the fixed button texts.
                mDirtyFlags = 0x100L;
        }
        // The includes are invalidated too, so their own bindings rerun on the next pass.
        powerBar.invalidateAll();
        dpad.invalidateAll();
        leftSourceBtn.invalidateAll();
        rightSourceBtn.invalidateAll();
        videoSource.invalidateAll();
        masterVolume.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as this binding or any include has unapplied work. It checks its
        // own flags first, under the lock, and then the six includes in a fixed order.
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
        if (leftSourceBtn.hasPendingBindings()) {
            return true;
        }
        if (rightSourceBtn.hasPendingBindings()) {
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
        // Any id other than the two below leaves variableSet false, telling the caller the
        // variable is not part of this layout. A value of the wrong type fails at the cast with
        // ClassCastException.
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
            // Bit 0x80 marks the device as changed. notifyPropertyChanged(10) informs observers of
            // property 10. requestRebind schedules executeBindings instead of running it now, so
            // several setter calls before the next pass are applied together.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so any lifecycle-aware bindings inside them follow the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        powerBar.setLifecycleOwner(lifecycleOwner);
        dpad.setLifecycleOwner(lifecycleOwner);
        leftSourceBtn.setLifecycleOwner(lifecycleOwner);
        rightSourceBtn.setLifecycleOwner(lifecycleOwner);
        videoSource.setLifecycleOwner(lifecycleOwner);
        masterVolume.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 to 5 each identify one include. An id outside that range returns false,
        // meaning no rebind is needed.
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
        // fieldId 0 means the include changed as a whole. Only then is bit 0x1 set and true
        // returned, so a rebind gets scheduled; any other field id is ignored.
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
                    // Bit 0x20 is set here. Since 0x20 & 0x180 is 0, this change alone does not
                    // re-push the device, but executeBindings still runs every include's bindings.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs while the
        // bindings execute therefore sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Video device = mDevice;

        // 0x180 covers a new device (0x80) and a full invalidation (0x100). For example, after
        // setDevice alone the mask is 0x80, so this block runs and the next block, which needs
        // 0x100, is skipped.
        if ((dirtyFlags & 0x180L) != 0) {
            this.dpad.setDevice(device);
            this.leftSourceBtn.setDevice(device);
            this.masterVolume.setDevice(device);
            this.powerBar.setDevice(device);
            this.rightSourceBtn.setDevice(device);
            this.videoSource.setDevice(device);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // Fixed values are applied only on a full invalidation. The left and right buttons
                // get the back and home strings from resources, and the volume slider is marked as
                // master.
                leftSourceBtn.setButtonText(getRoot().getResources().getString(R.string.back));
                masterVolume.setIsMaster(true);
                rightSourceBtn.setButtonText(getRoot().getResources().getString(R.string.home));
        }
        // The includes execute after receiving the values above, so each one binds the device and
        // texts that were just set.
        executeBindingsOn(powerBar);
        executeBindingsOn(dpad);
        executeBindingsOn(leftSourceBtn);
        executeBindingsOn(rightSourceBtn);
        executeBindingsOn(videoSource);
        executeBindingsOn(masterVolume);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
