package com.minolio.base.data.entity

/**
 * 이벤트 구분 정보
 */
data class EventType(
        val eventGubunNm: String,
        val eventGubunCd: String
)
