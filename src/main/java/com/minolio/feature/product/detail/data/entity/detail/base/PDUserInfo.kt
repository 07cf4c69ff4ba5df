package com.minolio.feature.product.detail.data.entity.detail.base

/**
 * adultYn holds a "Y"/"N" flag string, not a Boolean, and may be null.
 */
data class PDUserInfo(
    val adultYn: String?	// 성인여부 (Y: 성인, N: 미성년자)
)
