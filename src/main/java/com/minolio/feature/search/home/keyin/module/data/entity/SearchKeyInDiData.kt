/*
 * Immutable holder for a module's item list with nullable URLs, paging flag and keyword fields.
 */
package com.minolio.feature.search.home.keyin.module.data.entity

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SearchKeyInDiData(
    val dataList: ArrayList<out BaseClientModuleItemDiData>?,
    val targetList: ArrayList<String>?,
    val directUrl: String?,
    val moreUrl: String?,
    val filteringUrl: String?,
    val brandUrl: String?,
    val hasNext: Boolean?,
    val react: ClientModuleReactDiData?,
    val replaceKeyword: String?,
    val metaYn: String?,
)
