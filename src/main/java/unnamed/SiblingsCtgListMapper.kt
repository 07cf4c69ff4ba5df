package unnamed

import com.minolio.feature.category.module.data.entity.unit.siblingsctglistgrid.SiblingsCtgListGridDiData

fun getSiblingsCtgListGridUiData(data: SiblingsCtgListGridDiData): CategoryData3? {
    // Returns null when the list is null or empty, or when every entry is null, so callers never
    // get an empty category list.
    return data.ctgList?.takeIf { it.isNotEmpty() }
        ?.mapNotNull { category ->
            category?.let {
                CategoryItemUiData(
                    categoryId = it.dispCtgId,
                    categoryName = it.dispCtgNm,
                    linkUrl = it.linkUrl,
                    isBeastDispCtg = isTrueY(it.isBestDispCtg)
                )
            }
        }
        ?.takeIf { it.isNotEmpty() }
        ?.let { CategoryData3(it) }
}
