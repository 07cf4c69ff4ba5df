/*
 * Declares a cancellable task that requests history removal and emits a flow of item-list
 * resources.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ItemUnit

interface ItemHistoryRemoveTask : CancellableTask {
    suspend fun  reqHistoryRemove(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<ArrayList<ItemUnit>>>
    override fun removeTask()
}
