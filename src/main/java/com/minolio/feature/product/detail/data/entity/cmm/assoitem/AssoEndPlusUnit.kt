/*
 * Pairs two nullable strings with a nullable list whose string elements are non-null.
 */
package com.minolio.feature.product.detail.data.entity.cmm.assoitem

data class AssoEndPlusUnit(
    val url: String?,
    val title: String?,
    val itemImgList: ArrayList<String>?
)
