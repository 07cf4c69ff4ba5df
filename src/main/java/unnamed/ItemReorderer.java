/*
 * Lets callers check whether a position can move, read the column count, and request a move.
 */
package unnamed;

public interface ItemReorderer {
    boolean canReorder(int pos);

    int getColumnCount();

    void reorderItems(int from, int to);
}
