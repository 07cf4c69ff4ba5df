/*
 * Maps filter detail entries to tab UI data, keeping only complete entries whose unitType names a
 * FilterType with a section. A null input, or no entry kept, yields null.
 */
@file:JvmName("FilterDetailTabMapper")

package unnamed

import com.minolio.feature.filter.abcmm.data.entity.BaseFilterDetailItemDiData

fun getFilterDetailTabUiData(dataList: ArrayList<out BaseFilterDetailItemDiData?>?): FilterDetailTabUiData? {
    return dataList?.run {
        val itemUiDataList = mutableListOf<FilterDetailTabItemUiData>()
        for (data in dataList) data?.let { detailData ->
            val filterType = detailData.filterType
            val title = detailData.title
            // A missing or unknown unitType makes valueOf throw; catching it drops only that
            // entry.
            val unitType = try {
                FilterType.valueOf(detailData.unitType ?: "")
            } catch (e: Exception) {
                null
            }
            val filterSection = unitType?.toSection()
            // Shadows the outer list, so the emptiness check below is on the entry's own list.
            val dataList = detailData.dataList
            if (filterType.isNullOrEmpty() || title.isNullOrEmpty() || filterSection == null || dataList.isNullOrEmpty()) {
                Unit
            } else {
                itemUiDataList.add(FilterDetailTabItemUiData(filterSection, filterType, title, detailData))
            }
        }
        if (itemUiDataList.isNotEmpty()) FilterDetailTabUiData(ArrayList(itemUiDataList)) else null
    }
}
