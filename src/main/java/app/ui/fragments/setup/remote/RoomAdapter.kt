/*
 * Shows a list of devices, one row each, and marks every row whose room equals the currently
 * selected room id. TvSelection calls update with a fresh device list and updateSelection with the
 * chosen room. Both calls redraw all rows, and each bound row gets the same roomId for comparison.
 */
package app.ui.fragments.setup.remote

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.data.Josh
import app.data.model.device.Device

class RoomAdapter(private val selection: TvSelection) :
    RecyclerView.Adapter<UpdatableViewHolder>() {
    val items: MutableList<Device> = mutableListOf()
    /**
     * Starts at -1 and TvSelection never passes -1 in, so until a selection arrives only a device
     * whose roomId is -1 would show the filled check.
     */
    var roomId: Long = -1L

    fun update(update: List<Device>) {
        items.clear()
        // Rows are sorted by room name so devices of one room sit together; sortedBy is stable, so
        // devices within a room keep their incoming order.
        items.addAll(update.sortedBy {
            Josh.building.rooms.getRoomName(it.roomId)
        })
        notifyDataSetChanged()
    }

    fun updateSelection(roomId: Long) {
        this.roomId = roomId
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: UpdatableViewHolder, position: Int) {
        holder.update(items[position], roomId)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatableViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The view type is the layout id itself, so it can be inflated directly; any other type
        // throws.
        val inflate = inflater.inflate(viewType, parent, false)
        when (viewType) {
            R.layout.servers_detail -> {
                return RoomViewHolder(selection, inflate)
            }
            else -> error("invalid type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return R.layout.servers_detail
    }
}
