package com.minolio.feature.search_old.data.entity

/**
 * All fields are non-null strings.
 */
data class DayOffInfo(// 휴점 정보 모듈 명세서
    val salestrNo: String,
    val salestrNm: String,  // 마트, 점포 명
    val telno: String,  // 전화번호
    val closedDay: String   // 휘일 정보
)
