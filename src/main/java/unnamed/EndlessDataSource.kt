/*
 * Declares one suspending request that takes a mall and request parameters and returns a Flow of
 * resources; cancelling comes from CancellableTask.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvDiData
import kotlinx.coroutines.flow.Flow

/**
 * The TV endless list source (EndlessSourceImpl): one request per collection, reported as a Flow of
 * loading, success and error resources.
 */
interface EndlessDataSource : CancellableTask {
    suspend fun reqSsgTvEndless(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>>
}
