/*
 * Concrete binding for fragment_thermostat_controller. A static table maps seven view ids to
 * mapping slots. The constructor uses it to fill an eight-slot array and hands slots 1 to 7 to the
 * base class's typed fields. The Thermostat device is the only variable. Setting it raises bit 0x1
 * under the object's lock, sends a change notice and requests a rebind. executeBindings takes the
 * dirty mask and clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.BR;
import app.R;

public class FragmentThermostatControllerBindingImpl extends FragmentThermostatControllerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to a slot in the bindings array. Slot 0 is reserved for the
        // root, which is why the numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.panel, 1);
        sViewsWithIds.put(R.id.temperature, 2);
        sViewsWithIds.put(R.id.humidity, 3);
        sViewsWithIds.put(R.id.single_slider, 4);
        sViewsWithIds.put(R.id.ranger_seek_bar, 5);
        sViewsWithIds.put(R.id.hvac_bt, 6);
        sViewsWithIds.put(R.id.fan_bt, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flags: 0x1 device, 0x2 invalidateAll
    private long mDirtyFlags = -1L;

    public FragmentThermostatControllerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentThermostatControllerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order. For example, bindings[7]
        // (fan_bt) becomes fanBt, and bindings[1] (panel) comes fourth, as the CardView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (app.ui.widget.slider.HybridSliderView) bindings[5]
            , (app.ui.widget.slider.HybridSliderView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; it replaces the mask instead of adding to it.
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
        // Only BR.device is accepted, and the value is cast to Thermostat. Any other id returns
        // false and stores nothing.
        if (BR.device == variableId) {
            setDevice((app.data.model.device.types.Thermostat) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable app.data.model.device.types.Thermostat Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Bit 0x1 marks the device dirty; OR keeps the other pending bits.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.device);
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
            // Reading and zeroing happen under one lock, so later writers start a new pending set.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
