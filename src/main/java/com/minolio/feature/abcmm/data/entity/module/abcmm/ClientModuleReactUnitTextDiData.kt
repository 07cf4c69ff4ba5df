package com.minolio.feature.abcmm.data.entity.module.abcmm

/**
 * 클라이언트 모듈 반응형 유닛 텍스트 DI 데이터
 */
data class ClientModuleReactUnitTextDiData(
    val type: String?,
    val value: String?
)
