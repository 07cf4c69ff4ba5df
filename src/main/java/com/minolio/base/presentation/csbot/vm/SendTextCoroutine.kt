/*
 * Builds a pending text message from non-empty input and sends it directly, with no upload step.
 */
package com.minolio.base.presentation.csbot.vm

import com.minolio.base.data.entity.ssgtalk.csbot.BotMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotReturnData

import unnamed.getPrefetchUserMessage

suspend fun CSChatViewModel.SendTextCoroutine(text: String?) {
    text ?: return
    // An empty string returns early, the same as null.
    text.ifEmpty { null } ?: return
    getPrefetchUserMessage(
        singleDispatcher,
        200,
        "text",
        text,
        CSBotReturnData(BotMessage("plainText"))
    )?.let {
        // A null prefetch result skips the send.
        send(it)
    }
}
