/*
 * Carries a tester-zone promotion's button, image, link and promotion period as nullable strings,
 * with no conversion.
 */
package com.minolio.base.data.entity.varialbletemplate

data class TesterZoneData(
    val btnBgImg: String?,
    val btnNm: String?,
    val imgFileNm: String?,
    val imgRplcTextNm: String?,
    val lnkdUrl: String?,
    val promEnfcStrtDts: String?,
    val promEnfcEndDts: String?,
    val promId: String?,
    val promNm: String?,
)
