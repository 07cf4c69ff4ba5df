/*
 * Copies an upload result's file and image URLs, plus the uploaded file's local path, into a photo
 * message.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri

import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage

import java.io.File

val ApplyPhotoResultAction: (ChatResponseData, PhotoMessage?, Uri?, File) -> Unit = { result, data, _, uploadFile ->
    data?.let {
        it.url = result.file
        it.thumbnailUrl = result.image
        it.filePath = uploadFile.absolutePath
    }
}
