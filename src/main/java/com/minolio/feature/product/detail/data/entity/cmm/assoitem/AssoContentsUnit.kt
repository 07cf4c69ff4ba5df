/*
 * Bundles six nullable strings into one data class; any field may be null.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class AssoContentsUnit(
    val sellerBaseKind: String?,
    val sellerUrl: String?,
    val selrhTitleNm: String?,
    val selrhSubtitlNm: String?,
    val bakgrndImgUrl: String?,
    val iconNm: String?
)
