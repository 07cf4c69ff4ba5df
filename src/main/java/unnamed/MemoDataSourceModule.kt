/*
 * Creates the memo feature's data sources and repository. Each function builds a new instance on
 * every call. provideMemoRepository takes its six data sources as arguments instead of creating
 * them, so a caller can wire in the instances made by the other functions here.
 */
package unnamed

object MemoDataSourceModule {

    fun provideMemoAutoCompleteDataSource(): MemoAutoCompleteDataSource2 {
        return MemoAutoCompleteDataSource()
    }

    fun provideMemoNoteDeleteDataSource(): MemoNoteDeleteView {
        return RemoteMemoNoteDeleteDataSource()
    }

    fun provideMemoNoteFindDataSource(): MemoNoteFindApi {
        return RemoteMemoNoteFindDataSource()
    }

    fun provideMemoNoteSyncDataSource(): MemoNoteSyncService {
        return RemoteMemoNoteSyncDataSource()
    }

    fun provideMemoRepository(
        memoNoteFindDataSource: MemoNoteFindApi,
        memoNoteSyncDataSource: MemoNoteSyncService,
        memoNoteDeleteDataSource: MemoNoteDeleteView,
        memoAutoCompleteDataSource: MemoAutoCompleteDataSource2,
        memoSearchDataSource: MemoSearchApi,
        memoSearchItemDataSource: MemoSearchItemDataSource,
    ): MemoRepository {
        // The arguments go positionally to MemoRepositoryImpl, so their order must match its
        // constructor.
        return MemoRepositoryImpl(
            memoNoteFindDataSource,
            memoNoteSyncDataSource,
            memoNoteDeleteDataSource,
            memoAutoCompleteDataSource,
            memoSearchDataSource,
            memoSearchItemDataSource,
        )
    }
    fun provideMemoSearchDataSource(): MemoSearchApi {
        return RemoteMemoSearchDataSource()
    }

    fun provideMemoSearchItemDataSource(): MemoSearchItemDataSource {
        return RemoteMemoSearchItemDataSource()
    }
}
