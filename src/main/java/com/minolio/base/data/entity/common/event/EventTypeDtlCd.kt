package com.minolio.base.data.entity.common.event

/**
 * Holds a code and its display name; either may be null independently.
 */
data class EventTypeDtlCd(
    val nevntTypeDtlCdNm: String?,                          // 뉴이벤트 타입 상세 코드명
    val nevntTypeDtlCd: String?                             // 뉴이벤트 타입 상세 코드
)
