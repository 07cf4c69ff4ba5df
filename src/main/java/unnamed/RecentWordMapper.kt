package unnamed

import java.util.ArrayList

fun getRecentWordUiData(
    list: List<SearchKeywordItem>?,
    additionalInfo: (RecentWordItem, Int) -> RecentWordItem
): RecentWordUiData =
    RecentWordUiData(
        recentWordInfos = ArrayList<RecentWordItem>().apply {
            // A null or empty list yields an empty list; each item is passed through
            // additionalInfo with its zero-based index.
            list.takeIf { !it.isNullOrEmpty() }?.forEachIndexed { index, item ->
                add(additionalInfo(RecentWordItem(item), index))
            }
        }
    )
