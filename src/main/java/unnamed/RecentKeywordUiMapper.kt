/*
 * Maps a recent query to UI data carrying its query text and the original.
 */
package unnamed

fun getRecentKeywordUiData(data: RecentQuery): RecentKeywordUiData {
    return RecentKeywordUiData(data.query, data)
}
