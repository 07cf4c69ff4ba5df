package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrocery.SiblingsCtgListGroceryDiData

/**
 * Returns null when the list is null or empty, or when every entry is null, so callers never get
 * an empty list.
 */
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
                        categoryId = item.dispCtgId,
                        categoryName = item.dispCtgNm,
                        categorySpannableName = item.dispCtgNm?.toSpannable(),
                        linkUrl = item.linkUrl,
                        isBestDispCtg = item.isBestDispCtg.isTrueY(),
                    ).apply {
                        // Null counts as not selected.
                        this.selected = (item.selected == true)
                    }
                )
            }

            uiGenerateList.takeIf { it.isNotEmpty() }
        }
        ?.let { validList ->
            SiblingsCtgListGroceryUiData(validList)
        }
}
