/*
 * Requests one page of best items for a display category and feeds the resulting stream into
 * BestItemResultCollector, which calls back with holder data. The page counter is shared with that
 * collector. init sets it to 1, each request sends its current value, and the collector moves it
 * forward after a success.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrequentlyBestItemApiWorker(
    val viewModelScope: CoroutineScope,
    val service: FrequentlyRepository,
    val fragmentBridgeCallback: BridgeCallback
    ) {

    /**
     * 페이징
     */
    var currentPage = 1
    /**
     * Call this before reloading from the start, so the next request asks for page 1.
     */
    fun init() {
        currentPage = 1
    }

    /**
     * API 호출 이후 노출 가능한 holderInfo 로 콜백을 호출합니다.
     */
    fun loadBestItem(
        dispCtgId: String? = "",
        onSuccess: (ArrayList<HolderInfo>, NewFreqItem, isBottom: Boolean) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        // The request is built and collected on the Default dispatcher.
        viewModelScope.launch(Dispatchers.Default) {
            val queryMap: RequestParams = RequestParams.create().apply {
                put("siteNo", fragmentBridgeCallback.displayMall.siteNo)
                // A null category is sent as an empty string.
                put("dispCtgId", dispCtgId?: "")
                put("page", "" + currentPage)
                put("pageSize", "20")
                put("itemImgSize", ImageUrls.getItemImageWidth())
            }

            // Asks the service to cancel work tagged "BUY_BEST_ITEM" before the new request
            // begins.
            service.cancel("BUY_BEST_ITEM")
            service.reqBuyBestItem(fragmentBridgeCallback.displayMall, queryMap).collect(
                BestItemResultCollector<NewFreqItem>(onError, this@FrequentlyBestItemApiWorker, onSuccess, onLoading))
        }
    }
}
