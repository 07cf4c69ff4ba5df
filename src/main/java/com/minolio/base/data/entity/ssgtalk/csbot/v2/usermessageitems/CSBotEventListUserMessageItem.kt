/*
 * A user message item for an event product list that exposes three nullable callbacks, one for a
 * product entry, one for its more button and one for a banner; each stays null until assigned.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * [작업시작] 이벤트 아이템 리스트 사용자가 입력한 정보 아이템
 */
class CSBotEventListUserMessageItem(
    userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotUserMessageItem(userId, transState, customType, createdAt, message, baseMessage) {
    /**
     * The trailing menu argument is nullable, so handlers must cope with entries that have no menu
     * data.
     */
    var onClickEventListListener: ((CSBotItem, CSBotEventListData.EventProductListData, Int, CSBotMenuListData?) -> Unit)? = null

    // [더보기]
    var onClickEventMoreListener: ((String?, CSBotEventListData.EventProductListData) -> Unit)? = null
    /**
     * Receives only a nullable String, unlike the callbacks above, which also pass product data.
     */
    var onClickEventBanner: ((String?) -> Unit)? = null
}
