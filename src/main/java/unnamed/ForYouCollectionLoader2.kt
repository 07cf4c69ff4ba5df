package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData

interface ForYouCollectionLoader2 : TaskCanceller {
    /**
     * May return null instead of a flow when no request is made.
     */
    suspend fun loadApi(displayMall: DisplayMall, params: RequestParams) : Flow<NetResult<ForYouCollectionLayerDiData>>?
    override fun cancel(tag: String)
    override fun removeTasks()
}
