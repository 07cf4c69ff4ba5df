package com.minolio.feature.product.detail.data.entity.cmm.rq.qna

//상품문의 결과 데이터
data class QnaRes(
    val resultMsg: String?,
    val resultYn: String?
)
