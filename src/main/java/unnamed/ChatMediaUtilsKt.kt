/*
 * Top-level chat media helpers. loadCamera and loadPhotoGallery start a capture or an album pick
 * and report back through CSChatViewModel. getPhotoData and getVideoData turn a file Uri into the
 * message payloads that the view model sends. A photo picked in the album goes from the album
 * callback through getPhotoData into sendPhotoMessage, while a camera choice only posts a
 * CSExecuteData on actionExecuteLiveData for an observer to act on. isVideoValid gates a video by
 * file size, then by duration, and shows a toast for each rejection.
 */
package unnamed

import android.content.ContentResolver
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle

import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.album.AlbumOptions
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage
import com.minolio.base.data.entity.ssgtalk.csbot.VideoMessage
import com.minolio.base.presentation.csbot.entity.CSExecuteData
import com.minolio.base.presentation.csbot.vm.CSChatViewModel

import java.io.File
import java.util.Date

fun loadCamera(context: Context, vm: CSChatViewModel, onCancel: () -> Unit = {}) {
    CustomAlertDialog.Builder(context)
        .setItems(
            listOf(context.getString(R.string.talk_chat_shot_photo), context.getString(R.string.talk_chat_shot_video))
        ) { _, which ->
            val tempFilePath: String = FileSizeUtils.getTempFilePath(context)
            // The millisecond timestamp keeps temp capture file names apart between separate
            // presses.
            val time: String = Date().getTime().toString()
            // The item index picks the request: 0 is the photo entry and 1 is the video entry. The
            // two requests differ only by file extension and by the number 100 or 200. Any other
            // index posts nothing.
            when (which) {
                0 -> {
                    // postValue hands the request to the LiveData, and its observers are called
                    // later on the main thread, not inside this dialog callback.
                    vm.actionExecuteLiveData.postValue(
                        CSExecuteData(
                            "CAMERA",
                            File("${tempFilePath}/temp_jpg_file_b_c_${time}.jpg"),
                            100
                        )
                    )
                }

                1 -> {
                    vm.actionExecuteLiveData.postValue(
                        CSExecuteData(
                            "CAMERA",
                            File("${tempFilePath}/temp_jpg_file_b_c_${time}.mp4"),
                            200
                        )
                    )
                }
            }
        }
        .setNegativeButton(R.string.cancel) { _, _ ->
            onCancel.invoke()
        }
        .show()
}

fun loadPhotoGallery(
    context: Context,
    vm: CSChatViewModel,
    onCompleteSelection: () -> Unit = {},
    onCloseFragment: () -> Unit = {}
) {

    // The album fragment opens on the application's stored activity context, not on the context
    // parameter, which is used only to build the photo data.
    val albumActivity = SsgApplication.sActivityContext
    val actOptions = Bundle()
    actOptions.putSerializable("check_mode", AlbumOptions.CheckMode.MULTIPLE_IMAGES)
    actOptions.putSerializable("header_mode", AlbumOptions.HeaderMode.GRAY)
    actOptions.putBoolean("image_enable", true)
    actOptions.putBoolean("video_enable", false)
    // Image-only multi-check mode with the gray header, with the number of checked items capped at
    // 1.
    actOptions.putInt("check_limit_count", 1)

    TalkScreenNavigator.albumMultiCheckFragment(
        albumActivity,
        actOptions,
        { multiResults ->
            if (!multiResults.isNullOrEmpty()) {
                onCompleteSelection.invoke()
                // Each result path becomes a file Uri so that getPhotoData can read the path back.
                // A null payload from it is still passed to sendPhotoMessage.
                multiResults.forEach { x ->
                    vm.sendPhotoMessage(getPhotoData(context, Uri.fromFile(File(x.path))))
                }
            }
        },
        {
            onCloseFragment.invoke()
        }
    )
}

/**
 * Returns null when uri or its path is null. Otherwise it builds a PhotoMessage with dimensions
 * read by HtmlUtils2. Both the URL and the thumbnail URL are the same host-prefixed absolute path,
 * and that path is also stored as sendingFilePath.
 */
fun getPhotoData(context: Context?, uri: Uri?): CSBotPhotoData? {
    val path = uri?.path
    return path?.let { path ->
        val file = File(path)
        val newWidth = HtmlUtils2.getImageWidth(context, uri, file)
        val newHeight = HtmlUtils2.getImageHeight(context, uri, file)
        val url = FileSizeUtils.addFileHost(file.absolutePath)
        val thUrl = FileSizeUtils.addFileHost(file.absolutePath)

        val comp = PhotoMessage(file.absolutePath, newHeight.toString(), newWidth.toString(), thUrl, url)
        comp.sendingFilePath = url

        CSBotPhotoData(comp)
    }
}

/**
 * Builds a video payload like getPhotoData and adds the duration from media metadata. It returns
 * null when uri or its path is null.
 */
fun getVideoData(context: Context?, uri: Uri?): CSBotVideoData? {
    var csBotVideoData: CSBotVideoData? = null

    val path = uri?.path
    path?.let { path ->
        val file = File(path)
        val retriever = MediaMetadataRetriever()

        // release sits in finally, so the retriever's native resources are freed even if
        // setDataSource throws. The exception itself still reaches the caller.
        val time: String? = try {
            retriever.setDataSource(context, uri)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        } finally {
            retriever.release()
        }
        val filePath = if (ContentResolver.SCHEME_CONTENT == uri?.scheme) {
            context?.contentResolver?.let {
                FileSizeUtils.getFilePathFromContentUri(
                    uri, it
                )
            }
        } else {
            file.absolutePath
        }
        val newHeight = HtmlUtils2.getVideoHeight(context, uri).toString()
        val newWidth = HtmlUtils2.getVideoWidth(context, uri).toString()
        val url = FileSizeUtils.addFileHost(filePath)
        val thUrl = FileSizeUtils.addFileHost(filePath)
        // METADATA_KEY_DURATION yields milliseconds as a string, which is parsed to Long before
        // getDuration formats it.
        val duration = FileSizeUtils.getDuration(time!!.toLong())
        val msg =
            VideoMessage(filePath, newHeight, newWidth, thUrl, url, duration)
        csBotVideoData = CSBotVideoData(msg)
    }

    return csBotVideoData
}

/**
 * Returns true only for a non-empty path whose file is at most 400 MB and whose video is under 10
 * minutes. A null uri, null path or empty path returns false with no toast.
 */
fun isVideoValid(context: Context?, uri: Uri?): Boolean {
    uri?.let { uri ->
        uri.path?.let { path ->
            if (path.isNotEmpty()) {
                val file = File(path)
                val newSizeMegabyte: Long = FileSizeUtils.getFileSizeMB(file.length())
                // The comparison is strict, so a reported size of exactly 400 passes and 401 is
                // rejected.
                if (newSizeMegabyte > 400L) {
                    ToastManager.getInstance().showToast(
                        context,
                        context?.getString(R.string.talk_media_alert_over_file_size),
                        3000
                    )
                } else {
                    // Size is checked first, so an oversized long video shows only the size toast.
                    // Exactly 10 minutes is rejected because of >=.
                    if (FileSizeUtils.getMinutes(FileSizeUtils.getVideoDuration(path)) >= 10L) {
                        ToastManager.getInstance().showToast(
                            context,
                            context?.getString(R.string.talk_media_alert_over_duration),
                            3000
                        )
                    } else {
                        return true
                    }
                }
            }
        }
    }
    return false
}
