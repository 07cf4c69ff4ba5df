/*
 * Under the view model's mutex, parses one received message with load type 5. If that yields
 * items, it updates the happy talk time, publishes the items as an event with the same load type,
 * and removes the channel's talk message event.
 */
package com.minolio.base.presentation.csbot.vm

import com.sendbird.android.BaseMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItemListEvent
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent
import kotlinx.coroutines.sync.withLock
import unnamed.HappyTalkHelper
import unnamed.TalkMessageManager
import unnamed.csbotFunctionLog

suspend fun CSChatViewModel.onMessageReceivedCoroutine(
    message: BaseMessage
) {
    // Only one coroutine at a time runs this block on the shared mutex.
    mutex.withLock {
        csbotFunctionLog("received: coroutine mutex in lock")
        val messageList = parseMessage(arrayListOf(message), 5)
        if (!messageList.isNullOrEmpty()) {
            HappyTalkHelper.updateHappyTalkTime(groupChannel, messageList)
            _messageListLiveData.value = CSBotItemListEvent(
                messageList,
                5
            )
            val tme = TalkMessageEvent(groupChannel)
            TalkMessageManager.getInstance().removeMessage(tme)
        }
        csbotFunctionLog("received: coroutine mutex out lock")
    }
}
