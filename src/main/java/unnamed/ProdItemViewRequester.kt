/*
 * Wraps one item-detail repository call in a cold flow that emits its single result. Because of
 * flowOn, the repository call runs on the IO dispatcher each time the flow is collected, not when
 * requestItemView is called.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.GetPDInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class ProdItemViewRequester(private val itemViewDataSource: ItemViewRepository) {

    /**
     * isBoJjim defaults to true and is passed through unchanged.
     */
    suspend fun requestItemView(displayMall: DisplayMall, requestParams: RequestParams, isBoJjim: Boolean = true): Flow<NetResult<GetPDInfo>> {
        return flow {
            emit(itemViewDataSource.requestItemView(displayMall, requestParams, isBoJjim))
        }.flowOn(Dispatchers.IO)
    }
}
