/*
 * Turns simple filter list data into a flat UI list: an optional title row, one parent row per
 * non-null option with its non-null children when expanded, and an optional more row. Each row's
 * default selection comes from the URI query parameters, which also add matching filters to the
 * cache, or else from the cache's existing selection.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.category.module.data.entity.unit.simplefilterlist.SimpleFilterListDiData

fun getSimpleFilterListUiData(
    data: SimpleFilterListDiData,
    filterManager: FilterCacheController,
    filterSelectedManager: UriQueryParams,
): SimpleFilterListUiData? {
    // Null or empty options, or an unresolved filter type, yield null.
    val optionList = data.optionList
        ?.takeUnless { it.isEmpty() } ?: return null

    val ssgFilter = FilterResolver.getSsgFilter(data.filterType) ?: return null

    val parentFilterList = arrayListOf<Any>()

    optionList.forEach { parentData: ModuleFilterData? ->
        parentData ?: return@forEach

        val parentFilterItem = SimpleFilterListParentItemUiData(ssgFilter, parentData).also {
            it.setDefaultFilterData(
                filterData = parentData,
            ) {
                // A filter present in the query is added to the cache and marked selected;
                // otherwise the cache decides.
                if (filterSelectedManager.contain(it)) {
                    filterManager.addFilter(it)
                    true
                } else {
                    filterManager.isSelectedFilter(it.type, it.id)
                }
            }
        }

        // Children are built only when isExpand is true; null counts as collapsed.
        if (data.isExpand == true) {
            parentData.childList?.forEach { childData ->
                childData ?: return@forEach

                parentFilterItem.childFilterList.add(SimpleFilterListChildItemUiData(ssgFilter, childData).also {
                    it.setDefaultFilterData(
                        filterData = childData,
                    ) {
                        if (filterSelectedManager.contain(it)) {
                            filterManager.addFilter(it)
                            true
                        } else {
                            filterManager.isSelectedFilter(it.type, it.id)
                        }
                    }
                })
            }
        }

        parentFilterList.add(parentFilterItem)
    }

    // If every option was null, the list is empty and null is returned.
    if (!parentFilterList.isNullOrEmpty()) {
        val title = data.title?.takeIf { it.isNotEmpty() }

        title?.let {
            // The title goes first.
            parentFilterList.add(0, SimpleFilterListParentTitleUiData(it))
        }


        if (data.hasNext == true && !data.dtlUrl.isNullOrEmpty()) {
            parentFilterList.add(SimpleFilterMoreData(ssgFilter, data.dtlUrl))
        }


        return SimpleFilterListUiData(
            data.parentFilter,
            ssgFilter,
            data.title,
            parentFilterList,
        )
    }

    return null
}
