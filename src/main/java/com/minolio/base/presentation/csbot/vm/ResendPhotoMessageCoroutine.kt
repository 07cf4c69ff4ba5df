/*
 * Re-uploads a photo message from the URL stored in its data. The result URL fills both url and
 * thumbnailUrl, and filePath takes the local file's absolute path. A null item does nothing, and
 * non-photo data makes the cast throw.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage

fun CSChatViewModel.resendPhotoMessageCoroutine(
    csbotItem: CSBotUserMessageItem?
) {
    csbotItem?.let { message ->
        val item = message.data as CSBotPhotoData
        val uri = Uri.parse(item.message?.url)
        uploadMedia<PhotoMessage>(message, uri) { result, data, _, file ->
            data.url = result.url
            data.thumbnailUrl = result.url
            data.filePath = file.absolutePath
        }
    }
}
