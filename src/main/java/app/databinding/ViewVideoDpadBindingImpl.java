/*
 * Binds a Video device to a card that wraps a dpad layout. The swipe container is shown only when
 * the device has a source device ID other than -1 and nav control enabled, and the card background
 * colour is picked from the isCarMode boolean resource. setDevice and invalidateAll set bits in a
 * dirty mask under this object's lock and request a rebind. executeBindings then takes and clears
 * that mask and recomputes only what the set bits cover: bit 0x1 means the device changed, 0x2
 * means a full refresh, and the higher bits record which branch each condition took.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class ViewVideoDpadBindingImpl extends ViewVideoDpadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to slots in the bindings array; slot 0 is the root card, and the constructor
     * casts slots 1 to 3 by these numbers, so a slot changed here must change there too.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.swipe, 1);
        sViewsWithIds.put(R.id.shine_horizontal, 2);
        sViewsWithIds.put(R.id.shine_vertical, 3);
    }

    public ViewVideoDpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewVideoDpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (app.ui.widget.DpadTap) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            );
        this.swipeContainer.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x2, which executeBindings tests both on its own
                // (resources) and inside 0x3 (device values), so one bit refreshes everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending only while the mask is non-zero; executeBindings zeroes it when it starts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the ID this binding uses for its device variable; any other ID returns false so
        // the caller knows it was not handled.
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
            // OR rather than assign, so a pending full refresh (0x2) is not lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field change notices never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so a change that arrives during the bind sets fresh
            // bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Video device = mDevice;
        int deviceNavControlEnabledViewVISIBLEViewINVISIBLE = 0;
        boolean hasSourceDevice = false;
        boolean deviceNavControlEnabled = false;
        boolean isCarMode = false;

        // The car-mode flag comes from resources, not the device, so it is read only on a full
        // refresh.
        if ((dirtyFlags & 0x2L) != 0) {

                // read R.bool.isCarMode
                isCarMode = this.swipeContainer.getResources().getBoolean(R.bool.isCarMode);
            if((dirtyFlags & 0x2L) != 0) {
                if(isCarMode) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Example: a null device reads as ID 0, and 0 != -1, so hasSourceDevice is true; a device
        // whose ID is -1 gives false and takes bit 0x4.
        if ((dirtyFlags & 0x3L) != 0) {

                // read device.srcDeviceID != -1, a missing device reads as 0
                hasSourceDevice = (device != null ? device.getSrcDeviceID() : 0L) != -1L;
            if((dirtyFlags & 0x3L) != 0) {
                if(hasSourceDevice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Bit 0x8 is set only when hasSourceDevice is true, so the nav flag is read only then;
        // with a null device it stays false.
        if ((dirtyFlags & 0x8L) != 0) {

            if (device != null) {
                    // read device.navControlEnabled
                    deviceNavControlEnabled = device.getNavControlEnabled();
            }
        }
        // Without a source device the nav flag is forced false, giving INVISIBLE, which keeps the
        // container's layout space.
        if ((dirtyFlags & 0x3L) != 0) {

                // read !hasSourceDevice ? false : deviceNavControlEnabled
                deviceNavControlEnabled = hasSourceDevice ? deviceNavControlEnabled : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceNavControlEnabled) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read deviceNavControlEnabled ? View.VISIBLE : View.INVISIBLE
                deviceNavControlEnabledViewVISIBLEViewINVISIBLE = ((deviceNavControlEnabled) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.swipeContainer.setVisibility(deviceNavControlEnabledViewVISIBLEViewINVISIBLE);
        }
        // isCarMode is read only under 0x2, so the colour is applied only then; outside a full
        // refresh the local would still be false.
        if ((dirtyFlags & 0x2L) != 0) {

            this.swipeContainer.setCardBackgroundColor(getColorFromResource(this.swipeContainer, isCarMode ? R.color.black_transparent_mask : R.color.josh_transparent_blur_black));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
