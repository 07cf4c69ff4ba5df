/*
 * Cancellable task that requests filter detail as a Flow of Resource2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData

interface FilterDetailApi3: CancellableTask {
    override fun removeTask()

    /**
     * The Flow itself may be null.
     */
    suspend fun reqFilterDetail(params: RequestParams, displayMall: DisplayMall, networkInfo: FilterApiRequest?) : Flow<out Resource2<FilterDetailDiData>>?
}
