/*
 * Exposes two data sources through FilterDetailApi: one for filter details and one for item
 * counts. Each load call wraps the source's flow in a new cold flow, so the source is not asked
 * for data until the result is collected. The cancel methods pass straight through to each
 * source's removeTask.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FilterDetailRepository(
    private val iFilterDetailDataSource: FilterDetailApi3,
    private val iItemCountDataSource: FilterDetailItemCountDataSource,
) : FilterDetailApi {
    /**
     * The flow returned here is never null, even though the declared type allows it.
     */
    override suspend fun loadApi(
        params: RequestParams,
        mall: DisplayMall,
        request: FilterApiRequest?
    ): Flow<Resource2<FilterDetailDiData?>?>? = flow {
        // A data source that gives no flow emits nothing.
        iFilterDetailDataSource.reqFilterDetail(params, mall, request)?.let { emitAll(it) }
    }

    override suspend fun loadItemCount(
        params: RequestParams,
        mall: DisplayMall,
    ): Flow<Resource2<FilterDetailItemCountDiData>> = flow {
        emitAll(
            iItemCountDataSource.reqItemCount(params, mall)
        )
    }

    override fun cancel(apiType: String) {
        // Only these two keys cancel a task. Any other apiType string does nothing.
        when (apiType) {
            "FILTER_DETAIL" -> {
                iFilterDetailDataSource.removeTask()
            }

            "ITEM_COUNT" -> {
                iItemCountDataSource.removeTask()
            }
        }
    }

    override fun removeTasks() {
        iFilterDetailDataSource.removeTask()
        iItemCountDataSource.removeTask()
    }

}
