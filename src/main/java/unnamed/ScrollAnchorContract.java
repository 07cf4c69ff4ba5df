/*
 * A single callback that carries only a position and an offset; the implementer does the scrolling
 * itself.
 */
package unnamed;

/**
 * Keeps a view in place after the list above it changes: the list scrolls so that the given
 * adapter position sits at the given offset (see ViewScrollUtils.maintainPosition).
 */
public interface ScrollAnchorContract {

    void onScrollAnchorPosition(int position, int offset);
}
