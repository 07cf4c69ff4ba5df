package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * 상품 아이콘
 */
data class PDIcon(
    val txt: String?,
)
