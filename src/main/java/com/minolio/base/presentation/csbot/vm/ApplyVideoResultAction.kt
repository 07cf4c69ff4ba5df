/*
 * Copies an upload result's file and image URLs, plus the uploaded file's local path, into a video
 * message.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri

import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.VideoMessage

import java.io.File

/**
 * Unlike the photo action, this one needs a non-null message; the Uri is ignored.
 */
val ApplyVideoResultAction: (ChatResponseData, VideoMessage, Uri, File) -> Unit = { result, data, _, uploadFile ->
    data.url = result.file
    data.thumbnailUrl = result.image
    data.filePath = uploadFile.absolutePath
}
