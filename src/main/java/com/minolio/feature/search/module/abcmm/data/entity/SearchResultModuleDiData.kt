/*
 * Carries one search result module's data as immutable values, every field nullable, with no
 * defaults or validation of its own.
 */
package com.minolio.feature.search.module.abcmm.data.entity

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleReactDiData
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SearchResultModuleDiData(
    val dataList: ArrayList<out BaseClientModuleItemDiData>?,
    val targetList: ArrayList<String>?,
    val directUrl: String?,
    val moreUrl: String?,
    val filteringUrl: String?,
    val brandUrl: String?,
    val hasNext: Boolean?,
    val react: ClientModuleReactDiData?,
    val replaceKeyword: String?,
    val metaYn: String?
)
