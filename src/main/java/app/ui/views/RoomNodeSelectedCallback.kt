/*
 * Reports a selected entry, either a tree node or a room, with an optional image view.
 */
package app.ui.views

import android.widget.ImageView
import app.core.model.Either
import app.data.model.Room
import app.ui.views.treeview.TreeNode

interface RoomNodeSelectedCallback {
    fun nodeRoomSelected(nodeOrRoom: Either<TreeNode, Room>, imageView: ImageView?)
}
