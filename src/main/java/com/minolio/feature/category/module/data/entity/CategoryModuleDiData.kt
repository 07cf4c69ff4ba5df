/*
 * Holds one page of category module results: the unit items, links for more and for filtering, a
 * paging flag, and react and header data.
 */
package com.minolio.feature.category.module.data.entity

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData
import java.util.ArrayList

data class CategoryModuleDiData(
        val dataList: ArrayList<out BaseClientModuleItemDiData>?,
        val moreUrl: String?,
        val filteringUrl: String?,
        val hasNext: Boolean?,
        val react: ClientModuleReactDiData?,
        val ctgHeader: CategoryModuleTitleHeaderDiData?
)
