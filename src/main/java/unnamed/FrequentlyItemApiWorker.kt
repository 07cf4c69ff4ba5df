/*
 * Loads pages of frequently bought items. loadItem builds request parameters from the current page
 * and the caller's worker state, then collects the repository's response flow on
 * Dispatchers.Default. It sends the outcome to the onSuccess, onLoading or onError callbacks,
 * mostly through withContextMain. currentPage and hasNext are the paging state shared across
 * calls: initPage resets them to the first page before a fresh list, and each SUCCESS emission
 * advances the page.
 */
package unnamed

import com.minolio.base.data.entity.common.newfrequently.NewFreqItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrequentlyItemApiWorker (
    private val viewModelScope: CoroutineScope,
    private val repository: FrequentlyRepository,
    private val bridgeCallback: BridgeCallback
) {

    /**
     * The page counter is 1-based. Page 1 is the only page that triggers onLoading, and it is the
     * only page for which procFreqItem is told this is the first page.
     */
    var currentPage: Int = 1
    var hasNext: Boolean = false

    /**
     * hasNext is true only when itemList is non-null and the hasNext string equals "true" exactly.
     * A null itemList forces false.
     */
    private fun checkHasNext(data: NewFreqItem) = (if (data.itemList == null) "false" else data.hasNext) == "true"

    fun init() {
        initPage()
    }

    fun initPage() {
        currentPage = 1
        hasNext = false
    }

    fun loadItem(
        dispCtgId: String? = "",
        workerState: FrequentlyItemWorkerState,
        onSuccess: (ArrayList<HolderInfo>, Boolean, NewFreqItem) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.Default) {
            //1. 요청 파라미터 바인딩
            val params = RequestParams.create().apply {
                put("siteNo", bridgeCallback.displayMall.siteNo)
                // A null category id is sent as an empty string. Later, isNullOrEmpty treats null
                // and empty the same way when data is processed.
                put("dispCtgId", dispCtgId ?: "")
                put("page", "" + currentPage)
                put("pageSize", buildString { append("20") })
                put("itemImgSize", ImageUrls.getItemImageWidth()) //이미지 사이즈
                // When sortPos falls outside sortList, safeGet yields null, so no sort code is
                // sent.
                put("sort", workerState.sortList.safeGet(workerState.sortPos)?.sortCd) // 정렬값
                put( "sellStateYn", if ( workerState.isCheckOnSale ) "Y" else "N" ) // 판매가능 여부
                put( "shppType", workerState.shppType ) // 오배송뷰 표시 방법
            }

            //3. api call
            repository.cancel("BUY_ITEM")
            // Each emitted resource is handled in order. The status picks the branch.
            repository.reqBuyItem(bridgeCallback.displayMall, params).collect {
                when (it.status) {
                    ResourceStatus.SUCCESS -> {
                        // Non-null data is turned into holder info on the main context. Null data
                        // reports onError but still falls through to the page increment.
                        it.data?.let { data ->
                            withContextMain {
                                val holdeInfos = data.procFreqItem(
                                    currentPage == 1,
                                    dispCtgId.isNullOrEmpty(),
                                    workerState,
                                    bridgeCallback
                                )

                                if (holdeInfos != null) {
                                    hasNext = checkHasNext(data)
                                    onSuccess(holdeInfos, hasNext, data)
                                } else {
                                    onError()
                                }
                            }
                        } ?: run {
                            withContextMain {
                                onError()
                            }
                        }

                        // The page advances after every SUCCESS, even when data or holdeInfos was
                        // null. A retry therefore asks for the next page, not the failed one.
                        currentPage++
                    }
                    ResourceStatus.LOADING -> {
                        // Loading feedback is shown only while the first page is loading. Later
                        // pages load without calling onLoading.
                        if (it.isLoading == true && currentPage == 1) withContextMain {
                            onLoading()
                        }
                    }
                    else -> {
                        // Unlike the other branches, this onError is called on the collecting
                        // coroutine's context, not inside withContextMain.
                        onError()
                    }
                }
            }
        }
    }
}
