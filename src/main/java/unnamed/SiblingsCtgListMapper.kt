/*
 * Maps the sibling category list into grid UI data, keeping each non-null category's id, name and
 * link, with a hot flag taken from isBestDispCtg.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrid.SiblingsCtgListGridDiData

fun getSiblingsCtgListGridUiData(data: SiblingsCtgListGridDiData): SiblingsCtgListGridUiData? {
    // Returns null when the list is null, empty, or holds only null entries.
    return data.ctgList?.takeIf { it.isNotEmpty() }
        ?.mapNotNull { category ->
            category?.let {
                CategoryItemUiData(
                    dispCtgId = it.dispCtgId,
                    dispCtgNm = it.dispCtgNm,
                    linkUrl = it.linkUrl,
                    isHot = it.isBestDispCtg.isTrueY()
                )
            }
        }
        ?.takeIf { it.isNotEmpty() }
        ?.let { SiblingsCtgListGridUiData(ArrayList(it)) }
}
