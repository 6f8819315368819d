package app.ui.views.treeview;

import androidx.annotation.LayoutRes;

import java.util.LinkedList;
import java.util.List;

/**
 * One node of the tree: any value, the layout id of the row that shows it (used as the adapter
 * view type), its parent and its children. A node without a parent is a root at level 0.
 */
public class TreeNode {

    private final Object value;
    private final int layoutId;
    private final List<TreeNode> children = new LinkedList<>();
    private TreeNode parent;
    private boolean nested = true;
    private boolean isExpanded;
    private boolean isSelected;

    public TreeNode(Object value, @LayoutRes int layoutId) {
        this.value = value;
        this.layoutId = layoutId;
    }

    /**
     * The child is placed one level below this node.
     */
    public void addChild(TreeNode child) {
        addChild(child, true);
    }

    /**
     * With nested false the child stays on this node's level while still belonging to it. The
     * child's own children are counted from the child's level.
     */
    public void addChild(TreeNode child, boolean nested) {
        child.parent = this;
        child.nested = nested;
        children.add(child);
    }

    public Object getValue() {
        return value;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public List<TreeNode> getChildren() {
        return children;
    }

    public TreeNode getParent() {
        return parent;
    }

    /**
     * Computed from the parent chain, so a branch built before it is attached gets its levels
     * from where it is attached.
     */
    public int getLevel() {
        if (parent == null) {
            return 0;
        }
        return nested ? parent.getLevel() + 1 : parent.getLevel();
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        isExpanded = expanded;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
