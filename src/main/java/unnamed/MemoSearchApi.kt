/*
 * Memo search requests return a Flow of resources; removeTask comes from CancellableTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.memo.MemoSearchData

interface MemoSearchApi: CancellableTask {
    override fun removeTask()
    suspend fun reqMemoSearch(
        displayMall: DisplayMall,
        params: RequestParams,
    ): Flow<Resource<GetCommonData<MemoSearchData>>>
}
