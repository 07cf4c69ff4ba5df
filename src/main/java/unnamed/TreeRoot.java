/*
 * Stores each node as an Entry in a HashMap keyed by id; the root is kept outside the map at level
 * -1, so its children land at depth 0. Visibility is a flag on each entry, while expanded is never
 * stored: a node counts as expanded when its first child is visible. Every change ends with
 * refresh, and all public methods lock the same instance.
 */
package unnamed;

import android.database.DataSetObserver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * TreeNode kept in memory: one entry per id with its parent, depth, children and visibility, under
 * an invisible root (id null).
 */
public class TreeRoot<T> implements TreeNode<T> {

    private static final class Entry<T> {
        final T id;
        final T parent;
        final int level;
        final List<T> children = new ArrayList<>();
        boolean visible;

        Entry(T id, T parent, int level, boolean visible) {
            this.id = id;
            this.parent = parent;
            this.level = level;
            this.visible = visible;
        }
    }

    private final Entry<T> root = new Entry<>(null, null, -1, true);
    private final Map<T, Entry<T>> entries = new HashMap<>();
    private final Set<DataSetObserver> observers = new HashSet<>();

    /**
     * Maps null to the root; any other id not in the map throws IllegalArgumentException, so
     * lookups never return null.
     */
    private Entry<T> entry(T id) {
        if (id == null) {
            return root;
        }
        Entry<T> entry = entries.get(id);
        if (entry == null) {
            throw new IllegalArgumentException("Node not in the tree: " + id);
        }
        return entry;
    }

    @Override
    public synchronized void addAfterChild(T parent, T newChild, T afterChild) {
        // A duplicate id is refused, since the map holds one entry per id.
        if (entries.containsKey(newChild)) {
            throw new IllegalArgumentException("Node already in the tree: " + newChild);
        }
        Entry<T> parentEntry = entry(parent);
        // A new node shows when its parent's children show: always at depth 0, else when the
        // parent is expanded (its first child is visible) or has no child yet and is visible.
        boolean visible = parent == null || (parentEntry.children.isEmpty()
                ? parentEntry.visible
                : entry(parentEntry.children.get(0)).visible);
        entries.put(newChild, new Entry<>(newChild, parent, parentEntry.level + 1, visible));
        if (afterChild == null) {
            parentEntry.children.add(newChild);
        } else {
            int index = parentEntry.children.indexOf(afterChild);
            if (index < 0) {
                throw new IllegalArgumentException("Not a child of " + parent + ": " + afterChild);
            }
            parentEntry.children.add(index + 1, newChild);
        }
        refresh();
    }

    @Override
    public synchronized T getParent(T id) {
        return entry(id).parent;
    }

    @Override
    public synchronized int getLevel(T id) {
        return entry(id).level;
    }

    @Override
    public synchronized TreeNodeInfo<T> getNodeInfo(T id) {
        Entry<T> entry = entry(id);
        boolean withChildren = !entry.children.isEmpty();
        // Because expanded is derived, collapseChildren, which hides the first child, makes this
        // false without any extra flag.
        boolean expanded = withChildren && entry(entry.children.get(0)).visible;
        return new TreeNodeInfo<>(id, entry.level, withChildren, entry.visible, expanded);
    }

    @Override
    public synchronized void collapseChildren(T id) {
        Entry<T> entry = entry(id);
        // The root is handled apart because hiding its descendants would also hide the depth-0
        // nodes; instead each depth-0 node keeps its flag and only its subtree is hidden.
        if (entry == root) {
            for (T child : root.children) {
                hideDescendants(entry(child));
            }
        } else {
            hideDescendants(entry);
        }
        refresh();
    }

    /**
     * Clears the flag for the whole subtree, so a later expandDirectChildren shows one level and
     * deeper nodes stay hidden until they are expanded themselves.
     */
    private void hideDescendants(Entry<T> entry) {
        for (T child : entry.children) {
            Entry<T> childEntry = entry(child);
            childEntry.visible = false;
            hideDescendants(childEntry);
        }
    }

    @Override
    public synchronized void expandDirectChildren(T id) {
        // Children are flagged visible even under a hidden ancestor; they reach the list only once
        // every ancestor is visible.
        for (T child : entry(id).children) {
            entry(child).visible = true;
        }
        refresh();
    }

    @Override
    public synchronized List<T> getVisibleList() {
        List<T> visible = new ArrayList<>();
        addVisible(root, visible);
        return visible;
    }

    private void addVisible(Entry<T> entry, List<T> out) {
        for (T child : entry.children) {
            Entry<T> childEntry = entry(child);
            // Skipping a hidden entry skips its whole subtree, whatever flags its descendants
            // carry.
            if (childEntry.visible) {
                out.add(child);
                addVisible(childEntry, out);
            }
        }
    }

    @Override
    public synchronized int getVisibleCount() {
        // Builds the full list just to count it, so the cost grows with the tree.
        return getVisibleList().size();
    }

    @Override
    public synchronized void refresh() {
        // Observers are called in the set's order, under this instance's lock.
        for (DataSetObserver observer : observers) {
            observer.onChanged();
        }
    }

    @Override
    public synchronized void registerDataSetObserver(DataSetObserver observer) {
        // Because observers is a Set, registering the same observer twice still leads to a single
        // notification per change.
        observers.add(observer);
    }

    @Override
    public synchronized void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }
}
