/*
 * Holds one question entry with its answer date and text, all as nullable strings.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna

/**
 * Dates and the dispBtnYn flag stay raw strings, because no parsing or validation happens here.
 */
data class QnAListItem (
    val postngId: String?,
    val postngProcStatCd: String?,
    val mbrLoginId: String?,
    val wrtDt: String?,
    val qsTitle: String?,
    val qsCntt: String?,
    val resDt: String?,
    val resCntt: String?,
    val dispBtnYn: String?,
    val modUrl: String?,
    val postngCnttTypeCd: String?,
    val itemNm: String?
)
