/*
 * Holds one collection layer event item as an immutable data class whose fields are all nullable
 * except subtitlNm1, which callers must always supply.
 */
package com.minolio.feature.abcmm.data.entity.collection

data class CollectionLayerEventItemDiData(
    val promId: String?,
    val promNm: String?,
    val promEnfcStrtDts: String?,
    val promEnfcEndDts : String?,
    val promTypeCd: String?,
    val evntTypeCd: String?,
    val offerKindCd: String?,
    val siteNo: String?,
    val linkUrl: String?,
    val imgUrl: String?,
    val banrCntt: String?,
    val evntTypeNm: String?,
    val maiTitleNm1: String?,
    val subtitlNm1: String,
    val unitInx: Int?
)
