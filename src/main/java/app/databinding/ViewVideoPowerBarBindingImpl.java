/*
 * Shows or hides the whole power bar according to the bound Video device: the root layout is GONE
 * when the device reports power disabled, and VISIBLE otherwise, including when there is no
 * device. setDevice and invalidateAll set bits in a dirty mask under this object's lock and
 * request a rebind; executeBindings takes and clears the mask and sets the root's visibility if
 * the device bit 0x1 or the full-refresh bit 0x2 is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewVideoPowerBarBindingImpl extends ViewVideoPowerBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 hold the toggle group and button; slot 0 is the root, cast to RelativeLayout
     * in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.power_button_container, 1);
        sViewsWithIds.put(R.id.power_button, 2);
    }
    /**
     * The root layout, kept here because the base class exposes no field for it; its visibility is
     * the only thing bound.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewVideoPowerBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewVideoPowerBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButtonToggleGroup) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; executeBindings tests 0x3, so either this or a device change
                // reapplies visibility.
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
        // 10 is the ID this binding uses for its device variable; other IDs return false.
        if (10 == variableId) {
            setDevice((app.data.model.device.types.Video) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Video Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR keeps a pending full refresh from being lost.
            mDirtyFlags |= 0x1L;
        }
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
            // Copy and clear under the lock, so changes during the bind mark the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Video device = mDevice;
        int devicePowerDisabledViewGONEViewVISIBLE = 0;
        boolean devicePowerDisabled = false;

        // Example: a null device leaves powerDisabled false, so the bar is VISIBLE; a device
        // reporting true gives GONE, which also frees its layout space.
        if ((dirtyFlags & 0x3L) != 0) {

                if (device != null) {
                    // read device.powerDisabled
                    devicePowerDisabled = device.getPowerDisabled();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(devicePowerDisabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read device.powerDisabled ? View.GONE : View.VISIBLE
                devicePowerDisabledViewGONEViewVISIBLE = ((devicePowerDisabled) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(devicePowerDisabledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
