/*
 * A single-method contract that lets callers trigger a redraw without knowing the concrete layout
 * type.
 */
package unnamed;

/**
 * A filter view that redraws itself from the filter data it holds (BaseFilterLayout and its
 * subclasses, e.g. FilterLayout).
 */
public interface FilterRefreshable {
    void onRefresh();
}
