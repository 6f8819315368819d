/*
 * Lets an adapter ask whether rooms are stacked, and what children a node has.
 */
package app.ui.views

import app.core.model.Either
import app.data.model.Room
import app.ui.views.treeview.TreeNode

interface RoomsAdapterInterface {
    fun getRoomsStacked(): Boolean
    fun getNodeChildren(nodeOrRoom: Either<TreeNode, Room>): List<TreeNode>?
}
