package unnamed

import com.minolio.base.data.entity.UploadImage
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Uploads an image; removeTask cancels the request that is in progress.
 */
interface ImageUploadRequester : CancellableTask {
    suspend fun reqUploadImage(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource<UploadImage?>?>?

    override fun removeTask()
}
