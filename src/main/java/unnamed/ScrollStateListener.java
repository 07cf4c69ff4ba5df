/*
 * onScrolled passes no distance or direction, only the fact that the list moved.
 */
package unnamed;

/**
 * Told of a list's scrolling: the scroll state as RecyclerView reports it (idle, dragging,
 * settling), and that the list moved.
 */
public interface ScrollStateListener {
    void onScrollStateChanged(int state);

    void onScrolled();
}
