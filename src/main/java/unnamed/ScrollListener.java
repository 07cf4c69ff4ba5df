/*
 * Callbacks for scroll offsets with deltas, for reaching top or bottom, and for moving up or down.
 */
package unnamed;

public interface ScrollListener {
    void onScrollChanged(int x, int y, int dx, int dy);

    void onTop();
    void onBottom();

    void onUp();
    void onDown();
}
