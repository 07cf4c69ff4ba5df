/*
 * Sends image uploads to one requester and video uploads to a remote video source, returning each
 * result as a flow of Resource values. Cancelling and removing tasks both call removeTask on the
 * two sources.
 */
package unnamed

import com.minolio.base.data.entity.UploadImage
import com.minolio.feature.product.review.data.entity.UploadVideoResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class ImageVideoUploadRepository(
    private val imageUploadDataSource: ImageUploadRequester,
    private val videoUploadDataSource: RemoteVideoDataSource,
) : MediaUploadRepository {
    /**
     * apiType is ignored, so every cancel clears tasks in both sources.
     */
    override fun cancel(apiType: String) {
        removeTasks()
    }

    override fun removeTasks() {
        imageUploadDataSource.removeTask()
        videoUploadDataSource.removeTask()
    }

    override suspend fun reqUploadImage(
        dispType: DisplayMall,
        requestParams: RequestParams,
    ): Flow<Resource<UploadImage>> =
        flow {
            // The data source is called only when the returned flow is collected, and again on
            // each new collection.
            emitAll(imageUploadDataSource.reqUploadImage(dispType, requestParams))
        }

    override suspend fun reqUploadVideo(
        dispType: DisplayMall,
        requestParams: RequestParams,
    ): Flow<Resource<UploadVideoResult>> =
        flow {
            emitAll(videoUploadDataSource.reqUploadVideo(dispType, requestParams))
        }
}
