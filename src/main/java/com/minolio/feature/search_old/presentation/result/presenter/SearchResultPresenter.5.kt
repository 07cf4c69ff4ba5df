package com.minolio.feature.search_old.presentation.result.presenter

import androidx.lifecycle.viewModelScope
import com.minolio.base.data.entity.ExtraDataByService
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.TypoData
import com.minolio.feature.search_old.data.entity.collection.CollectionDayOffList
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdobeTracker
import unnamed.AppLogger
import unnamed.CollectionHelper
import unnamed.ItemFactory
import unnamed.ItemManager
import unnamed.ListItem
import unnamed.LogBuilders
import unnamed.NoItemBottomData
import unnamed.Pair2
import unnamed.ReactDivCode
import unnamed.ReactDivCodeFactory
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingParam
import unnamed.RequestParams
import unnamed.SearchFragmentView
import unnamed.SearchResultContract
import unnamed.ShopLinkType
import unnamed.getSpanCountFromViewType
import unnamed.isTalk

open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>, SearchResultContract {
    private var itemCount: Int = 0
    private var mTotal: Total? = null
    private var mTypoErr: Pair2<String, String>? = null
    internal var noListItem: Boolean = false
    internal var query: String? = null
    private var recomQuery: String? = null
    private var searchCollection: SearchCollection? = null
    private val TAG: String
    private val firstItemUnitListCache: ArrayList<ItemUnit> = ArrayList()
    private var noItemBottomData: NoItemBottomData
    private var advertiseItemList: ArrayList<ListItem> = ArrayList()
    private var reactDivCd: ReactDivCode
    private var reactingDepth1: String

    companion object

    /**
     * Loads the search result on the view model scope and then fills the list,
     * the filter bar and the bottom items.
     */
    fun processUI(q: SearchCommon) {
        // Runs on the IO dispatcher; every view-facing step below is wrapped in
        // withContext(Dispatchers.Main), so list building and collection loading stay off the main
        // thread.
        viewModelScope.launch(Dispatchers.IO) {
            val common = q
            val presenter = this@SearchResultPresenter
            AppLogger.d(presenter.TAG, "viewModelScope start : Thread " + Thread.currentThread().name)
            val listItem = ArrayList<ListItem>()
            AppLogger.d(presenter.TAG, "itemAllResponse START : Thread " + Thread.currentThread().name)
            val returnUrl = common.getReturnUrl()
            // A non-blank return URL replaces the whole result: none of the list, filter or
            // tracking steps run, and only GoResultUrlCoroutine is dispatched.
            if (returnUrl.isNullOrBlank()) {
                presenter.setHasNext(common.getItemList()?.getHasNext())
                val etcCollection = common.getEtcCollection()
                if (etcCollection != null) {
                    val dataList = etcCollection.getTypoList()?.getDataList()
                    if (dataList != null) {
                        // setTypoWord must run before the auto-redirect check, because the
                        // redirect reads mTypoErr with !! and would throw if it had not been
                        // filled.
                        presenter.setTypoWord(common)
                        if (dataList.size > 0) {
                            val typoData = dataList[0] as TypoData
                            if (typoData.getAutoRedirected()) {
                                // On an auto-redirected typo the query becomes the replaced word,
                                // so the filter bar and reacting logs built later in this pass
                                // carry the corrected term.
                                presenter.query = presenter.mTypoErr!!.replaced
                                withContext(Dispatchers.Main) {
                                    TypoRedirectCoroutine(presenter)
                                }
                            }
                        }
                    }
                }
                val srchYn = common.getSrchYn()
                presenter.recomQuery = common.getRecomQuery()
                presenter.noListItem = presenter.isEmptyItemList(common)
                presenter.itemCount = presenter.getItemCount(common.getItemList())
                presenter.reactDivCd = ReactDivCodeFactory.changeReactDivCd(common.getResultType())
                presenter.setAdvertiseItem(common.getExtraCollection())
                // With no filter selected, the list only counts as empty when there are no items
                // and no advertise items either; a filter selection keeps the plain item-based
                // value.
                if (!presenter.getMIsFilterSelected()) {
                    var z: Boolean = false
                    if (presenter.noListItem) {
                        val collection = presenter.advertiseItemList
                        z = collection.isEmpty()
                    } else {
                        z = false
                    }
                    presenter.noListItem = z
                }
                val total = common.getTotal()
                if (total != null) {
                    presenter.mTotal = total
                    presenter.getSearchFilterHelper().setTotalFromSearchResult(total)
                    // A negative index means no matching event type, so the floating filter is
                    // only shown for 0 or above.
                    val intValue = presenter.hasEventType(total.benefitFilterList)
                    if (intValue >= 0) {
                        withContext(Dispatchers.Main) {
                            FloatingFilterCoroutine(presenter, intValue)
                        }
                    }
                    // The detail option bar is added when there are items, or when a filter is
                    // selected, so the user can still undo a filter that emptied the list.
                    if (!presenter.noListItem || presenter.getMIsFilterSelected()) {
                        val a1 = ItemFactory.Companion
                        val g1 = presenter.makeFilterData(presenter.mTotal)
                        val s1 = presenter.reactingDepth1
                        val it = ReactingParam.Builder().setQuery(presenter.query).toParam()
                        val v = a1.create(47, g1, s1, "상세옵션바", null, null, getSpanCountFromViewType(47), it)
                        // Index -1 and sticky keep this bar outside the counted product units and
                        // pinned while scrolling.
                        v.index = -1
                        v.isStickyable = true
                        var da = presenter.bridgeCallback
                        var qs = ShopLinkType.SRCHWD
                        var s2 = presenter.query
                        var b1 = ReactingLogData.DtlInfo("")
                        var d1 = LogBuilders.LogDataBuilder(da, "00001_000000006", b1, qs, s2).setImpression(false, true).setSrchRsvDivCd(presenter.reactDivCd)
                        var s3 = presenter.reactingDepth1
                        a1.setReacting(v, d1.setTareaCdOld(ReactingDepths(s3, "상세옵션바")).get())
                        listItem.add(v)
                    }
                    presenter.checkClsYn(total)
                }
                // The top layout is set before any rows are added, so it is in place when the
                // first list arrives.
                withContext(Dispatchers.Main) {
                    SetTopLayoutCoroutine(presenter, common)
                }
                val collection1 = presenter.searchCollection
                if (collection1 != null) {
                    CollectionHelper.addCollectionByAll(collection1, common)
                }
                if (common.getResultType() == "search_qr") {
                    val etc = common.getEtcCollection()
                    presenter.addRecomQRView(listItem, etc?.getRecomQR())
                }
                val collection2 = presenter.searchCollection
                val salestrClosedDays: CollectionDayOffList? = collection2?.salestrClosedDays
                if (salestrClosedDays != null && salestrClosedDays.isStoreClosedKeyword()) {
                    if (!presenter.getSearchFilterHelper().isNewFilterSelected()) {
                        presenter.addDayOffInfo(listItem, true, presenter.noListItem)
                    }
                }
                // Order collection rows go into their own list and are appended after the product
                // units, or after the no-item content when the list is empty.
                val listItem1 = ArrayList<ListItem>()
                presenter.sendSearchTrackingPV()
                presenter.addCollectionByAll(listItem1, common.getOrdrCollection())
                if (!presenter.noListItem) {
                    // The cache is cleared first so it always holds only this response's first
                    // page, without sold-out items.
                    presenter.firstItemUnitListCache.clear()
                    val itemList: CollectionItemUnitList? = common.getItemList()
                    val list2 = presenter.getRemovedSoldOutItems(itemList?.getItemList())
                    if (list2 != null) {
                        presenter.firstItemUnitListCache.addAll(list2)
                        presenter.setItemUnit(list2, listItem1)
                        presenter.addAdvertiseItem(listItem1)
                    }
                    listItem.addAll(listItem1)
                } else {
                    presenter.setNoItemContent(listItem, presenter.getMIsFilterSelected())
                    listItem.addAll(listItem1)
                }
                AppLogger.d(presenter.TAG, "itemAllResponse END")
                withContext(Dispatchers.Main) {
                    AddItemsCoroutine(presenter, listItem)
                }
                // The page counter is reset after the first page is added; the intCurrentPage <= 1
                // check below relies on this to send the search-fail tracking only for the first
                // page.
                presenter.resetCurrentPage()
                if (!srchYn.isNullOrBlank()) {
                    // The second collection request only runs when srchYn is not blank; a null
                    // response skips straight to the bottom collection.
                    val j1 = withContext(Dispatchers.IO) {
                        LoadSearchCollectionCoroutine(presenter, srchYn)
                    }
                    if (j1 != null) {
                        if (presenter.intCurrentPage <= 1) {
                            val extraDataByService: ExtraDataByService? = j1.extraDataByService
                            val searchFail = extraDataByService?.searchFail
                            if (searchFail != null) {
                                presenter.view.setSearchFailTrackingData(searchFail)
                                val uo = RequestParams.create()
                                uo.put("search_fail", searchFail)
                                AdobeTracker.getInstance().reactingEvent(uo)
                            }
                        }
                        // Unless the source is talk, the coroutine ends here: the bottom
                        // collection, progress hiding, recommendations and no-item bottom below
                        // are skipped, so the progress is not hidden by this path.
                        if (!isTalk(presenter.from)) {
                            AppLogger.d(presenter.TAG, "loadCollection() END")
                            return@launch
                        }
                        val total2 = j1.total
                        val filterNoti: FilterNotiInfo? = total2?.filterNoti
                        if (total2 != null && filterNoti != null) {
                            presenter.mTotal?.setFilterNoti(filterNoti)
                            withContext(Dispatchers.Main) {
                                ListItemDataResponseCoroutine(presenter, filterNoti)
                            }
                        }
                        // With a new filter selected, the order and etc collections from the
                        // second response are left out so the filtered result stays as it is.
                        if (!presenter.getSearchFilterHelper().isNewFilterSelected()) {
                            presenter.rearrangeCollectionData(j1.ordrCollection)
                            val collection3 = presenter.searchCollection
                            collection3?.let {
                                CollectionHelper.addEtcCollection(it, j1.etcCollection)
                            }
                            presenter.addOrderCollection()
                            AppLogger.d(presenter.TAG, "loadCollection() END")
                        }
                    }
                }
                val listItem2 = ArrayList<ListItem>()
                presenter.addBottomCollection(presenter.searchCollection, listItem2)
                // Bottom collection rows go straight into the model, after the main rows added on
                // the main thread above.
                presenter.model.addItems(listItem2)
                withContext(Dispatchers.Main) {
                    HideProgressCoroutine(presenter)
                }
                val collection4 = presenter.searchCollection
                // Recommendations are only loaded separately when the search collection has no
                // recommend list of its own, including when there is no search collection.
                if (collection4?.getSsgRecomList() == null) {
                    val list3 = presenter.loadSsgRecommendByAll()
                    if (list3 != null) {
                        withContext(Dispatchers.Main) {
                            SetItemListCoroutine(presenter, list3)
                        }
                    }
                }
                // The no-item bottom block is added only for an empty, unfiltered result, at data
                // position 0 so it heads the data area.
                if (!presenter.getMIsFilterSelected() && presenter.noListItem) {
                    val yo: ItemManager = presenter.model
                    val v = ListItem()
                    // View type 48 is the no-item bottom row; its item is the shared
                    // noItemBottomData, so later changes to that object show in this row.
                    v.viewType = 48
                    v.item = presenter.noItemBottomData
                    val a1 = ItemFactory.Companion
                    val da = presenter.bridgeCallback
                    val d = LogBuilders.Companion.createBuilder(
                        da,
                        "00001_000000029",
                        ShopLinkType.SRCHWD,
                        presenter.query,
                        ReactingLogData.DtlInfo("").setUnitIndex(0)
                    ).setSrchRsvDivCd(presenter.reactDivCd).setImpression(false, true)
                    a1.setReacting(v, d.get())
                    yo.addItemAtDataArea(0, v)
                    withContext(Dispatchers.Main) {
                        AddNoItemBottomCoroutine(presenter)
                    }
                }
                AppLogger.d(presenter.TAG, "viewModelScope END : Thread " + Thread.currentThread().name)
            } else {
                withContext(Dispatchers.Main) {
                    GoResultUrlCoroutine(presenter, common)
                }
            }
        }
    }
}
