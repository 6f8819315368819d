/*
 * Drives one volume slider row from an AV device and an isMaster flag. The device (dirty bit 0x1)
 * decides which volume controls show, whether the discrete buttons are clickable, and how the
 * grouping icon looks. isMaster (0x2) decides which of the title, grouping icon and volume text
 * show, and which thumb the seek bar uses. invalidateAll sets 0x4 so both groups rerun. Three
 * click listeners carry ids 1 to 3 and all route into _internalCallbackOnClick, which acts on the
 * current device.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.R;

public class VolumeSliderItemBindingImpl extends VolumeSliderItemBinding implements app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mute_bt has no binding expression, so it is located by id and stored in slot 10 of the
        // bindings array instead of being tagged.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mute_bt, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback59;
    @Nullable
    private final android.view.View.OnClickListener mCallback57;
    @Nullable
    private final android.view.View.OnClickListener mCallback58;

    public VolumeSliderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the bound views 0 to 9 plus the id-only mute button at 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private VolumeSliderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[0]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (app.ui.widget.ThrottledOrientedSeekBar) bindings[7]
            );
        this.btDiscreteAdd.setTag(null);
        this.btDiscreteReduce.setTag(null);
        this.btDiscreteReset.setTag(null);
        this.btVolumeTv.setTag(null);
        this.container.setTag(null);
        this.discreteVol.setTag(null);
        this.groupingBt.setTag(null);
        // mboundView6 is the container shown only in continuous volume mode; the base class
        // declares no field for it.
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.title.setTag(null);
        this.volume.setTag(null);
        setRootTag(root);
        // listeners
        mCallback59 = new app.generated.callback.OnClickListener(this, 3);
        mCallback57 = new app.generated.callback.OnClickListener(this, 1);
        mCallback58 = new app.generated.callback.OnClickListener(this, 2);
        // Invalidating after the listeners exist lets the first pass attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Ids 10 and 20 match the ids passed to notifyPropertyChanged in the setters; unknown ids
        // return false.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.AV) variable);
        }
        else if (20 == variableId) {
            setIsMaster((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.AV Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setIsMaster(@Nullable java.lang.Boolean IsMaster) {
        this.mIsMaster = IsMaster;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the device cause no rebind here;
        // only calling a setter does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.AV device = mDevice;
        java.lang.Boolean isMaster = mIsMaster;
        boolean deviceOn = false;
        app.data.model.device.types.AV.VolumeMode deviceVolumeMode = null;
        java.util.List<java.lang.Long> deviceDstGroupableDsts = null;
        boolean deviceVolumeModeDiscrete = false;
        boolean deviceVolumeModeContinuous = false;
        int deviceDstGroupableDstsSize = 0;
        boolean deviceDstGroupableDstsSizeInt1 = false;
        int discreteVolVisibility = 0;
        int mboundView6Visibility = 0;
        float groupingBtAlpha = 0.0f;
        boolean isMasterUnboxed = false;
        boolean isMasterNot = false;
        boolean btVolumeTvShown = true;
        android.graphics.drawable.Drawable volumeThumb = null;
        int groupingBtVisibility = 0;
        int titleVisibility = 0;
        int btVolumeTvVisibility = 0;

        // Mask 0x5 means the device changed or everything was invalidated. A null device leaves on
        // false, the mode null and the list null.
        if ((dirtyFlags & 0x5L) != 0) {
                if(device != null) {
                    // read Device.on
                    deviceOn = device.getOn();
                    // read Device.volumeMode
                    deviceVolumeMode = device.getVolumeMode();
                    // read Device.dstGroupableDsts
                    deviceDstGroupableDsts = device.getDstGroupableDsts();
                }

                // read Device.volumeMode == VolumeMode.Discrete
                deviceVolumeModeDiscrete = (deviceVolumeMode) == (app.data.model.device.types.AV.VolumeMode.Discrete);
                // read Device.volumeMode == VolumeMode.Continuous
                deviceVolumeModeContinuous = (deviceVolumeMode) == (app.data.model.device.types.AV.VolumeMode.Continuous);
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceVolumeModeDiscrete) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceVolumeModeContinuous) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // A null list counts as size 0.
                if (deviceDstGroupableDsts != null) {
                    // read Device.dstGroupableDsts.size()
                    deviceDstGroupableDstsSize = deviceDstGroupableDsts.size();
                }
            // read Device.volumeMode == VolumeMode.Discrete ? View.VISIBLE : View.GONE
            discreteVolVisibility = deviceVolumeModeDiscrete ? android.view.View.VISIBLE : android.view.View.GONE;
            // read Device.volumeMode == VolumeMode.Continuous ? View.VISIBLE : View.GONE
            mboundView6Visibility = deviceVolumeModeContinuous ? android.view.View.VISIBLE : android.view.View.GONE;


                // read Device.dstGroupableDsts.size() > 1
                deviceDstGroupableDstsSizeInt1 = (deviceDstGroupableDstsSize) > (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(deviceDstGroupableDstsSizeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read Device.dstGroupableDsts.size() > 1 ? 1f : 0.5f
                groupingBtAlpha = deviceDstGroupableDstsSizeInt1 ? 1.0f : 0.5f;
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // read isMaster
                isMasterUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(isMaster);
                // read !isMaster
                isMasterNot = !isMasterUnboxed;
            if((dirtyFlags & 0x6L) != 0) {
                if(isMasterNot) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(isMasterUnboxed) {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                }
            }
                // the master item only shows the volume text in car mode
                if (!isMasterNot) {
                    btVolumeTvShown = btVolumeTv.getResources().getBoolean(R.bool.isCarMode);
                }
                // read isMaster ? R.drawable.seekbar_thumb : R.drawable.color_thumb
                volumeThumb = isMasterUnboxed ? androidx.appcompat.content.res.AppCompatResources.getDrawable(volume.getContext(), R.drawable.seekbar_thumb) : androidx.appcompat.content.res.AppCompatResources.getDrawable(volume.getContext(), R.drawable.color_thumb);
            // read isMaster ? View.VISIBLE : View.GONE
            groupingBtVisibility = isMasterUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
            // read isMaster ? View.GONE : View.VISIBLE
            titleVisibility = isMasterUnboxed ? android.view.View.GONE : android.view.View.VISIBLE;
            if((dirtyFlags & 0x6L) != 0) {
                if(btVolumeTvShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // A non-master row leaves btVolumeTvShown at its initial true, so the text is always
            // visible there.
            btVolumeTvVisibility = btVolumeTvShown ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // setOnClick attaches the listener and sets clickable from deviceOn, so with the
            // device off or null the three buttons ignore taps. Add uses id 3 (increase), Reduce
            // uses id 1 (decrease) and Reset uses id 2 (mute toggle).
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btDiscreteAdd, this.mCallback59, deviceOn);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btDiscreteReduce, this.mCallback57, deviceOn);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.btDiscreteReset, this.mCallback58, deviceOn);
            this.discreteVol.setVisibility(discreteVolVisibility);
            this.groupingBt.setClickable(deviceDstGroupableDstsSizeInt1);
            this.mboundView6.setVisibility(mboundView6Visibility);
            // View.setAlpha is available from API 11; the check skips the call on older builds.
            if (getBuildSdkInt() >= 11) {

                this.groupingBt.setAlpha(groupingBtAlpha);
            }
        }
        // Mask 0x6 means isMaster changed or everything was invalidated; a device change alone
        // never touches these four views.
        if ((dirtyFlags & 0x6L) != 0) {

            this.btVolumeTv.setVisibility(btVolumeTvVisibility);
            this.groupingBt.setVisibility(groupingBtVisibility);
            this.title.setVisibility(titleVisibility);
            this.volume.setThumb(volumeThumb);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // device != null
                boolean deviceJavaLangObjectNull = false;
                // device
                app.data.model.device.types.AV device = mDevice;



                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {



                    // Reached from btDiscreteReduce through mCallback57.
                    device.decreaseVolume();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // device != null
                boolean deviceJavaLangObjectNull = false;
                // device
                app.data.model.device.types.AV device = mDevice;



                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {



                    // Reached from btDiscreteReset through mCallback58.
                    device.setMuteToggle();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // device != null
                boolean deviceJavaLangObjectNull = false;
                // device
                app.data.model.device.types.AV device = mDevice;



                deviceJavaLangObjectNull = (device) != (null);
                if (deviceJavaLangObjectNull) {



                    // Reached from btDiscreteAdd through mCallback59. A sourceId other than 1 to 3
                    // matches no case and does nothing.
                    device.increaseVolume();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
