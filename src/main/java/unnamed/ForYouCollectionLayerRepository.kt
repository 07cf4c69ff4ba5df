/*
 * Every call goes straight to the source: both cancel paths call removeTask, and loadApi wraps the
 * source's request in a cold flow.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * Repository of the for-you collection layer over its one data source; ForYouCollectionLayerApiWorker
 * reads the source's resources (status, data, isLoading) as they come.
 */
class ForYouCollectionLayerRepository(
    private val source: ForYouCollectionLayerSource
) : ForYouCollectionLoader2 {

    /** The layer has one API, so any type cancels its request. */
    override fun cancel(tag: String) {
        source.removeTask()
    }

    override fun removeTasks() {
        // Same effect as cancel, whatever was requested.
        source.removeTask()
    }

    /**
     * Nothing is requested until the flow is collected, and again on each collection.
     */
    override suspend fun loadApi(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<ForYouCollectionLayerDiData?>> {
        return flow {
            // Null resources are dropped, so collectors only see non-null Resource2 values, though
            // the data inside one may still be null.
            emitAll(source.reqForYouCollectionLayer(displayMall, params).filterNotNull())
        }
    }
}
