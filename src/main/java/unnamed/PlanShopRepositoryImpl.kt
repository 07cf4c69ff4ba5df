/*
 * Plan-shop data layer that passes category-list and list requests to two separate requesters. It
 * re-emits each requester's result flow as its own flow, so callers collect through one
 * repository. Cancellation reaches one requester by key, or both at once.
 */
package unnamed

import com.minolio.base.data.entity.common.planshop.PlanShopList
import com.minolio.base.data.entity.common.planshop.PlanshopCtgList

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * 기획전 Data Layer
 */
class PlanShopRepositoryImpl(
    private val ctgList: PlanshopCategoryRequester,
    private val list: PlanShopRepository3
) : PlanShopRepository {

    /**
     * apiType 에 해당하는 작업을 취소한다.
     *
     * @param apiType Entity Type
     */
    override fun cancel(apiType: String) {
        // Only "CTG_LIST" and "LIST" cancel anything; any other apiType is silently ignored.
        when (apiType) {
            "CTG_LIST" -> ctgList.removeTask()
            "LIST" -> list.removeTask()
        }
    }

    /**
     * Cancels the category and list tasks in that order, whether or not either is running.
     */
    override fun removeTasks() {
        ctgList.removeTask()
        list.removeTask()
    }

    /**
     * [PlanshopCategoryRequester.reqCtgList] 수행
     */
    override suspend fun reqCtgList(
        small: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<PlanshopCtgList>> {
        // The requester is called only when the returned flow is collected, because the call sits
        // inside the flow builder. Every item of its flow is then re-emitted unchanged.
        return flow {
            ctgList.reqCtgList(small, params).also {
                emitAll(it)
            }
        }
    }

    /**
     * [PlanShopRepository3.reqList] 수행
     */
    override suspend fun reqList(
        type: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<PlanShopList>> {
        // Same deferred pattern as reqCtgList: nothing is requested until collection starts.
        return flow {
            list.reqList(type, params).also {
                emitAll(it)
            }
        }
    }

}
