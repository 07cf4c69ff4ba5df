/*
 * Carries a nullable ranked list of live search terms and a maximum count, held as a String, as
 * one client module item.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.srchranking

import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

data class SrchRankingDiData(
    /** 실시간 검색어 베스트 List */
    val rltimeSrchwdBestList: ArrayList<SrchRankingItemDiData>?,

    /** 검색어 목록 최대 갯수 */
    val maxCount: String?
) : BaseClientModuleItemDiData() {

    /**
     * Prints only the two fields of this class.
     */
    override fun toString(): String {
        return "SrchRankingDiData(rltimeSrchwdBestList=$rltimeSrchwdBestList, maxCount=$maxCount)"
    }
}
