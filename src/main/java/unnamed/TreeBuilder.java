/*
 * Keeps only the last node added and its level, so nodes must arrive in depth-first list order;
 * each parent is found by walking up from that last node.
 */
package unnamed;

/**
 * Fills a TreeNode from nodes given in list order with their depth: a node one level deeper than
 * the last one goes under it, otherwise under the last node one level above its own depth.
 */
public class TreeBuilder<T> {
    private final TreeNode<T> manager;
    private T lastAdded = null;
    private int lastLevel = -1;

    public TreeBuilder(TreeNode<T> manager) {
        this.manager = manager;
    }

    public synchronized void sequentiallyAddNextNode(T id, int level) {
        T parent;
        if (lastAdded == null || level > lastLevel) {
            parent = lastAdded;
        } else {
            parent = findParentAtLevel(lastAdded, level - 1);
        }
        // Example: A(0), B(1), C(1), D(2), E(0) puts B and C under A, D under C, and E at depth 0.
        // A(0) then B(2) throws, since A is at level 0, not 1, and a first node at level 1 throws
        // too.
        if (parent == null ? level != 0 : manager.getLevel(parent) != level - 1) {
            throw new IllegalArgumentException("Node " + id + " at level " + level + " has no parent at level " + (level - 1));
        }
        manager.addAfterChild(parent, id, null);
        lastAdded = id;
        lastLevel = level;
    }

    private T findParentAtLevel(T node, int levelToFind) {
        T parent = manager.getParent(node);
        while (parent != null && manager.getLevel(parent) != levelToFind) {
            parent = manager.getParent(parent);
        }
        return parent;
    }
}
