/*
 * Wraps a selected-item message and keeps an optional totalOrdCount beside it.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2

class CSBotSelectedCommerceItemListData(
    @Transient
    val totalOrdCount: String? = null,
    message: CSBotSelectedCommerceItemListDataMessage?
) : CSBotBaseData<CSBotSelectedCommerceItemListDataMessage>(message)
