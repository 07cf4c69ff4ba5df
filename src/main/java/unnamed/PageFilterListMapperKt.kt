/*
 * Maps each non-null filter entry to a common-filter item with its default data set, and returns
 * null instead of an empty result.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData
import com.minolio.feature.abcmm.data.entity.module.unit.pagefilterlist.PageFilterListDiData

internal fun getPageFilterListUiData(data: PageFilterListDiData): PageFilterListUiData? {
    val list = arrayListOf<PageFilterListItemUiData>()

    data.clsList?.forEach { clsData: ModuleFilterData? ->
        clsData?.let {
            val item = PageFilterListItemUiData(
                filterType = FilterUnit.CommonFilter
            )

            // filterData mapper setting
            item.setDefaultFilterData(it)

            list.add(item)
        }
    }

    // A null clsList, or one holding only nulls, yields null.
    return if (list.isNotEmpty()) {
        PageFilterListUiData(
            filterList = list,
            moreData = PageFilterListMoreUiData()
        )
    } else {
        null
    }
}
