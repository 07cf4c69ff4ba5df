/*
 * Uploads picked images and videos that are not yet uploaded, with one concurrent task per item.
 * uploadMedia reports loading, starts uploadImage or uploadVideo per item, waits for all, then
 * reports on the main context whether every item succeeded. Each item records its own upload
 * state, so a repeat call skips items already uploaded.
 */
package unnamed

import com.minolio.base.SsgApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class UploadMediaUseCase(private val repository: MediaUploadRepository) {
    /**
     * A null uri returns at once and isUpload stays false; each success emission from the flow
     * stores the result and marks the item uploaded.
     */
    suspend fun uploadImage(displayMall: DisplayMall, data: UploadMedia.UriData) {
        (data.uri?: return).let { uri ->
            val uoImage = RequestParams.create()
            uoImage.put("file_uri", uri.path)
            repository.reqUploadImage(displayMall, uoImage)
                .filter { it.status == ResourceStatus.SUCCESS }
                .collect {
                    data.uploadImage = it.data
                    data.isUpload = true
                }
        }
    }

    /**
     * Works like uploadImage, but sends the file resolved from the uri and stores the nested data
     * of the response.
     */
    suspend fun uploadVideo(displayMall: DisplayMall, data: UploadMedia.UriData) {
        (data.uri?: return).let { uri ->
            val uoVideo = RequestParams.create()
            uoVideo.put("file", FilePathResolver.getFile(SsgApplication.getContext(), uri))
            repository.reqUploadVideo(displayMall, uoVideo)
                .filter { it.status == ResourceStatus.SUCCESS }
                .collect {
                    data.uploadVideo = it.data?.data
                    data.isUpload = true
                }
        }
    }

    fun removeTasks() {
        repository.removeTasks()
    }

    fun uploadMedia(
        viewModelScope: CoroutineScope,
        displayMall: DisplayMall,
        items: ArrayList<UploadMedia>,
        loadingCallback: ((Boolean) -> Unit),
        finishCallback: ((Boolean) -> Unit)
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            withContextMain {
                loadingCallback(true)
            }

            // A retry after a partial failure resends only the items that failed.
            val uploadList = items.filterIsInstance<UploadMedia.UriData>().filter { !it.isUpload }
            val tasks = ArrayList<Deferred<Unit>>()

            uploadList.forEach { data ->
                // fileType 0 is an image, 1 is a video
                when (data.fileType) {
                    // Any file type other than 0 or 1 gets no task, so that item stays not
                    // uploaded and makes the final result false.
                    0 -> tasks.add(
                        async {
                            uploadImage(displayMall, data)
                        }
                    )
                    1 -> tasks.add(
                        async {
                            uploadVideo(displayMall, data)
                        }
                    )
                }
            }

            tasks.awaitAll()

            withContextMain {
                loadingCallback(false)
                // An empty list gives true.
                finishCallback(uploadList.all { it.isUpload })
            }
        }
    }
}
