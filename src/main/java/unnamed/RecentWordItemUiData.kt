/*
 * Wraps a recent search query, exposing a null date or query as an empty string; toString omits
 * logData.
 */
package unnamed

data class RecentWordItemUiData(
    val origin: RecentQuery,
) {
    val date: String get() = origin.date ?: ""
    val word: String get() = origin.query ?: ""

    var logData: ReactingLogData? = null

    override fun toString(): String {
        return "RecentWordItemUiData(origin=$origin)"
    }
}
