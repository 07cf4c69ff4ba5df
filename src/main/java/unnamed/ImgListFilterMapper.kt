/*
 * Maps filter data to UI data and drops null entries. It returns null when the source list is
 * null, empty, or holds only nulls. Each item records its default filter state from its origin.
 */
package unnamed

import com.minolio.feature.category.module.data.entity.unit.imglistfilter.ImgListFilterDiData

fun getImgListFilterUiData(data: ImgListFilterDiData): ImgListFilterUiData? {
    return data.filterList?.takeIf { it.isNotEmpty() }?.let { filter ->
        val items = filter.mapNotNull { filterData ->
            filterData?.let { item ->
                ImgListFilterItemUiData(
                    FilterUnit.ImgListFilter,
                    item
                ).apply {
                    setDefaultFilterData(origin)
                }
            }
        }.takeIf { it.isNotEmpty() }
        items?.let { ImgListFilterUiData(ArrayList(it)) }
    }
}
