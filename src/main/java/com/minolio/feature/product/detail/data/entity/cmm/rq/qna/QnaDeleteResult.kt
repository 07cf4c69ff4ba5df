/*
 * Wraps one nullable QnaRes value in the field qnaDelRes.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna

data class QnaDeleteResult(
    val qnaDelRes: QnaRes?
)
