/*
 * Contract for fetching best-filter data for a display mall as a nullable flow of resources, with
 * cancellation through removeTask.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter
import kotlinx.coroutines.flow.Flow

interface BestFilterRequester : CancellableTask {
    suspend fun reqBestFilter(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqBestFilter>>?

    override fun removeTask()
}
