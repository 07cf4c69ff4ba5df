package unnamed

import com.minolio.base.data.entity.ItemUnit
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Both calls take the display mall and request params and return the item list.
 */
interface HistoryRepository : ApiTaskCanceller {
    suspend fun reqHistoryList(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource<ArrayList<ItemUnit>>>

    suspend fun reqHistoryRemove(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource<ArrayList<ItemUnit>>>
}
