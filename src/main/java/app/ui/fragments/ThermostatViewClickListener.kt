/*
 * Tap handler for a thermostat tile: it opens the dashboard's devices dialog for the tile's type
 * and its devices, with the animation style derived from the tile's container on each tap.
 */
package app.ui.fragments

import android.view.View

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter

import kotlin.Pair

internal class ThermostatViewClickListener(
    private val roomDashboard: RoomDashboard,
    private val deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>,
    private val holder: RoomDevicesAdapter.ThermostatViewHolder
) : (View) -> Unit {

    override fun invoke(view: View) {
        roomDashboard.openDevicesDialog(
            deviceTypeListPair,
            roomDashboard.getContainerAnimationStyle(holder.b.container)
        )
    }
}
