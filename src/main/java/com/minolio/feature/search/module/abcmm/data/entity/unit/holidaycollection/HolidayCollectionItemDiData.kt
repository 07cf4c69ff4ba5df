/*
 * Holds one closedDaysList entry: seven nullable strings and a nullable unitInx, compared field by
 * field as a data class.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.holidaycollection

data class HolidayCollectionItemDiData(
    val salestrNo: String?,
    val salestrNm: String?,
    val telno: String?,
    val closedDay: String?,
    val roadBascAddr: String?,
    val roadDtlAddr: String?,
    val spctstrDivCd: String?,
    val unitInx: Int?
)
