package com.minolio.feature.product.detail.data.entity.cmm.base.info

/* 맘키즈 쿠폰 */
data class MomKidsCouponInfoItem(
    val joinUrl: String?,      // 가입유도 링크
    val dcValue: String?,      //  할인가능값
    val dcType: String?,      //  할인유형 (D:금액, R:율)
    val dcMsg: String?,      // 할인메시지
    val couponUrl: String?,      // 쿠폰 링크
    val offerId: String?,      // 쿠폰 OFFER ID
    val offerDtlSeq: String?,      //  쿠폰 OFFER 상세 SEQ
    val siteNo: String?,      // 사이트 코드 (쿠폰 유효성 확인용 파라미터)
    val wantedCpnQty: String?,      // 사용자요청쿠폰수량
)
