/*
 * Adds only setNoItemView to what BaseView already requires.
 */
package unnamed;

/**
 * The talk "my clip" list screen, as its presenter sees it.
 */
public interface ClipListView extends BaseView {
    void setNoItemView();
}
