package unnamed

import com.minolio.feature.abcmm.data.entity.foryou.ForYouCollectionLayerDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface ForYouCollectionLoader2 : TaskCanceller {
    /**
     * May return null instead of a flow when no request is made.
     */
    suspend fun loadApi(displayMall: DisplayMall, params: RequestParams) : DataFlow<NetResult<ForYouCollectionLayerDiData>>?
    override fun cancel(tag: String)
    override fun removeTasks()
}
