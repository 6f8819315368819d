package app.ui.views.treeview;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the visible rows of the tree in display order: each node is followed by the rows of its
 * children when it is expanded. collapseNode and expandNode only change the rows; the adapter
 * flips the node's expanded flag itself. The other operations set the flags and rebuild the rows.
 */
public class TreeNodeManager {

    private final List<TreeNode> rows = new ArrayList<>();

    public TreeNode get(int index) {
        return rows.get(index);
    }

    public int size() {
        return rows.size();
    }

    /**
     * Takes the rows exactly as given.
     */
    public void setTreeNodes(List<TreeNode> treeNodes) {
        // Copied first, since the list may be the one getTreeNodes returned.
        List<TreeNode> given = new ArrayList<>(treeNodes);
        rows.clear();
        rows.addAll(given);
    }

    public List<TreeNode> getTreeNodes() {
        return rows;
    }

    /**
     * Takes new root nodes; those already marked expanded show their children at once.
     */
    public void updateNodes(List<TreeNode> treeNodes) {
        rebuild(treeNodes);
    }

    public void clearNodes() {
        rows.clear();
    }

    /**
     * Removes the rows below the node. Returns how many were removed, or -1 when the node is not
     * shown.
     */
    public int collapseNode(TreeNode node) {
        int position = rows.indexOf(node);
        if (position == -1) {
            return -1;
        }
        return removeDescendantRows(position, node);
    }

    /**
     * Shows the node's children, and below each child its own rows if that child is expanded.
     * Returns how many rows were added, or -1 when the node is not shown.
     */
    public int expandNode(TreeNode node) {
        int position = rows.indexOf(node);
        if (position == -1) {
            return -1;
        }
        removeDescendantRows(position, node);
        List<TreeNode> added = new ArrayList<>();
        for (TreeNode child : node.getChildren()) {
            appendBranch(added, child);
        }
        rows.addAll(position + 1, added);
        return added.size();
    }

    public void collapseNodeBranch(TreeNode node) {
        setBranchExpanded(node, false);
        collapseNode(node);
    }

    public void expandNodeBranch(TreeNode node) {
        setBranchExpanded(node, true);
        expandNode(node);
    }

    /**
     * Expands the nodes of the branch that sit above the given level and collapses the rest, so
     * rows down to that level are shown.
     */
    public void expandNodeToLevel(TreeNode node, int level) {
        setBranchExpandedToLevel(node, level);
        if (node.isExpanded()) {
            expandNode(node);
        } else {
            collapseNode(node);
        }
    }

    public void expandNodesAtLevel(int level) {
        List<TreeNode> roots = roots();
        for (TreeNode root : roots) {
            expandAtLevel(root, level);
        }
        rebuild(roots);
    }

    public void collapseAll() {
        List<TreeNode> roots = roots();
        for (TreeNode root : roots) {
            setBranchExpanded(root, false);
        }
        rebuild(roots);
    }

    public void expandAll() {
        List<TreeNode> roots = roots();
        for (TreeNode root : roots) {
            setBranchExpanded(root, true);
        }
        rebuild(roots);
    }

    private List<TreeNode> roots() {
        List<TreeNode> roots = new ArrayList<>();
        for (TreeNode node : rows) {
            if (node.getParent() == null) {
                roots.add(node);
            }
        }
        return roots;
    }

    private void rebuild(List<TreeNode> roots) {
        List<TreeNode> rebuilt = new ArrayList<>();
        for (TreeNode root : roots) {
            appendBranch(rebuilt, root);
        }
        rows.clear();
        rows.addAll(rebuilt);
    }

    private static void appendBranch(List<TreeNode> out, TreeNode node) {
        out.add(node);
        if (node.isExpanded()) {
            for (TreeNode child : node.getChildren()) {
                appendBranch(out, child);
            }
        }
    }

    /**
     * Descendant rows always directly follow their node, so removal stops at the first row that
     * does not descend from it.
     */
    private int removeDescendantRows(int position, TreeNode node) {
        int removed = 0;
        while (position + 1 < rows.size() && isDescendant(rows.get(position + 1), node)) {
            rows.remove(position + 1);
            removed++;
        }
        return removed;
    }

    private static boolean isDescendant(TreeNode node, TreeNode ancestor) {
        for (TreeNode parent = node.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == ancestor) {
                return true;
            }
        }
        return false;
    }

    private static void setBranchExpanded(TreeNode node, boolean expanded) {
        node.setExpanded(expanded);
        for (TreeNode child : node.getChildren()) {
            setBranchExpanded(child, expanded);
        }
    }

    private static void setBranchExpandedToLevel(TreeNode node, int level) {
        node.setExpanded(node.getLevel() < level);
        for (TreeNode child : node.getChildren()) {
            setBranchExpandedToLevel(child, level);
        }
    }

    private static void expandAtLevel(TreeNode node, int level) {
        if (node.getLevel() == level) {
            node.setExpanded(true);
        }
        for (TreeNode child : node.getChildren()) {
            expandAtLevel(child, level);
        }
    }
}
