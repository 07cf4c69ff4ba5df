package unnamed

import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.MemoNoteDeleteData
import kotlinx.coroutines.flow.Flow as DataFlow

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
    ) : DataFlow<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>

    override fun removeTask()
}
