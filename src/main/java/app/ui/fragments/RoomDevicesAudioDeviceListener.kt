/*
 * Live-data observer for an audio tile: on each emitted device, it resubmits the view model's room
 * device types to the adapter, then refreshes the audio holder from the full device list and type
 * pair.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter.AudioViewHolder

import kotlin.Pair

internal class RoomDevicesAudioDeviceListener(
    private val roomDevicesAdapter: RoomDevicesAdapter,
    private val roomDashboard: RoomDashboard,
    private val devices: List<MutableLiveData<Device>>,
    private val audioViewHolder: AudioViewHolder,
    private val deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>
) : (Device) -> Unit {
    override fun invoke(device: Device) {
        // The list is resubmitted before the holder update, so the adapter's rows come from the
        // view model's current device types first.
        roomDevicesAdapter.submitList(roomDashboard.viewModel.roomDeviceTypes)
        AudioViewHolder.updateAudioDevice(devices, audioViewHolder, roomDashboard, deviceTypeListPair)
    }
}
