package com.minolio.feature.search_old.presentation.result.presenter

import android.widget.CompoundButton
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.ssgtalk.ShareProduct
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import kotlin.coroutines.suspendCoroutine
import unnamed.AppLogger
import unnamed.CollectionHelper
import unnamed.CollectionLayerType
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.MallQueryData
import unnamed.ProductUnitUtil
import unnamed.Pair2
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingParam
import unnamed.RequestParams
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.UnitTextInfo
import unnamed.SearchResultRepositoryImpl
import unnamed.contains
import unnamed.getReactingDepth2
import unnamed.getProductBaseItem

class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>,
    SpecialStoreView2 {

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var getCheckedList: (() -> ArrayList<ShareProduct>)? = null

    private val from: String
    private var reactingDepth1: String

    // search keyword
    var query: String? = null
        private set

    private var reactDivCd: ReactDivCode
    private var mHasCollection: Boolean = false

    private var mTypoErr: Pair2<String, String>? = null
    private var itemCount = 0
    private var mIsFilterSelected = false

    private var targetType = 0

    private var isFisrtQeury = false

    //첫 검색 결과물
    private val firstItemUnitListCache = ArrayList<ItemUnit>()

    //collection
    private var searchCollection: SearchCollection? = null
    private var isTopDayOffCollection = false
    private val mCollectionOrderList = ArrayList<Int>()
    private val addedCollectionOrderList = ArrayList<Int>()
    private val DEFAULT_COLLECTION_INDEX = 1
    private var useItemFiler = false
    private var isReasearch = false
    private var isTypoErrResearch = false

    private val searchResultRepository: SearchResultRepositoryImpl
    private val searchFilterHelper: SearchFilterManager3
    private var searchModeData: ModuleData.Search? = null

    private val TAG: String = "SearchResultPresenter"

    private fun getCollectionItem(
        data: BaseCollection<*>?,
        label: String? = "",
        layerTitle: String? = "",
        order: Int = 0
    ): ListItem2? {
        data?.run {
            // A collection without data produces no list row, and the same holds when data is
            // null.
            if (dataList == null || dataList.size == 0) {
                return null
            }

            val collectionType = collectionType
            imageList = CollectionHelper.Companion.getValidImageList(dataList, this.collectionType)
            val listItem2 = ListItem2(
                getCollectionViewType(collectionType),
                data,
                SpanItemConfig.UniversalSpanC()
            )
            // A blank label or layer title falls back to the collection type's own resource text.
            listItem2.set(
                "type_collection_text",
                if (label.isNullOrBlank()) getCollectionText(collectionType.getLabel()) else label
            )
            listItem2.set(
                "layer_title_collection", if (layerTitle.isNullOrBlank()) getCollectionText(
                    collectionType.getLayerTitle()
                ) else layerTitle
            )

            // Tracking용 아이템 속성 세팅
            listItem2.set("keyword", query)
            listItem2.set("from_search", from)

            ItemFactory2.Companion.setReacting(
                listItem2,
                reactingDepth1,
                String.format(
                    "컬렉션_레이어_%s", collectionType.type
                )
            )

            val dtlInfo1 = ReactingLogData.DtlInfo("text")
                .setUnitText(UnitTextInfo("text", collectionType.type))
                .setUnitIndex(order)

            // Impression logging for the collection area, indexed by the collection's order.
            val reactingLogDto = LogBuilders.Companion
                .createBuilder(
                    bridgeCallback,
                    "00001_000000022",
                    ShopLinkType.SRCHWD,
                    query,
                    dtlInfo1
                )
                .setTareaCdOld(
                    ReactingDepths(
                        reactingDepth1,
                        "컬렉션_영역"
                    )
                )
                .setSrchRsvDivCd(this@SearchResultPresenter.reactDivCd)
                .setImpression(false, true, null)
                .get()

            ItemFactory2.Companion.setReacting(listItem2, reactingLogDto)
            return listItem2
        }
        return null
    }

    private fun getCollectionLastIndex(): Int {
        // With no collection added yet the order falls back to the default index of 1.
        return addedCollectionOrderList.maxOrNull() ?: DEFAULT_COLLECTION_INDEX
    }

    private fun getCollectionOrder(collection: BaseCollection<*>?, order: String?): Int? {
        var orderIndex = order
        // An empty or missing collection gives no order, and so does an order string that is not a
        // number.
        if (collection == null || collection.dataList == null || collection.dataList.isNullOrEmpty()) {
            orderIndex = null
        }
        return orderIndex?.toIntOrNull()
    }

    private fun getCollectionText(resource: Int): String {
        // A zero or negative resource id means no text, so an empty string is used.
        return if (resource > 0) SsgApplication.getContext().getString(resource) else ""
    }

    private fun getCollectionViewType(collectionType: CollectionLayerType): Int {
        return when (collectionType) {
            CollectionLayerType.GIFT_TAG -> 36
            else -> 30
        }
    }

    private fun getItemCount(itemUnitList: CollectionItemUnitList?): Int {
        // A non-numeric item count is treated as 0 rather than failing the result.
        return try {
            itemUnitList?.itemCount?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    private fun getItemStartPosition(): Int {
        var findIndex = -1
        var index = 0
        val size = model.count
        while (index < size) {
            if (model.getItemAtDataArea(index).viewType == 47) {
                findIndex = index + 1
                break
            }
            index++
        }
        // A view type 47 row marks where product rows begin, so the start is the row after it,
        // shifted one more when a header exists. With no such row the result is 0, or 1 with a
        // header, not -1.
        return if (model.hasHeader()) findIndex + 1 else findIndex
    }

    private fun getQuery(reqParams: Array<String?>): String {
        // When a typo correction is active its replaced keyword is searched instead of the second
        // request parameter, and a null parameter gives an empty string.
        return if (mTypoErr != null) {
            mTypoErr!!.replaced
        } else reqParams[1] ?: ""
    }

    private fun getRelatedProductList(
        itemList: ArrayList<ItemUnit>?,
        query: String?,
        isNoItemList: Boolean
    ): java.util.ArrayList<ListItem2?> {
        val list = ArrayList<ListItem2?>()
        val _reactingDepth2 = getReactingDepth2("추천영역_연관검색어", isNoItemList)
        val param: ReactingParam =
            ReactingParam.Builder().setQuery(this@SearchResultPresenter.query).toParam()
        if (itemList != null && itemList.size > 0) {
            // At most 10 related products are built, followed by one view type 22 row carrying the
            // query and display mall; an empty or null input gives an empty list with no trailing
            // row.
            var remain: Int
            var i = 0
            remain = itemList.size
            if (remain > 10) remain = 10
            while (i < remain) {
                val item = getProductBaseItem(
                    1,
                    itemList[i],
                    bridgeCallback,
                    reactingDepth1,
                    _reactingDepth2,
                    param,
                    false,
                    false,
                    checkedChangeListener,
                    isProductChecked(itemList[i])
                )
                list.add(item)
                i++
            }

            val listItem2 =
                ListItem2(22, MallQueryData(query, displayMall))
            ItemFactory2.Companion.setReacting(
                listItem2,
                reactingDepth1,
                _reactingDepth2,
                null,
                null,
                param
            )
            list.add(listItem2)
        }
        return list
    }

    private fun getRemovedDuplicateItems(itemUnitList: ArrayList<ItemUnit>?): java.util.ArrayList<ItemUnit>? {
        AppLogger.d(TAG, "removeDuplicateItems()")
        if (itemUnitList == null || itemUnitList.isEmpty()) return null
        // Drops items already shown in the first result cache and, when present, those in the
        // taste collection, so a product never appears twice across the page.
        var result: MutableList<ItemUnit> = itemUnitList.filter { !checkItemUnit(firstItemUnitListCache, it.itemId) }.toMutableList()
        searchCollection?.let { collection ->
            collection.myTasteList?.dataList?.let { list ->
                result = result.filter { !checkItemUnit(list, it.itemId) }.toMutableList()
            }
        }
        // On the first page of an item-filtered search the cached first results are put back at
        // the top, ahead of the deduplicated items.
        if (isFirstTargetItem()) {
            result.addAll(0, firstItemUnitListCache)
        }
        return result as ArrayList<ItemUnit>?
    }

    private fun getRemovedSoldOutItems(itemList: java.util.ArrayList<ItemUnit>?): java.util.ArrayList<ItemUnit>? {
        // Sold-out filtering only happens while more pages remain; the last page is returned as
        // is.
        if (!hasNext()) {
            return itemList
        }

        var result: ArrayList<ItemUnit>? = null

        itemList?.let {
            result = ArrayList()
            itemList.forEach { unit ->
                if (!(ProductUnitUtil.isSoldOut(unit) && !ProductUnitUtil.isAdItem(unit))) {
                    result?.add(unit)
                }
            }
        }
        return result
    }

    /**
     * Only page 1 can get the all or filter targets; the all target wins over the filter target,
     * and every later page asks for items only.
     */
    private fun getSearchTarget(currentPage: Int): String {
        var target = "mobile_api_item"
        if (currentPage == 1) {
            if (isFirstQueryTarget())
                target = "mobile_api_all"
            else if (mIsFilterSelected) {
                target = "mobile_api_filter"
            }
        }
        return target
    }

    private fun getStoreTarget(currentPage: Int): String? {
        val mode = searchModeData?.mode ?: 0
        // Mode 2 is also a special store in isSpecialStore, but here it maps to its own module
        // targets.
        val isSpecialStore = (mode == 3) || (mode == 4) || (mode == 5)
        return if (currentPage == 1 && isFirstQueryTarget()) {
            if (isSpecialStore) "es_spcshop" else if (mode == 2) "module_all" else "es_seller_all"
        } else {
            if (isSpecialStore) "es_spcshop_item" else if (mode == 2) "module_item" else "es_seller_item"
        }
    }

    /**
     * Reads the filter state from the filter helper and sets the list navigation state for every
     * target. Outside chat search it also resets the target type to 0 after use, so the
     * first-query targets apply only to the first request after it is set.
     */
    private fun getTarget(from: String?): String {
        val currentPage = intCurrentPage
        var target: String?
        if ("대화방_검색" == from) {
            target = if (currentPage > 1) "chat_omni_item" else "chat_omni_all"
            mIsFilterSelected = searchFilterHelper.isNewFilterSelected
            setLnbState(target)
        } else {
            mIsFilterSelected = searchFilterHelper.isNewFilterSelected
            target = if (isSpecialStore()) {
                getStoreTarget(currentPage) ?: getSearchTarget(currentPage)
            } else {
                getSearchTarget(currentPage)
            }
            setRemoveDtl(target)
            setLnbState(target)
            // Must be read before targetType is reset to 0 below.
            isReasearch = (targetType == 2 || targetType == 3)
            isFisrtQeury = false
            targetType = 0
        }
        // The all-result targets return a fresh full result, so the item filter mode is turned off
        // for them.
        if (target == "mobile_api_all" || target == "es_seller_all" || target == "es_spcshop") {
            useItemFiler = false
        }
        return target
    }

    private fun getTypoKeyword(searchCommon: SearchCommon): String {
        // An auto-redirected typo uses its keyword; otherwise the suggested replacement is used.
        // No typo data gives an empty string.
        if (searchCommon.etcCollection?.typoList?.dataList?.size ?: 0 > 0) {
            searchCommon.etcCollection?.typoList?.dataList?.get(0)?.let { typoData ->
                return if (typoData.autoRedirected) {
                    typoData.keyword
                } else {
                    typoData.replacedKeyword
                }
            } ?: return ""
        } else return ""
    }

    /**
     * goResultUrl 리턴 URL 이동 공통
     */
    internal fun goResultUrl(returnUrl: String) {
        view.loadReturnUrl(returnUrl)
    }

    /**
     * Returns the index of the first event-type filter, or -1 when there is none or the list is
     * null.
     */
    private fun hasEventType(benefitFilterList: java.util.ArrayList<FilterList>?): Int {
        benefitFilterList?.forEachIndexed { index, filterList ->
            if (filterList.filterType == "event") {
                return index
            }
        }
        return -1
    }

    /**
     * Resets all collection state before a new collection load so orders and flags from an earlier
     * query are not carried over.
     */
    private fun initCollectionList() {
        searchCollection = SearchCollection()
        mCollectionOrderList.clear()
        clearIndex()
        mHasCollection = false
        isTopDayOffCollection = false
    }

    private fun isEmptyItemList(searchCommon: SearchCommon?): Boolean {
        return getItemCount(searchCommon?.itemList) <= 0
    }

    private fun isFirstQueryTarget(): Boolean {
        return targetType == 1 ||
                targetType == 2 ||
                targetType == 3
    }

    private fun isFirstTargetItem(): Boolean {
        return useItemFiler && intCurrentPage == 1
    }

    private fun isNoItemList(): Boolean {
        return reactDivCd == ReactDivCode._30
    }

    private fun isProductChecked(itemUnit: ItemUnit): Boolean {
        val list = getCheckedList?.invoke()
        // Products are matched by item id against the currently checked share list, and with no
        // list nothing is checked.
        return list?.contains(ItemIdMatcher(itemUnit)) ?: false
    }

    private fun isSpecialStore(): Boolean {
        val mode = searchModeData?.mode ?: 0
        return (mode == 2) || (mode == 3) || (mode == 4) || (mode == 5)
    }

    /**
     * Suspends until the repository callback resumes it with the collection result. The current
     * filter selection is added to the request, and the typo flag tells the server whether this is
     * a typo research.
     */
    suspend fun loadCollection(searchYn: String): SearchCommon = suspendCoroutine {
        AppLogger.d(TAG, "loadCollection() START")
        val parameters: RequestParams = RequestParams.create()
        parameters.put("query", query)
        parameters.put("target", "mobile_api_collection")
        parameters.put("siteNo", displayMall.siteNo)
        parameters.put("typoErrorYn", if (isTypoErrResearch) "Y" else "N")
        parameters.put("srchYn", searchYn)

        setParamsOnSelectedFilter(parameters)

        searchResultRepository.getCollection(displayMall.siteNo, parameters, SearchResultLoadCallback(it))
    }
}
