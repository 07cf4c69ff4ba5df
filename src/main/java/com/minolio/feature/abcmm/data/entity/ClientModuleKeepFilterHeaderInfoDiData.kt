package com.minolio.feature.abcmm.data.entity

/**
 * ClientModuleKeepFilterHeaderInfo 엔티티
 * 유지할 필터 헤더 정보
 */
data class ClientModuleKeepFilterHeaderInfoDiData(
    val colorCd: String?,
    val isHeaderVisible: Boolean?,
    val keepFilterName: String?
)
