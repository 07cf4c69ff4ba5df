/*
 * Requests SSG TV sub-tab data as a nullable flow of resources, and also supports task removal.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ssgtv.SsgTvDiData

interface SsgTvSubTabDataSource : CancellableTask {
    override fun removeTask()

    suspend fun reqSsgTvSubTab(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<SsgTvDiData>>?
}
