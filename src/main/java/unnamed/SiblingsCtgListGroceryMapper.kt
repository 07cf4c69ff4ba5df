/*
 * Converts grocery sibling categories into UI data, returning null when the list is null or empty,
 * or when no usable item is left.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrocery.SiblingsCtgListGroceryDiData

fun getSiblingsCtgListGroceryUiData(
    data: SiblingsCtgListGroceryDiData
): SiblingsCtgListGroceryUiData? {

    return data.ctgList
        ?.takeIf { it.isNotEmpty() }
        ?.let { dataList ->

            val uiGenerateList = ArrayList<SiblingsCtgListGroceryItemUiData>()

            dataList.forEach { targetItem ->

                val item = targetItem ?: return@forEach

                uiGenerateList.add(
                    SiblingsCtgListGroceryItemUiData(
                        dispCtgId = item.dispCtgId,
                        dispCtgNm = item.dispCtgNm,
                        dispTxt = item.dispCtgNm?.let { StringUtils4.toSpannable(it) },
                        linkUrl = item.linkUrl,
                        isHot = item.isBestDispCtg.isTrueY(),
                    ).apply {
                        // A null selected flag counts as not selected.
                        this.isSelected = (item.selected == true)
                    }
                )
            }

            uiGenerateList.takeIf { it.isNotEmpty() }
        }
        ?.let { validList ->
            SiblingsCtgListGroceryUiData(validList)
        }
}
