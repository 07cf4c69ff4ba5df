package com.minolio.feature.search_old.presentation.result.presenter

import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult2
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import unnamed.DataCallback
import unnamed.FilterViewData
import unnamed.Logger
import unnamed.NetRequest
import unnamed.RequestParams
import unnamed.SearchFragmentView
import unnamed.SearchRepository
import unnamed.SearchResultInteractor
import unnamed.SearchResultRepositoryImpl
import unnamed.SpecialStoreView2
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

open class SearchResultPresenter(
    private val searchResultRepository: SearchResultRepositoryImpl,
    private val reqSearchResultInteractor: SearchResultInteractor,
    private val from: String
) : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {
    @JvmField
    var query: String? = null

    private var ssgRecommendList: CollectionItemUnitList? = null

    private var searchModeData: ModuleData.Search? = null

    private val TAG = SearchResultPresenter::class.java.simpleName

    private var isTypoErrResearch = false
    /**
     * Suspends until the repository calls back once; onDataNotAvailable resumes with null, so
     * callers must handle a missing result rather than an exception.
     */
    suspend fun loadItemAll(parameters: RequestParams): SearchCommon? =
        suspendCoroutine { continuation ->
            Logger.debug(TAG, "loadItemAll() START")
            searchResultRepository.getItemAll(
                displayMall.siteNo,
                parameters,
                false,
                object : SearchRepository.SearchCallback<SearchCommon> {
                    override fun onDataNotAvailable() {
                        continuation.resume(null)
                    }

                    override fun onSearchResultLoaded(data: SearchCommon) {
                        Logger.debug(TAG, "loadItemAll() END")
                        continuation.resume(data)
                    }
                })
        }


    /**
     * 판매자홈
     */
    private fun loadSellerHome(
        params: RequestParams
    ) {
        reqSearchResultInteractor.requestDataSellerHome(
            displayMall,
            params,
            object : DataCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    // On error the screen is released, loading is cleared and the progress bar
                    // hidden before the default error handling runs, so the list can load again.
                    releaseScreen()
                    loading = false
                    view.hideProgressbar()
                    return super.onResultError(reqParams, response)
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ) {
                    // A success with null data leaves the list untouched, and the loading state is
                    // not reset here.
                    response.data?.let {
                        setListData(reqParams, it)
                    }
                }
            })
    }

    /**
     * 스페셜 스토어
     */
    private fun loadSpecialStore(params: RequestParams) {
        // Only modes 3, 4 and 5 send the mode id as spcshopId; any other mode, or no mode data,
        // sends an empty string.
        val modeId =
            if (searchModeData?.mode == 3 ||
                searchModeData?.mode == 5 ||
                searchModeData?.mode == 4
            ) searchModeData?.id else ""
        params.put("spcshopId", modeId)
        reqSearchResultInteractor.requestDataSpecial(
            displayMall,
            params,
            object : DataCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    releaseScreen()
                    loading = false
                    view.hideProgressbar()
                    return super.onResultError(reqParams, response)
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ) {
                    response.data?.let {
                        setListData(reqParams, it)
                    }
                }
            })
    }

    // 검색결과 추천 SSG List
    private fun loadSsgRecommend() {
        // Special store results never get the recommendation list.
        if (isSpecialStore()) {
            return
        }
        // Recommendations are shown only after the last page has loaded, so they follow the full
        // result list.
        if (hasNext()) {
            return
        }
        // A cached non-empty recommendation list is reused instead of refetched; it is only
        // inserted again when the model has no item in data area 19, so it is never added twice.
        if (ssgRecommendList?.itemList.isNullOrEmpty() == false) {
            if (model.getItemPositionAtDataArea(19) == -1) {
                setSsgRecommendData(ssgRecommendList)
            }
            return
        }

        // Recommendation request: first page, 80 items, for the current query and site.
        val uo = RequestParams.create()
        uo.put("query", query)
        uo.put("target", "recom_item")
        uo.put("page", "1")
        uo.put("pageSize", "80")
        uo.put("count", "80")
        uo.put("siteNo", displayMall.origin)
        // Tells the server whether this search is a rerun after a typo correction.
        uo.put("typoErrorYn", if (isTypoErrResearch) "Y" else "N")

        ReqSearchResult2().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            uo,
            object : NetRequest.Callback<ReqSearchResult2, GetCommonData<SearchCommon>>() {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqSearchResult2?,
                    response: GetCommonData<SearchCommon>?
                ) {
                    // A response without data or without an item list is ignored; the list is not
                    // cleared.
                    if (response?.data != null && response.data?.itemList != null) {
                        setSsgRecommendData(response.data!!.itemList)
                    }
                }

                override fun onResultError(
                    request: ReqSearchResult2?,
                    response: GetCommonData<SearchCommon>?
                ): Boolean {
                    // Recommendation errors only go through the default handling; the screen state
                    // is not changed because the main result has already loaded.
                    return super.onResultError(request, response)
                }

            })
    }

    /**
     * Resumes exactly once on every path: with the fetched list, with the cached ssgRecommendList
     * when area 19 has no item yet, or with null when the result is a special store, more pages
     * remain, or area 19 is already filled.
     */
    private suspend fun loadSsgRecommendByAll() : CollectionItemUnitList? = suspendCoroutine {continuation ->
        if (!isSpecialStore() && !hasNext()) {
            if (ssgRecommendList?.itemList.isNullOrEmpty()) {
                val uo = RequestParams.create()
                uo.put("query", query)
                uo.put("target", "recom_item")
                uo.put("page", "1")
                uo.put("pageSize", "80")
                uo.put("count", "80")
                uo.put("siteNo", displayMall.origin)
                uo.put("typoErrorYn", if (isTypoErrResearch) "Y" else "N")

                ReqSearchResult2().send(
                    BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                    uo,
                    object : NetRequest.Callback<ReqSearchResult2, GetCommonData<SearchCommon>>() {
                        override fun onResultSuccess(
                            bCacheData: Boolean,
                            request: ReqSearchResult2?,
                            response: GetCommonData<SearchCommon>?
                        ) {
                            continuation.resume(response?.data?.itemList)
                        }

                        override fun onResultError(
                            request: ReqSearchResult2?,
                            response: GetCommonData<SearchCommon>?
                        ): Boolean {
                            // Resumes with null so the caller is not left suspended when the
                            // request fails.
                            continuation.resume(null)
                            return super.onResultError(request, response)
                        }
                    }
                )
            } else if (model.getItemPositionAtDataArea(19) == -1) {
                continuation.resume(ssgRecommendList)
            } else {
                continuation.resume(null)
            }
        } else {
            continuation.resume(null)
        }
    }

    /**
     * 템플릿 매장
     */
    private fun loadTemplateStore(params: RequestParams) {
        // The template store is chosen by the mode id sent as modulePropId; with no mode data the
        // value is null.
        params.put("modulePropId", searchModeData?.id)
        reqSearchResultInteractor.requestDataTemplate(
            displayMall,
            params,
            object : DataCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    releaseScreen()
                    loading = false
                    view.hideProgressbar()
                    return super.onResultError(reqParams, response)
                }

                override fun onResultSuccess(
                    bCacheData: Boolean,
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ) {
                    response.data?.let {
                        setListData(reqParams, it)
                    }
                }
            })
    }

    /**
     * itemCount defaults to "0" when the caller has no count.
     */
    private fun makeFilterData(total: Total?, itemCount: String? = "0"): FilterViewData {
        return FilterViewData(from, total, itemCount, query)
    }

    companion object {
    }
}
