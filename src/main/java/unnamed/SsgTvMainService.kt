/*
 * Requests main display data as a Flow of Resource2 results, and removeTask comes from
 * CancellableTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ssgtv.SsgTvDiData

interface SsgTvMainService : CancellableTask {

    suspend fun reqSsgTvMain(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>>
    override fun removeTask()
}
