package app.ui.views.treeview

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Custom view holder to manage binding for node items
 */
open class TreeViewHolder(itemView: View) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Called to bind a node item to tree
     * @param node - treeNode
     */
    open fun bindTreeNode(node: TreeNode) {
        // Reset the left padding of the item view
        itemView.setPadding(
            0, itemView.paddingTop,
            itemView.paddingRight, itemView.paddingBottom
        )
    }
}
