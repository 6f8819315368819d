/*
 * Concrete binding for view_josh_device_type_container that turns one JoshDeviceType into a
 * picture and a label. setDevice stores the device, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the device's name and image resource ids and passes them to the text
 * view and to the loadImageResource adapter. Bit 0x2 marks a full invalidation, so both views are
 * set on the first bind even before any device is given.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.data.model.JoshDeviceType;
import app.ui.views.BindingAdapterKt;

public class ViewJoshDeviceTypeContainerBindingImpl extends ViewJoshDeviceTypeContainerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views and no includes, so every bound view is found through its
        // binding tag.
        sViewsWithIds = null;
    }

    /**
     * Bit meanings are 0x1 device and 0x2 full invalidation. The value -1 keeps hasPendingBindings
     * true until the first invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ViewJoshDeviceTypeContainerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the container root, deviceImage and deviceName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewJoshDeviceTypeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Each of the three views carried a binding tag, so each tag is cleared.
        this.container.setTag(null);
        this.deviceImage.setTag(null);
        this.deviceName.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Matches the same id that setDevice sends to notifyPropertyChanged. Any other id
            // returns false and leaves the binding unchanged.
            if (10 == variableId) {
                setDevice((JoshDeviceType) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void setDevice(@Nullable JoshDeviceType Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Set under the lock that executeBindings uses to take and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so both views come from the same device even if setDevice runs during the
        // bind.
        JoshDeviceType device = mDevice;
        // Both ids default to 0 and are filled only when device is non-null.
        int deviceTypeName = 0;
        int deviceImageImageResource = 0;

        // 0x3 covers a device change or a full invalidation. The image and the name are always
        // updated together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (device != null) {
                // read device.nameRes
                deviceTypeName = device.getNameRes();
                // read device.multiDeviceRes
                deviceImageImageResource = device.getMultiDeviceRes();
            }

            app.ui.views.BindingAdapterKt.loadImageResource(this.deviceImage, deviceImageImageResource, null);
            // The int overload of setText treats its argument as a string resource id.
            this.deviceName.setText(deviceTypeName);
        }
    }
}
