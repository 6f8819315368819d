/*
 * Binds a layout holding four copies of the same included device-type container, a cancel control
 * and two views found by id. The constructor maps nine views, registers the four includes as child
 * bindings and calls invalidateAll, which sets bit 0x10. The next executeBindings then styles the
 * cancel button and gives each include its fixed JoshDeviceType. Bits 0x1 to 0x8 only record
 * changes reported by the includes. Invalidation, pending checks, lifecycle owner changes and
 * every execution pass are forwarded to all four includes.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import app.R;
import app.data.model.JoshDeviceType;
import app.ui.views.BindingAdapterKt;

public class FragmentDeviceTypeSelectionBindingImpl extends FragmentDeviceTypeSelectionBinding {

    /**
     * Describes the included layouts: under the view at binding index 1, four instances of
     * view_josh_device_type_container fill indexes 3 to 6.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    /**
     * Dirty bits 0x1, 0x2, 0x4 and 0x8 mark changes in deviceJoshOne, deviceJoshMicro,
     * deviceJoshCore and deviceJoshNano, and 0x10 forces a full rebind. The constructor's
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    static {
        // The nine slots match the count passed to mapBindings: the includes fill 3 to 6, and the
        // id table below fills 7 and 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        final String[] includeDeviceJoshOne =
                new String[4];
        final int[] includeDeviceJoshOneRes =
                new int[4];
        includeDeviceJoshOne[0] = "view_josh_device_type_container";
        includeDeviceJoshOne[1] = "view_josh_device_type_container";
        includeDeviceJoshOne[2] = "view_josh_device_type_container";
        includeDeviceJoshOne[3] = "view_josh_device_type_container";
        includeDeviceJoshOneRes[0] = R.layout.view_josh_device_type_container;
        includeDeviceJoshOneRes[1] =
                R.layout.view_josh_device_type_container;
        includeDeviceJoshOneRes[2] =
                R.layout.view_josh_device_type_container;
        includeDeviceJoshOneRes[3] =
                R.layout.view_josh_device_type_container;
        // The name array, the target indexes and the layout id array run in parallel, so entry k
        // of each describes the same include. Changing one array without the others would misplace
        // a child binding.
        sIncludes.setIncludes(1,
                includeDeviceJoshOne,
                new int[]{3, 4, 5, 6},
                includeDeviceJoshOneRes);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 7);
        sViewsWithIds.put(R.id.network_name, 8);
    }


    public FragmentDeviceTypeSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns an array indexed as sIncludes and sViewsWithIds
        // describe, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceTypeSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four is the number of observed local fields, matching the four cases in onFieldChange.
        // The include bindings are passed out of index order (3, 6, 5, 4), so each superclass
        // parameter takes one specific slot.
        super(bindingComponent, root, 4,
                (android.view.View) bindings[2]
                , (app.databinding.ViewJoshDeviceTypeContainerBinding) bindings[3]
                , (app.databinding.ViewJoshDeviceTypeContainerBinding) bindings[6]
                , (app.databinding.ViewJoshDeviceTypeContainerBinding) bindings[5]
                , (app.databinding.ViewJoshDeviceTypeContainerBinding) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[8]
        );
        // Clears the tag this view was located by during mapping.
        this.cancelButton.setTag(null);
        // Registering each include as a contained binding routes its changes to onFieldChange and
        // lets this binding drive its execution.
        setContainedBinding(this.deviceJoshCore);
        setContainedBinding(this.deviceJoshMicro);
        setContainedBinding(this.deviceJoshNano);
        setContainedBinding(this.deviceJoshOne);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first bind, which is the pass that assigns the device types.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs. The include bits trigger no work in executeBindings, so
            // dropping them changes nothing.
            mDirtyFlags = 0x10L;
        }
        deviceJoshCore.invalidateAll();
        deviceJoshOne.invalidateAll();
        deviceJoshNano.invalidateAll();
        deviceJoshMicro.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding or any of the four includes has unexecuted
            // changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (deviceJoshCore.hasPendingBindings()) {
            return true;
        }
        if (deviceJoshOne.hasPendingBindings()) {
            return true;
        }
        if (deviceJoshNano.hasPendingBindings()) {
            return true;
        }
        if (deviceJoshMicro.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        deviceJoshCore.setLifecycleOwner(lifecycleOwner);
        deviceJoshOne.setLifecycleOwner(lifecycleOwner);
        deviceJoshNano.setLifecycleOwner(lifecycleOwner);
        deviceJoshMicro.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This binding keeps no variables of its own, so nothing is stored and every id is
        // reported as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its include: 0 One, 1 Micro, 2 Core, 3 Nano. Unknown ids
        // return false.
        switch (localFieldId) {
            case 0:
                return onChangeDeviceJoshOne((app.databinding.ViewJoshDeviceTypeContainerBinding) object, fieldId);
            case 1:
                return onChangeDeviceJoshMicro((app.databinding.ViewJoshDeviceTypeContainerBinding) object, fieldId);
            case 2:
                return onChangeDeviceJoshCore((app.databinding.ViewJoshDeviceTypeContainerBinding) object, fieldId);
            case 3:
                return onChangeDeviceJoshNano((app.databinding.ViewJoshDeviceTypeContainerBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDeviceJoshOne(app.databinding.ViewJoshDeviceTypeContainerBinding DeviceJoshOne, int fieldId) {
        // Field id 0 marks the include as changed. Other field ids return false, so this binding
        // does not ask for a rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceJoshMicro(app.databinding.ViewJoshDeviceTypeContainerBinding DeviceJoshMicro, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceJoshCore(app.databinding.ViewJoshDeviceTypeContainerBinding DeviceJoshCore, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDeviceJoshNano(app.databinding.ViewJoshDeviceTypeContainerBinding DeviceJoshNano, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen under one lock, so a change that arrives during the bind
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the 0x10 bit from invalidateAll enters this block; include bits 0x1 to 0x8 never
        // do. The device types and the cancel styling are therefore applied once per full
        // invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterKt.bindThumbBackground(cancelButton,
                    AppCompatResources.getDrawable(cancelButton.getContext(), R.drawable.ic_clear),
                    getColorFromResource(cancelButton, R.color.gray_5),
                    null, cancelButton.getResources().getDimension(R.dimen.spacing_large));
            deviceJoshCore.setDevice(JoshDeviceType.JOSH_CORE);
            deviceJoshMicro.setDevice(JoshDeviceType.JOSH_MICRO);
            deviceJoshNano.setDevice(JoshDeviceType.JOSH_NANO);
            deviceJoshOne.setDevice(JoshDeviceType.JOSH_ONE);
        }

        // Runs each include's pending bindings on every pass, whatever bits were set, so the
        // device values assigned above reach the includes in this same pass.
        executeBindingsOn(deviceJoshCore);
        executeBindingsOn(deviceJoshOne);
        executeBindingsOn(deviceJoshNano);
        executeBindingsOn(deviceJoshMicro);
    }

}
