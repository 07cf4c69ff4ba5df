/*
 * Declares a cancellable API that requests memo note data for a display mall and emits the results
 * as a Flow.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteFindData

interface MemoNoteFindApi : CancellableTask {

    suspend fun reqMemoNoteFind(
        displayMall: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<GetFrontCommonData<MemoNoteFindData>>>

    override fun removeTask()
}
