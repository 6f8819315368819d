/*
 * Fills the toolbar's device-name and room-name text views from a bound device. It recomputes them
 * only when dirty bits in mDirtyFlags ask for it. setDevice or invalidateAll sets a bit and
 * requests a rebind; executeBindings later takes and clears the bits under the object lock,
 * derives both texts and writes them. The room name comes from the rooms of the building held by
 * the shared INSTANCE, so it depends on state outside this class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.data.Josh;
import app.data.model.Building;
import app.data.model.Rooms;
import app.data.model.device.DeviceInterface;
import app.data.model.device.types.AV;

public class ToolbarControllerBindingImpl extends ToolbarControllerBinding {

    /**
     * No layouts are included, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the 19-element bindings array; slots 0 to 2 (the root and
     * the two bound text views) are absent because those views carry tags, which the constructor
     * clears after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.controller_navigation_bar, 3);
        sViewsWithIds.put(R.id.app_navigation_bar, 4);
        sViewsWithIds.put(R.id.app_navigation_back, 5);
        sViewsWithIds.put(R.id.nav_icon, 6);
        sViewsWithIds.put(R.id.device_info, 7);
        sViewsWithIds.put(R.id.settings, 8);
        sViewsWithIds.put(R.id.other_settings, 9);
        sViewsWithIds.put(R.id.remote_navigation_bar, 10);
        sViewsWithIds.put(R.id.remote_navigation_menu, 11);
        sViewsWithIds.put(R.id.nav_menu, 12);
        sViewsWithIds.put(R.id.actionBarSpace, 13);
        sViewsWithIds.put(R.id.navigation_bar_title, 14);
        sViewsWithIds.put(R.id.josh_main_logo, 15);
        sViewsWithIds.put(R.id.weather_container, 16);
        sViewsWithIds.put(R.id.weatherImg, 17);
        sViewsWithIds.put(R.id.weather, 18);
    }
    /**
     * Root view from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ToolbarControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves all 19 view slots once, then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ToolbarControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is watched; each index passed here
        // must match sViewsWithIds or the tag slots, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Space) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            );
        // The tags were needed only by mapBindings to find these views; clearing them leaves the
        // views untagged.
        this.deviceName.setTag(null);
        this.deviceRoomName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces the first bind: flag 0x2 makes executeBindings fill both texts even before any
        // device is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces, rather than ORs, the pending bits with 0x2, which alone is enough to
                // rerun the whole text computation.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction only 0x1 and 0x2 are ever stored in mDirtyFlags, since 0x4 and
            // 0x8 go only into the local copy; either stored bit means executeBindings has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 10 is the device, the same id that setDevice passes to
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (10 == variableId) {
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
            // ORs in 0x1 so a pending 0x2 from invalidateAll survives; notifyPropertyChanged then
            // tells observers of id 10, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a setDevice that runs meanwhile
            // leaves its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeviceInterface device = mDevice;
        boolean deviceInstanceOfAV = false;
        java.lang.String deviceRoomName = null;
        java.lang.String deviceGroupedName = null;
        java.lang.String devicePlainName = null;
        java.lang.String deviceName = null;

        // Mask 0x3 tests either the device bit or the full-invalidate bit; both mean both texts
        // must be recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            Building usingBuilding = Josh.INSTANCE.getBuilding();
            deviceInstanceOfAV = device instanceof AV;
            // AV devices show their grouped name, all others their plain name
            if (deviceInstanceOfAV) {
                dirtyFlags |= 0x8L;
            }
            else {
                dirtyFlags |= 0x4L;
            }
            // A null device gives room id 0L, which is still looked up if rooms exist; with no
            // building or no rooms the room name stays null.
            long deviceRoomId = device != null ? device.getRoomId() : 0L;
            Rooms usingRooms = null;
            if (usingBuilding != null) {
                usingRooms = usingBuilding.getRooms();
            }
            if (usingRooms != null) {
                deviceRoomName = usingRooms.getRoomName(deviceRoomId);
            }
        }
        // Example: an AV device set through setDevice gives 0x1, then 0x1 | 0x8 = 0x9, so this
        // branch reads getGroupedName and the 0x4 branch below is skipped.
        if ((dirtyFlags & 0x8L) != 0) {
            AV deviceAsAV = null;
            if (device != null) {
                // The cast cannot fail, because 0x8 is added only when device instanceof AV was
                // true.
                deviceAsAV = (AV) device;
            }
            if (deviceAsAV != null) {
                deviceGroupedName = deviceAsAV.getGroupedName();
            }
        }
        // For a null device, instanceof is false, so 0x4 is set, but devicePlainName stays null.
        if ((dirtyFlags & 0x4L) != 0 && device != null) {
            devicePlainName = device.getName();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            deviceName = deviceInstanceOfAV ? deviceGroupedName : devicePlainName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes even null values, so with no device or an unknown room both views receive
            // null.
            TextViewBindingAdapter.setText(this.deviceName, deviceName);
            TextViewBindingAdapter.setText(this.deviceRoomName, deviceRoomName);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x2 before
     * any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
        flag 2 (0x4L): device instanceof AV == false
        flag 3 (0x8L): device instanceof AV == true
    flag mapping end*/
}
