package com.minolio.base.data.entity

/**
 * 네이티브 아이템
 */
data class LayoutNativeItem(
        val mode: String?,
        val url: String?
)
