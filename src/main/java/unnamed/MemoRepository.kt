/*
 * Declares memo network requests, each a suspend function taking a display mall and request
 * parameters and returning a Flow of wrapped results; extending ApiTaskCanceller adds cancel by
 * tag and removeTasks.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.memo.AutoKeywordResult
import com.minolio.base.data.entity.memo.MemoNoteDeleteData
import com.minolio.base.data.entity.memo.MemoNoteFindData
import com.minolio.base.data.entity.memo.MemoNoteSyncData
import com.minolio.base.data.entity.memo.MemoSearchData
import kotlinx.coroutines.flow.Flow

interface MemoRepository : ApiTaskCanceller {
    override fun cancel(tag: String)

    override fun removeTasks()

    suspend fun reqAutoComplete(displayMall: DisplayMall, params: RequestParams): Flow<Resource<AutoKeywordResult>>

    /**
     * Delete and find wrap results in Resource2 while the other requests use Resource; delete also
     * lets both the response and its payload be null.
     */
    suspend fun reqNoteDelete(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>>

    suspend fun reqNoteFind(displayMall: DisplayMall, params: RequestParams): Flow<Resource2<GetFrontCommonData<MemoNoteFindData>>>

    suspend fun reqNoteSync(displayMall: DisplayMall, params: RequestParams): Flow<Resource<GetFrontCommonData<MemoNoteSyncData>>>

    /**
     * Search and search-item requests share the same result type, so callers can handle both
     * alike.
     */
    suspend fun reqSearch(displayMall: DisplayMall, params: RequestParams): Flow<Resource<GetCommonData<MemoSearchData>>>

    suspend fun reqSearchItem(displayMall: DisplayMall, params: RequestParams): Flow<Resource<GetCommonData<MemoSearchData>>>
}
