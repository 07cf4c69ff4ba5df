/*
 * Declares a cancellable service that uploads a video and reports the results as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.product.review.data.entity.UploadVideoResult

interface VideoUploadService : CancellableTask {

    suspend fun reqUploadVideo(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<UploadVideoResult?>>

    override fun removeTask()
}
