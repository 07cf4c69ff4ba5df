/*
 * Builds a RecentWordUiData that wraps each recent query in order, passing it through
 * additionalInfo with its index. Null or empty input gives an empty list.
 */
package unnamed

import java.util.ArrayList

fun getRecentWordUiData(
    list: List<RecentQuery>?,
    additionalInfo: (RecentWordItemUiData, Int) -> RecentWordItemUiData
): RecentWordUiData =
    RecentWordUiData(
        wordList = ArrayList<RecentWordItemUiData>().apply {
            list.takeIf { !it.isNullOrEmpty() }?.forEachIndexed { index, item ->
                add(additionalInfo(RecentWordItemUiData(item), index))
            }
        }
    )
