/*
 * Supplies a new default HistoryFilterItemData on each call, taking no arguments.
 */
package unnamed

fun getFilterHistoryUiData(): HistoryFilterItemData {
    return HistoryFilterItemData()
}
