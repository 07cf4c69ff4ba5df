/*
 * Three nullable string fields, so the percentage arrives as text and callers must parse it.
 */
package com.minolio.base.data.entity

data class ReviewAttrInfo(
    val recomAttrGrpNm: String?,
    val recomAttrNm: String?,
    val recomAttrPer: String? //백분율
)
