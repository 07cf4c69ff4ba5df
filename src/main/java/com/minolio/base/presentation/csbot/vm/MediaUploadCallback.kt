/*
 * Tracks the upload of one user media message and mirrors each change into the view model's
 * user-message LiveData. When the upload succeeds, the supplied action writes the result into the
 * message and the item is then sent. When it fails, a toast shows the server's message and the
 * item's status becomes 1.
 */
package com.minolio.base.presentation.csbot.vm

import android.net.Uri

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ssgtalk.ChatResponseData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil.UploadCallback

import java.io.File

import unnamed.ToastManager

class MediaUploadCallback(
    private val item: CSBotUserMessageItem,
    private val model: CSChatViewModel,
    private val applyResult: (ChatResponseData, Any?, Uri, File) -> Unit,
    private val uri: Uri,
    private val file: File
) :
    UploadCallback {

    /**
     * postValue is used here, which is valid from any thread.
     */
    override fun onProgressUpdate(progressCnt: Long, upLoadMax: Long) {
        item.progressCnt = progressCnt
        item.upLoadMax = upLoadMax
        model._userMessageLiveData.postValue(item)
    }

    override fun onUploadFinish(result: Any?) {
        // A result of any other type is ignored without notice.
        if (result is ChatResponseData) {
            if (result.isSuccess) {
                // If the data or message is null, the item is neither updated nor sent.
                item.data?.message?.let {
                    applyResult(result, it, uri, file)
                    model.send(item)
                }
            } else {
                ToastManager.getInstance().showToast(
                    SsgApplication.getContext(),
                    result.msg,
                    3000L
                )
                item.status = 1
                model._userMessageLiveData.postValue(item)
            }
        }
    }
}
