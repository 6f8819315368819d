/*
 * Tap handler for a generic device tile: it opens the dashboard's devices dialog for the tile's
 * type and device list, passing the animation style taken from the tile's container.
 */
package app.ui.fragments

import android.view.View

import androidx.lifecycle.MutableLiveData

import app.data.model.device.Device
import app.data.model.device.DeviceType
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter

import kotlin.Pair

internal class DeviceViewClickListener(
    private val roomDashboard: RoomDashboard,
    private val holder: RoomDevicesAdapter.DeviceViewHolder,
    private val deviceTypeListPair: Pair<DeviceType, List<MutableLiveData<Device>>>
) : (View) -> Unit {

    override fun invoke(view: View) {
        roomDashboard.getContainerAnimationStyle(holder.b.container)
        // The dialog receives the style returned by this call on the same container.
        roomDashboard.openDevicesDialog(
            deviceTypeListPair,
            roomDashboard.getContainerAnimationStyle(holder.b.container)
        )
    }
}
