/*
 * Holds recomAttrGrp and recomAttr id and name pairs, each a nullable String.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

data class ReviewAttrItem(
    val recomAttrGrpId: String?,
    val recomAttrGrpNm: String?,
    val recomAttrId: String?,
    val recomAttrNm: String?
)
