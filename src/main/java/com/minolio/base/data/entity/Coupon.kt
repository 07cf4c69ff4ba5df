package com.minolio.base.data.entity

/**
 * All values, including amounts and dates, are nullable strings, so callers must parse them and
 * handle null.
 */
data class Coupon(

    val offerId: String?,     // 오퍼ID
    val offerNm: String?,     // 오퍼명
    val prvdPrftTypeCd: String?,  // 제공혜택유형코드(감소,증가)
    val prvdPrftVal: String?,     // 제공혜택값
    val usePsblPerdTypeCd: String?,   // 사용가능기간형태코드(일,요일,날짜)
    val usePsblStrtDts: String?,      // 사용가능개시일자(요일형태인경우 요일)
    val usePsblEndDts: String?,       // 사용가능종료일자(요일형태인경우 요일)
    val usePsblDcnt: String?, // 사용가능할인금액(사용기준금액)
    val maxDcVal: String?,        // 최대할인액

)
