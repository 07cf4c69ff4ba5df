/*
 * Builds a pending photo message and shows it at once through the user-message LiveData. It then
 * uploads the file at the message's URL and uses ApplyPhotoResultAction to write the result back.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData

import unnamed.getPrefetchUserMessage

suspend fun CSChatViewModel.SendPhotoCoroutine(data: CSBotPhotoData?): Unit {
    // A null argument does nothing.
    data ?: return
    getPrefetchUserMessage(
        singleDispatcher,
        202,
        "image",
        String.format("(%s)", "\uc0ac\uc9c4"),
        data
    )?.apply {
        // setValue must run on the main thread.
        _userMessageLiveData.value = this
        val uri = Uri.parse((this.data as CSBotPhotoData).message?.url)
        uploadMedia(this, uri, ApplyPhotoResultAction)
    }
}
