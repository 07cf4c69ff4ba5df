/*
 * Loads for-you collection layer data as a flow of resources for a display mall and request
 * parameters, with task cancellation.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData

interface ForYouCollectionLoader2 : TaskCanceller {
    suspend fun loadApi(displayMall: DisplayMall, params: RequestParams) : Flow<Resource2<ForYouCollectionLayerDiData?>>
    override fun cancel(tag: String)
    override fun removeTasks()
}
