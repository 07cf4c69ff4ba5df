/*
 * Holds one list entry's four nullable values, compared field by field.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.giftbanr

data class GiftBanrItemDiData(
    val dispNm: String?,
    val imgUrl: String?,
    val linkUrl: String?,
    val unitInx: Int?
)
