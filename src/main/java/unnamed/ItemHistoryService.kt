package unnamed

import com.minolio.base.data.entity.ItemUnit
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * History requests can be cancelled through removeTask.
 */
interface ItemHistoryService : CancellableTask {
    override fun removeTask()

    /**
     * May return null instead of a flow.
     */
    suspend fun reqHistoryList(displayMall: DisplayMall, params: RequestParams): DataFlow<Resource2<ArrayList<ItemUnit>>>?
}
