package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.search_old.data.entity.RecomQRData
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.collection.CollectionItemCrossRecomList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import unnamed.CollectionHelper
import unnamed.CollectionLayerType
import unnamed.FilterConverter
import unnamed.FilterItem4
import unnamed.HtmlUtils2
import unnamed.ItemFactory
import unnamed.ItemFactory2
import unnamed.LinkItemModel
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.NoItemBottomData
import unnamed.ProductItemUiData
import unnamed.ReactDivCode
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReactingParam
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.StringResourceIds
import unnamed.SwipeProductUnitProvider
import unnamed.TitleUiData
import unnamed.UiHelper
import unnamed.isValid

open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {
    companion object

    private val searchFilterHelper: SearchFilterManager3
    internal var query: String? = null
    private val from: String
    private var reactDivCd: ReactDivCode
    private var targetType: Int
    private var mTotalCount: Int = 0
    private var mOnlyItemUnitCount: Int = 0
    private var reactIndex = 0
    private val firstItemUnitListCache = arrayListOf<ItemUnit>()
    private var recomQRQuery: RecomQRData? = null
    private val mCollectionOrderList = ArrayList<Int>()
    private val addedCollectionOrderList = ArrayList<Int>()
    private var searchCollection: SearchCollection? = null
    private var topDayOffCollection: ArrayList<ListItem2>? = null
    private var adInsertedIndex = ArrayList<Int>()                 // 광고가 삽입된 index 정보
    private var isTopDayOffCollection = false
    private var openCollectionLayerValue: String
    private fun addCollectionData(order: Int, itemIndex: Int?, baseItemList: ArrayList<ListItem2>) {
        // No collection is inserted while a new filter is selected; the list is left unchanged.
        if (searchFilterHelper.isNewFilterSelected()) return

        val collectionData = CollectionHelper.getCollectionData(order.toString(), searchCollection, bridgeCallback)

        collectionData?.let {
            it.query = query
            when (it.collectionType) {
                CollectionLayerType.TASTE -> {
                    val nm = UiHelper.getString(arrayOf(it.maiTitleNm1, it.maiTitleNm2), " ")
                    if (TextUtils.equals(it.dataType, "list")) {
                        val itemList = arrayListOf<ItemUnit>()
                        for (item in it.dataList) itemList.add(item as ItemUnit)
                        it.collectionType = CollectionLayerType.TASTE_LIST
                        val collectionTitleItem = ItemFactory2.create(
                            42,
                            TitleUiData(nm),
                            null,
                            null,
                            null,
                            null,
                            SpanItemConfig.UniversalSpanA()
                        )

                        // Keeps at most the first 20 units: a list of 25 becomes units 0..19. The
                        // copy goes into a new ArrayList so later changes to the swipe list don't
                        // touch itemList; a list of 20 or fewer is passed as is.
                        val itemUnitList = if (itemList.size > 20) ArrayList(
                            itemList.subList(
                                0,
                                20
                            )
                        ) else itemList

                        val collectionItemUnit = ItemFactory2.create(
                            7,
                            SwipeProductUnitProvider.getSwipeProductUnitData(
                                itemUnitList,
                                bridgeCallback,
                                "DEFAULT",
                                if (itemList.size >= 20) LinkItemModel({
                                    showCollectionSwipeMore(
                                        it,
                                        nm
                                    )
                                }) else null,
                                { holder, _ ->
                                    with(ItemFactory) {
                                        holder.setReacting(getFrom(), "컬렉션_구좌_내취타취")
                                    }
                                }
                            )
                        ).apply {
                            set("keyword", query)
                            set("from_search", from)
                        }
                        val items = arrayListOf<ListItem2>(collectionTitleItem, collectionItemUnit)
                        // An index past the end, or a null index, appends instead of inserting, so
                        // a position computed from stale counts never throws from addAll(index,
                        // ...).
                        if (itemIndex != null && itemIndex < baseItemList.size) {
                            baseItemList.addAll(itemIndex, items)
                        } else {
                            baseItemList.addAll(items)
                        }
                        // Records the order only after the items are actually placed;
                        // addOrderCollection adds this list's size when computing later positions.
                        addToCollectionOrderList(order)
                    } else if (TextUtils.equals(it.dataType, "collection")) {
                        // 취향 넛지
                        val collectionItem = getCollectionItem(it, layerTitle = nm, order = order)
                        // getCollectionItem can return null, in which case nothing is inserted and
                        // the order is not recorded.
                        collectionItem?.let {
                            if (itemIndex != null && itemIndex < baseItemList.size) {
                                baseItemList.add(itemIndex, collectionItem)
                            } else {
                                baseItemList.add(collectionItem)
                            }
                            addToCollectionOrderList(order)
                        }
                    }
                }
                CollectionLayerType.CROSS_RECOM -> {
                    // A CROSS_RECOM layer whose data is not CollectionItemCrossRecomList is
                    // skipped without being recorded.
                    if (it is CollectionItemCrossRecomList) {
                        val collectionItem = getCollectionItem(
                            it,
                            it.itemCrossMallTitle,
                            it.itemCrossDtlTitle,
                            order
                        )
                        collectionItem?.let {
                            if (itemIndex != null && itemIndex < baseItemList.size) {
                                baseItemList.add(itemIndex, collectionItem)
                            } else {
                                baseItemList.add(collectionItem)
                            }
                            addToCollectionOrderList(order)
                        }
                    }
                }
                else -> {
                    val collectionItem = getCollectionItem(
                        it,
                        order = order
                    )
                    collectionItem?.let {
                        if (itemIndex != null && itemIndex < baseItemList.size) {
                            baseItemList.add(itemIndex, collectionItem)
                        } else {
                            baseItemList.add(collectionItem)
                        }
                        addToCollectionOrderList(order)
                    }
                }
            }

        }
    }

    private fun addDayOffInfo(
        baseItemList: ArrayList<ListItem2>,
        isTop: Boolean = false,
        noListItem: Boolean = false
    ) {
        //휴무일 안내
        searchCollection?.salestrClosedDays?.let {
            // An empty or null day-off list returns from the whole function, not just this block,
            // so nothing is added and no reacting log is sent.
            if (it.dataList.isNullOrEmpty()) return
            val itemHolders = ArrayList<ListItem2>()
            if (!it.isStoreClosedKeyword) {
                itemHolders.add(ListItem2(44, null))
            }
            itemHolders.add(ListItem2(38, 10))
        }
        // Everything in the block above is discarded; only this block logs and adds items.
        searchCollection?.salestrClosedDays?.let {
            if (it.dataList.isNullOrEmpty()) return
            val reactingCode = "00001_000000028"

            val from = if (isTop) "상단_영역" else "하단_영역"

            val reactingParam = ReactingParam.Builder().setQuery(query).toParam()

            ReactingLogger.sendReacting(
                "t10000",
                LogBuilders.createBuilder(
                    bridgeCallback, reactingCode, ShopLinkType.SRCHWD, query,
                    ReactingLogData.DtlInfo("")
                )
                    .setSrchRsvDivCd(reactDivCd)
                    .setSiteNo(bridgeCallback.displayMall.siteNo)
                    .get()
            )

            val itemHolders = ArrayList<ListItem2>()
            if (!it.isStoreClosedKeyword) {
                itemHolders.add(ListItem2(44, null))
            }
            itemHolders.add(ListItem2(38, 10))

            // Every day-off entry is listed only when the keyword itself is a closed-store keyword
            // and there are no result items; otherwise only the first entry is shown, followed by
            // a type 46 item when there are more.
            if (it.isStoreClosedKeyword && noListItem) {
                it.dataList.forEach { dayOffInfo ->
                    itemHolders.add(
                        ItemFactory2.create(
                            45,
                            dayOffInfo,
                            getReactingDepth1(),
                            from,
                            null,
                            null,
                            null,
                            reactingParam
                        )
                    )
                }
            } else {
                itemHolders.add(
                    ItemFactory2.create(
                        45,
                        it.dataList[0],
                        getReactingDepth1(),
                        from,
                        null,
                        null,
                        null,
                        reactingParam
                    )
                )

                if (it.dataList.size > 1) {
                    itemHolders.add(
                        ItemFactory2.create(
                            46,
                            false,
                            getReactingDepth1(),
                            from,
                            null,
                            null,
                            null,
                            reactingParam
                        )
                    )
                }
            }

            itemHolders.add(ListItem2(38, 20))
            // The top variant is cached for addTopDayOffCollection and prepended; the bottom
            // variant gets an extra type 39 item and is appended.
            if (isTop) {
                setTopDayOffCollectionCache(itemHolders)
                baseItemList.addAll(0, itemHolders)
            } else {
                itemHolders.add(ListItem2(39, null))
                baseItemList.addAll(itemHolders)
            }
        }
    }

    private fun addOrderCollection() {
        try {
            // Offset added to every collection order: gift items plus taste items, plus one when a
            // gift tag list exists, plus one when a type 47 item is in the data area. For example,
            // 3 gift items, 2 taste items and a tag list with no type 47 item give 6.
            var endRcmdStartIndex =
                (searchCollection?.giftItemList?.dataList?.size
                    ?: 0) + (searchCollection?.myTasteList?.dataList?.size
                    ?: 0) + (if (searchCollection?.giftTagList != null) 1 else 0) + if (model.getItemPositionAtDataArea(
                        47
                    ) >= 0
                ) 1 else 0
            for (order in mCollectionOrderList) {
                // Collections already inserted and ads at or before this order each shift the
                // target slot one further down.
                var collectionPosition = order + endRcmdStartIndex + addedCollectionOrderList.size + getAdIndexForCollection(order)
                if (collectionPosition < model.items.size && model.items.get(collectionPosition) is ProductItemUiData) {
                    // A collection never lands directly on an advertised product; it moves one
                    // slot past it.
                    if ((model.items.get(collectionPosition).item as ProductItemUiData).isAdvertise()) {
                        collectionPosition++
                    }
                }

                // A position equal to the size is still allowed, which appends; anything beyond it
                // stops the loop, so later orders are not tried.
                if (collectionPosition > model.items.size) {
                    break
                }
                addCollectionData(order, collectionPosition)
            }
        } catch (e: Exception) {
        }
    }

    private fun addRecomQRView(baseItemList: ArrayList<ListItem2>, recomQR: RecomQRData?) {
        if (recomQR == null) return
        // The banner needs both the original and the replaced keyword; otherwise recomQRQuery is
        // left as it was.
        if (recomQR.keyword.isValid() && recomQR.replacedKeyword.isValid()) {
            recomQRQuery = recomQR
            baseItemList.add(
                0, ListItem2(
                    49, NoItemBottomData(
                        HtmlUtils2.fromHtml(
                            SsgApplication.sActivityContext.getString(
                                StringResourceIds.search_no_item_bottom_title,
                                recomQR.keyword
                            )
                        ),
                        HtmlUtils2.fromHtml(
                            SsgApplication.sActivityContext.getString(
                                StringResourceIds.search_no_item_bottom_title_qr,
                                recomQR.replacedKeyword
                            )
                        ),
                        null,
                        false
                    )
                )
            )
        }
    }

    private fun addToCollectionOrderList(order : Int){
        addedCollectionOrderList.add(order)
        // Each inserted collection also counts toward mTotalCount; clearIndex resets both.
        mTotalCount ++
    }

    private fun addTopDayOffCollection() {
        // Runs only on the first page, once per cached non-empty list, until isTopDayOffCollection
        // is set.
        if (getIntCurrentPage() <= 1 && topDayOffCollection?.isNullOrEmpty() == false && !isTopDayOffCollection) {
            if (!searchFilterHelper.isNewFilterSelected()) {
                try {
                    val position: Int = model.getItemPositionAtDataArea(47)
                    model.addItemsAtDataArea(position, topDayOffCollection)

                    val noItemStoreTopPadding: Int = model.getItemPositionAtDataArea(46)
                    val topPadding: ListItem2? = model.getItemAtDataArea(noItemStoreTopPadding)
                    // Sets the item of the type 46 slot to false once the top day-off items are
                    // inserted.
                    topPadding?.item = false

                    isTopDayOffCollection = true
                } catch (e: Exception) {
                }
            }
        }
    }
    private fun checkAndOpenCollectionLayer(): Boolean {
        val openCollectionLayerValue = openCollectionLayerValue
        // The value is consumed on the first call, so the layer opens at most once per value even
        // when the type is not PNSHOP.
        this.openCollectionLayerValue = ""

        if (!TextUtils.isEmpty(openCollectionLayerValue) && searchCollection != null) {
            val collectionType = CollectionHelper.getCollectionTypeFromTalk(openCollectionLayerValue)
            if (collectionType == CollectionLayerType.PNSHOP) {
                view.openCollectionLayer(
                        SsgApplication.getContext().getString(collectionType.getLayerTitle()), searchCollection?.pnshopList)
                return true
            }
        }
        return false
    }

    private fun checkClsYn(data: Total?) {
        data?.let {
            // Filter display counts as on only for "Y", in any case; a missing filter list turns
            // it off.
            searchFilterHelper.selectedFilter.isClsYn =
                    it.clsFilterList?.filterDispYn?.equals("Y", true) ?: false
            if (searchFilterHelper.selectedFilter.isClsYn) {
                val reactingCode = "00001_000000006"

                ReactingLogger.sendReacting("t10000",
                        LogBuilders.createBuilder(bridgeCallback, reactingCode, ShopLinkType.SRCHWD, query, ReactingLogData.DtlInfo(""))
                                .setImpression(false, true)
                                .setSrchRsvDivCd(reactDivCd)
                                .setSiteNo(bridgeCallback.displayMall.siteNo)
                                .get())
            }
        }
    }

    // dataList 에 itemId 가 있는지 검사
    private fun checkItemUnit(dataList: List<ItemUnit>, itemId: String?): Boolean {
        var isContains = false
        if (dataList.isNotEmpty()) {
            for (o in dataList) {
                // A null itemId matches an entry whose itemId is also null.
                if (o.itemId == itemId) {
                    isContains = true
                    break
                }
            }
        }
        return isContains
    }
    private fun checkReSearch(word: String?) {
        if (searchFilterHelper == null) return
        val itemList = FilterConverter.convertFilterList(
                word,
                if (targetType == 3) "N" else "Y"
        )
        val targetTagObject = FilterItem4().apply {
            setQueryType(if (targetType == 3) 25 else 5)
            setItem(itemList)
            setDeletable(true)
            setSelected(true)
        }
        val reSearchList = searchFilterHelper.selectedFilter.getReSearchList()
        // When the word is already a re-search tag, the matching tag object is removed first, so
        // adding it again does not leave two copies.
        if (reSearchList != null) {
            for (reSearch in reSearchList) {
                if (word == reSearch.getItemName()) {
                    searchFilterHelper.selectedFilter.removeItemTagObject(targetTagObject)
                    break
                }
            }
        }
        searchFilterHelper.selectedFilter.addItemTagObject(targetTagObject)
    }

    private fun checkReleaseScreen() {
        val pos = getItemStartPosition()
        // The items from the start position to the end are removed only once, until
        // isNotifyOnChange is cleared again; a start position of 0 removes nothing.
        if (!isNotifyOnChange && pos > 0) {
            remove_fromTo(
                    pos,
                    model.itemLastPosition
            )
            isNotifyOnChange = true
        }
    }

    private fun clearCache() {
        firstItemUnitListCache.clear()
    }

    private fun clearIndex() {
        reactIndex = 0
        mTotalCount = 0
        mOnlyItemUnitCount = 0
        addedCollectionOrderList.clear()
    }

    // 컬렉션 광고가 고려된 index
    private fun getAdIndexForCollection(position: Int? = null): Int {
        // With no position, every inserted ad counts; otherwise only ads at indexes at or below
        // the position count. For example, ads at 2 and 7 give 1 for position 5.
        if (position == null) {
            return adInsertedIndex.size
        } else {
            var count = 0
            adInsertedIndex.forEach {
                if(it <= position) count++
            }
            return count
        }
    }
    // listitem 자체 광고가 고려된 index
    private fun getAdIndexForItemUnit(index: Int): Int {
        // While a new filter is selected, ads are ignored and the offset is always 0.
        if (searchFilterHelper.isNewFilterSelected()) return 0
        var count = 0
        for (i in adInsertedIndex.iterator()){
            // Counts exact matches only, so the offset is the number of ads recorded at this very
            // index.
            if(i == index){
                count += 1
            }
        }
        return count
    }
}
