/*
 * Uploads an image for a DisplayMall with the given parameters, emitting Resource states as a
 * Flow, and can be cancelled through removeTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.UploadImage

interface ImageUploadRequester : CancellableTask {
    suspend fun reqUploadImage(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<UploadImage>>

    override fun removeTask()
}
