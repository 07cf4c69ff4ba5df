/*
 * Loads and removes history items for a display mall. Each call returns a Flow of
 * Resource2-wrapped item lists.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.ItemUnit

interface HistoryRepository : ApiTaskCanceller {
    suspend fun reqHistoryList(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<ArrayList<ItemUnit>>>

    suspend fun reqHistoryRemove(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<ArrayList<ItemUnit>>>
}
