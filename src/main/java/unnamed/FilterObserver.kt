/*
 * Declares two callbacks. update carries the origin and the one changed filter; refresh carries
 * nothing, so observers must reread state on their own.
 */
package unnamed

/**
 * Told by the filter manager (FilterManager3.addObserver) each time a filter is added, changed or
 * deleted, so that the views showing it can update.
 */
interface FilterObserver {
    fun update(from: FilterOrigin, filterUiData: FilterItem3)

    /** Told after a change that no single filter describes, e.g. a reset: redraw from the cache. */
    fun refresh()
}
