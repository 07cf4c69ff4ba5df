package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import android.widget.CompoundButton
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.search_old.data.entity.FaqItem
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.collection.CollectionItemCrossRecomList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import unnamed.AdvertItem
import unnamed.CollectionHelper
import unnamed.CollectionLayerType
import unnamed.ItemFactory
import unnamed.ItemFactory2
import unnamed.LinkItemModel
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.ProductItemUiData
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingParam
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.StringJoinUtils
import unnamed.StringUtils4
import unnamed.TitleUiData
import unnamed.UnitTextInfo
import unnamed.getProductBaseItem
import unnamed.getSwipeProductUnitData

open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {
    private val from: String = ""

    private lateinit var advertiseItemList: ArrayList<ListItem2>
    private lateinit var adInsertedIndex: ArrayList<Int>

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    private lateinit var reactingDepth1: String
    private lateinit var reactDivCd: ReactDivCode
    private var searchCollection: SearchCollection? = null
    private lateinit var searchFilterHelper: SearchFilterManager3
    var query: String? = null

    private fun setAdvertiseItem(extraCollection: SearchCollection?) {
        extraCollection?.let { extraCollection ->
            if (!searchFilterHelper.isNewFilterSelected() && adInsertedIndex.isEmpty() && advertiseItemList.isEmpty()) {
                // Ads are gathered only once: when no new filter is selected and both ad lists are
                // still empty. A second call after ads were gathered does nothing.
                ReactingParam.Builder()
                    .setQuery(query)
                    .toParam()
                // Only runs when the order string is valid and the ad list is non-empty. Each
                // comma-separated entry must parse as an Int after trimming, or toInt throws
                // NumberFormatException. For example, "3, 8,15" yields positions 3, 8 and 15 for
                // ad items 0, 1 and 2.
                if (StringUtils4.isValid(extraCollection.collectionOrder?.adItemList1) && extraCollection.adItemList1?.isNotEmpty() == true) {
                    //광고상품 list - 1
                    // comma-separated list positions, one per ad item
                    extraCollection.collectionOrder?.adItemList1?.split(",")
                        ?.map { it.trim().toInt() }?.forEachIndexed { index, count ->
                            if (index < (extraCollection.adItemList1?.size ?: 0)) {
                                // Entries beyond the ad list's size are skipped by the index check
                                // above. So "3,8,15" with two ad items inserts only two. Ad items
                                // without a matching position are never built.
                                getProductBaseItem(
                                    1,
                                    extraCollection.adItemList1?.get(index) as ItemUnit,
                                    bridgeCallback,
                                    onCheckedChangeListener = checkedChangeListener,
                                    isChecked = isProductChecked(
                                        extraCollection.adItemList1?.get(
                                            index
                                        ) as ItemUnit
                                    )
                                ).also { item ->
                                    ItemFactory2.setReacting(
                                        item = item,
                                        reactingLogData = LogBuilders.LogDataBuilder(
                                            bridgeCallback = bridgeCallback,
                                            dcCode = ShopLinkType.SRCHWD,
                                            dtlInfo = ReactingLogData.DtlInfo(
                                                "item",
                                                (extraCollection.adItemList1?.get(
                                                    index
                                                ) as ItemUnit).itemId,
                                                (extraCollection.adItemList1?.get(
                                                    index
                                                ) as ItemUnit).modelInfo
                                            )
                                                .setUnitIndex(count)
                                                .setUnitText(
                                                    UnitTextInfo(
                                                        "mylike",
                                                        (extraCollection.adItemList1?.get(index) as ItemUnit).myLikeTitleDesc
                                                    )
                                                )
                                                .setAdvertise(item.item as AdvertItem),
                                            srchRsvKeyword = query,
                                            tcode = "00001_000000010"
                                        ).setSiteNo((extraCollection.adItemList1?.get(index) as ItemUnit).siteNo)
                                            .setSaleStrNo((extraCollection.adItemList1?.get(index) as ItemUnit).salestrNo)
                                            .setImpression(isImpression = true)
                                            .setSrchRsvDivCd(reactDivCd)
                                            .setTareaCdOld(
                                                ReactingDepths(
                                                    reactingDepth1,
                                                    "광고상품_목록"
                                                )
                                            )
                                            .get()
                                    )
                                    ((item.item) as ProductItemUiData).apply {
                                        // The product data must also be an AdvertItem, since it
                                        // was cast to one for the log above. Otherwise the cast
                                        // throws ClassCastException.
                                        settingAdvertiseItem(this)
                                    }
                                    advertiseItemList.add(item)
                                    // advertiseItemList and adInsertedIndex grow in step, so entry
                                    // i of one pairs with entry i of the other. The position value
                                    // is also reported as the unit index in the log.
                                    adInsertedIndex.add(count)
                                }
                            }
                        }
                }
                // Same steps as list 1, for the second ad list and its own position string. Its
                // positions are appended after those of list 1, not merged in sorted order.
                if (StringUtils4.isValid(extraCollection.collectionOrder?.adItemList2) && extraCollection.adItemList2?.isNotEmpty() == true) {
                    //광고상품 list - 2
                    extraCollection.collectionOrder?.adItemList2?.split(",")
                        ?.map { it.trim().toInt() }?.forEachIndexed { index, count ->
                            if (index < (extraCollection.adItemList2?.size ?: 0)) {
                                getProductBaseItem(
                                    1,
                                    extraCollection.adItemList2?.get(index) as ItemUnit,
                                    bridgeCallback,
                                    onCheckedChangeListener = checkedChangeListener,
                                    isChecked = isProductChecked(
                                        extraCollection.adItemList2?.get(index) as ItemUnit
                                    )
                                ).also { item ->
                                    ItemFactory2.setReacting(
                                        item = item,
                                        reactingLogData = LogBuilders.LogDataBuilder(
                                            bridgeCallback = bridgeCallback,
                                            dcCode = ShopLinkType.SRCHWD,
                                            dtlInfo = ReactingLogData.DtlInfo(
                                                "item",
                                                (extraCollection.adItemList2?.get(
                                                    index
                                                ) as ItemUnit).itemId,
                                                (extraCollection.adItemList2?.get(
                                                    index
                                                ) as ItemUnit).modelInfo
                                            )
                                                .setUnitIndex(count)
                                                .setUnitText(
                                                    UnitTextInfo(
                                                        "mylike",
                                                        (extraCollection.adItemList2?.get(index) as ItemUnit).myLikeTitleDesc
                                                    )
                                                )
                                                .setAdvertise(item.item as AdvertItem),
                                            srchRsvKeyword = query,
                                            tcode = "00001_000000010"
                                        ).setSiteNo((extraCollection.adItemList2?.get(index) as ItemUnit).siteNo)
                                            .setSaleStrNo((extraCollection.adItemList2?.get(index) as ItemUnit).salestrNo)
                                            .setImpression(isImpression = true)
                                            .setSrchRsvDivCd(reactDivCd)
                                            .setTareaCdOld(
                                                ReactingDepths(
                                                    reactingDepth1,
                                                    "광고상품_목록"
                                                )
                                            )
                                            .get()
                                    )
                                    ((item.item) as ProductItemUiData).apply {
                                        settingAdvertiseItem(this)
                                    }
                                    advertiseItemList.add(item)
                                    adInsertedIndex.add(count)
                                }
                            }
                        }
                }
            }
        }
    }

    private fun addBottomCollection(baseItemList: ArrayList<ListItem2>) {
        // No bottom area (day-off info or FAQ) is added when a new filter is selected.
        if (searchFilterHelper.isNewFilterSelected()) return

        val reactingParams = ReactingParam.Builder()
            .setQuery(query)
            .toParam()

        // Day-off info is added only when the store-closed data exists and the keyword is not
        // itself a store-closed keyword.
        searchCollection?.salestrClosedDays?.let {
            if (!it.isStoreClosedKeyword) {
                addDayOffInfo(baseItemList)
            }
        }

        val dataList = searchCollection?.faqList?.dataList
        // Without FAQ data the method returns here, after any day-off info was already added.
        if (dataList.isNullOrEmpty()) return

        // Skips the FAQ block if a row of view type 24 is already in the data area, so repeated
        // calls do not add a second title.
        if (getModel().getItemPositionAtDataArea(24) != -1) return

        val titleItem = ListItem2(24, searchCollection?.faqList?.viewAllUrl)

        ItemFactory2.setReacting(
            item = titleItem,
            reactingDepth1 = reactingDepth1,
            reactingDepth2 = "하단_영역",
            reactingParams = reactingParams
        )

        baseItemList.add(titleItem)
        // The FAQ block is laid out as a title, a row of type 38 with value 10, then for each
        // entry a type 41 row followed by a type 25 row, and finally a closing type 39 row.
        baseItemList.add(ListItem2(38, 10))

        var index = 0
        dataList.forEach { data ->
            baseItemList.add(ListItem2(41, null))

            // Every dataList entry must be a FaqItem, or the cast throws ClassCastException.
            ListItem2(25, data as FaqItem).also { bottomItem ->
                ItemFactory2.setReacting(
                    item = bottomItem,
                    reactingDepth1 = reactingDepth1,
                    reactingDepth2 = "하단_영역",
                    reactingParams = reactingParams
                )
                // The second setReacting call attaches the impression log to the same item. The
                // unit index counts FAQ entries from 0 and ignores the type 41 rows between them.
                ItemFactory2.setReacting(
                    item = bottomItem,
                    reactingLogData = LogBuilders.Companion.createBuilder(
                        bridgeCallback, "00001_000000030", ShopLinkType.SRCHWD, query,
                        ReactingLogData.DtlInfo("text").setUnitIndex(index)
                            .setUnitText(UnitTextInfo("tarea_addt_val", "자주찾는질문"))
                    ).setSiteNo(bridgeCallback.displayMall.siteNo)
                        .setImpression(isImpression = true)
                        .setSrchRsvDivCd(reactDivCd)
                        .setTareaCdOld(ReactingDepths(reactingDepth1, "하단_영역")).get()
                )
                baseItemList.add(bottomItem)
            }
            index++
        }
        baseItemList.add(ListItem2(39, null))
    }

    /**
     * The order number selects the collection, and the built rows are inserted at the given
     * data-area position. Nothing is inserted when a new filter is selected or no collection data
     * exists for that order.
     */
    private fun addCollectionData(order: Int, position: Int) {
        if (searchFilterHelper.isNewFilterSelected()) return

        CollectionHelper.getCollectionData(order.toString(), searchCollection, bridgeCallback)?.also { collectionData ->
            collectionData.setQuery(query)

            when (collectionData.collectionType) {
                CollectionLayerType.TASTE -> {
                    val layerTitle = StringJoinUtils.getString(
                        arrayOf(
                            collectionData.maiTitleNm1,
                            collectionData.maiTitleNm2
                        ), " "
                    )
                    // A "list" collection becomes a swipe row with a title above it. A
                    // "collection" collection becomes a single item. Any other data type inserts
                    // nothing and is not recorded in the order list.
                    if (TextUtils.equals(collectionData.dataType, "list")) {
                        var tasteData = ArrayList<ItemUnit>()
                        // Every entry must be an ItemUnit, or the cast throws ClassCastException.
                        collectionData.dataList.forEach { it as ItemUnit
                            tasteData.add(it as ItemUnit)
                        }
                        // The layer type is changed to TASTE_LIST before the row is built.
                        collectionData.collectionType = CollectionLayerType.TASTE_LIST
                        getModel().apply {
                            // Caps the swipe list at leftRightCount (20) items; for example, 35
                            // taste items become the first 20. The list is copied out of the
                            // subList view so it no longer reflects tasteData.
                            tasteData = if (tasteData.size > leftRightCount) ArrayList(tasteData.subList(0, leftRightCount)) else tasteData

                            // Both inserts use the same position, so the later title insert pushes
                            // this swipe row down by one. The title ends up above the products.
                            // Keep the title insert second, or the order flips.
                            addItemAtDataArea(
                                position,
                                ItemFactory2.create(
                                    viewType = 7,
                                    data = getSwipeProductUnitData(
                                        productList = tasteData,
                                        bridgeCallback = bridgeCallback,
                                        tcode = "DEFAULT",
                                        moreButton = if (tasteData.size >= leftRightCount) {
                                            // The "more" link appears only when the capped list is
                                            // full, i.e. it held at least 20 items before capping.
                                            // With 19 items there is no link.
                                            LinkItemModel(
                                                linkData = { showCollectionSwipeMore(collectionData, layerTitle) }
                                            )
                                        } else null,
                                        setReactingLogData = { holderInfo, unitIdx ->
                                            with(holderInfo.data) {
                                                // Only ProductItemUiData units get a reacting log;
                                                // other unit types are left without one. Such a unit
                                                // is also cast to AdvertItem.
                                                when (this) {
                                                    is ProductItemUiData -> {
                                                        ItemFactory.setReacting(
                                                            item = holderInfo,
                                                            reactingLogData = LogBuilders.LogDataBuilder(
                                                                bridgeCallback = bridgeCallback,
                                                                dcCode = ShopLinkType.SRCHWD,
                                                                dtlInfo = ReactingLogData.DtlInfo(
                                                                    "item",
                                                                    this.itemUnit.itemId,
                                                                    this.itemUnit.modelInfo
                                                                )
                                                                    .setAdvertise((this as AdvertItem))
                                                                    .setUnitIndex(unitIdx)
                                                                    .setUnitText(
                                                                        UnitTextInfo(
                                                                            "mylike", this.itemUnit.myLikeTitleDesc
                                                                        )
                                                                    ),
                                                                srchRsvKeyword = query,
                                                                tcode = "00001_000000016"
                                                            )
                                                                .setSrchRsvDivCd(reactDivCd)
                                                                .setSiteNo(this.itemUnit.siteNo)
                                                                .setSaleStrNo(this.itemUnit.salestrNo)
                                                                .setImpression(true)
                                                                .setTareaCdOld(
                                                                    ReactingDepths(
                                                                        reactingDepth1,
                                                                        "컬렉션_구좌_내취타취"
                                                                    )
                                                                )
                                                                .get()
                                                        )
                                                    }
                                                }
                                            }
                                        }
                                    )).apply { this.set("keyword", query)
                                    // from is always the empty string, since it is a private val
                                    // that is never reassigned.
                                    this.set("from_search", from)
                                }
                            )
                            // Insert title
                            addItemAtDataArea(
                                position,
                                ItemFactory2.create(
                                    viewType = 42,
                                    data = TitleUiData(layerTitle),
                                    spanConfig = SpanItemConfig.Spec()
                                )
                            )
                        }
                        // The order is recorded after both rows are inserted. In the other
                        // branches it is recorded only when getCollectionItem returns an item.
                        addToCollectionOrderList(order)
                    } else if (TextUtils.equals(collectionData.dataType, "collection")) {
                        getCollectionItem(collectionData, layerTitle = layerTitle, order = order)?.also {
                            getModel().addItemAtDataArea(position, it)
                            addToCollectionOrderList(order)
                        }
                    }
                }

                //크로스추천
                CollectionLayerType.CROSS_RECOM -> {
                    // Returns from the let block when the data is not a cross-recommendation list,
                    // so nothing is inserted and the order is not recorded.
                    val data = collectionData as? CollectionItemCrossRecomList ?: return@also

                    getCollectionItem(collectionData, data.itemCrossMallTitle, data.itemCrossDtlTitle, order)?.also {
                        getModel().addItemAtDataArea(position, it)
                        addToCollectionOrderList(order)
                    }
                }

                else -> {
                    getCollectionItem(collectionData, order = order)?.also {
                        getModel().addItemAtDataArea(position, it)
                        addToCollectionOrderList(order)
                    }
                }
            }
        }
    }

    /**
     * Always returns false, whatever SearchCommon is passed.
     */
    private fun isStarFieldMall(searchCommon: SearchCommon): Boolean {
        return false
    }

    companion object {
        /**
         * Maximum number of products shown in a taste swipe row. A full row also gets the "more"
         * link.
         */
        private const val leftRightCount = 20
    }
}
