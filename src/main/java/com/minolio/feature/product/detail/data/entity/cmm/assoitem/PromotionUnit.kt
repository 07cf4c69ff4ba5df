/*
 * Holds one promotion entry as nullable strings, including its id, linked url, titles and
 * promEnfcEndDts.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class PromotionUnit(
    val promId: String?,
    val imgFileNm: String?,
    val lnkdUrl: String?,
    val maiTitleNm1: String?,
    val subtitlNm1: String?,
    val subtitlNm2: String?,
    val promEnfcEndDts: String?
)
