/*
 * Wraps the data source's deal item view request in a cold Flow that emits a single network result
 * and runs on the IO dispatcher.
 */
package unnamed

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class DealItemViewRepository(val itemViewDataSource: DealItemDataSource) {

    suspend fun requestDealItemView(
        displayMall: DisplayMall,
        requestParams: RequestParams,
        isAddItemDetailStringMap: Boolean = true
    ): Flow<NetResult<GetCommonData<DealInfo>>> {
        // Nothing is requested until the Flow is collected, and each collection repeats the
        // request.
        return flow {
            emit(itemViewDataSource.requestDealItemView(displayMall, requestParams, isAddItemDetailStringMap))
        }.flowOn(Dispatchers.IO)
    }
}
