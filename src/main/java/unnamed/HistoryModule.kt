/*
 * Builds the history layer by hand: the two data-source providers each return a fresh remote
 * instance, and the repository provider wraps whichever two are passed in.
 */
package unnamed

object HistoryModule {
    fun provideHistoryListDataSource(): ItemHistoryService {
        return RemoteHistoryListDataSource()
    }

    fun provideHistoryRemoveDataSource(): ItemHistoryRemoveTask {
        return RemoteHistoryRemoveDataSource()
    }

    fun provideHistoryRepository(
        listDataSource: ItemHistoryService,
        removeDataSource: ItemHistoryRemoveTask
    ): HistoryRepository {
        return HistoryRepositoryImpl(listDataSource, removeDataSource)
    }
}
