/*
 * Declares the tree contract shared by the builder, the adapter and the in-memory store. Nodes are
 * keyed by id, so every method takes the id instead of a node object.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.List;

/**
 * State of a tree shown in a list: which node sits under which, at what depth, and which nodes are
 * visible (a node's children are visible when it is expanded). A null id stands for the invisible
 * root above the depth-0 nodes. TreeRoot keeps it in memory, TreeBuilder fills it and
 * TreeAdapterBase shows its visible nodes.
 */
public interface TreeNode<T> {

    /** Adds {@code newChild} under {@code parent} (null: at depth 0) after {@code afterChild}, or last when that is null. */
    void addAfterChild(T parent, T newChild, T afterChild);

    /**
     * Null for a depth-0 node, whose parent is the root.
     */
    T getParent(T id);

    /**
     * Depth 0 for nodes directly under the root.
     */
    int getLevel(T id);

    TreeNodeInfo<T> getNodeInfo(T id);

    /** Hides every descendant of {@code id}; with null, every node below depth 0. */
    void collapseChildren(T id);

    /** Shows the children of {@code id}, not their descendants. */
    void expandDirectChildren(T id);

    /** The visible nodes in list order: each node, then its visible children. */
    List<T> getVisibleList();

    /**
     * Equals the size of getVisibleList at the same moment.
     */
    int getVisibleCount();

    /** Tells the registered observers (the adapter's list) that the tree changed. */
    void refresh();

    void registerDataSetObserver(DataSetObserver observer);

    void unregisterDataSetObserver(DataSetObserver observer);
}
