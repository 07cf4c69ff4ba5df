/*
 * Describes one ranked search term: its text, rank change and best rank as nullable Strings, plus
 * an optional unit index.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.srchranking

data class SrchRankingItemDiData(
    /** 등락(상승/하락) */
    val vrbRankg: String?,

    /** 검색어 */
    val srchwd: String?,

    /** 베스트 순위 */
    val bestRankg: String?,

    /** unit index */
    val unitInx: Int?

) {

    override fun toString(): String {
        return "SrchRankingItemDiData(vrbRankg=$vrbRankg, srchwd=$srchwd, bestRankg=$bestRankg, unitInx=$unitInx)"
    }
}
