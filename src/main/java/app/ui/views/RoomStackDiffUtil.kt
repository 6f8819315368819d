/*
 * Diffs mixed node and room entries by the roomId each one resolves to through the room extension,
 * so a node wrapping a room matches that room. Contents always count as changed.
 */
package app.ui.views

import androidx.recyclerview.widget.DiffUtil
import app.core.model.Either
import app.data.model.Room
import app.ui.views.treeview.TreeNode

class RoomStackDiffUtil : DiffUtil.ItemCallback<Either<TreeNode, Room>>() {
    override fun areItemsTheSame(oldItem: Either<TreeNode, Room>, newItem: Either<TreeNode, Room>): Boolean {
        return oldItem.room.roomId == newItem.room.roomId
    }

    override fun areContentsTheSame(oldItem: Either<TreeNode, Room>, newItem: Either<TreeNode, Room>): Boolean {
        return false
    }
}
