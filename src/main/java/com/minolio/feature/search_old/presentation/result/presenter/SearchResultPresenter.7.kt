package com.minolio.feature.search_old.presentation.result.presenter

import android.widget.CompoundButton
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.SrchwdrlRecomList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import unnamed.CategoryListingParams
import unnamed.HtmlUtils2
import unnamed.ItemFactory2.Companion.setReacting
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.NoItemBottomData
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingParam
import unnamed.RelatedTitleItem
import unnamed.RequestParams
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.StringResourceIds
import unnamed.StringUtils4
import unnamed.UiHelper
import unnamed.UnitTextInfo
import unnamed.TitleUiData
import unnamed.getKeywordItemList
import unnamed.getProductBaseItem
import unnamed.getReactingDepth1
import unnamed.getReactingDepth2

/**
 * Presenter for the search result list. It turns SearchCommon responses into ListItem2 rows, keyed
 * by the request target, and keeps filter state and reacting log context between pages.
 */
open class SearchResultPresenter : FreezingListRefreshPresenter<SearchFragmentView>(), SpecialStoreView2 {
    private var query: String? = null
    var mFromLnb = false
    private var searchCollection: SearchCollection? = null
    private val from: String = ""
    private var mSpecialshopInfo: BrandStoreData? = null
    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null

    /**
     * 검색 모드 정보
     */
    private var searchModeData: ModuleData.Search? = null
    private val searchFilterHelper: SearchFilterManager3 = SearchFilterManager3()
    private var noItemBottomData = NoItemBottomData() // 검색결과 없음 상세정보 설정
    private var mIsFilterSelected = false
    private var reactDivCd: ReactDivCode = ReactDivCode._30
    private var reactingDepth1 = ""

    /**
     * target 에 따라 검색결과를 리스트에 반영
     *
     * @param reqParams
     * @param searchCommon
     */
    private fun setListData(reqParams: RequestParams, searchCommon: SearchCommon) {
        val target = reqParams.getString("target")
        this.checkReleaseScreen()
        // With no target, only checkReleaseScreen runs and nothing is added to the list.
        if (target == null) {
            return
        }
        when (target) {
            "module_all", "chat_omni_all", "es_seller_all", "es_spcshop" -> {
                val returnUrl = searchCommon.returnUrl
                if (returnUrl != null) {
                    this.goResultUrl(returnUrl)
                }

                // 검색 모드에 따른 리액팅 depth1 설정
                val mode: Int? = this.searchModeData?.mode
                // Only MODE_MY_MALL changes the area. With id "abc", area becomes "abc_검색결과".
                // Brand modes always use the fixed "검색결과".
                var area = "검색결과"
                if (mode == MODE_BRAND || mode == MODE_KEYWORD_BRAND || mode == MODE_LIST_BRAND) {
                    mSpecialshopInfo = searchCommon.specialshopInfo
                    reactingDepth1 = getReactingDepth1(this.from, "검색결과", specialShopName)
                } else if (mode == MODE_MY_MALL) {
                    val id: String? = searchModeData?.id
                    mSpecialshopInfo = searchCommon.specialshopInfo
                    if (StringUtils4.isValid(id)) {
                        area = String.format("%s_검색결과", id)
                    }
                    reactingDepth1 = getReactingDepth1(this.from, area, specialShopName)
                }

                // 스타필드몰이면 검색 트래킹만 전송
                if (isStarFieldMall(searchCommon)) {
                    sendSearchTrackingPV()
                    return
                }
                this.setTopLayout(searchCommon, searchCommon.collection, isEmptyItemList(searchCommon))

                // 필터에 검색결과 총 갯수 전달
                searchFilterHelper.setTotalFromSearchResult(searchCommon.total)
                // This value is captured here for the "module_all" family. It is later read by the
                // "module_item" branch to choose between filter-target items and plain items.
                mIsFilterSelected = searchFilterHelper.isNewFilterSelected
                setItemAll(searchCommon)
                // The search-fail tracking is sent only on the first page, so it is not repeated
                // while paging.
                if (intCurrentPage <= 1) {
                    if (searchCommon.extraDataByService != null) {
                        view.sendTrackingWhenActivated(searchCommon.extraDataByService.searchFail)
                    }
                }
                // The flag is cleared right after the callback, so onSuccessSearchResult fires
                // once per LNB-triggered search.
                if (mFromLnb) {
                    view.onSuccessSearchResult()
                    mFromLnb = false
                }
            }

            "module_item", "es_spcshop_item", "es_seller_item" -> { // 상품결과만.
                // currentPage is compared as the string "1". Any other page only appends items and
                // keeps the top layout as it is.
                if (currentPage == "1") {
                    val baseItemList = ArrayList<ListItem2>()

                    // 지면 검색 - 필터가 변경되었다면 topLayout을 재설정한다.
                    if (searchFilterHelper.isNewFilterSelected || searchFilterHelper.isSortFilterSelected) {
                        this.setTopLayout(
                            searchCommon,
                            searchCommon.collection,
                            isEmptyItemList(searchCommon)
                        )
                    }
                    view.updateFloatingFilter(searchFilterHelper.isBenefitSelected)
                    if (mIsFilterSelected) {
                        setItemForTargetFilter(baseItemList, searchCommon)
                    } else {
                        setItem(baseItemList, searchCommon.itemList)
                    }
                    setLoading(false)
                    view.hideProgressbar()
                } else {
                    setItem(ArrayList(), searchCommon.itemList)
                    setLoading(false)
                    view.hideProgressbar()
                }
            }

            "chat_omni_item" -> {
                setItem(ArrayList(), searchCommon.itemList)
                setLoading(false)
                view.hideProgressbar()
            }
        }
    }

