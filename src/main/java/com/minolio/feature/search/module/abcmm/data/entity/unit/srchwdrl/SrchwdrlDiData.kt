/*
 * Wraps a nullable list of live search term items, each a text and unit index, as one client
 * module item.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.srchwdrl

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SrchwdrlDiData(
    /**
     * 실시간 검색어 list
     */
    val srchrlList: ArrayList<SrchwdrlItemDiData>?

) : BaseClientModuleItemDiData() {

    override fun toString(): String {
        return "SrchwdrlDiData(srchrlList=$srchrlList)"
    }
}
