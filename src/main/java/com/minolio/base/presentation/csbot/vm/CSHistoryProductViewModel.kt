/*
 * Loads one page of the user's product history for the chat bot product picker and publishes it
 * through the LiveData fields inherited from the base view model. loadApi raises the loading flag
 * and sends a paginated history request, and each callback path ends by lowering that flag. A
 * non-empty page is turned into list items inside a coroutine and posted together with a has-next
 * flag. An empty first page, an error or a cancelled retry sets the no-list flag instead.
 */
package com.minolio.base.presentation.csbot.vm

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.datastore.history.ReqHistoryListPaginated
import com.minolio.base.data.entity.common.GetFrontCommonData
import com.minolio.base.data.entity.history.HistoryPaginatedData

import kotlinx.coroutines.launch

import unnamed.BridgeCallback
import unnamed.ImageUrls
import unnamed.ListItem2
import unnamed.RequestParams
import unnamed.ResultCallback
import unnamed.getProductUnit

// 히스토리 상품 리스트 조회를 위한 VM
class CSHistoryProductViewModel(bridgeCallback: BridgeCallback) : CSAbstractProductSelectViewModel(
    bridgeCallback
) {
    /**
     * c is the page number that is sent as "page", and the vararg data is not read here.
     */
    override fun loadApi(c: Int, vararg data: Any) {
        _loadingLiveData.value = true
        ReqHistoryListPaginated().send(
            BaseNetRequest.ViewSiteParam(bridgeCallback.displayMall.siteNo),
            RequestParams.create().apply {
                put(
                    "page",
                    c.toString()
                )
                put(
                    "infloSiteNo",
                    "7018"
                )
                put("pageSize", 30.toString())
                put("itemImgSize", ImageUrls.getItemImageWidth())
            },
            false,
            object :
                ResultCallback<ReqHistoryListPaginated, GetFrontCommonData<HistoryPaginatedData>> {
                override fun onRetryCancel() {
                    _noListLiveData.value = true
                    _loadingLiveData.value = false
                }

                override fun onResultError(
                    request: ReqHistoryListPaginated?,
                    response: GetFrontCommonData<HistoryPaginatedData>?
                ): Boolean {
                    _noListLiveData.value = true
                    _loadingLiveData.value = false
                    return true
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqHistoryListPaginated?,
                    response: GetFrontCommonData<HistoryPaginatedData>?
                ) {
                    // Only a non-null, non-empty history list reaches the coroutine; anything else
                    // falls through to the empty-page handling below.
                    response?.data?.historyList?.takeIf { it.isNotEmpty() }
                        ?.also { historyUnits ->
                            _noListLiveData.value = false
                            val resultItems = ArrayList<ListItem2>()
                            // launch returns the started Job, so this branch clears loading and
                            // returns at once, before the items are built and posted.
                            if (this@CSHistoryProductViewModel.launch {
                                    historyUnits.forEach {
                                        resultItems.add(
                                            getProductUnit(
                                                1,
                                                it,
                                                bridgeCallback,
                                                additionalLogic = {
                                                    checkChangedListener = checkChangeListener
                                                }
                                            )
                                        )
                                    }
                                    // The flag is true when hasNext is "Y" or "true" in any letter
                                    // case, e.g. "y" or "TRUE"; null, "N" or any other value gives
                                    // false.
                                    _apiLiveData.postValue(
                                        resultItems to (response?.data?.hasNext.equals("Y", true) ||
                                                response?.data?.hasNext.equals("true", true))
                                    )
                                } != null
                            ) {
                                _loadingLiveData.value = false
                                return
                            }
                        }

                    // An empty later page leaves the earlier items shown and only clears loading;
                    // only an empty first page marks the whole list as empty.
                    if (c == 1) {
                        _noListLiveData.value = true
                    }

                    _loadingLiveData.value = false
                }
            }
        )
    }
}
