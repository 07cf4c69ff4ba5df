/*
 * Declares a suspend source of for-you collection layer data for a display mall and its request
 * params, delivered as a Flow whose emissions may be null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData

/**
 * Requests can be abandoned through removeTask from CancellableTask.
 */
interface ForYouCollectionLayerSource: CancellableTask {
    suspend fun reqForYouCollectionLayer(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<ForYouCollectionLayerDiData?>?>

    override fun removeTask()
}
