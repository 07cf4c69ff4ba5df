package unnamed

import com.minolio.base.data.entity.ItemUnit
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Removes entries from the item history; removeTask comes from CancellableTask.
 */
interface ItemHistoryRemoveTask : CancellableTask {
    /**
     * The result can be null instead of a flow.
     */
    suspend fun  reqHistoryRemove(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<ArrayList<ItemUnit>>>?
    override fun removeTask()
}
