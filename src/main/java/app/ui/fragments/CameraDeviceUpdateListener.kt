/*
 * Live-data observer for a camera tile: each time a device value arrives, it rebuilds the camera
 * view from the whole device list and the type/list pair, so the emitted device itself is never
 * read.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter.CameraViewHolder

import kotlin.Pair

internal class CameraDeviceUpdateListener(
    private val devices: List<MutableLiveData<Device>>,
    private val holder: CameraViewHolder,
    private val deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>,
    private val roomDashboard: RoomDashboard,
) : (Device) -> Unit {

    override fun invoke(device: Device) {
        CameraViewHolder.updateCameraView(
            devices,
            holder,
            deviceTypeListPair,
            roomDashboard
        )
    }
}
