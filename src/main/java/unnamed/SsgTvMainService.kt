package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface SsgTvMainService : CancellableTask {

    /**
     * Requests the main data for the given mall as a flow of resources.
     */
    suspend fun reqSsgTvMain(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<SsgTvDiData>>
    override fun removeTask()
}
