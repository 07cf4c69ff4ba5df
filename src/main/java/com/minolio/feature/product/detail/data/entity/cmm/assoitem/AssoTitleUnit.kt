/*
 * Groups nullable strings for a title block, such as the image url, main and sub titles, and a
 * url.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class AssoTitleUnit(
    val type: String?,
    val bgCol: String?,
    val txtCol: String?,
    val subTxtCol: String?,
    val imgUrl: String?,
    val mainTitle: String?,
    val subTitle: String?,
    val url: String?,
)
