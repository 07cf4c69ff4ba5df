/*
 * Holds one nullable ImgReviewData value under the itemImgComment field.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.review

data class ImgReviewBaseData(
    val itemImgComment: ImgReviewData?
)
