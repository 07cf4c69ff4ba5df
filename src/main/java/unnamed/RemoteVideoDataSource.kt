/*
 * Declares a suspending video upload that returns a Flow of Resource states for a mall and its
 * params, together with CancellableTask's removeTask.
 */
package unnamed

import com.minolio.feature.product.review.data.entity.UploadVideoResult
import kotlinx.coroutines.flow.Flow

/**
 * Uploads a review video (MediaUploadModule provides RemoteVideoUploadDataSource for it,
 * ImageVideoUploadRepository reads it).
 */
interface RemoteVideoDataSource : CancellableTask {
    suspend fun reqUploadVideo(displayMall: DisplayMall, params: RequestParams): Flow<Resource<UploadVideoResult>>

    override fun removeTask()
}
