/*
 * Contract for a cancellable service that streams a mall's item history list as Resource2 updates
 * for the given request parameters.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ItemUnit

interface ItemHistoryService : CancellableTask {
    override fun removeTask()

    suspend fun reqHistoryList(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<ArrayList<ItemUnit>>>
}
