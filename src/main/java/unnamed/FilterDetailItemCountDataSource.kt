/*
 * Declares an item-count request that yields a flow of Resource2 results.
 */
package unnamed

import com.minolio.feature.filter.detail.data.entity.FilterDetailItemCountDiData
import kotlinx.coroutines.flow.Flow

/**
 * Item count of the detail filter (FilterDetailModule provides RemoteFilterDetailItemCountDataSource
 * for it, FilterDetailRepository reads it).
 */
interface FilterDetailItemCountDataSource : CancellableTask {
    suspend fun reqItemCount(params: RequestParams, displayMall: DisplayMall): Flow<Resource2<FilterDetailItemCountDiData>>

    /**
     * Declared here without a body, so this stays abstract and every implementation must supply
     * removeTask.
     */
    override fun removeTask()
}
