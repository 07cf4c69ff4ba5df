/*
 * Models filter-list UI state: SimpleFilterListUiData looks through its mixed-type filterList for
 * the first checked SimpleFilterListParentItemUiData, and FilterListUiData wraps chip items.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

data class SimpleFilterListUiData(
    val parentFilter: ModuleFilterData?,
    val filterType: FilterUnit,
    val title: String?,
    val filterList: ArrayList<Any>
) {
    // first checked parent item, captured at construction
    val defaultInfo: DefaultInfo? = (filterList.firstOrNull { it is SimpleFilterListParentItemUiData && it.checked } as? SimpleFilterListParentItemUiData)?.run {
        // The item's id becomes value, and isSelected is always true because only checked items
        // pass the filter above.
        DefaultInfo(
            key,
            id,
            checked,
            isChildVisible()
        )
    }

    /**
     * Unlike defaultInfo, this scans the list again on every call, so it follows later changes to
     * the list; it returns false when the list is empty or has no checked parent item.
     */
    fun isCurrentChildVisible(): Boolean {
        (filterList.firstOrNull { it is SimpleFilterListParentItemUiData && it.checked } as? SimpleFilterListParentItemUiData)?.let {
            return it.isChildVisible()
        }
        return false
    }

    data class DefaultInfo(
        val key: String?,
        val value: String?,
        val isSelected: Boolean,
        val isChildVisible: Boolean
    )
}

/**
 * The memo search's filter chips, shown by FilterListViewHolder in a horizontal list.
 */
data class FilterListUiData(
    val list: List<MemoSearchFilterInnerUiData>
)
