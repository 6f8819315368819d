/*
 * Concrete holder for the keypad controller layout; it dims its root when the bound keypad is
 * offline. setDevice stores the keypad, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the flags under lock. When either
 * bit is set, it reads the keypad's online state and sets the root's alpha to 1 or 0.5.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.R;

public class FragmentKeypadControllerBindingImpl extends FragmentKeypadControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The buttons list takes slot 1; slot 0 is the root RelativeLayout.
        sViewsWithIds.put(R.id.buttons, 1);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentKeypadControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus the buttons list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentKeypadControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; executeBindings tests the mask 0x3, so this bit or the
                // device bit makes it recompute the alpha.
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
        // 10 is the binding id of the device variable
        if (10 == variableId) {
            // The cast throws ClassCastException if the value is not a Keypad.
            setDevice((app.data.model.device.types.Keypad) variable);
        }
        else {
            // Any other id stores nothing and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Keypad Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 records that the device changed since the last rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 10, the device, before the view update is scheduled.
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
            // Copies and clears the flags in one locked step, so a change made during this pass
            // sets new bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.data.model.device.types.Keypad device = mDevice;
        float deviceOnlineInt1Float0Float1 = 0f;
        boolean deviceOnline = false;

        // Mask 0x3 covers both the device bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null keypad, online stays false, so the root is drawn at 0.5 alpha.
                if (device != null) {
                    // read device.online
                    deviceOnline = device.getOnline();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(deviceOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // offline keypads are shown half transparent
                deviceOnlineInt1Float0Float1 = ((deviceOnline) ? (1f) : (0.5f));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // View.setAlpha exists only from API 11, so older builds keep full opacity; for
            // example, an online keypad gives 1f and an offline one gives 0.5f.
            if (getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(deviceOnlineInt1Float0Float1);
            }
        }
    }
    /**
     * Every bit is set at first, until the constructor's invalidateAll narrows the flags to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
