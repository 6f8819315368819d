/*
 * Creates the row holder for an inflated view, given its layout id.
 */
package app.ui.views.treeview;

import android.view.View;

public interface TreeViewHolderFactory {
    TreeViewHolder getTreeViewHolder(View view, int layoutId);
}
