/*
 * Bundles nullable string fields with a nullable item list and hands customType to BotMessage.
 * Being a plain class rather than a data class, two instances with equal fields are still unequal
 * unless they are the same object.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData

class CSBotSelectedCommerceItemListDataMessage(
    val type: String?,
    val orordNo: String?,
    val ordNo: String?,
    val orordItemSeqs: String?,
    val ordItemSeqs: String?,
    val orignOrordItemSeqs: String?,
    val orignOrdItemSeqs: String?,
    val ordItemCnt: String?,
    val shppNo: String?,
    val items: List<CSBotOrderProductListData>?,
    customType: String?
) : BotMessage(customType)
