package unnamed

import com.minolio.feature.product.review.data.entity.UploadVideoResult
import kotlinx.coroutines.flow.Flow as DataFlow

interface VideoUploadService : CancellableTask {

    /**
     * Results arrive as a flow, and the UploadVideoResult inside may be null.
     */
    suspend fun reqUploadVideo(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<UploadVideoResult?>>

    override fun removeTask()
}
