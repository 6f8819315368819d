/*
 * Fills the device settings screen from a Device. setDevice stores the device and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and either one schedules executeBindings. That method takes and
 * clears the flags under the lock. When bit 0x1 or 0x2 is set, it reads the device's name and room
 * id and looks up the room name and photo through Josh.INSTANCE. It then writes text, colors and
 * an image to four views. An empty name swaps the gray and white colors.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.data.Josh;
import app.data.model.Building;
import app.data.model.Rooms;
import app.data.model.device.Device;
import app.ui.views.BindingAdapterKt;

public class FragmentDeviceSettingsBindingImpl extends FragmentDeviceSettingsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5–12 hold views found by id. Slots 0–4 (the root, image, area button, name field
        // and display button) are the views the bindings write to, and they are found through
        // their layout tags.
        sViewsWithIds.put(R.id.constraint_container, 5);
        sViewsWithIds.put(R.id.scroll, 6);
        sViewsWithIds.put(R.id.parent_view, 7);
        sViewsWithIds.put(R.id.area, 8);
        sViewsWithIds.put(R.id.alias_container, 9);
        sViewsWithIds.put(R.id.delete, 10);
        sViewsWithIds.put(R.id.type_specific_settings, 11);
        sViewsWithIds.put(R.id.bottom_sheet, 12);
    }

    public FragmentDeviceSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, indexes 0 through 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDeviceSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.Button) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            );
        // These are the views that executeBindings writes to. Their tags are cleared once each is
        // held in a field.
        this.areaChangeBt.setTag(null);
        this.bgLayout.setTag(null);
        this.deviceName.setTag(null);
        this.display.setTag(null);
        this.userImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so an earlier 0x1 is replaced. The 0x3 masks in
                // executeBindings treat either bit the same.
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
        // 10 is the same id that setDevice passes to notifyPropertyChanged. Any other id returns
        // false to signal that the variable was not handled.
        if (10 == variableId) {
            setDevice((Device) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDevice(@Nullable Device Device) {
        this.mDevice = Device;
        synchronized(this) {
            // Only the flag update is synchronized; the field is assigned before the lock is
            // taken.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told before the views change, because executeBindings runs later.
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
            // Copies and clears the flags under the lock, so a setDevice arriving during the rest
            // of this method sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Device device = mDevice;
        boolean deviceNameIsEmpty = false;
        java.lang.String deviceGetName = null;
        java.lang.String roomName = null;
        java.lang.String roomPhoto = null;
        int deviceNameTextColor = 0;
        int deviceNameTintColor = 0;
        int displayTextColor = 0;

        // 0x3 covers both the device bit and the invalidate-all bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Josh.INSTANCE.building
            Building buildingJosh = Josh.INSTANCE.getBuilding();
            // A null device leaves the room id at 0 and the name null, so the lookups below run
            // with room id 0 and the name field receives null text.
            long deviceRoomId = 0;
            Rooms buildingGetRooms = null;
            if (device != null) {
                // read device.name
                deviceGetName = device.getName();
                // read device.roomId
                deviceRoomId = device.getRoomId();
            }
            if (buildingJosh != null) {
                // read building.rooms
                buildingGetRooms = buildingJosh.getRooms();
            }
            // A null name counts as not empty, so a missing device gets the white text used for
            // named devices.
            if (deviceGetName != null) {
                // read device.name.empty
                deviceNameIsEmpty = deviceGetName.isEmpty();
            }
            // Bits 0x4 through 0x80 record which branch each color choice took, on the local copy
            // only.
            if(deviceNameIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            // read Josh.INSTANCE.getRoomPhoto(device.roomId)
            roomPhoto = Josh.INSTANCE.getRoomPhoto(deviceRoomId);
            // With no building or no rooms, roomName stays null and the area button receives null
            // text.
            if (buildingGetRooms != null) {
                // read building.rooms.getRoomName(device.roomId)
                roomName = buildingGetRooms.getRoomName(deviceRoomId);
            }
            // Example: a name of "" gives gray_3 text and a white underline tint, while "Lamp"
            // gives white text and a gray_3 tint. Text and tint are always opposite colors.
            deviceNameTextColor = deviceNameIsEmpty ? getColorFromResource(this.deviceName, R.color.gray_3) : getColorFromResource(this.deviceName, R.color.white);
            deviceNameTintColor = deviceNameIsEmpty ? getColorFromResource(this.deviceName, R.color.white) : getColorFromResource(this.deviceName, R.color.gray_3);
            displayTextColor = deviceNameIsEmpty ? getColorFromResource(this.display, R.color.gray_3) : getColorFromResource(this.display, R.color.white);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.areaChangeBt, roomName);
            TextViewBindingAdapter.setText(this.deviceName, deviceGetName);
            this.deviceName.setTextColor(deviceNameTextColor);
            // The hint uses the same color as the text.
            this.deviceName.setHintTextColor(deviceNameTextColor);
            this.display.setTextColor(displayTextColor);
            BindingAdapterKt.loadImage(this.userImage, roomPhoto);
        // setBackgroundTintList needs API 21, so on older builds the name field keeps its default
        // tint.
        if(getBuildSdkInt() >= 21) {
            this.deviceName.setBackgroundTintList(Converters.convertColorToColorStateList(deviceNameTintColor));
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
