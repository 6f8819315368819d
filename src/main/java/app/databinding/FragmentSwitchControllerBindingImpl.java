/*
 * Concrete binding for fragment_switch_controller. The root RelativeLayout includes
 * switch_component, and that nested binding is tied to this one. The constructor maps two slots,
 * links the nested binding as a contained child, and invalidates both bindings. Invalidation,
 * pending checks, lifecycle owners and execution are all passed down to switchComponent, so the
 * two layouts act as one unit. A 64-bit dirty mask, guarded by the object's lock, records which
 * inputs changed: 0x1 for the switch component, 0x2 for the device and 0x4 for a full
 * invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.BR;
import app.R;

public class FragmentSwitchControllerBindingImpl extends FragmentSwitchControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has two slots, one per mapped binding. Entry 0 means the root holds one
        // include, switch_component, and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"switch_component"},
            new int[] {1},
            new int[] {R.layout.switch_component});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 switchComponent, 0x2 device, 0x4 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentSwitchControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root RelativeLayout and 1 is the switch_component binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentSwitchControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tracks one local field, which onFieldChange receives as id 0, the switch component.
        super(bindingComponent, root, 1
            , (app.databinding.SwitchComponentBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so rebind requests from the nested binding are
        // sent through this binding.
        setContainedBinding(this.switchComponent);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit. The nested binding is invalidated too, so
                // both layouts redo their work on the next pass.
                mDirtyFlags = 0x4L;
        }
        switchComponent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the nested binding also counts, so the result is true until both levels
        // are settled.
        if (switchComponent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.device is accepted. For any other id nothing is stored and the method returns
        // false.
        if (BR.device == variableId) {
            setDevice((app.data.model.device.DeviceInterface) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.DeviceInterface Device) {
        this.mDevice = Device;
        synchronized(this) {
            // OR-ing in 0x2 keeps any other bits that are still pending.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.device);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the nested binding follows this binding's lifecycle.
        switchComponent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSwitchComponent((app.databinding.SwitchComponentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSwitchComponent(app.databinding.SwitchComponentBinding SwitchComponent, int fieldId) {
        // Field id 0 is BR._all, which means the whole object changed. It sets bit 0x1 and returns
        // true, so the base class requests a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, after this binding has cleared
        // its own flags.
        executeBindingsOn(switchComponent);
    }
}
