/*
 * Builds a pending video message and shows it at once through the user-message LiveData. It then
 * uploads the file at the message's URL and uses ApplyVideoResultAction to write the result back.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData

import unnamed.getPrefetchUserMessage

suspend fun CSChatViewModel.SendVideoCoroutine(data: CSBotVideoData?) {
    // A null argument does nothing.
    data ?: return
    getPrefetchUserMessage(
        singleDispatcher,
        203,
        "video",
        String.format("(%s)", "\ub3d9\uc601\uc0c1"),
        data
    )?.apply {
        // setValue must run on the main thread.
        _userMessageLiveData.value = this
        val uri = Uri.parse((this.data as CSBotVideoData).message?.url)
        uploadMedia(this, uri, ApplyVideoResultAction)
    }
}
