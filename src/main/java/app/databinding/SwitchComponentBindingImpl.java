/*
 * Pushes a DeviceInterface into a switch (power) and a text view (powerPercentageTop). setDevice
 * stores the device, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings then takes and clears the flags under the lock and writes the views. Inside that
 * pass, bits 0x8 and 0x4 choose where the switch state comes from: a Lock device supplies
 * getLocked, and any other device supplies getOn. The device is not observed, because
 * onFieldChange returns false, so changes inside the device appear only after another setDevice or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.data.model.device.DeviceInterface;
import app.data.model.device.types.Lock;

public class SwitchComponentBindingImpl extends SwitchComponentBinding {

    /**
     * Both are null, so mapBindings locates all three views through their binding tags rather than
     * through an id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    // runtime flag
    private long mDirtyFlags = -1L;

    public SwitchComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 3-slot array: slot 0 is the root RelativeLayout, and slots 1 and 2
        // are the views cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SwitchComponentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (SwitchCompat) bindings[2]
                , (TextView) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they are
        // not picked up again as bound views.
        this.mboundView0.setTag(null);
        this.power.setTag(null);
        this.powerPercentageTop.setTag(null);
        setRootTag(root);
        // The first pass runs even when no device is set: a null device gives no text, and because
        // null is not a Lock the switch takes deviceOn, which stays false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id returns false and changes nothing.
        if (10 == variableId) {
            setDevice((DeviceInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable DeviceInterface Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This uses the same id 10 that setVariable matches, so listeners of this property are
        // told about the new device.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags inside the lock means a setDevice that arrives during
            // this pass sets a fresh bit and triggers another rebind instead of being lost.
            mDirtyFlags = 0;
        }
        boolean deviceOn = false;
        DeviceInterface device = mDevice;
        String deviceDisplayText = null;
        boolean deviceIsLockBoolean = false;
        boolean deviceLockedGet = false;

        // Either 0x1 (device set) or 0x2 (invalidate all) forces the text and the device type to
        // be read again.
        if ((dirtyFlags & 0x3L) != 0) {

                if (device != null) {
                    // read device.displayText
                    deviceDisplayText = device.getDisplayText();
                }


                // read device instanceof Lock
                deviceIsLockBoolean = device instanceof Lock;
            // Example: for a Lock, 0x8 is added and only getLocked is read; for any other device,
            // or for null, 0x4 is added and only getOn is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceIsLockBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

                if (device != null) {
                    // read device.On
                    deviceOn = device.getOn();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

                // read (Lock) device
                Lock deviceJavaLangObjectNull = null;
                // 0x8 is set only when device instanceof Lock held, so this cast matches the
                // device's type.
                if (device != null) {
                    deviceJavaLangObjectNull = ((Lock) device);
                }


                if (deviceJavaLangObjectNull != null) {
                    // read (Lock) device.locked
                    deviceLockedGet = deviceJavaLangObjectNull.getLocked();
                }
        }

        boolean deviceIsLockDeviceOnDeviceLockedGet = false;
        if ((dirtyFlags & 0x3L) != 0) {

            // The switch shows the lock state for Lock devices and the on state for all other
            // devices.
            if (deviceIsLockBoolean) {
                deviceIsLockDeviceOnDeviceLockedGet = deviceLockedGet;
            } else {
                deviceIsLockDeviceOnDeviceLockedGet = deviceOn;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both views are written together, so the text and the switch always reflect the same
            // device.
            CompoundButtonBindingAdapter.setChecked(this.power, deviceIsLockDeviceOnDeviceLockedGet);
            TextViewBindingAdapter.setText(this.powerPercentageTop, deviceDisplayText);
        }
    }
}
