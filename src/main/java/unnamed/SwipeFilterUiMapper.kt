/*
 * Turns swipe filter data into SwipeFilterUiData. shppTypeFilter entries become
 * SwipeFilterItemUiData, and itemTypeFilter entries followed by filterList entries become
 * FilterItemType2 items. Null lists and null entries are skipped, and each built item gets its
 * name or title plus " 필터" as accessibility text.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.unit.swipefilter.SwipeFilterDiData
import unnamed.FilterItemType2.FilterTypeItem
import unnamed.FilterItemType2.FilterUnitItemType

/**
 * 하위 아이템들 뷰데이터 가공
 */
private fun buildFilterItems(data: SwipeFilterDiData) = ArrayList<FilterItemType2>().apply {
    data.itemTypeFilter?.forEach {
        it?.let {
            FilterUnitItemType(it).apply {
                ImagePrefetcher.prefetch(origin.frontOffImgUrl)
                ImagePrefetcher.prefetch(origin.frontOnImgUrl)
                accessibilityTxt = it.name + " 필터"
            }.let(::add)
        }
    }
    // Filter-list items are appended after all item-type items, so both kinds share one list in
    // that order.
    data.filterList?.forEach {
        it?.let {
            FilterTypeItem(it).apply {
                accessibilityTxt = it.title + " 필터"
            }.let(::add)
        }
    }
}

/**
 * 하위 아이템들 뷰데이터 가공
 */
private fun buildShppFilterItems(data: SwipeFilterDiData): ArrayList<SwipeFilterItemUiData> {
    return ArrayList<SwipeFilterItemUiData>().apply {
        data.shppTypeFilter?.forEach {
            it?.let {
                SwipeFilterItemUiData(it).apply {
                    ImagePrefetcher.prefetch(origin.frontOffImgUrl)
                    ImagePrefetcher.prefetch(origin.frontOnImgUrl)
                    accessibilityTxt = it.name + " 필터"
                }.let(::add)
            }
        }
    }
}

fun getSwipeFilterUiData(data: SwipeFilterDiData): SwipeFilterUiData {
    return SwipeFilterUiData(
        buildShppFilterItems(data),
        buildFilterItems(data)
    )
}

fun FilterTypeItem.setDisplayName(count: Int) {
    val originTitle = origin.title ?: ""
    dispName = when{
        // A 10-character title becomes its first 8 characters plus "...". With count 3 it then
        // gets a space and 3 appended, and a count of 0 or less adds nothing.
        originTitle.length > 8 -> originTitle.slice(0 until 8) + "..."
        else -> originTitle
    }.let {
        when {
            count > 0 -> "$it $count"
            else -> it
        }
    }
}
