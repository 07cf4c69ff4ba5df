/*
 * A single callback with no arguments; the implementer decides what follows the finished scroll.
 */
package unnamed;

/**
 * Told by CenterScrollableRecyclerView when the smooth scroll that centres a clicked tab has
 * finished.
 */
public interface ScrollAnimListener {

    void onScrollAnimFinished();
}
