/*
 * Holds a ReviewListItem list with a string count and hasNext flag; photoViewType defaults to
 * "10".
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

import java.util.ArrayList

data class ImgReviewData(
    val totalCnt: String?,
    val hasNext: String?,
    val itemImgCommentList: ArrayList<ReviewListItem>?,
    val photoViewType: String?="10"
)
