package com.minolio.base.domain.entity

import unnamed.ImageItem

/**
 * Every field defaults to an empty string, so missing values arrive as "" rather than null.
 */
data class RecommendService(
    val lnkdUrl: String = "",
    val lnkdType: String = "",
    val imgFileNm: String = "",
    val title: String = "",
    val advertYn: String = ""
) : ImageItem {
    // The image URL always comes from imgFileNm; assignments are ignored.
    override var imageUrl: String?
        get() = imgFileNm
        set(value) {}
}
