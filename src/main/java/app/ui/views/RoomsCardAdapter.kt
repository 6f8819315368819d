/*
 * Renders rooms as cards in a ListAdapter diffed by RoomNodeDiffUtil. Each bind copies the room's
 * active device categories into the holder and sizes the card from the stacked flag. It then
 * rotates the category icon, sets the name and photo, and sends clicks to roomSelect with the room
 * and its image view.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.ListAdapter
import app.R
import app.data.model.Room
import app.data.model.allActiveDeviceCategories
import app.databinding.ViewRoomBinding
import app.utils.extensions.animateHeightUpdate
import app.utils.extensions.loadImage
import app.utils.extensions.updateMargin

class RoomsCardAdapter(
    private val roomsInterface: RoomsAdapterInterface,
    private val roomSelect: (Room, ImageView) -> Unit
) : ListAdapter<Room, RoomVH>(RoomNodeDiffUtil()) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RoomVH {
        val v = ViewRoomBinding.inflate(LayoutInflater.from(viewGroup.context), viewGroup, false)
        return RoomVH(v)
    }

    override fun onBindViewHolder(holder: RoomVH, position: Int) {
        val context = holder.b.root.context
        val room = getItem(position)

        // This must come before updateCategoriesView, which reads this list. Because every bind
        // makes that call and contents always diff as changed, each submitted list advances the
        // icon by one category.
        holder.categories = room.allActiveDeviceCategories

        val height: Int
        val padding: Int
        // Stacked mode gets the expanded height and the medium-large margin; otherwise the card
        // uses the collapsed height and the small margin.
        if (roomsInterface.getRoomsStacked()) {
            height = context.resources.getDimension(R.dimen.card_room_expanded_height).toInt()
            padding = context.resources.getDimension(R.dimen.margin_med_large).toInt()
        } else {
            height = context.resources.getDimension(R.dimen.card_room_collapsed_height).toInt()
            padding = context.resources.getDimension(R.dimen.margin_small).toInt()
        }

        holder.b.card.animateHeightUpdate(height)
        holder.b.card.updateMargin(padding)

        holder.updateCategoriesView()

        holder.b.roomName.text = room.name
        holder.b.roomImage.loadImage(
            room.photoUrl,
            "room_image_background",
            setOf(),
            R.drawable.image_placeholder
        )

        // The listener captures the room from this bind; a later bind replaces it.
        holder.b.card.setOnClickListener { _ ->
            roomSelect(room, holder.b.roomImage)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.view_room
    }
}
