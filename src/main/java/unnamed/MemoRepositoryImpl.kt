/*
 * Forwards memo requests (note find, sync and delete, auto-complete, search and search item) to
 * six injected data sources, and lets callers cancel their tasks. Each req method returns a new
 * flow that calls its data source only when collected and re-emits that source's items unchanged
 * through emitAll. The class holds no state besides those sources.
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
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class MemoRepositoryImpl constructor(
    private val noteFindDataSource: MemoNoteFindApi,
    private val noteSyncDataSource: MemoNoteSyncService,
    private val noteDeleteDataSource: MemoNoteDeleteView,
    private val autoCompleteDataSource: MemoAutoCompleteDataSource2,
    private val searchDataSource: MemoSearchApi,
    private val searchItemDataSource: MemoSearchItemDataSource,
): MemoRepository {

    /**
     * Matching is exact and case-sensitive, and there is no else branch, so an unknown key such as
     * "search" cancels nothing and raises no error.
     */
    override fun cancel(apiType : String) {
        when(apiType){
            "SEARCH_SEARCH" -> searchDataSource.removeTask()
            "SEARCH_SEARCH_ITEM" -> searchItemDataSource.removeTask()
            "NOTE_FIND" -> noteFindDataSource.removeTask()
            "NOTE_SYNC" -> noteSyncDataSource.removeTask()
            "AUTO_COMPLETE" -> autoCompleteDataSource.removeTask()
            "NOTE_DELETE" -> noteDeleteDataSource.removeTask()
        }
    }
    /**
     * Calls removeTask on all six sources, whichever requests are actually running.
     */
    override fun removeTasks(){
        noteFindDataSource.removeTask()
        noteSyncDataSource.removeTask()
        noteDeleteDataSource.removeTask()
        autoCompleteDataSource.removeTask()
        searchDataSource.removeTask()
        searchItemDataSource.removeTask()
    }

    override suspend fun reqAutoComplete(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource<AutoKeywordResult>> {
        // The data source is called each time this flow is collected, not when reqAutoComplete
        // returns, so two collectors trigger two requests.
        return flow {
            emitAll(autoCompleteDataSource.reqMemoAutoComplete(displayMall, requestParams))
        }
    }

    override suspend fun reqNoteDelete(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource2<GetFrontCommonData<MemoNoteDeleteData?>?>> {
        // Both the common wrapper and the delete payload are nullable, and they are passed through
        // without any null check.
        return flow {
            emitAll(noteDeleteDataSource.reqMemoNoteDelete(displayMall , requestParams))
        }
    }

    override suspend fun reqNoteFind(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource2<GetFrontCommonData<MemoNoteFindData>>> {
        // Collecting the returned flow calls reqMemoNoteFind with the same mall and params.
        return flow {
            emitAll(noteFindDataSource.reqMemoNoteFind(displayMall, requestParams))
        }
    }

    override suspend fun reqNoteSync(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource<GetFrontCommonData<MemoNoteSyncData>>> {
        // Note sync uses Resource, while find and delete use Resource2.
        return flow {
            emitAll(noteSyncDataSource.reqMemoNoteSync(displayMall, requestParams))
        }
    }

    override suspend fun reqSearch(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource<GetCommonData<MemoSearchData>>> {
        // Shares its result type with reqSearchItem but uses a separate source, which is cancelled
        // under the key "SEARCH_SEARCH".
        return flow {
            emitAll(searchDataSource.reqMemoSearch(displayMall, requestParams))
        }
    }

    override suspend fun reqSearchItem(
        displayMall: DisplayMall,
        requestParams : RequestParams
    ): Flow<Resource<GetCommonData<MemoSearchData>>> {
        // Cancelled under "SEARCH_SEARCH_ITEM", so cancelling search leaves this request running.
        return flow {
            emitAll(searchItemDataSource.reqMemoSearchItem(displayMall , requestParams))
        }
    }

}
