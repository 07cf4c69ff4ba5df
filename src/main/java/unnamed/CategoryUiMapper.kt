/*
 * Maps a nullable CtgData list to CategoryUiData, turning null names and URLs into empty strings
 * and marking only the final element as last; null or empty input yields null.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.cmm.base.CtgData

fun getCategoryUiData(data: ArrayList<CtgData>?): ArrayList<CategoryUiData>? =
    if (data == null || data.size <= 0) {
        null
    } else ArrayList<CategoryUiData>().apply {
        data.forEachIndexed { i, origin ->
            add(
                CategoryUiData(
                    origin.dispCtgNm ?: "",
                    origin.url ?: ""
                ).apply {
                    isLastItem = i == data.size - 1
                }
            )
        }
    }
