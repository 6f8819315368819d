/*
 * Shows a room breadcrumb trail limited to the last two nodes of a tree-node stack.
 * updateRoomsStack replaces the stack and rebinds every row. Each row shows a room's name, the
 * last row gets a highlighted background, and a tap passes that room to the listener.
 */
package app.ui.views

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.R
import app.data.model.Room
import app.databinding.ViewRoomBreadcrumbBinding
import app.ui.views.treeview.TreeNode

class RoomBreadcrumbAdapter(private var roomsNodeStack: List<TreeNode>, private val listener: OnBreadcrumbSelected) : RecyclerView.Adapter<RoomBreadcrumbViewHolder>() {

    /**
     * With a stack of five nodes only the fourth and fifth appear; a single node gives one row.
     */
    private fun getLastTwoRooms() = roomsNodeStack.takeLast(2)

    fun updateRoomsStack(roomNodes: List<TreeNode>){
        roomsNodeStack = roomNodes
        notifyDataSetChanged()
    }

    interface OnBreadcrumbSelected {
        fun onBreadcrumbSelected(room: Room)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomBreadcrumbViewHolder {
        return RoomBreadcrumbViewHolder(
            b = ViewRoomBreadcrumbBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false)
        )
    }

    override fun getItemCount(): Int = getLastTwoRooms().size

    override fun onBindViewHolder(holder: RoomBreadcrumbViewHolder, position: Int) {
        // Every node's value is expected to be a Room, or the cast throws.
        val room: Room = getLastTwoRooms()[position].value as Room
        holder.b.breadcrumbTv.text = room.name
        // Only the last row, the current room, gets the dark rounded container; the others are set
        // to null so reused holders lose an old highlight.
        holder.b.container.background =
            if (position == getLastTwoRooms().size - 1) ContextCompat.getDrawable(
                holder.b.root.context,
                R.drawable.blur_rounded_breadcrumb_container_dark
            ) else null
       holder.b.container.setOnClickListener { listener.onBreadcrumbSelected(room)}
    }
}
