/*
 * Converts nullable filter size data into size UI data, wrapping each non-null entry and setting
 * isMySize from its mySizeYn via isTrueY.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.unit.size.FilterDetailSizeDiData

fun getSizeUiData(data: FilterDetailSizeDiData?): SizeUiData? {
    return data?.let { sizeData ->
        val items = sizeData.dataList?.mapNotNull { dataItem ->
            dataItem?.let {
                SizeItemUiData(it).apply {
                    isMySize = origin.mySizeYn.isTrueY()
                }
            }
        } ?: listOf()

        SizeUiData(ArrayList(items))
    }
}
