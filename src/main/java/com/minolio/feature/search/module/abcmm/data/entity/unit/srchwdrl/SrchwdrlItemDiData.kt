package com.minolio.feature.search.module.abcmm.data.entity.unit.srchwdrl

/**
 * 실시간 검색어 item
 */
data class SrchwdrlItemDiData(
    /** 검색어 */
    val text: String?,

    /** unit index */
    val unitInx: Int?
) {

    override fun toString(): String {
        return "SrchwdrlItemDiData(text=$text, unitInx=$unitInx)"
    }
}
