/*
 * Contract for a memo note sync request that emits resource-wrapped results for a display mall and
 * its parameters, and re-declares removeTask from CancellableTask.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteSyncData

interface MemoNoteSyncService : CancellableTask {
    suspend fun reqMemoNoteSync(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource<GetFrontCommonData<MemoNoteSyncData>>>

    override fun removeTask()
}
