package unnamed

object HistoryModule {
    /**
     * Each call returns a new remote instance; nothing is cached here.
     */
    fun provideHistoryListDataSource(): HistoryListDataSource {
        return RemoteHistoryListDataSource()
    }

    fun provideHistoryRemoveDataSource(): HistoryRemoveDataSource {
        return RemoteHistoryRemoveDataSource()
    }

    fun provideHistoryRepository(
        listDataSource: HistoryListDataSource,
        removeDataSource: HistoryRemoveDataSource
    ): HistoryRepository {
        // The repository gets its list and remove data sources passed in, so callers choose the
        // implementations.
        return HistoryRepositoryImpl(listDataSource, removeDataSource)
    }
}
