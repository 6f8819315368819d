/*
 * RecyclerView adapter that shows the currently visible nodes of a tree kept by a TreeNodeManager.
 * Each node's layout id serves as the view type, so the factory can build the matching holder for
 * each row. Every position lookup and the item count go through the manager. The expand, collapse
 * and replace methods change the manager's state and then call notifyDataSetChanged so the whole
 * list redraws. The adapter also tracks a single selected node, toggled from the state icon, and
 * forwards item clicks, long clicks and expand clicks to optional listeners.
 */
package app.ui.views.treeview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import java.util.List;

public class TreeViewAdapter extends RecyclerView.Adapter<TreeViewHolder> {

    private final TreeNodeManager treeNodeManager;
    private final TreeViewHolderFactory treeViewHolderFactory;

    /**
     * Any of these listeners may be null, and each handler checks for null before calling.
     */
    private OnTreeNodeClickListener treeNodeClickListener;
    private OnTreeNodeLongClickListener treeNodeLongClickListener;
    private OnTreeExpandClickListener treeExpandListener;
    /**
     * Holds at most one node, and is changed only by taps on a row's state icon.
     */
    private TreeNode currentSelectedNode;

    public TreeViewAdapter(TreeViewHolderFactory treeViewHolderFactory) {
        this.treeViewHolderFactory = treeViewHolderFactory;
        this.treeNodeManager = new TreeNodeManager();
    }

    public TreeViewAdapter(TreeViewHolderFactory treeViewHolderFactory, TreeNodeManager treeNodeManager) {
        this.treeViewHolderFactory = treeViewHolderFactory;
        this.treeNodeManager = treeNodeManager;
    }

    @NonNull
    @Override
    public TreeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // viewType is the layout resource id returned by getItemViewType, so it is inflated
        // directly. attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(viewType, parent, false);

        return treeViewHolderFactory.getTreeViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull TreeViewHolder holder, int position) {
        TreeNode node = treeNodeManager.get(position);
        holder.bindTreeNode(node);

        // Every row layout must contain a view with id state_icon, otherwise findViewById returns
        // null and setting the listener throws.
        View expandClickView = holder.itemView.findViewById(R.id.state_icon);
        expandClickView.setOnClickListener(view -> {
            // Tapping the selected node again flips its selection. Tapping a different node
            // deselects the old one first. Example: tap A gives A selected; tap B gives A false, B
            // true; tap B again gives B false, and B stays as currentSelectedNode.
            if (node == currentSelectedNode){
                currentSelectedNode.setSelected(!currentSelectedNode.isSelected());
            } else {
                if (currentSelectedNode != null) {
                    currentSelectedNode.setSelected(false);
                }
                node.setSelected(true);
                currentSelectedNode = node;
            }
            List<TreeNode> children = node.getChildren();
            // A leaf only changes selection; rows are inserted or removed only for nodes with
            // children.
            if (!children.isEmpty()) {
                boolean isExpanded = node.isExpanded();
                if (isExpanded) {
                    collapseNode(node);
                } else {
                    expandNode(node);
                }
                // The flag is flipped after the manager has added or removed the descendants.
                node.setExpanded(!isExpanded);
            }
            // This refresh also redraws the selection change, and it is the only refresh when the
            // node is a leaf.
            notifyDataSetChanged();

            if (treeExpandListener != null) {
                treeExpandListener.onTreeExpandClick(node, view);
            }
        });

        holder.itemView.setOnClickListener(view -> {
            if (treeNodeClickListener != null) {
                treeNodeClickListener.onTreeNodeClick(node, view);
            }
        });

        // With no long-click listener this returns true, so the long press is consumed and no
        // click follows.
        holder.itemView.setOnLongClickListener(view ->
                treeNodeLongClickListener == null || treeNodeLongClickListener.onTreeNodeLongClick(node, view));
    }

    @Override
    public int getItemViewType(int position) {
        TreeNode treeNode = treeNodeManager.get(position);
        // This layout id comes back as viewType in onCreateViewHolder.
        return treeNode.getLayoutId();
    }

    @Override
    public int getItemCount() {
        return treeNodeManager.size();
    }

    public void collapseNode(TreeNode treeNode) {
        int removedCount = treeNodeManager.collapseNode(treeNode);
        // A result of -1 from the manager skips the refresh.
        if (removedCount != -1) {
            notifyDataSetChanged();
        }
    }

    public void expandNode(TreeNode treeNode) {
        int addedCount = treeNodeManager.expandNode(treeNode);
        if (addedCount != -1) {
            notifyDataSetChanged();
        }
    }

    public void collapseNodeBranch(TreeNode treeNode) {
        treeNodeManager.collapseNodeBranch(treeNode);
        notifyDataSetChanged();
    }

    public void expandNodeBranch(TreeNode treeNode) {
        treeNodeManager.expandNodeBranch(treeNode);
        notifyDataSetChanged();
    }

    public void expandNodeToLevel(TreeNode parent, int level) {
        treeNodeManager.expandNodeToLevel(parent, level);
        notifyDataSetChanged();
    }

    public void expandNodesAtLevel(int level) {
        treeNodeManager.expandNodesAtLevel(level);
        notifyDataSetChanged();
    }

    public void collapseAll() {
        treeNodeManager.collapseAll();
        notifyDataSetChanged();
    }

    public void expandAll() {
        treeNodeManager.expandAll();
        notifyDataSetChanged();
    }

    public void updateTreeNodes(List<TreeNode> updatedNodes) {
        treeNodeManager.updateNodes(updatedNodes);
        notifyDataSetChanged();
    }

    public void clearTreeNodes() {
        // The count is read before clearing so the removal notice covers the rows that were on
        // screen.
        int nodeCount = treeNodeManager.size();
        treeNodeManager.clearNodes();
        notifyItemRangeRemoved(0, nodeCount);
    }

    public void setTreeNodeClickListener(OnTreeNodeClickListener listener) {
        this.treeNodeClickListener = listener;
    }

    public void setTreeNodeLongClickListener(OnTreeNodeLongClickListener listener) {
        this.treeNodeLongClickListener = listener;
    }

    public void setTreeNodes(List<TreeNode> treeNodes) {
        this.treeNodeManager.setTreeNodes(treeNodes);
        notifyDataSetChanged();
    }

    public List<TreeNode> getTreeNodes() {
        return treeNodeManager.getTreeNodes();
    }

    public TreeNode getSelectedNode() {
        return currentSelectedNode;
    }

    public interface OnTreeNodeClickListener {
        void onTreeNodeClick(TreeNode treeNode, View view);
    }

    public interface OnTreeNodeLongClickListener {

        /**
         * The returned value becomes the Android long-click result: true consumes the press.
         */
        boolean onTreeNodeLongClick(TreeNode treeNode, View view);
    }

    public interface OnTreeExpandClickListener {
        void onTreeExpandClick(TreeNode node, View view);
    }
}
