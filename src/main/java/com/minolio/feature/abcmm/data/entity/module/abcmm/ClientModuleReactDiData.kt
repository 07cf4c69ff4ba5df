package com.minolio.feature.abcmm.data.entity.module.abcmm

import java.util.ArrayList

/**
 * 클라이언트 모듈 반응형 DI 데이터
 */
data class ClientModuleReactDiData(
    val tareaCd: String?,
    val commType: String?,
    val commId: String?,
    val srchRsvDisCd: String?,
    val unitInx: String?,
    val unitText: ArrayList<ClientModuleReactUnitTextDiData>?
)
