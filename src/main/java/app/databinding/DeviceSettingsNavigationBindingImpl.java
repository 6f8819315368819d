/*
 * Fills the device settings bar from the bound Device: its name, the room name looked up from the
 * current building, and a pin or unpin icon that depends on whether any dashboard lists the
 * device. setDevice sets bit 0x1 and invalidateAll sets 0x2, and executeBindings works out and
 * sets all three values when either bit is set. Building data is read from a shared singleton at
 * bind time. A change to the building alone sets no flag here, so the bar is refreshed only after
 * setDevice or invalidateAll.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import app.data.Josh;
import app.data.model.Building;
import app.data.model.Dashboards;
import app.data.model.Rooms;
import app.data.model.device.Device;

import java.util.Map;

public class DeviceSettingsNavigationBindingImpl extends DeviceSettingsNavigationBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 7 are views that have ids but get no values here; slots 0 to 3 are the bar, name,
    // room and pin icon, which executeBindings sets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_navigation_back, 4);
    sViewsWithIds.put(R.id.nav_icon, 5);
    sViewsWithIds.put(R.id.device_info, 6);
    sViewsWithIds.put(R.id.pin, 7);
  }

  public DeviceSettingsNavigationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DeviceSettingsNavigationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[0]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (android.widget.FrameLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
        );
    // Clears the tags of the four views in slots 0 to 3 now that they are mapped.
    this.appNavigationBar.setTag(null);
    this.deviceName.setTag(null);
    this.deviceRoomName.setTag(null);
    this.pinDashboard.setTag(null);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 is the device property id, the same one passed to notifyPropertyChanged; any other id
    // returns false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String deviceNameText = null;
    String roomNameText = null;
    Drawable pinDrawable = null;

    Device device = mDevice;
    if ((dirtyFlags & 0x3L) != 0) {
      // Building, dashboards and rooms each allow null; with no building the room name stays null
      // and the unpin icon is shown.
      final Building building = Josh.INSTANCE.getBuilding();
      final Dashboards dashboards = building != null ? building.getDashboards() : null;
      final Rooms rooms = building != null ? building.getRooms() : null;
      long deviceId = 0;
      long roomId = 0;
      if (device != null) {
        deviceId = device.getId();
        deviceNameText = device.getName();
        roomId = device.getRoomId();
      }
      // deviceId stays 0 when device is null, so the lookup is done for id 0.
      final Map<Long, Long> dashboardIds = dashboards != null ? dashboards.getDashboardIDsForDevice(deviceId) : null;
      if (rooms != null) {
        roomNameText = rooms.getRoomName(roomId);
      }
      // no dashboard holds the device yet, so offer to pin it
      final boolean notPinned = dashboardIds != null ? dashboardIds.isEmpty() : false;
      dirtyFlags |= notPinned ? 0x8L : 0x4L;
      // Example: a device that no dashboard lists gives an empty map, so notPinned is true and
      // ic_pin is used; a device on one dashboard, or a null map, gives ic_unpin.
      pinDrawable = AppCompatResources.getDrawable(pinDashboard.getContext(), notPinned ? R.drawable.ic_pin : R.drawable.ic_unpin);
    }
    // Uses the same mask as the block above, so the three views are set exactly when their values
    // were worked out; null texts are passed to the adapter as they are.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.deviceName, deviceNameText);
      TextViewBindingAdapter.setText(this.deviceRoomName, roomNameText);
      ImageViewBindingAdapter.setImageDrawable(this.pinDashboard, pinDrawable);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): device
      flag 1 (0x2L): null
  flag mapping end*/
}
