/*
 * Re-uploads a video message from the URL stored in its data. The result's file becomes url, its
 * image becomes thumbnailUrl, and filePath takes the local path. A null item does nothing, and
 * non-video data makes the cast throw.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.VideoMessage
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData

fun CSChatViewModel.resendVideoMessageCoroutine(
    csbotItem: CSBotUserMessageItem?
) {
    csbotItem?.let { message ->
        val item = message.data as CSBotVideoData
        val uri = Uri.parse(item.message?.url)
        uploadMedia<VideoMessage>(message, uri) { result, data, _, file ->
            data.url = result.file
            data.thumbnailUrl = result.image
            data.filePath = file.absolutePath
        }
    }
}
