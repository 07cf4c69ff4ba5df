/*
 * Converts raw messages into CSBotItems in input order with LinkPreviewHelper.createMessage,
 * dropping any it returns null for. It hands the list to afterParseMessage and returns whatever
 * getDateOrderedList builds from it for the load type.
 */
package com.minolio.base.presentation.csbot.vm

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment
import unnamed.LinkPreviewHelper
import unnamed.csbotFunctionLog

fun CSChatViewModel.parseMessageCoroutine(
    loadType: Int,
    messageList: List<BaseMessage>,
): ArrayList<CSBotItem> {
    csbotFunctionLog(
        "parseMessage: loadType=${
            TalkChatBaseFragment.getLoadTypeName(
                loadType
            )
        }"
    )
    val csbotMessages = arrayListOf<CSBotItem>()
    val listSize = messageList.size
    for (index in 0 until listSize) {
        val message = messageList[index]
        val csBotItem = LinkPreviewHelper.createMessage(this, message)
        if (csBotItem != null) {
            csbotMessages.add(csBotItem)
        }
    }

    // afterParseMessage receives the items before getDateOrderedList is applied.
    afterParseMessage(loadType, csbotMessages)

    return getDateOrderedList(loadType, csbotMessages)
}
