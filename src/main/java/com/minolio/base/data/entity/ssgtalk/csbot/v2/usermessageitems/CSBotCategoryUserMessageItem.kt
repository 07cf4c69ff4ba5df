/*
 * A user message item for category answers that holds two nullable click callbacks, one for main
 * category buttons and one for category menu buttons; both stay null until assigned.
 */
package com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMainCategoryListData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem

/**
 * [카테고리] 사용자가 입력한 정보 아이템
 */
class CSBotCategoryUserMessageItem(
    userId: String,
    transState: Int,
    customType: String?,
    createdAt: Long,
    message: String?,
    baseMessage: BaseMessage?
) : CSBotUserMessageItem(userId, transState, customType, createdAt, message, baseMessage) {
    /**
     * Receives the CSBotItem, the chosen main category and an Int; callers must null-check before
     * invoking.
     */
    var onClickCategoryButton: ((CSBotItem, CSBotMainCategoryListData, Int) -> Unit)? = null
    /**
     * Takes the same arguments, except that it passes a category menu entry instead of a main
     * category.
     */
    var onClickCategoryMenuButton: ((CSBotItem, CSBotCategoryMenuListData, Int) -> Unit)? = null
}
