/*
 * Holds two nullable strings and a mutable, nullable list of thumbnail strings.
 */
package com.minolio.feature.product.detail.data.entity.detail.base

data class PDRecom(
    val recomRegCont: String?,
    val recomAvgscr: String?,
    val imgThumbList: ArrayList<String>?
)
