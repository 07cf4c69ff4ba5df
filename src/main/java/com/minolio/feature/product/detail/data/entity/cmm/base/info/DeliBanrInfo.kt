package com.minolio.feature.product.detail.data.entity.cmm.base.info

/**
 * 배송 배너 정보
 */
data class DeliBanrInfo(
    val deliTypeBanrImg: String?,                             // 배송타입배너이미지(배송타입배너의 이미지)
)
