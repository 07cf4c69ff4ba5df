/*
 * Photo and video uploads share one signature, the display mall plus request parameters, and
 * differ only in the result wrapped in each Resource; callers collect the returned Flow to receive
 * every state of the request.
 */
package unnamed

import com.minolio.base.data.entity.UploadImage
import com.minolio.feature.product.review.data.entity.UploadVideoResult
import kotlinx.coroutines.flow.Flow

/**
 * Uploads of the review's photos and videos (ImageVideoUploadRepository), each a Flow of the
 * request's states; the tasks are cancelled through ApiTaskCanceller.
 */
interface MediaUploadRepository : ApiTaskCanceller {

    suspend fun reqUploadImage(dispType: DisplayMall, requestParams: RequestParams): Flow<Resource<UploadImage>>

    suspend fun reqUploadVideo(dispType: DisplayMall, requestParams: RequestParams): Flow<Resource<UploadVideoResult>>
}
