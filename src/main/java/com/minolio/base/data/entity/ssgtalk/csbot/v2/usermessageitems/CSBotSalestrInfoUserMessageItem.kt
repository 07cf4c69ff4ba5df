/*
 * A user message item for store-entry guidance that holds a single nullable callback for its link
 * button.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * 입점 안내 사용자가 입력한 정보 아이템
 */
class CSBotSalestrInfoUserMessageItem(
    userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotUserMessageItem(userId, transState, customType, createdAt, message, baseMessage) {
    /**
     * Receives the CSBotItem and an Int; it stays null until assigned, so invokers must check it
     * first.
     */
    var onClickSalestrInfoLinkButton: ((CSBotItem, Int) -> Unit)? = null
}
