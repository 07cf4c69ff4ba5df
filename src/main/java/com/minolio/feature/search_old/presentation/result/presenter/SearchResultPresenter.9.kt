package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.TypoData
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdvertItem
import unnamed.AdvertiseTracker
import unnamed.AppLogger
import unnamed.ListItem2
import unnamed.Pair2
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReactingParam
import unnamed.LogBuilders
import unnamed.RequestParams
import unnamed.ResultCallback
import unnamed.ReqSearchResultInteractor
import unnamed.SearchFilterManager3
import unnamed.SearchRepository
import unnamed.SearchResultRepositoryImpl
import unnamed.SearchFragmentView
import unnamed.SpecialStoreView2
import unnamed.ShopLinkType
import unnamed.UnitTextInfo

open class SearchResultPresenter() : FreezingListRefreshPresenter<SearchFragmentView>(),
    SpecialStoreView2 {
    private var isAutoRedirect = false
    private var isTypoErrResearch = false
    var mIsFilterSelected = false
        private set

    private var mSpecialshopInfo: BrandStoreData? = null
    private var mTotal: Total? = null
    private var mTypoErr: Pair2<String, String>? = null
    private var query: String? = null
    private var useItemFiler = false
    private var viewTypeIsChanged = false
    lateinit var searchResultRepository: SearchResultRepositoryImpl
    lateinit var reqSearchResultInteractor: ReqSearchResultInteractor
    lateinit var from: String
    lateinit var searchFilterHelper: SearchFilterManager3
    var searchModeData: ModuleData.Search? = null
    lateinit var openCollectionLayerValue: String
    var preLoad = false
    lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var TAG: String
    lateinit var items: LiveData<List<ListItem2>>
    private var advertiseFirstCheck = false
    lateinit var advertiseItem: AdvertiseItem
    private lateinit var reactDivCd: ReactDivCode
    override var reactingDepth1: String? = null
    fun setTopLayout(searchCommon: SearchCommon?, collection: SearchCollection?, noListItem: Boolean) {
        view.initTopLayout(noListItem)
        // The top layout is initialised before the null check, so it is hidden only after
        // initTopLayout has run.
        if (searchCommon == null) {
            view.goneTopLayout()
            return
        }
        // Banner, related query and keyword views are set only when a collection is present.
        collection?.let {
            setTopBannerList(it, advertiseFirstCheck, reactDivCd)
            setRelatedQuery(it)
            setTopKeywordView(searchCommon)
        }
    }

    private fun setTypoCorrection(searchCommon: SearchCommon?) {
        val typoList = searchCommon?.etcCollection?.typoList ?: return
        val dataList = typoList.dataList
        if(!dataList.isNullOrEmpty()) {
            val typoData = dataList[0] as TypoData
            if (typoData.autoRedirected) {
                setTopKeywordView(searchCommon)
            }
        }
    }

    private fun setTypoWord(searchCommon: SearchCommon) {
        val target = getTypoKeyword(searchCommon)
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(target)) return
        // Only the first typo pair is kept; later results do not overwrite it.
        if (mTypoErr != null) return

        val data = searchCommon.etcCollection.typoList.dataList[0] as TypoData
        isAutoRedirect = data.autoRedirected
        // The pair order depends on autoRedirected: when redirected, the replaced keyword comes
        // first.
        mTypoErr = if (data.autoRedirected) Pair2(data.replacedKeyword, data.keyword) else Pair2(data.keyword, data.replacedKeyword)
    }

    private fun settingAdvertiseItem(item: AdvertItem): Boolean {
        // An advertise unit is recorded only when both the bid id and account id are present;
        // otherwise advertiseItem is left unchanged and false is returned.
        val result = !item.advertBidId.isNullOrBlank() && !item.advertAcctId.isNullOrBlank()
        if (result) {
            advertiseItem.type = "pv"
            advertiseItem.siteno = displayMall.siteNo
            advertiseItem.mediacd = "30"
            val unitInfo = AdvertiseTracker.getItem(item)
            advertiseItem.unitinfolist.add(unitInfo)
        }
        return result
    }

    private fun showCollectionSwipeMore(collectionData: BaseCollection<*>, layerTitle: String) {
        val listItem = getCollectionItem(collectionData, tabTitle = layerTitle) ?: return
        listItem.iReacting?.let {
            ReactingLogger.sendReactingOld(
                it.reactingDepth1, "컬렉션_구좌", "상품더보기_클릭",
                collectionData.collectionType.type, ReactingParam.Builder().setQuery(collectionData.query).toParam()
            )
            ReactingLogger.sendReacting(
                "t00060",
                LogBuilders.createBuilder(
                    bridgeCallback,
                    "00001_000000016",
                    ShopLinkType.SRCHWD,
                    query,
                    ReactingLogData.DtlInfo("text").setUnitText(UnitTextInfo("tarea_addt_val", "더보기"))
                ).setSrchRsvDivCd(reactDivCd).setSiteNo(bridgeCallback.displayMall.siteNo)
                    .setTareaCdOld(ReactingDepths(it.reactingDepth1, "컬렉션_구좌")).get(),
                "상품더보기_클릭", collectionData.collectionType.type
            )
        }

        view.openSwipeCollectionLayer(listItem, true)
    }

    fun checkFooter(baseItemList: ArrayList<ListItem2>) {
        // Footer collections and bottom info are appended only once no further page remains.
        if (hasNext()) return

        addBottomCollection(baseItemList)
        addBottomInfo(baseItemList)
    }

    override fun clearAdvertiseData() {
        advertiseItem.unitinfolist.clear()
    }

    fun getFilterType(): String {
        // Returns an empty string when there is no total, no filter notice or no notice type.
        return if (mTotal?.filterNoti != null && mTotal?.filterNoti?.type != null) mTotal?.filterNoti?.type ?: "" else ""
    }

    override fun getSpecialShopInfo(): BrandStoreData? {
        return mSpecialshopInfo
    }

    override fun getSpecialShopName(): String? {
        return mSpecialshopInfo?.spcshopNm
    }

    /**
     * This calls itself with no exit condition.
     */
    override fun getTemplateStoreName(): String {
        return getTemplateStoreName()
    }

    override fun getTypoErr(): Pair2<String, String>? {
        return mTypoErr
    }

    override fun loadListData(currentPage: Int, vararg reqParams: String?) {
        if (isDettachView) return

        query = getQuery(reqParams) ?: ""
        // A non-blank fourth parameter overrides the target derived from the third; moreData
        // relies on this by appending "mobile_api_item" after the stored parameters.
        var target = if (reqParams.size > 3 && !reqParams[3].isNullOrBlank()) {
            reqParams[3]
        } else {
            reqParams[2]?.let { getTarget(it) }
        }
        // A full search replaces the whole result set, so advertise data, collections and cache
        // are reset before loading; item and filter reloads keep them.
        if (target == "mobile_api_all" || target == "chat_omni_all") {
            clearAdvertiseData()
            initCollectionList()
            clearCache()
        }

        // Paging and item-only reloads keep the current list on screen, so the progress bar is
        // shown only for a first-page load of another target.
        if (currentPage <= 1 && target != "mobile_api_item") {
            view.showProgressbar()
        }

        // 미리 로드된 검색 결과를 사용한다
        if (preLoad && !isSpecialStore()) {
            // The observer is registered and preLoad cleared before any request is built, so this
            // call returns without touching the network; later calls fall through to a normal
            // request.
            searchResultRepository.liveData?.observe(lifecycleOwner, Observer { common ->
                handlePreLoadedResult(this, common)
            })
            preLoad = false
            return
        }

        val requestParams = RequestParams.create().apply {
            put("query", query)
            put("target", target)
            put("page", getCurrentPage())
            put("adYn", "Y")
            put("siteNo", reqParams[0] ?: displayMall.siteNo)
            // Set from isTypoErrResearch so a typo research request is flagged to the server.
            put("typoErrorYn", if(isTypoErrResearch)"Y" else "N")
            setParamsOnSelectedFilter(this)
        }

        // Special and template stores use their own loaders; modes other than 2, 3, 4 and 5 issue
        // no request.
        if (isSpecialStore()) {
            when(searchModeData?.mode){
                3, 5, 4 ->  loadSpecialStore(requestParams)
                2 -> loadTemplateStore(requestParams)  // Template Store.
            }
            return
        }

        // From here target is non-null, so the when branches and the captured targetTemp can be
        // typed as String.
        target = if (target != null) target else ""
        when (target) {
            "mobile_api_item",
            "mobile_api_filter" -> {
                // Captured as a non-null copy so the callback can compare it after target has been
                // reassigned.
                val targetTemp: String = target
                searchResultRepository.getItem(displayMall.siteNo, requestParams, object : SearchRepository.SearchCallback<SearchCommon> {
                    override fun onSearchResultLoaded(data: SearchCommon) {
                        AppLogger.debug(TAG, "TARGET_ITEM() END")
                        // The response can arrive after the view detached; dropping it avoids
                        // touching a released view.
                        if (isDettachView) return
                        if (targetTemp == "mobile_api_filter") {
                            useItemFiler = true
                        }
                        // A view-type change is consumed once: the next item response is treated
                        // as a filtered load and the flag is reset.
                        if (viewTypeIsChanged) {
                            useItemFiler = true
                            viewTypeIsChanged = false
                        }

                        setListDataByNewApi(targetTemp, data)
                    }

                    override fun onDataNotAvailable() {
                        releaseScreen()
                        setLoading(false)
                        view.hideProgressbar()
                    }
                })
            }

            "mobile_api_all" -> {
                AppLogger.debug("serach_cache", "loadItemAll from presenter START")
                // Loading runs on the IO dispatcher and only a non-null result is handed to the
                // Main dispatcher for UI work.
                viewModelScope.launch(Dispatchers.Default) {
                    val result = withContext(Dispatchers.IO) { LoadItemAllCoroutine(this@SearchResultPresenter, requestParams) }
                    result?.let {
                        withContext(Dispatchers.Main) { ProcessUiCoroutine(this@SearchResultPresenter, it) }
                    }
                }
            }
            else -> {
                reqSearchResultInteractor.requestData(displayMall, requestParams, object: ResultCallback<GetCommonData<SearchCommon>>() {
                    override fun onResultSuccess(
                        bCacheData: Boolean,
                        reqParams: RequestParams,
                        response: GetCommonData<SearchCommon>
                    ) {
                        setListData(reqParams, response.data)
                    }

                    override fun onResultError(
                        reqParams: RequestParams,
                        response: GetCommonData<SearchCommon>
                    ): Boolean {
                        releaseScreen()
                        setLoading(false)
                        return super.onResultError(reqParams, response)
                    }

                })
            }
        }
    }

    override fun moreData(reactingDepth1: String?) {
        // Only the search result screen pages here, reloading just items for the next page; other
        // screens and special stores use the base paging.
        if (from == "검색결과" && !isSpecialStore()) {
            updateCurrentPage(getIntCurrentPage() + 1)
            // The load-more log is sent for every page after the first, which after the increment
            // is always the case unless the page was below 1.
            if (getIntCurrentPage() > 1) {
                sendReactingLoadMore("")
            }
            loadListData(intCurrentPage, *mLoadDataParams, "mobile_api_item")
        } else {
            super.moreData(reactingDepth1)
        }
    }

    /**
     * Cached and collected data are cleared before the base refresh so the reload starts from an
     * empty state.
     */
    override fun refreshData() {
        clearAdvertiseData()
        initCollectionList()
        clearCache()
        super.refreshData()
    }

    companion object

}
