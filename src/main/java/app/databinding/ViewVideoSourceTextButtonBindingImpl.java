/*
 * Rebinds a single Button from two inputs: a string gives its text and a Video device gives its
 * visibility. Each setter stores its value, sets a dirty bit (0x1 for the text, 0x2 for the
 * device) and requests a rebind, while invalidateAll sets 0x4. executeBindings copies and clears
 * the bits under the lock. It then sets the text when 0x1 or 0x4 is set and the visibility when
 * 0x2 or 0x4 is set. The button is visible only for an online device whose srcDeviceID is not -1.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewVideoSourceTextButtonBindingImpl extends ViewVideoSourceTextButtonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewVideoSourceTextButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the Button at index 0, and no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewVideoSourceTextButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        // The starting 0x4 makes the first pass set both the text and the visibility.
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
        // Ids 7 and 10 match the ids these setters pass to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (7 == variableId) {
            setButtonText((java.lang.String) variable);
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
    public void setButtonText(@Nullable java.lang.String ButtonText) {
        this.mButtonText = ButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable fields are registered and there is nothing
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String buttonText = mButtonText;
        app.data.model.device.types.Video device = mDevice;
        boolean deviceOnline = false;
        long deviceSrcDeviceID = 0L;
        boolean deviceSrcDeviceIDEqMinus1 = false;
        boolean deviceOnlineDeviceSrcDeviceIDEqMinus1 = false;
        int deviceOnlineViewVisibleViewInvisible = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                if(device != null) {
                    // read Device.online
                    deviceOnline = device.getOnline();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceOnline) {
                        // 0x40 marks an online device, and only then is srcDeviceID read below, so
                        // an offline device never has getSrcDeviceID called.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        if ((dirtyFlags & 0x40L) != 0) {
                if(device != null) {
                    // read Device.srcDeviceID
                    deviceSrcDeviceID = device.getSrcDeviceID();
                }


                // read !(Device.srcDeviceID == -1)
                deviceSrcDeviceIDEqMinus1 = (deviceSrcDeviceID) != (-1L);
        }

        if((dirtyFlags & 0x6L) != 0) {

                // read Device.online && !(Device.srcDeviceID == -1)
                deviceOnlineDeviceSrcDeviceIDEqMinus1 = deviceOnline ? deviceSrcDeviceIDEqMinus1 : false;
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceOnlineDeviceSrcDeviceIDEqMinus1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                deviceOnlineViewVisibleViewInvisible = deviceOnlineDeviceSrcDeviceIDEqMinus1 ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // Mask 0x5 means the text changed or everything was invalidated; a device change alone
            // leaves the text untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, buttonText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.button.setVisibility(deviceOnlineViewVisibleViewInvisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
