package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.flow.Flow as DataFlow

interface SsgTvSubTabDataSource : CancellableTask {
    override fun removeTask()

    /**
     * The result is nullable, so callers must handle a null flow.
     */
    suspend fun reqSsgTvSubTab(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<SsgTvDiData>>?
}
