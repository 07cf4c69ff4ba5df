/*
 * The companion holds the login order type strings, and DEFAULT is an empty string.
 */
package com.minolio.login.infrastructure.annotations

import androidx.annotation.Keep

/**
 * 로그인 주문 유형
 * ORDER: 주문, TRIP: 여행
 * */

annotation class LoginOrderType {
    @Keep
    companion object {
        const val DEFAULT: String = ""
        const val ORDER: String = "order"
        const val TRIP: String = "trip"
    }
}
