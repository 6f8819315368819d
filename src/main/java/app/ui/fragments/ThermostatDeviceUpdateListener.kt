/*
 * Live-data observer for a thermostat tile: whenever any device in the group emits, it recomputes
 * the thermostat view from the whole device list and the type pair, so the emitted value itself is
 * not read.
 */
package app.ui.fragments

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter

import kotlin.Pair

internal class ThermostatDeviceUpdateListener(
    private val devices: List<MutableLiveData<Device>>,
    private val roomDashboard: RoomDashboard,
    private val holder: RoomDevicesAdapter.ThermostatViewHolder,
    private val deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>
) : (Device) -> Unit {

    override fun invoke(device: Device) {
        RoomDevicesAdapter.ThermostatViewHolder.updateThermostatDevice(
            devices,
            roomDashboard,
            holder,
            deviceTypeListPair
        )
    }
}
