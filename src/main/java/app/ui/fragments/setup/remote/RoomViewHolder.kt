/*
 * Draws one device row, labelled with its room name and device name. The check icon is filled when
 * the device's room equals the room id the adapter passes in. Tapping the row stores this device
 * as the remote for its room and navigates back.
 */
package app.ui.fragments.setup.remote

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.R
import app.data.Josh
import app.data.model.device.Device
import app.databinding.ServersDetailBinding

class RoomViewHolder(private val selection: TvSelection, view: View) :
    UpdatableViewHolder(view) {
    val binding: ServersDetailBinding = DataBindingUtil.bind(view)!!

    override fun update(item: Device, roomId: Long) {
        // Set on every bind so a recycled view always shows at full opacity.
        binding.name.alpha = 1f
        binding.name.text =
            selection.getString(
                R.string.room_display,
                Josh.building.rooms.getRoomName(item.roomId),
                item.name
            )

        // checkboxIcon is nullable in the binding; when it is null, the safe call skips drawing
        // the check.
        binding.checkboxIcon?.setImageResource(
            if (roomId == item.roomId)
                R.drawable.ic_check_fill_blue_icon
            else
                R.drawable.ic_selectable_check_prefill_icon
        )

        // Replaced on every bind, so a reused view always acts on its current item.
        binding.root.setOnClickListener {
            Josh.building.setRemote(item.roomId, item.id)
            selection.findNavController().navigateUp()
        }
    }
}
