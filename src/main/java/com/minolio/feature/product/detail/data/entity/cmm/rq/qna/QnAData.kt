/*
 * Groups a nullable list of QnAListItem with paging, count and seller-talk text values.
 */
package com.minolio.feature.product.detail.data.entity.cmm.rq.qna

import java.util.ArrayList

/**
 * hasNext and totalCnt are nullable strings, not a Boolean or a number, so callers must parse
 * them.
 */
data class QnAData(
    val hasNext: String?,
    val itemQnaList: ArrayList<QnAListItem>?,
    val qnaUrl: String?,
    val sellerTalkId: String?,
    val sellerTalkTitle: String?,
    val sellerTalkDesc: String?,
    val totalCnt: String?,
    val venEarlyWorkDayTxt: String?
)
