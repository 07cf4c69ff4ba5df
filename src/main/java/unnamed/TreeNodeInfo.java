/*
 * Holds a tree node's identifier, depth level, and whether it has children, is visible and is
 * expanded. All fields are final and are set once in the constructor. They can be read directly or
 * through getters that return the same values.
 */
package unnamed;

public class TreeNodeInfo<T> {
    public final T id;
    public final int level;
    public final boolean withChildren;
    public final boolean visible;
    public final boolean expanded;

    public TreeNodeInfo(T id, int level, boolean withChildren, boolean visible, boolean expanded) {
        this.id = id;
        this.level = level;
        this.withChildren = withChildren;
        this.visible = visible;
        this.expanded = expanded;
    }

    public T getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isWithChildren() {
        return withChildren;
    }

    @Override
    public String toString() {
        // For example, an id of 7 at level 2 that has children, is visible and is collapsed prints
        // TreeNodeInfo [id=7, level=2, withChildren=true, visible=true, expanded=false].
        return "TreeNodeInfo " +
                "[id=" + id +
                ", level=" + level +
                ", withChildren=" + withChildren +
                ", visible=" + visible +
                ", expanded=" + expanded +
                ']';
    }
}
