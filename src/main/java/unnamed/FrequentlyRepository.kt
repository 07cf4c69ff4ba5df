/*
 * Gives callers cold flows for four frequently-bought-item requests, each handled by its own
 * injected source. It can also cancel those sources' pending tasks, either one at a time by a type
 * key or all at once. Every req method re-emits its source's flow from inside a flow builder.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqBestFilter
import com.minolio.base.data.entity.common.newfrequently.NewFreqCtgList
import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

class FrequentlyRepository(
    private val ctgList: CtgListSource,
    private val buyItem: BuyItemTask,
    private val buyBestItem: NewFreqItemSource,
    private val bestFilter: BestFilterRequester
) : ApiTaskCanceller {

    /**
     * Keys must match exactly, case included; an unknown apiType is ignored and leaves every task
     * in place.
     */
    override fun cancel(apiType: String) {
        when (apiType) {
            "CTG_LIST" -> ctgList.removeTask()
            "BUY_ITEM" -> buyItem.removeTask()
            "BUY_BEST_ITEM" -> buyBestItem.removeTask()
            "BEST_FILTER" -> bestFilter.removeTask()
        }
    }

    /**
     * Clears the tasks of all four sources in a fixed order, whether or not each one was started.
     */
    override fun removeTasks() {
        ctgList.removeTask()
        buyItem.removeTask()
        buyBestItem.removeTask()
        bestFilter.removeTask()
    }

    suspend fun reqBestFilter(
        mallDiv: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqBestFilter>> = flow {
        // Wrapping in flow defers the requester call until collection, so nothing is requested if
        // the result is never collected.
        // A requester that gives no flow emits nothing.
        bestFilter.reqBestFilter(mallDiv, params)?.let { emitAll(it) }
    }

    /**
     * New 자주사는상품 베스트 정보
     */
    suspend fun reqBuyBestItem(
        mallDiv: DisplayMall,
        params: RequestParams
    ): Flow<Resource2<NewFreqItem>> = flow {
        // This source returns a flow directly, so its results are re-emitted without a null check.
        emitAll(buyBestItem.reqBuyBestItem(mallDiv, params))
    }

    /**
     * New 자주사는상품 구매내역 정보
     */
    suspend fun reqBuyItem(
        mallDiv: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqItem?>> = flow {
        // The item type is nullable here, so a collected Resource may carry no item even when the
        // source gives a flow.
        buyItem.reqBuyItem(mallDiv, params)?.let { emitAll(it) }
    }

    /**
     * New 자주사는상품 카테고리(Filter) 정보
     */
    suspend fun reqCtgList(
        mallDiv: DisplayMall,
        params: RequestParams
    ): Flow<Resource<NewFreqCtgList>> = flow {
        emitAll(ctgList.reqCtgList(mallDiv, params))
    }

}
