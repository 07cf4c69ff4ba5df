/*
 * A user message item for a satisfaction survey that holds one nullable callback, fired with the
 * chosen rating.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSatisfyRatingMessageData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * [만족도 조사] 사용자가 입력한 만족도 평점 정보 아이템
 */
class CSBotSatisfyRatingUserMessageItem(
    userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotUserMessageItem(userId, transState, customType, createdAt, message, baseMessage) {
    /**
     * Receives the CSBotItem and the selected SatisfyRatingData entry; it stays null until
     * assigned, so any caller must null-check before invoking it.
     */
    var onClickSatisfyRatingButton: ((CSBotItem, CSBotSatisfyRatingMessageData.SatisfyRatingData) -> Unit)? = null
}
