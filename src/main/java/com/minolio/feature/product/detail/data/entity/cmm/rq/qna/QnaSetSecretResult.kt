/*
 * Holds one nullable QnaRes result under the field qnaSecretPostngRes.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna

data class QnaSetSecretResult(
    val qnaSecretPostngRes:QnaRes?
)
