/*
 * Exposes the item-view request as a cold flow that runs on the IO dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CmptItemViewRepository(private val itemViewDataSource: ItemViewRequester2) {
    /**
     * Each collection repeats the request and emits its single result, or rethrows the request's
     * exception.
     */
    suspend fun requestItemView(displayMall: DisplayMall, requestParams: RequestParams, isNeedUserId: Boolean = true) = flow {
        emit(itemViewDataSource.requestItemView(displayMall, requestParams, isNeedUserId))
    }.flowOn(Dispatchers.IO)
}
