/*
 * A plain interface with no state; the implementing view model decides how the removals reach the
 * stored queries.
 */
package unnamed

/**
 * What the search key-in list's holders ask of their screen's view model (through
 * UnitActionHolder.iVM): forget one recent query, or all recent queries of a kind.
 */
interface SearchViewModel {
    fun onClearQueries(key: String)
    fun onRemoveQuery(query: RecentQuery)
}
