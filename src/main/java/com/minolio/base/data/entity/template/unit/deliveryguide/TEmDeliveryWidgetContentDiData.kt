package com.minolio.base.data.entity.template.unit.deliveryguide

/**
 * This type does not extend BaseTemplateAreaItem. It is only used as a list element inside
 * TEmDeliveryWidgetDiData. All fields are nullable strings.
 */
data class TEmDeliveryWidgetContentDiData(
    val siteNo: String?,  //탭분류키
    val shppTypeNmHead: String?,    //머리말
    val shppTypeNm: String?,    //타이틀
    val lnkdUrl: String?,   //배송정책 URL
    val msgColrCdVal: String?,  //머리말색상정책값
    val textColrCdVal: String?,  //타이틀색상정책값
    val shppStr: String?, // 당일배송/익일배송/내일도착/입고완료/롯데택배/새벽배송/일반배송/설치서비스상품/투홈
)
