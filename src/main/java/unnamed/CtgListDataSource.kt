/*
 * One suspending request that takes the display mall and request parameters and returns a Flow of
 * Resource2-wrapped category data, with cancelling inherited from CancellableTask.
 */
package unnamed

import com.minolio.base.data.entity.ssgtv.SsgTvCategory
import kotlinx.coroutines.flow.Flow

/**
 * Source of the TV category list (SsgTvRepositoryImpl, SsgTvSourceProvider); like the main and
 * sub-tab sources its results come as Resource2 and its running request can be cancelled.
 */
interface CtgListDataSource : CancellableTask {
    suspend fun reqSsgTvCtgList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvCategory>>
}
