/*
 * Rooms match by roomId, but contents always compare unequal, so every matched room is rebound on
 * each submitted list.
 */
package app.ui.views

import androidx.recyclerview.widget.DiffUtil
import app.data.model.Room

class RoomNodeDiffUtil : DiffUtil.ItemCallback<Room>() {
    override fun areItemsTheSame(oldItem: Room, newItem: Room): Boolean {
        return oldItem.roomId == newItem.roomId
    }

    override fun areContentsTheSame(oldItem: Room, newItem: Room): Boolean {
        return false
    }
}
