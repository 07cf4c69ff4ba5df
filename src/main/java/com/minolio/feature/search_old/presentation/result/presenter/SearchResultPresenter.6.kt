package com.minolio.feature.search_old.presentation.result.presenter

import android.widget.CompoundButton
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.search_old.data.entity.RecomQRData
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.collection.CollectionDataItemUnitList
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection

import java.util.ArrayList

import unnamed.AdvertItem
import unnamed.AdvertiseTracker
import unnamed.AppLogger
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.NoItemBottomData
import unnamed.ProductItemUiData
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReactingParam
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.ShopLinkType
import unnamed.SpecialStoreView2
import unnamed.UnitTextInfo
import unnamed.getProductBaseItem
import unnamed.getReactingDepth2
import unnamed.getSpanCountFromViewType

open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {

    private val TAG: String = SearchResultPresenter::class.java.name
    var query: String? = null
    protected var noListItem = false
    private var itemCount: Int = 0
    private var mTotal: Total? = null
    private var searchCollection: SearchCollection? = null
    private var isTopDayOffCollection: Boolean = false
    private var topDayOffCollection: ArrayList<ListItem2>? = null
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var mHasCollection = false
    private var mIsFilterSelected = false
    private var recomQRQuery: RecomQRData? = null
    private var recomQuery: String? = null
    private val searchFilterHelper = SearchFilterManager3()
    private var advertiseFirstCheck = true
    private var advertiseItem = AdvertiseItem()
    private val mCollectionOrderList = ArrayList<Int>()
    private val addedCollectionOrderList = ArrayList<Int>()
    private var noItemBottomData = NoItemBottomData()
    private var advertiseItemList = ArrayList<ListItem2>()
    private lateinit var reactDivCd: ReactDivCode
    private var reactingDepth1: String = ""

    private fun rearrangeCollectionData(searchCollection: SearchCollection?) {
        if (isSpecialStore() || searchCollection == null) {
            return
        }

        // Only these five lists are copied onto the stored collection; the gift and my-taste lists
        // and the rest of it keep their earlier values.
        this.searchCollection?.let { origin ->
            origin.tasteList = searchCollection.tasteList
            origin.itemCrossRecomList = searchCollection.itemCrossRecomList
            origin.pnshopList = searchCollection.pnshopList
            origin.eventList = searchCollection.eventList
            origin.storeList = searchCollection.storeList
        }

        val collectionOrder = searchCollection.collectionOrder

        collectionOrder?.let {
            this.searchCollection?.collectionOrder = collectionOrder

            // The order indices are added to mCollectionOrderList without clearing it first, so
            // repeated calls keep adding entries.
            searchCollection.run {
                getCollectionOrder(giftItemList, collectionOrder.giftItemList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(giftTagList, collectionOrder.giftTagList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(myTasteList, collectionOrder.myTasteList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(tasteList, collectionOrder.tasteList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(itemCrossRecomList, collectionOrder.itemCrossRecomList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(pnshopList, collectionOrder.pnshopList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(eventList, collectionOrder.eventList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }

                getCollectionOrder(storeList, collectionOrder.storeList)
                    ?.run { mCollectionOrderList.add(this.toInt()) }
            }
        }

        // mHasCollection is only ever set here, so once any collection order has been recorded it
        // stays true for later results.
        if (mCollectionOrderList.size > 0) {
            mHasCollection = true

            try {
                // Sort failures are swallowed, leaving the indices in the order the collections
                // were checked: gift items, gift tags, my taste, taste, cross recommendations,
                // pnshop, event, store.
                mCollectionOrderList.sort()
            } catch (e: Exception) {
            }
        }
    }

    private fun removeAllNoItemView() {
        // Removes every no-item row of type 48 from the data area. If there are none, the method
        // returns and the model is left unchanged.
        val allItemPositionsAtDataArea =
            model.getAllItemPositionsAtDataArea(48).takeIf { it.isNotEmpty() } ?: return

        allItemPositionsAtDataArea
            .forEach { model.removeAtDataArea(it) }

    }

    private fun removeTopDayOffCollection() {
        // The top day-off collection is removed only on the first page, when it exists and is
        // still flagged, and a new filter has been selected.
        if (intCurrentPage > 1 ||
            topDayOffCollection.isNullOrEmpty() ||
            !isTopDayOffCollection ||
            !searchFilterHelper.isNewFilterSelected()
        ) {
            return
        }

        try {

            val position = model.getItemPositionAtDataArea(47)
            // Removes rows from the first data row (after the header, when there is one) up to the
            // filter bar of type 47. Any failure is ignored, and the flag then stays set.
            remove_fromTo(if (!model.hasHeader()) 0 else 1, position)

            isTopDayOffCollection = false

        } catch (e: Exception) {
            // no op /////
        }
    }

    private fun resetAdvertiseItem() {
        // Rebuilds the cached ad items as type 1 product rows with the current query and checked
        // state. The rebuild is skipped when a new filter is selected or when the cache already
        // holds type 1 rows.
        if (advertiseItemList.isNotEmpty() && !searchFilterHelper.isNewFilterSelected()) {
            if (1 == advertiseItemList[0].viewType) {
                return
            }

            val newItems = ArrayList<ListItem2>()

            advertiseItemList.forEach { listItem ->
                val item = listItem.item as ProductItemUiData

                val advertiseItem = getProductBaseItem(
                    itemType = 1,
                    itemUnit = item.itemUnit,
                    bridgeCallback = bridgeCallback,
                    reactingDepth1 = reactingDepth1,
                    reactingDiv = "광고상품_목록",
                    param = ReactingParam.Builder().setQuery(query).toParam(),
                    isAdvertise = true,
                    listener = checkedChangeListener,
                    check = isProductChecked((listItem.item as ProductItemUiData).itemUnit)
                )

                settingAdvertiseItem(advertiseItem.item as ProductItemUiData)

                newItems.add(advertiseItem)
            }

            advertiseItemList.clear()
            advertiseItemList.addAll(newItems)
        }
    }

    private fun sendAdTracking() {
        if (advertiseItem.unitinfolist.isNotEmpty()) {
            AdvertiseTracker.sendAdvertiseTracking(advertiseItem)
        }
    }

    private fun sendSearchTrackingPV() {
        // The page view is logged only for the first page, for searches whose reason code is not
        // _30, and when the result has items.
        if (intCurrentPage < 2 && reactDivCd != ReactDivCode._30 && !noListItem) {
            ReactingLogger.sendReacting(
                deviceLogCode = "t00000",
                eventParam = LogBuilders.createBuilder(
                    callback = bridgeCallback,
                    areaCode = "00001_000000010",
                    divSearF = ShopLinkType.SRCHWD,
                    srchTerm = query,
                    searchTerm = ReactingLogData.DtlInfo("text", null)
                        .apply {
                            setUnit_inx("0")
                            addUnitText(UnitTextInfo("item_cnt", itemCount.toString()))
                            // The query-rewrite keyword is logged only when a recommended QR query
                            // with a replaced keyword is present.
                            recomQRQuery?.run {
                                replacedKeyword?.let {
                                    addUnitText(UnitTextInfo("qr_query", it))
                                }
                            }
                        }
                ).setSrchRsvDivCd(reactDivCd)
                    .setSiteNo(bridgeCallback.getDisplayMall().siteNo)
                    .get(),
                unitText = emptyArray()
            )

            view.sendTrackingWithSearchData()


        }
    }

    private fun setAdvertisingExtItemList(
        collection: CollectionDataItemUnitList?,
        baseItemList: MutableList<ListItem2>,
        noListItem: Boolean
    ) {
        if (collection == null || collection.dataList.isNullOrEmpty()) return

        // The ad block is built only while no type 20 header is in the data area. Header 20 and
        // trailer 39 wrap the ad products, so a later page cannot add a second block.
        if (model.getItemPositionAtDataArea(20) == -1) {
            baseItemList.add(ListItem2(20, null))

            for (itemUnit: ItemUnit in collection.dataList) {
                var isAdvertise = false
                // An item counts as an advertisement only when both the bid id and the account id
                // are non-blank.
                if (!itemUnit.advertBidId.isNullOrBlank() && !itemUnit.advertAcctId.isNullOrBlank()) {
                    isAdvertise = true
                }

                val baseItem = getProductBaseItem(
                    itemType = 1,
                    itemUnit = itemUnit,
                    bridgeCallback = bridgeCallback,
                    isAdvertise = isAdvertise,
                    noListItem = noListItem,
                    listener = this.checkedChangeListener,
                    check = isProductChecked(itemUnit)
                )

                settingAdvertiseItem(baseItem.item as ProductItemUiData)

                baseItem.run {
                    ItemFactory2.setReacting(
                        item = this,
                        data = LogBuilders
                            .LogDataBuilder(
                                callback = bridgeCallback,
                                areaCode = "00001_000000001",
                                searchTerm = ReactingLogData.DtlInfo(
                                    _div = "item",
                                    item_id = itemUnit.itemId,
                                    model_info = itemUnit.modelInfo
                                )
                                    .setAdvertise(item as AdvertItem)
                                    .setUnitText(UnitTextInfo("mylike", itemUnit.myLikeTitleDesc)),
                                divSearF = ShopLinkType.SRCHWD,
                                srchTerm = query
                            )
                            .setSrchRsvDivCd(reactDivCd)
                            .setSiteNo(siteNo = itemUnit.siteNo)
                            .setSaleStrNo(saleStrNo = itemUnit.salestrNo)
                            .setImpression(false, true)
                            .setTareaCdOld(
                                ReactingDepths(
                                    reactingDepth1,
                                    "광고_쓱클릭"
                                        .getReactingDepth2(noListItem)
                                )
                            )
                            .get()
                    )
                }

                baseItemList.add(baseItem)
            }

            baseItemList.add(ListItem2(39, null))

            // Ad tracking is sent once for the life of the presenter, on the first ad block built.
            if (advertiseFirstCheck) {
                sendAdTracking()
                advertiseFirstCheck = false
            }
        }
    }

    private fun setCollectionItem(baseItemList: ArrayList<ListItem2>, orderIndex: Int) {
        addCollectionData(orderIndex, null, baseItemList)
    }

    private fun setCollectionList(baseItemList: ArrayList<ListItem2>) {
        for (orderIndex in this.mCollectionOrderList) {
            // Only orders past the last collection index already placed are added, so collections
            // are not inserted twice.
            if (orderIndex > getCollectionLastIndex()) {
                AppLogger.d(TAG, "setCollectionList() orderIndex : $orderIndex")

                setCollectionItem(baseItemList, orderIndex)
            }
        }
    }

    private fun setCollectionListFromItem(baseItemList: ArrayList<ListItem2>) {
        for (orderIndex in mCollectionOrderList) {

            // Builds the insert position for each collection. For example, order 3 with 2 gift
            // items, 1 my-taste item, a gift tag list and 1 already added order gives 3+2+1+1+1 =
            // 8, plus getAdIndexForCollection(3).
            var adIndex = orderIndex

            searchCollection?.let {
                if (it.giftItemList != null) {
                    adIndex += it.giftItemList.dataList?.size ?: 0
                }

                if (it.myTasteList != null) {
                    adIndex += it.myTasteList.dataList?.size ?: 0
                }

                if (it.giftTagList != null) {
                    adIndex++
                }
            }

            adIndex += addedCollectionOrderList.size

            adIndex += getAdIndexForCollection(orderIndex)

            // check for advertising
            if (adIndex < baseItemList.size && baseItemList[adIndex].item is ProductItemUiData) {
                val productItem = baseItemList[adIndex].item as ProductItemUiData
                if (productItem.isAdvertise) {
                    adIndex++
                }
            }

            addCollectionData(orderIndex, adIndex, baseItemList)
        }
    }

    private fun setItem(
        baseItemList: ArrayList<ListItem2>,
        itemlist: CollectionItemUnitList?
    ) {
        setHasNext(itemlist?.hasNext)
        setItemUnit(itemlist?.itemList, baseItemList)

        checkFooter(baseItemList)

        // Unlike setItemAll, this adds rows to the existing model without clearing it.
        model.addItems(baseItemList)
        view.updateListView(hasNext())

    }

    private fun setItemAll(result: SearchCommon) {
        mTotal = result.total
        val baseItemList = ArrayList<ListItem2>()

        val isEmptyList = isEmptyItemList(result)
        setHasNext(result.itemList.hasNext)

        // The sticky filter bar is shown when there are results, or when a filter is active even
        // with no results, so the filter can still be changed. With no results the count shown is
        // "0".
        if (!isEmptyList || mIsFilterSelected) {
            val count = if (!isEmptyList) result.itemList.itemCount else "0"
            val item =
                ItemFactory2.create(
                    layoutCode = 47,
                    data = makeFilterData(mTotal, count),
                    reactingDepth1 = reactingDepth1,
                    reactingDepth2 = "상세옵션바",
                    spanCount = getSpanCountFromViewType(47),
                    param = ReactingParam.Builder()
                        .setQuery(query)
                        .toParam()
                )
            // Index -1 keeps the filter bar apart from the numbered product rows.
            item.index = -1
            item.isStickyable = true

            item.run {
                ItemFactory2.setReacting(
                    this,
                    LogBuilders
                        .LogDataBuilder(
                            callback = bridgeCallback,
                            areaCode = "00001_000000006",
                            searchTerm = ReactingLogData.DtlInfo(""),
                            divSearF = ShopLinkType.SRCHWD,
                            srchTerm = query
                        )
                        .setImpression(false, true)
                        .setSrchRsvDivCd(reactDivCd)
                        .setTareaCdOld(ReactingDepths(reactingDepth1, "상세옵션바"))
                        .get()
                )
            }


            baseItemList.add(item)
        }

        // Collection orders have to be rebuilt before the empty-result branch, because
        // setCollectionList reads them.
        rearrangeCollectionData(result.collection)

        if (!isEmptyList) {
            setItemUnit(result.itemList?.itemList, baseItemList)

            result.collection?.let { collection ->
                collection.srchwdrlRecomList?.run {
                    if (dataList != null && dataList.size > 0) {
                        setNoItemRelatedItem(baseItemList, dataList, false)
                    }
                }
                collection.skipRecomList?.run {
                    if (result.recomQuery != null && dataList != null && dataList.size > 0) {
                        setNoItemRecommend(result.recomQuery, baseItemList, dataList, false)
                    }
                }

            }

            checkFooter(baseItemList)

        } else {
            setNoItemContent(baseItemList, mIsFilterSelected)

            if (mHasCollection) {
                setCollectionList(baseItemList)
            }


            if (!mIsFilterSelected) {
                addBottomCollection(result.collection, baseItemList)

                ListItem2().apply {
                    this.viewType = 48
                    noItemBottomData.setHasBottomLine(false)
                    this.item = noItemBottomData

                    // The no-item bottom row goes at position 0, ahead of the filter bar and the
                    // no-item content added before it.
                    baseItemList.add(0, this)
                }
            } else {
                checkFooter(baseItemList)
            }
        }

        checkClsYn(result.total)

        // The model is cleared only after the new list is fully built, so the old rows stay until
        // they are replaced in one step.
        model.items?.let {
            if (it.isNotEmpty()) {
                model.clearItems()
            }
        }

        model.addItems(baseItemList)
        view.updateListView(hasNext())
        // The loading flag and the progress bar are reset only after the list view has been
        // updated.
        isLoading = false
        view.hideProgressbar()

        checkAndOpenCollectionLayer()
        view.scrollToPosition(mIsFilterSelected)

        loadSsgRecommend()
    }

    private fun setItemForTargetFilter(baseItemList: ArrayList<ListItem2>, result: SearchCommon) {
        // On the first page of a target-filter search, earlier product rows and index state are
        // cleared before new rows are appended. Later pages append to the existing rows.
        if (intCurrentPage <= 1) {
            clearIndex()
            remove_fromTo(
                getItemStartPosition(),
                model.itemLastPosition
            )
        }
        setHasNext(result.itemList?.hasNext)

        if (isEmptyItemList(result)) {
            setNoItemContent(baseItemList, mIsFilterSelected)
        } else {
            setItemUnit(result.itemList?.itemList, baseItemList)
        }

        addBottomCollection(searchCollection, baseItemList)

        model.addItems(baseItemList)

        view.updateListView(hasNext())
    }
}
