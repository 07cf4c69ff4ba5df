/*
 * Turns a filter unit's non-null children into style items, and returns null when the input is
 * null or gives no items, so callers never receive an empty style list.
 */
@file:JvmName("FilterStyleMapper")

package unnamed

import com.minolio.feature.filter.abcmm.data.entity.FilterUnitItemDiData

fun getStyleUiData(data: FilterUnitItemDiData?): StyleUiData? {
    return if (data != null) {
        val items = arrayListOf<StyleItemUiData>()
        data.childList?.forEach {
            if (it != null) {
                items.add(StyleItemUiData(it))
            }
        }
        if (items.isNotEmpty()) StyleUiData(items) else null
    } else {
        null
    }
}
