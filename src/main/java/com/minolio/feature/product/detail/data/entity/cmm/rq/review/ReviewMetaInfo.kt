/*
 * Data class grouping two nullable strings with nullable lists of ReviewRecomAttrGrpItem and
 * ReviewTagItem entries.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

data class ReviewMetaInfo(
    val recomAvgscr: String?,
    val recomAttrGrpList: ArrayList<ReviewRecomAttrGrpItem>?,
    val tagList: ArrayList<ReviewTagItem>?,
    val summaryComment: String?
)