    /**
     * Handles targets from the new API. "mobile_api_item" builds product rows. "mobile_api_filter"
     * refreshes filter-driven content.
     */
    private fun setListDataByNewApi(target: String, searchCommon: SearchCommon) {
        this.checkReleaseScreen()
        val baseItemList = ArrayList<ListItem2>()
        when (target) {
            "mobile_api_item" -> {
                var objectItems = searchCommon.itemList?.itemList
                var isRemovedItems = false
                if (!objectItems.isNullOrEmpty()) {
                    // Duplicate removal and the later replacement of the item area happen only on
                    // page 1, and only when the filter change did not come from a re-search.
                    if (this.intCurrentPage == 1 && !searchFilterHelper.isNewFilterSelectedWithoutResearch) {
                        isRemovedItems = true
                        if (isFirstTargetItem()) {
                            this.clearIndex()
                            this.addCollectionByAll(baseItemList, searchCollection)
                        }
                        view.updateFloatingFilter(searchFilterHelper.isBenefitSelected)
                        val removedDuplicateItems = getRemovedDuplicateItems(objectItems)
                        if (removedDuplicateItems != null) objectItems = removedDuplicateItems
                    }
                }

                // The top day-off collection is added for item results. The filter target removes
                // it instead.
                this.addTopDayOffCollection()
                setHasNext(searchCommon.itemList?.hasNext)
                // Advertise items are reset before building, so the ads added below are not mixed
                // with those of a previous first page.
                if (isFirstTargetItem()) {
                    resetAdvertiseItem()
                }
                setItemUnit(
                    objectItems,
                    baseItemList,
                    true
                )

                // 첫 타겟 아이템이면 광고 상품 추가
                if (isFirstTargetItem()) {
                    addAdvertiseItem(baseItemList)
                }

                // 하단 컬렉션 추가
                addBottomCollection(
                    searchCollection,
                    baseItemList
                )
                // The old item range is removed only after the new rows are fully built, right
                // before they are added. This way the list never shows an empty gap between the
                // two steps.
                if (isFirstTargetItem() && isRemovedItems) {
                    // 기존 상품 영역 제거
                    this.remove_fromTo(getItemStartPosition(), model.itemLastPosition)
                }
                model.addItems(baseItemList)
                view.updateListView(hasNext())
                setLoading(false)
                view.hideProgressbar()
                loadSsgRecommend()
            }

            "mobile_api_filter" -> {
                // 팝업 정보가 있으면 팝업 노출
                if (!searchCommon.gmPopInfo.isNullOrEmpty()) {
                    // The popup opens only when gmPopInfo is non-empty. Filter results are applied
                    // either way.
                    view.openEMorningPopupFragment(searchCommon.gmPopInfo)
                }
                view.updateFloatingFilter(searchFilterHelper.isBenefitSelected)
                this.removeTopDayOffCollection()
                setItemForTargetFilter(baseItemList, searchCommon)
                setLoading(false)
                view.hideProgressbar()
                loadSsgRecommend()
            }
        }
    }

