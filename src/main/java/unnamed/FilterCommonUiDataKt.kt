package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

/**
 * Maps the non-null entries of childList to CommonItemUiData. Returns null when data is null,
 * childList is null, or every entry is null.
 */
fun getCommonUiData(data: FilterUnitItemDiData?): CommonUiData? {
    return data?.let {
        val items = ArrayList<CommonItemUiData>().apply {
            it.childList?.forEach {
                it?.let {
                    add(CommonItemUiData(it))
                }
            }
        }
        if (items.isNotEmpty()) CommonUiData(items) else null
    }
}
