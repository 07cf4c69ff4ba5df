/*
 * Holds a page's rows of template areas plus paging, layout and title metadata. Defaults fill any
 * field left unset.
 */
package com.minolio.base.data.entity.template

import unnamed.LayoutType

data class TemplateAreaList(
    val areaList: ArrayList<ArrayList<out BaseTemplateAreaItem>>? = arrayListOf(),
    val pageOptn: TPageOption? = null,
    val hasNext: String? = "false",
    val layoutType: String? = LayoutType.GRID.type,
    val state: String? = "",
    val title: String? = "",
    val reaTeryNm: String? = "",
) {
    /**
     * True when any item in any row has isCategoryEndless set; a null areaList or all-empty rows
     * give false.
     */
    fun hasEndless(): Boolean =
        areaList?.any { areaItem ->
            areaItem.any { it.isCategoryEndless }
        } ?: false
}