    /**
     * 검색결과 없음(상단 텍스트)
     *
     * @param baseItems
     * @param isOptionFiltered
     */
    private fun setNoItemContent(baseItems: ArrayList<ListItem2>, isOptionFiltered: Boolean) {
        // 필터 설정으로 상품 검색결과가 없는 경우 별도 아이템 추가
        if (isOptionFiltered) {
            val noItem = ListItem2()
            noItem.setViewType(16)
            noItem.setItem(query)
            baseItems.add(noItem)
        } else {
            noItemBottomData.title1 = HtmlUtils2.fromHtml(
                SsgApplication.sActivityContext.getString(
                    StringResourceIds.search_no_item_bottom_title,
                    query
                )
            )
            noItemBottomData.isHasBottomLine = true
        }
    }

    /**
     * 검색결과 없음(추천상품)
     *
     * @param recomQuery
     * @param objectItems
     * @param skipUnitList
     * @param noListItem
     */
    private fun setNoItemRecommend(
        recomQuery: String?,
        objectItems: MutableList<ListItem2>,
        skipUnitList: List<ItemUnit>?,
        noListItem: Boolean
    ) {
        // This area is added at most once. If an item of type 18 already exists in the data area,
        // nothing is appended.
        if (model.getItemPositionAtDataArea(18) != -1) return
        // An empty or null skip list adds nothing, not even the closing row.
        if (skipUnitList.isNullOrEmpty()) {
            return
        }
        val reacting: String = getReactingDepth2("추천영역_질의어분석", noListItem)
        // One ReactingParam is shared by every recommended product in this block.
        val param = ReactingParam.Builder().setQuery(query).toParam()
        var itemUnit: ItemUnit
        var item: ListItem2
        for (i in skipUnitList.indices) {
            itemUnit = skipUnitList.get(i)
            item = getProductBaseItem(
                1,
                itemUnit,
                bridgeCallback,
                reactingDepth1,
                reacting,
                param,
                checkedChangeListener = checkedChangeListener,
                isChecked = itemUnit.isProductChecked()
            )
            objectItems.add(item)
        }
        // The type 39 row closes the recommendation block and is appended after the last product.
        objectItems.add(ListItem2(39, null))
    }

    /**
     * 관련검색어 추천 상품
     *
     * @param baseItemList
     * @param srchwdrlRecomList
     * @param noListItem
     */
    private fun setNoItemRelatedItem(
        baseItemList: MutableList<ListItem2>,
        srchwdrlRecomList: List<SrchwdrlRecomList>?,
        noListItem: Boolean
    ) {
        // Null or empty input returns before the duplicate check. When this returns, no title or
        // closing row is added.
        if (srchwdrlRecomList.isNullOrEmpty()) {
            return
        }
        // This stops the related-query section from being added twice when a type 17 row is
        // already present.
        if (model.getItemPositionAtDataArea(17) != -1) return
        var item: ListItem2
        var list: ArrayList<ItemUnit>?
        var product: MutableList<ListItem2>
        var srchwdrlRecom: SrchwdrlRecomList
        var i = 0
        while (i < srchwdrlRecomList.size) {
            srchwdrlRecom = srchwdrlRecomList.get(i)
            list = srchwdrlRecom.getItemList()
            product = getRelatedProductList(
                list,
                srchwdrlRecom.query,
                noListItem
            )
            item = ListItem2(
                17,
                RelatedTitleItem(
                    srchwdrlRecom.getQuery(),
                    product,
                    i == 0
                )
            )
            item.setReacting(reactingDepth1, getReactingDepth2("추천영역_연관검색어", noListItem))
            baseItemList.add(item)

            // 연관추천 상품이 있는 경우 추가
            if (product.size > 0) {
                baseItemList.addAll(product)
            }
            // Every related query group ends with its own type 39 row, so N queries produce N
            // closing rows.
            baseItemList.add(ListItem2(39, null))
            i++
        }
    }

