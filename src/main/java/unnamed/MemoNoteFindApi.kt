package unnamed

import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteFindData
import kotlinx.coroutines.flow.Flow as DataFlow

/**
 * Fetches memo note data for a display mall; removeTask cancels the pending request.
 */
interface MemoNoteFindApi : CancellableTask {

    suspend fun reqMemoNoteFind(
        displayMall: DisplayMall,
        params: RequestParams
    ): DataFlow<Resource2<GetFrontCommonData<MemoNoteFindData>>>

    override fun removeTask()
}
