/*
 * Pairs two nullable URL strings as one immutable value.
 */
package com.minolio.feature.product.detail.data.entity.cmm.base.info

data class VideoInfo(
    val vodUrl : String?,
    val vodThumbUrl : String?
)
