/*
 * Turns a Fan into the state of a speed slider, a speed label, an on/off toggle and the root's
 * opacity. setDevice or invalidateAll marks the binding dirty. executeBindings then reads online,
 * speed, on and speeds from the fan, computes the slider's index and maximum, and applies
 * everything. Bit 0x1 means the device changed and 0x2 means a full rebind; bits 0x4 to 0x20 are
 * set within a single pass to choose branches.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.model.device.types.Fan;

import java.util.List;

public class FragmentFanControllerBindingImpl extends FragmentFanControllerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Only bits 0x1 and 0x2 are ever stored here. The constructor's invalidateAll replaces the
     * initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }


    public FragmentFanControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0 and the three controls at 1 to 3. There is no id table, so all
        // four are located by tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentFanControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (app.ui.widget.CustomSeekBar) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatToggleButton) bindings[3]
        );
        this.fanLevel.setTag(null);
        this.fanSpeed.setTag(null);
        this.fanToggle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Property id 10 is the device; any other id is rejected with false.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Fan) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDevice(@Nullable app.data.model.device.types.Fan Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 10 that the device changed, then schedules the view update.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one device even if setDevice runs meanwhile.
        Fan device = mDevice;
        int deviceSpeedIndex = 0;
        String deviceSpeed = null;
        List<String> deviceSpeeds = null;
        boolean deviceOn = false;
        int maxLevel = 0;
        float alpha = 0.0f;
        boolean infiniteSpeed = false;
        int callbackCtrlSpeedMinus1 = 0;
        boolean deviceOnline = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null device every value keeps its default: offline, no speed text, toggle off
            // and no speed list.
            if (device != null) {
                deviceOnline = device.getOnline();
                deviceSpeed = device.getSpeed();
                deviceOn = device.getOn();
                deviceSpeeds = device.getSpeeds();
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (deviceOnline) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Offline fans are drawn at half opacity; a null device, for example, gives alpha 0.5.
            alpha = ((deviceOnline) ? 1.0f : 0.5f);
            // If the current speed is missing from the list, indexOf returns -1 and the slider
            // value becomes -1.
            if (deviceSpeeds != null) {
                // read device.getSpeeds().indexOf(device.getSpeed())
                deviceSpeedIndex = deviceSpeeds.indexOf(deviceSpeed);
                // read device.getSpeeds().size()
                callbackCtrlSpeedMinus1 = deviceSpeeds.size();
            }
            // An empty or null list sets infiniteSpeed, which gives the slider a fixed maximum of
            // 100.
            infiniteSpeed = (callbackCtrlSpeedMinus1 == 0);
            if ((dirtyFlags & 0x3L) != 0) {
                if (infiniteSpeed) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        }
        // For a non-empty list the maximum is the last index: speeds [low, mid, high] give size 3,
        // then 2. Bit 0x10 is set only inside the block above, so when that block is skipped the
        // value falls to 0 and is not used.
        if ((dirtyFlags & 0x10L) != 0) {
            // read callbackCtrlSpeedMinus1 - 1
            callbackCtrlSpeedMinus1 = (callbackCtrlSpeedMinus1) - (1);
        } else {
            callbackCtrlSpeedMinus1 = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // read infiniteSpeed ? 100 : callbackCtrlSpeedMinus1
            maxLevel = ((infiniteSpeed) ? (100) : (callbackCtrlSpeedMinus1));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.fanLevel.setValue(deviceSpeedIndex);
            // Disabling the slider and the toggle when offline blocks input alongside the dimmed
            // opacity.
            this.fanLevel.setEnabled(deviceOnline);
            this.fanLevel.setMax(maxLevel);
            TextViewBindingAdapter.setText(this.fanSpeed, deviceSpeed);
            CompoundButtonBindingAdapter.setChecked(this.fanToggle, deviceOn);
            this.fanToggle.setEnabled(deviceOnline);
            // setAlpha needs API 11 or later, so on older builds the root keeps full opacity.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(alpha);
            }
        }
    }
}
