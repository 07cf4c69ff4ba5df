package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteDeleteData

/**
 * Memo note deletion that can be cancelled through removeTask.
 */
interface MemoNoteDeleteView : CancellableTask {
    /**
     * The emitted data and its payload may be null, so callers must check each one.
     */
    suspend fun reqMemoNoteDelete(
        displayMall: DisplayMall,
        params: RequestParams
    ) : Flow<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>

    override fun removeTask()
}
