/*
 * Holds a page of variable-template areas as a list of lists with paging data; hasNext is a string
 * flag defaulting to "false".
 */
package com.minolio.base.data.entity.varialbletemplate

import java.util.ArrayList

import unnamed.LayoutType

data class VariableTemplateAreaList(
        val areaList: ArrayList<ArrayList<VariableTemplateAreaItem>>? = arrayListOf(),
        val pageOptn: TPageOptn? = null,
        val hasNext: String? = "false",
        val layoutType: String? = LayoutType.GRID.type,
        val state: String? = "",
        val title: String? = "",
        val reaTeryNm: String? = ""
)