    /**
     * 실시간 인기 검색어 추천 상품
     * - 실시간 랭킹 상품
     * - 인기검색어 추천 상품
     *
     * @param collection
     */
    private fun setNoItemRltimeRanking(
        collection: SearchCollection,
        objectItems: MutableList<ListItem2>
    ) {
        // The whole ranking area is skipped if a type 42 title row already exists.
        if (model.getItemPositionAtDataArea(42) != -1) return

        // 인기 검색어 추천 상품
        if (collection.rltimeSrchwd != null) {
            noItemBottomData.title1 = HtmlUtils2.fromHtml(
                SsgApplication.sActivityContext.getString(
                    StringResourceIds.search_no_item_bottom_title,
                    this.query
                )
            )
            // Unlike setNoItemContent, no bottom line is drawn when realtime keywords are present.
            noItemBottomData.isHasBottomLine = false
            // The title and the category item are added only when the best list is non-empty. The
            // bottom title above is set regardless.
            if (collection.rltimeSrchwd.rltimeSrchwdBestList != null && collection.rltimeSrchwd.rltimeSrchwdBestList.isNotEmpty()) {
                val title =
                    UiHelper.getString(collection.rltimeSrchwd.maiTitleNm1)
                val titleData =
                    TitleUiData(title, collection.rltimeSrchwd.subtitlNm1)
                objectItems.add(ListItem2(42, titleData, SpanItemConfig.UniversalSpan()))
                val catList =
                    collection.rltimeSrchwd.rltimeSrchwdBestList

                // 콘텐츠 내 카테고리 인기 검색어 추천 상품
                val rltimeSrchwdBestList =
                    if (collection.rltimeSrchwd.rltimeSrchwdBestList != null) collection.rltimeSrchwd.rltimeSrchwdBestList.getOrNull(
                        0
                    )?.rltimeSrchwdBestList else null
                val endCatList =
                    getKeywordItemList(rltimeSrchwdBestList)

                // 검색 결과에서 실시간 인기 검색어 in 카테고리
                val mPopularCategoryItem =
                    CategoryListingParams(catList, endCatList, 20, "검색결과")
                val item = ListItem2(
                    43,
                    mPopularCategoryItem,
                    SpanItemConfig.UniversalSpan()
                )
                item.setReacting( // 추천영역 명 추가
                    LogBuilders.Builder(
                        bridgeCallback,
                        "00001_000000015",
                        ReactingLogData.DtlInfo("item").setUnitIndex(0),
                        ShopLinkType.SRCHWD,
                        query
                    )
                        .setSrchRsvDivCd(reactDivCd)
                        .setImpression(isSendImpression = true)
                        .setTareaCdOld(ReactingDepths("검색결과|추천영역_급상승|"))
                        .get()
                )
                objectItems.add(item)
            }
        }

        // 실시간 랭킹 상품
        if (collection.rltimeSrchwdItem != null) {
            val title =
                UiHelper.getString(collection.rltimeSrchwdItem.maiTitleNm1)
            val titleData =
                TitleUiData(title, collection.rltimeSrchwdItem.subtitlNm1)
            objectItems.add(ListItem2(42, titleData, SpanItemConfig.UniversalSpan()))

            var itemUnit: ItemUnit
            var baseItem: ListItem2
            for (i in collection.rltimeSrchwdItem.rltimeRankgItemList.indices) {
                itemUnit = collection.rltimeSrchwdItem.rltimeRankgItemList.get(i)
                // A new param is built for every ranking item, each carrying the same query.
                val param = ReactingParam.Builder().setQuery(query).toParam()
                baseItem = getProductBaseItem(
                    1,
                    itemUnit,
                    bridgeCallback,
                    "검색결과",
                    "추천영역_급상승",
                    param,
                    checkedChangeListener = checkedChangeListener,
                    isChecked = itemUnit.isProductChecked()
                )
                // The reacting data set by getProductBaseItem is replaced here, so each ranking
                // item logs with its own unit index i and id.
                baseItem.setReacting(
                    LogBuilders.createBuilder(
                        bridgeCallback, "00001_000000015", ShopLinkType.SRCHWD,
                        query, ReactingLogData.DtlInfo("item", itemUnit.id, null).setUnitIndex(i)
                            .setUnitText(UnitTextInfo("mylike", itemUnit.myLikeTitleDesc))
                    )
                        .setTareaCdOld(ReactingDepths(this.reactingDepth1, "추천영역_급상승"))
                        .setSrchRsvDivCd(ReactDivCode._30)
                        .get()
                )
                objectItems.add(baseItem)
            }
        }
    }

    companion object {
        /**
         * Values compared against searchModeData.mode to pick the reacting depth1 area and to
         * store the special shop info.
         */
        private const val MODE_MY_MALL = 2
        private const val MODE_BRAND = 3
        private const val MODE_LIST_BRAND = 4
        private const val MODE_KEYWORD_BRAND = 5
    }
}
