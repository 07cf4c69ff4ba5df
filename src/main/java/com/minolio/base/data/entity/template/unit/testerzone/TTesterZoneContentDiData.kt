package com.minolio.base.data.entity.template.unit.testerzone

/** 테스터 존 */
data class TTesterZoneContentDiData(
    val promId: String?,
    val promNm: String?,
    val promEnfcStrtDts: String?,
    val promEnfcEndDts: String?,
    val btnBgImg: String?,
    val btnNm: String?,
    val imgFileNm: String?,
    val imgRplcTextNm: String?,
    val lnkdUrl: String?
)
