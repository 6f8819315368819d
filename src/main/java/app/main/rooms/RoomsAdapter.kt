/*
 * Feeds floor headers and room rows to the recycler view. The layout resource id doubles as the
 * view type: getItemViewType maps each item to its layout, and onCreateViewHolder inflates that id
 * and picks the holder from it. The two when-expressions must therefore stay in step, or the else
 * branch raises an error.
 */
package app.main.rooms

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.R

class RoomsAdapter(private val fragment: MainRoomsFragment) : RecyclerView.Adapter<UpdatableViewHolder>() {

    /** floor headers and rooms for the recycler view */
    val items = ArrayList<MainRoomsFragment.Item>()

    /**
     * Swaps in the whole new list and redraws every row, with no per-item change tracking.
     */
    fun update(update: List<MainRoomsFragment.Item>) {
        items.clear()
        items += update
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: UpdatableViewHolder, position: Int) {
        holder.update(items[position])
    }

    override fun getItemViewType(position: Int) = when (items[position]) {
        is MainRoomsFragment.Item.FLOOR -> R.layout.main_room_floor_detail
        is MainRoomsFragment.Item.ROOM -> R.layout.main_room_detail
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatableViewHolder {
        return LayoutInflater.from(parent.context).inflate(viewType, parent, false).let { view ->
            when (viewType) {
                R.layout.main_room_detail -> RoomViewHolder(fragment, view)
                R.layout.main_room_floor_detail -> FloorViewHolder(view)
                else -> error("invalid type")
            }
        }
    }
}
