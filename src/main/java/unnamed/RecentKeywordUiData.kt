/*
 * Pairs a recent keyword, possibly null, with its RecentQuery.
 */
package unnamed

data class RecentKeywordUiData(
    val keyword: String?,
    val origin: RecentQuery
)
