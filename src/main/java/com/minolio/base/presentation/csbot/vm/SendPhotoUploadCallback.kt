/*
 * Stateless upload callback for photo messages. It copies the result URL into both url and
 * thumbnailUrl and records the local file's absolute path, the same mapping the photo resend path
 * uses inline.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri
import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage
import java.io.File

data object SendPhotoUploadCallback :
    (ChatResponseData, PhotoMessage, Uri, File) -> Unit {
    override fun invoke(
        result: ChatResponseData,
        data: PhotoMessage,
        uri: Uri,
        file: File
    ) {
        data.url = result.url
        data.thumbnailUrl = result.url
        data.filePath = file.absolutePath
    }
}
