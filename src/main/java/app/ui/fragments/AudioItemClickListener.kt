/*
 * Handles taps on an audio tile: it styles the tile's container through the dashboard, then opens
 * the music controller destination with bottom-dialog navigation options and a device bundle.
 */
package app.ui.fragments

import android.view.View

import androidx.navigation.fragment.findNavController

import app.R
import app.data.model.device.Device
import app.data.model.device.types.Audio
import app.ui.fragments.RoomDashboard.RoomDevicesAdapter.AudioViewHolder
import app.utils.extensions.bottomDialogNavOptions

internal class AudioItemClickListener(
    private val roomDashboard: RoomDashboard,
    private val holder: AudioViewHolder,
    private val item: Audio?
) : (View) -> Unit {

    override fun invoke(view: View) {
        roomDashboard.getContainerAnimationStyle(holder.b.container)
        // A null item puts the id -1L in the bundle instead of skipping navigation.
        roomDashboard.findNavController().navigate(
            R.id.musicController,
            Device.getDeviceBundle(item?.id ?: -1L),
            bottomDialogNavOptions
        )
    }
}
