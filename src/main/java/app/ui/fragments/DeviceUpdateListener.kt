/*
 * Live-data observer for a generic device tile: on any emitted device, it refreshes the holder's
 * container from the full device list and the device type, not from the emitted value alone.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter
import app.utils.JoshLogger

internal class DeviceUpdateListener(
    private val deviceType: DeviceType,
    private val devices: List<MutableLiveData<Device>>,
    private val holder: RoomDevicesAdapter.DeviceViewHolder,
    private val roomDashboard: RoomDashboard
) : (Device) -> Unit {

    override fun invoke(device: Device) {
        // Only light tiles log each trigger, under the UI tag, which helps trace how often light
        // data fires.
        if (deviceType == DeviceType.Light) {
            JoshLogger.i("UI","Light::LiveData triggered")
        }
        RoomDevicesAdapter.DeviceViewHolder.updateDeviceContainer(
            devices,
            deviceType,
            holder,
            roomDashboard
        )
    }
}
