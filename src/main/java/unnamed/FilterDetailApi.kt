/*
 * Declares filter-detail loading on top of TaskCanceller's remove and cancel operations. For
 * loadApi, the flow, each Resource2 and its data may all be null. loadItemCount always returns a
 * non-null flow of non-null count data.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import com.minolio.feature.filter.detail.data.entity.FilterDetailDiData
import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData

interface FilterDetailApi : TaskCanceller {
    suspend fun loadApi(
        params: RequestParams,
        displayMall: DisplayMall,
        networkInfo: FilterApiRequest?
    ): Flow<Resource2<FilterDetailDiData?>?>?

    suspend fun loadItemCount(
        params: RequestParams,
        displayMall: DisplayMall
    ): Flow<Resource2<FilterDetailItemCountDiData>>

    override fun removeTasks()

    override fun cancel(tag: String)
}
