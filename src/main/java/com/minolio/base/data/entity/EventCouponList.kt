package com.minolio.base.data.entity

/**
 * 이벤트 쿠폰
 */
data class EventCouponList(
        val id: String?,
        val btnNm: String?,
        val lnkdUrl: String?
)
