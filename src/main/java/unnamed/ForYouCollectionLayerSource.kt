package unnamed

import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Requests can be abandoned through removeTask from CancellableTask.
 */
interface ForYouCollectionLayerSource: CancellableTask {
    /**
     * Both the resource and its payload may be null, so callers must handle each.
     */
    suspend fun reqForYouCollectionLayer(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource2<ForYouCollectionLayerDiData?>?>

    override fun removeTask()
}
