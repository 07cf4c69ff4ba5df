/*
 * Forwards history list and removal requests to two separate data sources, wrapping each source's
 * flow in a new cold flow. Callers can cancel either source's task by API type, or both at once.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class HistoryRepositoryImpl(
    private val listDataSource: ItemHistoryService,
    private val removeDataSource: ItemHistoryRemoveTask,
) : HistoryRepository {

    override suspend fun reqHistoryList(displayMall: DisplayMall, requestParams: RequestParams): Flow<Resource2<ArrayList<ItemUnit>>> =
        flow {
            // The source is called only when the returned flow is collected, and again on every
            // collection.
            emitAll(listDataSource.reqHistoryList(displayMall, requestParams))
        }

    override suspend fun reqHistoryRemove(displayMall: DisplayMall, requestParams: RequestParams): Flow<Resource2<ArrayList<ItemUnit>>> =
        flow {
            emitAll(removeDataSource.reqHistoryRemove(displayMall, requestParams))
        }


    override fun cancel(apiType: String) {
        // Any apiType other than "LIST" or "REMOVE" is ignored.
        when (apiType) {
            "LIST" -> listDataSource.removeTask()
            "REMOVE" -> removeDataSource.removeTask()
        }
    }

    override fun removeTasks() {
        listDataSource.removeTask()
        removeDataSource.removeTask()
    }
}
