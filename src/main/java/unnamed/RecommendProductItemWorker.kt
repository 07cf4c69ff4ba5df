/*
 * Loads pages of recommended products for the cart's remaining amount and reports them through
 * callbacks. loadItem launches a Default-dispatcher coroutine, builds request parameters from the
 * page counter, collects the repository's result flow and routes each emission to onSuccess,
 * onLoading or onError via withContextMain. pageNo is shared across calls: it advances after each
 * delivered page and returns to 1 only through setPageReset.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RecommendProductItemWorker(
    val viewModelScope: CoroutineScope,
    private val repository: RecommendProductRepository,
    private val bridgeCallback: BridgeCallback
) {
    /**
     * Next page to request; also passed to title processing.
     */
    private var pageNo = 1

    fun loadItem(
        remainPrice : String,
        shppType: String,
        deliveryType: String,
        onSuccess: (title : HolderInfo?, productList : ArrayList<HolderInfo>?, hasNext : Boolean) -> Unit,
        onLoading: () -> Unit,
        onError: () -> Unit,

    ) {
        viewModelScope.launch(Dispatchers.Default) {
            val requestParam = RequestParams.create().also {
                it.put("siteNo", bridgeCallback.displayMall.siteNo)
                it.put("page", pageNo.toString())
                it.put("count", "40")
                it.put("itemImgSize", ImageUrls.getItemImageWidth())

                it.put("shppType", shppType)
                it.put("cartRemainAmt", remainPrice)
            }

            repository.reqRecommandProductItem(bridgeCallback.displayMall, requestParam).collect { result ->
                when (result.status) {
                    LoadState3.SUCCESS -> {
                        val itemList: ArrayList<HolderInfo> = ArrayList()
                        // A success result without a response body is reported through onError.
                        result.data?.data?.let { responseItem ->
                            val rightList = responseItem.itemList.itemList
                            var title : HolderInfo? = null
                            // A non-empty page gets a title plus mapped products; a null or empty
                            // list gives no title and a single empty-state item.
                            if (rightList != null && rightList.isNotEmpty()){
                                title = RecommendProductUtil.procTitle(responseItem.titleMap, pageNo)
                                RecommendProductUtil.procRecommendProduct(
                                    dto = responseItem,
                                    bridgeCallback = bridgeCallback,
                                    deliveryType = deliveryType
                                )?.let {
                                    itemList.addAll(it)
                                }
                            } else {
                                itemList.add(RecommendProductUtil.procRecommendItemEmpty())
                            }

                            // pageNo is incremented before onSuccess, so a follow-up loadItem call
                            // requests the next page; hasNext is true only when the string is
                            // exactly "true".
                            withContextMain {
                                pageNo++
                                onSuccess(title, itemList, responseItem.itemList.hasNext == "true")
                            }

                        } ?: run{ withContextMain { onError() } }
                    }

                    LoadState3.LOADING -> {
                        // onLoading fires only while the first page is loading.
                        if (result.isLoading == true && pageNo == 1) {
                            withContextMain { onLoading() }
                        }
                    }

                    else -> {
                        withContextMain {
                            onError()
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes the next loadItem request page 1 and allows onLoading again.
     */
    fun setPageReset() {
        this.pageNo = 1
    }
}
