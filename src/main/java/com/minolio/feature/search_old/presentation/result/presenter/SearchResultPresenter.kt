/*
 * Builds and maintains the rows of a search result list for a view, and sends the impression and
 * click logs tied to each row. loadListData turns the request parameters into a target string and
 * routes the request. Item and filter targets go through the repository to setListDataByNewApi.
 * The full target runs loadItemAllCoroutine and then processUI on coroutines. Store modes go
 * through the interactor callbacks to setListData. Every builder either appends ListItem2 rows to
 * a working list or inserts them straight into the model, and the builders share running counters
 * (reactIndex, mTotalCount, mOnlyItemUnitCount) and position lists (mCollectionOrderList,
 * addedCollectionOrderList, adInsertedIndex); initCollectionList and clearIndex must reset these
 * before page one is rebuilt, or collection and ad positions drift. setFirstQuery, setResearch and
 * setTargetType must run before loadListData, because getTarget reads targetType once and, outside
 * the chat path, sets it back to 0.
 */
package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import com.minolio.base.data.datastore.BaseNetRequest
import com.minolio.base.data.entity.ExtraDataByService
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.data.entity.ssgtalk.ShareProduct
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.datasource.remote.ReqSearchResult2
import com.minolio.feature.search_old.data.entity.DayOffInfo
import com.minolio.feature.search_old.data.entity.FaqItem
import com.minolio.feature.search_old.data.entity.FilterList
import com.minolio.feature.search_old.data.entity.FilterNotiInfo
import com.minolio.feature.search_old.data.entity.RecomQRData
import com.minolio.feature.search_old.data.entity.SearchBannerList
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.SrchwdrlRecomList
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.TypoData
import com.minolio.feature.search_old.data.entity.collection.BaseCollection
import com.minolio.feature.search_old.data.entity.collection.CollectionDataItemUnitList
import com.minolio.feature.search_old.data.entity.collection.CollectionDayOffList
import com.minolio.feature.search_old.data.entity.collection.CollectionItemCrossRecomList
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import com.minolio.feature.search_old.presentation.result.SearchResultFragment
import java.util.ArrayList
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AdobeManager
import unnamed.AdvertItem
import unnamed.AdvertiseTracker
import unnamed.AppLogger
import unnamed.BridgeCallback
import unnamed.CategoryListingParams
import unnamed.CollectionHelper
import unnamed.CollectionLayerType
import unnamed.DataResultCallback
import unnamed.DisplayMall
import unnamed.SearchFilterConverter
import unnamed.FilterItem4
import unnamed.FilterParamsBuilder
import unnamed.FilterUnitFactory
import unnamed.FilterViewData
import unnamed.HolderInfo
import unnamed.HtmlUtils2
import unnamed.ImageUrls
import unnamed.ItemFactory
import unnamed.ItemFactory2
import unnamed.ItemFactory.Companion.setReacting
import unnamed.ItemFactory2.Companion.setReacting
import unnamed.ItemManager
import unnamed.LinkItemModel
import unnamed.ListItem2
import unnamed.LogBuilders
import unnamed.MallQueryData
import unnamed.NetRequest
import unnamed.NoItemBottomData
import unnamed.Pair2
import unnamed.ProductItemUiData
import unnamed.isAdItem
import unnamed.isSoldOut
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReactingLogger
import unnamed.ReactingParam
import unnamed.ReactingLogger as ReactingSender
import unnamed.RelatedTitleItem
import unnamed.DataRequester
import unnamed.RequestParams
import unnamed.ResourceUtils2
import unnamed.FragmentManagerUtils as ScreenStack
import unnamed.FilterHelper as SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.SearchKeywordUtil
import unnamed.SearchRepository
import unnamed.SearchResultRepositoryImpl
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.StringResourceIds
import unnamed.StringUtils4
import unnamed.SwipeProductUnitProvider
import unnamed.TitleUiData
import unnamed.ToastManager
import unnamed.TypoSuggestionData
import unnamed.getString
import unnamed.getText
import unnamed.UnitTextInfo
import unnamed.contains
import unnamed.getKeywordItemList
import unnamed.getProductBaseItem
import unnamed.getReactingDepth1
import unnamed.getReactingDepth2
import unnamed.getSpanCountFromViewType
import unnamed.getSwipeProductUnitData
import unnamed.isValid
import unnamed.safeGet

/**
 * Presenter for the result screen. searchModeData.mode values 2 to 5 switch it into store search.
 * openCollectionLayerValue is consumed once by checkAndOpenCollectionLayer. preLoad makes the
 * first loadListData observe the repository's liveData instead of sending a request.
 */
open class SearchResultPresenter(
    view: SearchFragmentView,
    bridgeCallback: BridgeCallback,
    itemManager: ItemManager,
    private val searchResultRepository: SearchResultRepositoryImpl,
    private val reqSearchResultInteractor: DataRequester,
    private val from: String,
    internal val searchFilterHelper: SearchFilterManager3,
    private var searchModeData: ModuleData.Search? = null,
    private var openCollectionLayerValue: String,
    private var preLoad: Boolean = false,
    lifecycleOwner: LifecycleOwner
) :
    FreezingListRefreshPresenter<SearchFragmentView>(
        view,
        itemManager,
        bridgeCallback
    ), SpecialStoreView2<SearchFragmentView> {

    /**
     * These values match the targetType codes stored by setFirstQuery (1) and setResearch (2), and
     * the code 3 that checkReSearch maps to query type 25 with flag N. The methods compare
     * targetType with the literal numbers rather than with these names.
     */
    companion object {
        const val FIRST_AND_EXCLUDE_SEARCH = 3
        const val FIRST_AND_RESEARCH = 2
        const val FIRST_QUERY = 1
        const val NOMAL = 0

        /**
         * Mode codes for searchModeData.mode as read in setListData. isSpecialStore,
         * getStoreTarget, loadSpecialStore and loadListData test the same values as literals: 2
         * selects the template path, and 3, 4 and 5 select the special-store path.
         */
        private const val MODE_MY_MALL = 2
        private const val MODE_BRAND = 3
        private const val MODE_LIST_BRAND = 4
        private const val MODE_KEYWORD_BRAND = 5

        /**
         * Upper bound on products in a taste swipe row built by addCollectionData(order,
         * position). Once the cut list reaches this size, the more button is shown.
         */
        private const val leftRightCount = 20
    }

    /**
     * Set through setFromLnb. The full-result branch of setListData calls
     * view.onSuccessSearchResult once and then clears the flag, so only the next completed search
     * is reported.
     */
    internal var mFromLnb: Boolean = false
    /**
     * True when the current result has no products. processUI sets it from the item count and,
     * when no filter is selected, clears it again if stored ad rows exist. addAdvertiseItem also
     * clears it after placing ads.
     */
    internal var noListItem: Boolean = false
    /**
     * Research flag. setResearch writes it directly, and getTarget derives it from targetType 2 or
     * 3. While it is true, setNoItemSsgRecommend adds neither the recommendation title row nor the
     * no-item bottom texts, only the product rows and the closing rows.
     */
    private var isReasearch = false
    /**
     * Sent as typoErrorYn with every search and recommendation request. While it is true,
     * setTopKeywordView returns before showing any replacement or recommended keyword.
     */
    private var isTypoErrResearch = false
    private var isAutoRedirect = false
    /**
     * Parsed product count of the latest processUI result, sent as the item_cnt unit text of the
     * page view log.
     */
    private var itemCount = 0
    /**
     * Running unit index written into each product's impression log. Before a product is logged,
     * the index is stepped past any position held in adInsertedIndex, so product indexes leave
     * gaps where ad rows sit. clearIndex resets it to 0.
     */
    private var reactIndex   = 0
    /**
     * Query for the skip-recommend block. addBottomCollection uses it only when it is non-blank
     * and the collection's skip list has entries.
     */
    private var recomQuery: String? = null
    /**
     * Kept by addRecomQRView only when both keywords are valid. sendSearchTrackingPV reads its
     * replaced keyword as the qr_query unit text.
     */
    private var recomQRQuery: RecomQRData? = null
    /**
     * Set by rearrangeCollectionData when at least one collection has a usable order. setItemAll
     * then places ordered collections into an empty result as well.
     */
    private var mHasCollection = false
    /**
     * Snapshot of searchFilterHelper.isNewFilterSelected. It is taken in getTarget and taken again
     * in the full-result branch of setListData, and the builders read the snapshot instead of
     * asking the helper.
     */
    private var mIsFilterSelected = false
    /**
     * Store info from the last full store response. getSpecialShopName reads its name, which feeds
     * reactingDepth1 and the typo suggestion depths.
     */
    private var mSpecialshopInfo: BrandStoreData? = null
    /**
     * Recommendation list cached by setNoItemSsgRecommend. loadSsgRecommend and
     * loadSsgRecommendByAll reuse it instead of sending a new request whenever it holds items.
     */
    private var ssgRecommendList: CollectionItemUnitList? = null
    /**
     * Collections gathered for the current query. initCollectionList replaces it with an empty
     * instance. processUI merges response collections into it, and rearrangeCollectionData copies
     * later lists into the same object.
     */
    private var searchCollection: SearchCollection? = null
    /**
     * Becomes true when a filter-target response or a view type change arrives. getTarget sets it
     * to false whenever it picks one of the full targets. isFirstTargetItem needs it to be true
     * and the page to be 1.
     */
    private var useItemFiler = false
    private var viewTypeIsChanged = false
    val TAG = SearchResultPresenter::class.java.simpleName

    /**
     * Filter totals of the last full response. getFilterType and the filter bar data read it, and
     * processUI adds the filter notice to it after the collection request returns.
     */
    private var mTotal: Total? = null
    /**
     * Typo pair read as replaced and original. For an auto-redirected typo, setTypoWord stores the
     * replacement keyword first; otherwise it stores the typed keyword first. getQuery then
     * searches with the first value. Only setTypoErr overwrites an existing pair, because
     * setTypoWord returns early when a pair is set.
     */
    private var mTypoErr: Pair2<String, String>? = null
    private var mTypoType: String? = null
    /**
     * Current search keyword. getQuery sets it in loadListData, and processUI swaps in the typo
     * replacement for auto-redirected results. Nearly every log built here uses it as commId.
     */
    internal var query: String? = null

    /**
     * Count of every row group added. Each product, gift or taste product, gift tag row, ad swipe
     * block and inserted collection adds one. clearIndex sets it back to 0.
     */
    private var mTotalCount = 0
    /**
     * Counts products only, without collections. On item-target pages, setItemUnit compares it
     * with mCollectionOrderList to drop a collection in after that many products.
     */
    private var mOnlyItemUnitCount = 0
    /**
     * Assigned in the first init block, because the constructor parameter of the same name is not
     * a property. loadListData observes preloaded data with it.
     */
    private lateinit var lifecycleOwner: LifecycleOwner
    /**
     * Fallback for getCollectionLastIndex when no collection has been placed yet. In that case
     * setCollectionList appends only collections whose order is above this value.
     */
    private val DEFAULT_COLLECTION_INDEX: Int = 3

    /**
     * Passed to every product row so selection toggles reach the owner. It may be null.
     */
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    /**
     * Supplies the currently checked products. Until setCheckListGetter sets it, isProductChecked
     * reports false for every unit.
     */
    private var getCheckedList: (() -> ArrayList<ShareProduct>)? = null
    /**
     * Starts with an empty list, so items exposes a non-null value from its first observation.
     */
    private val _items  = MutableLiveData<List<ListItem2>>().apply { value = emptyList() }
    val items: LiveData<List<ListItem2>> = _items
    /**
     * True while the top day-off block is cached and on screen. setTopDayOffCollectionCache sets
     * it, and removeTopDayOffCollection and initCollectionList clear it. addTopDayOffCollection
     * reinserts the cache only while it is false.
     */
    private var isTopDayOffCollection = false
    /**
     * Copy of the top day-off rows built by addDayOffInfo with isTop. Keeping the copy lets
     * addTopDayOffCollection insert the block again above the filter bar on a later item page.
     */
    var topDayOffCollection: ArrayList<ListItem2>? = null

    /**
     * Result type code from FilterUnitFactory.changeReactDivCd. ReactDivCode._30 marks a no-item
     * result for isNoItemList and sendSearchTrackingPV. Every log builder copies this value as the
     * search result division.
     */
    private var reactDivCd = ReactDivCode._Empty
    /**
     * First depth of the old-style area code. setListData overwrites it for brand and my-mall
     * modes; rows built before that keep the old value.
     */
    private var reactingDepth1 = "일반"

    /**
     * Only copies the constructor argument into the lateinit property. The init block at the end
     * of the class runs the collection reset.
     */
    init{
        this.lifecycleOwner = lifecycleOwner
    }



    /**
     * Request kind for the next target choice: 0 normal, 1 first query, 2 research, and 3 the kind
     * that checkReSearch maps to query type 25. getTarget reads it and, outside the chat path,
     * resets it to 0.
     */
    private var targetType = 0
    /**
     * Gate that lets sendAdTracking fire from the first builder that places ads. Every path sets
     * it to false after sending, and nothing here sets it back to true, so ad impressions are sent
     * at most once per presenter.
     */
    private var advertiseFirstCheck = true

    /**
     * Page-one in-stock products from processUI. getRemovedDuplicateItems filters later
     * item-target products against this list and, on a first filter page, puts the cached products
     * back in front. clearCache and processUI empty it.
     */
    private val firstItemUnitListCache = arrayListOf<ItemUnit>()
    private var isFisrtQeury = false


    /**
     * Collects one impression unit per ad product through settingAdvertiseItem. sendAdTracking
     * sends the whole batch, and clearAdvertiseData empties the unit list.
     */
    private var advertiseItem: AdvertiseItem = AdvertiseItem()

    /**
     * Collection orders from the server, sorted ascending by rearrangeCollectionData. Negative
     * orders go before the products; any other order goes after that many products.
     */
    val mCollectionOrderList = ArrayList<Int>()
    /**
     * Orders already placed. addToCollectionOrderList appends to it. Its size shifts later insert
     * positions, and its maximum limits which orders setCollectionList appends.
     */
    private val addedCollectionOrderList = ArrayList<Int>()
    /**
     * Shared data of the no-item bottom row (view type 48). setNoItemContent,
     * setNoItemRltimeRanking and setNoItemSsgRecommend rewrite its titles, line flag and click
     * listener before the row is added.
     */
    private var noItemBottomData: NoItemBottomData = NoItemBottomData(HtmlUtils2.fromHtml(""), HtmlUtils2.fromHtml(""), null, false)
    /**
     * Target list positions of the ad rows, parallel to advertiseItemList: entry i is where
     * advertiseItemList[i] goes. getAdIndexForCollection and getAdIndexForItemUnit also read it to
     * leave room for the ads.
     */
    private var adInsertedIndex: ArrayList<Int> = ArrayList()
    /**
     * Prebuilt ad rows from setAdvertiseItem. They are filled only while this list and
     * adInsertedIndex are both empty.
     */
    private var advertiseItemList: ArrayList<ListItem2> = ArrayList()

    /**
     * Inserts the stored ad rows into baseItems in list order, so each insertion shifts every row
     * after it. Example: 5 rows and positions [2, 10] put the first ad at 2 (size becomes 6) and
     * append the second, since 6 is not above 10. Returns true when ads were placed. With a new
     * filter selected, nothing is inserted.
     */
    private fun addAdvertiseItem(baseItems: ArrayList<ListItem2>): Boolean {

        if(!advertiseItemList.isNullOrEmpty() && !searchFilterHelper.isNewFilterSelected()) {
            // 광고 아이템을 저장된 위치에 넣고, 위치가 리스트 크기 이상이면 끝에 추가한다.
            for (i in 0 until advertiseItemList.size) {
                if (baseItems.size <= adInsertedIndex[i]) {
                    baseItems.add(advertiseItemList[i])
                } else {
                    baseItems.add(adInsertedIndex[i], advertiseItemList[i])
                }
            }
            // The first ad placement sends the collected impression batch; later placements skip
            // the send.
            if(advertiseFirstCheck) {
                sendAdTracking()
                advertiseFirstCheck = false
            }
            // Ads count as list content, so the result is no longer treated as empty.
            noListItem = false
            return true
        }
        return false
    }
    /**
     *  컬렉션 정보를 리스트에 추가한다.
     */
    private fun addBottomCollection(collection: SearchCollection?,  baseItemList: ArrayList<ListItem2>) {
        // Bottom content belongs only on the last page, so nothing is added while more pages
        // remain.
        if(hasNext()){
            return
        }
        // With a new filter selected, only the divider (ListItem2 40 flagged true) and the bottom
        // info are shown. Collections, recommendations, ads and ranking are skipped.
        if (searchFilterHelper.isNewFilterSelected()) {
            baseItemList.add(ListItem2(40, true))
            addBottomInfo(baseItemList)
            return
        }
        // Appends ordered collections whose order is above the highest one already placed, so
        // collections beyond the product count still show at the end.
        setCollectionList(baseItemList)
        // Divider row with flag false. setSsgRecommendData later inserts recommendation rows after
        // the last row of this view type, so without this row that insertion does not happen.
        baseItemList.add(ListItem2(40, false))
        // Evaluated once so the skip-recommend, ad and ranking blocks all use the same no-item
        // depth text.
        val noItemList = isNoItemList()
        // The skip-recommend block needs a non-null collection, a non-blank recomQuery and a
        // non-empty skip list.
        collection?.let { c ->
            recomQuery?.let { q ->
                if( !q.isBlank() && !c.skipRecomList?.dataList.isNullOrEmpty()){
                    setNoItemRecommend(q, baseItemList, c.skipRecomList.dataList, noItemList)
                }
            }
        }
        // Calls the single-argument overload, which adds the bottom day-off info and the FAQ
        // block.
        addBottomCollection(baseItemList)
        // Sponsored products and the realtime ranking come after the FAQ block, and only when a
        // collection is given.
        collection?.let { c->
            setAdvertisingExtItemList(c.advertisingExtItemList, baseItemList, noItemList)
            setNoItemRltimeRanking(c, baseItemList)
        }

        // The bottom info row goes last. It checks the model first, so it is added at most once.
        addBottomInfo(baseItemList)
    }

    /**
     * 전시 정보를 리스트에 추가한다.
     */
    private fun addBottomInfo(baseItemList: MutableList<ListItem2>) {
        // Store searches get no bottom info row.
        if(isSpecialStore()) return
        // The model already has the view type 23 row from an earlier page, so a second one is not
        // added.
        if(getModel().getItemPositionAtDataArea(23) != -1) return

        // The row carries the query for its view, and its second depth names the bottom area.
        ListItem2(23, "").apply {
            set("query", query)
            this.setReacting(
                reactingDepth1,
                "하단_영역"
            )
        }.also {
            baseItemList.add(it)
        }
    }

    /**
     * 전체 사용자 기준 컬렉션 렌더링
     */
    private fun addCollectionByAll(baseItems: ArrayList<ListItem2>, collection: SearchCollection?) {
        // Builds the leading collection blocks of page one in a fixed order: ad swipe, gift
        // products, gift tag row, then taste products. The blocks go into a temporary list that is
        // appended to baseItems. Each block adds to mTotalCount, and the product blocks advance
        // reactIndex so later product logs continue the numbering. A null collection or a newly
        // selected filter changes nothing.
        collection ?: return
        if (searchFilterHelper.isNewFilterSelected()) {
            return
        }

        // Temporary list, so all blocks are appended together at the end.
        val listItems = arrayListOf<ListItem2>()

        //광고 영역
        collection.adHorizontalList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {
                // The title joins both title parts with a space.
                val title = getString(
                    arrayOf(collection.adHorizontalList.maiTitleNm1, collection.adHorizontalList.maiTitleNm2), " "
                )
                // Only the list data type becomes a swipe row; any other data type adds nothing
                // here.
                if (TextUtils.equals(collection.adHorizontalList.dataType, "list")) {
                        val totalList: ArrayList<ItemUnit> = arrayListOf()
                        collection.adHorizontalList.dataList.forEach { itemList ->
                            totalList.add(itemList as ItemUnit)
                        }

                        // Marked as the ad collection type before any more layer is built from it.
                        collection.adHorizontalList.collectionType = CollectionLayerType.AD
                        // Block order: spacer row 51, title row 50, swipe row 7, then the closing
                        // row 39.
                        listItems.add(ListItem2(51, null))
                        listItems.add(ItemFactory2.create(
                            50,
                            TitleUiData(
                                title
                            ),
                            spanCount = SpanItemConfig.UniversalSpanA()
                        ))
                        // 광고 컬렉션은 최대 20개까지 표시
                        val cutList = if (totalList.size > 20) ArrayList(totalList.subList(0, 20)) else totalList
                      // The more link appears only when the list has more than 20 products.
                      // Example: 25 products show 20 plus the link, while exactly 20 show all 20
                      // without it.
                      val createSwipe =ItemFactory2.create(
                            7,
                            getSwipeProductUnitData(
                                cutList,
                                bridgeCallback,
                                "COMPACT",
                                    if(totalList.size >20)  LinkItemModel({
                                    showCollectionSwipeMore(
                                        collection.adHorizontalList,
                                        title
                                    )
                                    })else {null},
                                { holder: HolderInfo, position: Int ->
                                    if(holder.data != null && holder.data is ProductItemUiData) {
                                        // Each bound ad product adds its impression unit to
                                        // advertiseItem and gets a log carrying its position
                                        // inside the swipe.
                                        settingAdvertiseItem(holder.data as AdvertItem)
                                        holder.setReacting(ReactingLogData.DtlInfo("item", (holder.data as ProductItemUiData).itemId, (holder.data as ProductItemUiData).itemUnit.modelInfo)
                                            .setUnitIndex(position)
                                            .setAdvertise((holder.data as ProductItemUiData).itemUnit as AdvertItem)
                                            .run {
                                                LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000317",  this, ShopLinkType.SRCHWD, query)
                                                    .setSiteNo((holder.data as ProductItemUiData).itemUnit.siteNo)
                                                    .setSaleStrNo((holder.data as ProductItemUiData).itemUnit.salestrNo)
                                                    .setImpression()
                                                    .setSrchRsvDivCd(reactDivCd)
                                                    .setTareaCdOld(ReactingDepths(reactingDepth1, "광고_구좌"))
                                                    .get()
                                            }

                                        )
                                    }
                                }
                            )

                        ).also {
                            // Tags the swipe row with the keyword and with the constructor's from
                            // value.
                            it.set("keyword", query)
                            it.set("from_search", from)
                        }
                        listItems.add(createSwipe)
                        listItems.add(ListItem2(39, null))
                        // The whole ad swipe counts as a single row.
                        mTotalCount++

                        if(advertiseFirstCheck) {
                            sendAdTracking()
                            advertiseFirstCheck = false
                        }
                } // list
            }
        } // 광고영역


        // 기프트 상품 영역
        collection.giftItemList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {
                dataList.forEachIndexed { _, itemList ->
                    if (getAdIndexForItemUnit(reactIndex) > 0) {
                        // An ad is planned at the current index, so this product takes the next
                        // one. Example: with adInsertedIndex [0] and reactIndex 0, the product is
                        // logged at 1 and reactIndex ends at 2.
                        reactIndex++
                    }

                    var productBaseItem = getProductBaseItem(1, itemList, bridgeCallback, listener = checkedChangeListener, checked = isProductChecked(itemList))


                        productBaseItem.setReacting(
                            ReactingLogData.DtlInfo("item", itemList.itemId, itemList.modelInfo)
                                .setUnitIndex(reactIndex)
                                .setUnitText(UnitTextInfo("mylike", itemList.myLikeTitleDesc))
                                .setAdvertise(productBaseItem.item as AdvertItem)
                                .run {
                                    LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000010", this, ShopLinkType.SRCHWD, query )
                                        .setSiteNo(itemList.siteNo)
                                        .setSaleStrNo(itemList.salestrNo)
                                        .setImpression()
                                        .setSrchRsvDivCd(reactDivCd)
                                        .setTareaCdOld(ReactingDepths(reactingDepth1, "상품_목록"))
                                        .get()
                                }

                        )
                    reactIndex++

                    listItems.add(productBaseItem)


                }

                // Each gift product counts as one row.
                mTotalCount = mTotalCount + dataList.size
            }
        }

        // 기프트 태그 영역
        collection.giftTagList?.let { giftTagList ->

            if(!giftTagList.dataList.isNullOrEmpty()){
                // The type is set before the row is built, so the row carries the gift tag type.
                giftTagList.collectionType = CollectionLayerType.GIFT_TAG
                // The gift tag row also steps past a planned ad position, then takes one index.
                if (getAdIndexForItemUnit(reactIndex) > 0) {
                    reactIndex++
                }
                // The span comes from the new row's own view type, 36.
                listItems.add(ListItem2(36, giftTagList).apply {
                    spanItem = getSpanCountFromViewType(viewType)
                }.also {
                    it.setReacting(
                        reactingDepth1,
                        "컬렉션_영역"
                    )
                })
                mTotalCount ++
                reactIndex++
            }
        }
        // Taste 영역
        collection.myTasteList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {

                // Taste products follow the same numbering as gift products, but log under a
                // different area code and a taste depth.
                dataList.forEachIndexed { _, itemList ->
                    if (getAdIndexForItemUnit(reactIndex) > 0) {
                        reactIndex++
                    }

                    var productBaseItem = getProductBaseItem(1, itemList, bridgeCallback, listener = checkedChangeListener, checked = isProductChecked(itemList))


                        productBaseItem.setReacting(
                            ReactingLogData.DtlInfo("item", itemList.itemId, itemList.modelInfo)
                                .setUnitIndex(reactIndex)
                                .setUnitText(UnitTextInfo("mylike", itemList.myLikeTitleDesc))
                                .setAdvertise(productBaseItem.item as AdvertItem)
                                .run {
                                    LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000005", this, ShopLinkType.SRCHWD, query)
                                        .setSiteNo(itemList.siteNo)
                                        .setSaleStrNo(itemList.salestrNo)
                                        .setImpression()
                                        .setSrchRsvDivCd(reactDivCd)
                                        .setTareaCdOld(ReactingDepths(reactingDepth1, "내취_컬렉션"))
                                        .get()
                                }

                        )
                    reactIndex++
                    listItems.add(productBaseItem)

                }

                mTotalCount = mTotalCount + dataList.size
            }
        }

        baseItems.addAll(listItems)
    }

    /**
     * Inserts the collection with this order into a list that is still being built. It goes at
     * itemIndex, or at the end when itemIndex is null or past the list. The model-level overload
     * further down does the same thing directly on the model. Nothing happens when a new filter is
     * selected or no collection matches the order; each placed collection goes through
     * addToCollectionOrderList.
     */
    private fun addCollectionData(order: Int, itemIndex: Int?, baseItemList: ArrayList<ListItem2>) {
        if (searchFilterHelper.isNewFilterSelected()) return

        // Collections are looked up by their order written as a string.
        val collectionData = CollectionHelper.getCollectionData(order.toString(), searchCollection, bridgeCallback)

        collectionData?.let {
            // The query is stored on the collection because showCollectionSwipeMore logs
            // collectionData.query.
            it.query = query
            when (it.collectionType) {
                CollectionLayerType.TASTE -> {
                    val nm = getString(arrayOf(it.maiTitleNm1, it.maiTitleNm2), " ")
                    // List-type taste data becomes a title row plus a swipe row; collection-type
                    // data becomes one layer row.
                    if (TextUtils.equals(it.dataType, "list")) {
                        val itemList = arrayListOf<ItemUnit>()
                        for (item in it.dataList) itemList.add(item as ItemUnit)
                        // Retyped, so layers opened later treat it as a taste list.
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

                        // At most 20 products go into the swipe.
                        val itemUnitList = if (itemList.size > 20) ArrayList(
                            itemList.subList(
                                0,
                                20
                            )
                        ) else itemList

                        // The more link needs 20 or more products in the uncut list, while the ad
                        // swipe above needs more than 20.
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
                                        holder.setReacting(from, "컬렉션_구좌_내취타취")
                                    }
                                }
                            )
                        ).apply {
                            set("keyword", query)
                            set("from_search", from)
                        }
                        // Both rows are inserted in one addAll, which keeps the title ahead of the
                        // swipe.
                        val items = arrayListOf<ListItem2>(collectionTitleItem, collectionItemUnit)
                        if (itemIndex != null && itemIndex < baseItemList.size) {
                            baseItemList.addAll(itemIndex, items)
                        } else {
                            baseItemList.addAll(items)
                        }
                        addToCollectionOrderList(order)
                    } else if (TextUtils.equals(it.dataType, "collection")) {
                        // 취향 넛지
                        val collectionItem = getCollectionItem(it, layerTitle = nm, order = order)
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
                // Cross recommendations use their mall and detail titles as label and layer title;
                // other types fall back to the texts of their collection type.
                CollectionLayerType.CROSS_RECOM -> {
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
                    // Every other type becomes a single layer row with the default texts.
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

    /**
     * Builds the store day-off block from searchCollection.salestrClosedDays. With isTop, the rows
     * are cached and put at the front of baseItemList. Otherwise a closing 39 row is added and the
     * rows are appended. With no day-off data, the method returns without adding anything.
     */
    private fun addDayOffInfo(
        baseItemList: ArrayList<ListItem2>,
        isTop: Boolean = false,
        noListItem: Boolean = false
    ) {
        //휴무일 안내
        searchCollection?.salestrClosedDays?.let {
            if (it.dataList.isNullOrEmpty()) return
            val itemHolders = ArrayList<ListItem2>()
            if (!it.isStoreClosedKeyword) {
                itemHolders.add(ListItem2(44, null))
            }
            itemHolders.add(ListItem2(38, 10))
        }
        // An impression log is sent each time the block is built, before any row is added.
        searchCollection?.salestrClosedDays?.let {
            if (it.dataList.isNullOrEmpty()) return
            val reactingCode = "00001_000000028"

            // This local shadows the constructor's from and only sets the area depth of the entry
            // rows.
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
            // The spacer 44 is added only when the keyword is not itself a closed-store keyword.
            if (!it.isStoreClosedKeyword) {
                itemHolders.add(ListItem2(44, null))
            }
            itemHolders.add(ListItem2(38, 10))

            // A closed-store keyword with no products shows every entry. Otherwise only the first
            // entry shows, plus a toggle row (46, item false) when more entries exist. Example: 3
            // entries and an ordinary keyword give entry 0 and the toggle;
            // updateDayOffCollection(true) later adds entries 1 and 2.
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
                            reactingParam = reactingParam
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
                        reactingParam = reactingParam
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
                            reactingParam = reactingParam
                        )
                    )
                }
            }

            itemHolders.add(ListItem2(38, 20))
            // The top block is cached before insertion, so addTopDayOffCollection can restore it
            // after removeTopDayOffCollection has taken it out.
            if (isTop) {
                setTopDayOffCollectionCache(itemHolders)
                baseItemList.addAll(0, itemHolders)
            } else {
                itemHolders.add(ListItem2(39, null))
                baseItemList.addAll(itemHolders)
            }
        }
    }

    /**
     * Places ordered collections into the model after the collection request returns, when the
     * products are already shown. The base offset counts gift products, taste products, one for a
     * gift tag row and one for a filter bar row. Each position then adds the order, the
     * collections already placed and the ads at or before that order.
     */
    private fun addOrderCollection() {
        try {
            // The base offset is computed once; the growth of addedCollectionOrderList covers rows
            // inserted during the loop. Example: order 4, 2 gift products, no taste, a gift tag
            // and a filter bar, nothing placed yet and one ad at or before 4 give 4+2+0+1+1+0+1 =
            // 9.
            var endRcmdStartIndex =
                (searchCollection?.giftItemList?.dataList?.size
                    ?: 0) + (searchCollection?.myTasteList?.dataList?.size
                    ?: 0) + (if (searchCollection?.giftTagList != null) 1 else 0) + if (model.getItemPositionAtDataArea(
                        47
                    ) >= 0
                ) 1 else 0
            for (order in mCollectionOrderList) {
                var collectionPosition = order + endRcmdStartIndex + addedCollectionOrderList.size + getAdIndexForCollection(order)
                if (collectionPosition < model.items.size && model.items.get(collectionPosition) is ProductItemUiData) {
                    if ((model.items.get(collectionPosition).item as ProductItemUiData).isAdvertise) {
                        collectionPosition++
                    }
                }

                // The loop ends at the first position beyond the list. A position equal to the
                // size still inserts at the end.
                if (collectionPosition > model.items.size) {
                    break
                }
                // Calls the model overload, which inserts directly into the model.
                addCollectionData(order, collectionPosition)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Puts the query-replacement row (49) at the very front, with both titles filled from string
     * resources. This happens only when keyword and replacedKeyword are both valid.
     */
    private fun addRecomQRView(baseItemList: ArrayList<ListItem2>, recomQR: RecomQRData?) {
        if (recomQR == null) return
        // Kept for the page view log only when the row is shown.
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

    /**
     * Every placed collection also counts as one row in mTotalCount.
     */
    private fun addToCollectionOrderList(order : Int){
        addedCollectionOrderList.add(order)
        mTotalCount ++
    }

    /**
     * On page one, restores the cached top day-off block when it is not shown and no new filter is
     * selected. The rows go in at the filter bar's position, ahead of it.
     */
    private fun addTopDayOffCollection() {
        if (getIntCurrentPage() <= 1 && topDayOffCollection?.isNullOrEmpty() == false && !isTopDayOffCollection) {
            if (!searchFilterHelper.isNewFilterSelected()) {
                // The flag is set only after both steps succeed, so if an exception occurs the
                // flag stays false and a later call tries again.
                try {
                    val position: Int = model.getItemPositionAtDataArea(47)
                    model.addItemsAtDataArea(position, topDayOffCollection)

                    // The first toggle row is reset so the restored block starts collapsed.
                    val noItemStoreTopPadding: Int = model.getItemPositionAtDataArea(46)
                    val topPadding: ListItem2? = model.getItemAtDataArea(noItemStoreTopPadding)
                    topPadding?.item = false

                    isTopDayOffCollection = true
                } catch (e: Exception) {
                }
            }
        }
    }

    /**
     * Works once: the value is cleared before the check, so only the first call after construction
     * can open a layer. Only the PNSHOP collection type opens a layer, using its title resource
     * and the stored pnshop list. Returns true when a layer was opened.
     */
    private fun checkAndOpenCollectionLayer(): Boolean {
        val openCollectionLayerValue = openCollectionLayerValue
        this.openCollectionLayerValue = ""

        if (!TextUtils.isEmpty(openCollectionLayerValue) && searchCollection != null) {
            val collectionType = CollectionHelper.getCollectionTypeFromTalk(openCollectionLayerValue)
            if (collectionType == CollectionLayerType.PNSHOP) {
                view.openCollectionLayer(
                        SsgApplication.getContext().getString(collectionType.layerTitle), searchCollection?.pnshopList)
                return true
            }
        }
        return false
    }

    /**
     * Stores whether the classification filter is displayed: true when filterDispYn equals Y,
     * ignoring case, and false when it is missing. An impression log is sent only when it is
     * displayed. A null total changes nothing.
     */
    private fun checkClsYn(data: Total?) {
        data?.let {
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
        // Linear scan by itemId. A null itemId matches units whose itemId is also null.
        var isContains = false
        if (dataList.isNotEmpty()) {
            for (o in dataList) {
                if (o.itemId == itemId) {
                    isContains = true
                    break
                }
            }
        }
        return isContains
    }

    /**
     * Adds the word as a selected, deletable research tag. With targetType 3 the tag gets query
     * type 25 and flag N; any other value gives 5 and Y. When the word is already in the research
     * list, an item equal to the new tag is removed first, so the word is not added twice.
     */
    private fun checkReSearch(word: String?) {
        if (searchFilterHelper == null) return
        val itemList = SearchFilterConverter.convertFilterList(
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

    /**
     * When notifications are off and a product area exists, removes everything from the row after
     * the filter bar to the last row. It then switches notifications back on, so the next
     * additions are announced. Called before every response is applied.
     */
    private fun checkReleaseScreen() {
        val pos = getItemStartPosition()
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

    /**
     * Resets the counters and the placed-collection list that the position and log index math
     * depends on. Run it before page one is rebuilt so every offset starts at zero.
     */
    private fun clearIndex() {
        reactIndex = 0
        mTotalCount = 0
        mOnlyItemUnitCount = 0
        addedCollectionOrderList.clear()
    }

    // 컬렉션 광고가 고려된 index
    private fun getAdIndexForCollection(position: Int? = null): Int {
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
        if (searchFilterHelper.isNewFilterSelected()) return 0
        var count = 0
        for (i in adInsertedIndex.iterator()){
            if(i == index){
                count += 1
            }
        }
        return count
    }

    /**
     * Builds one layer row for a collection, or returns null when the collection is null or has no
     * data. The view type is 36 for gift tags and 30 otherwise. Label and layer title fall back to
     * the type's string resources when blank. The row gets both an area depth and an impression
     * log that uses the order as its unit index.
     */
    private fun getCollectionItem(
        data: BaseCollection<*>?,
        label: String? = "",
        layerTitle: String? = "",
        order: Int = 0
    ): ListItem2? {
        data?.run {
            if (dataList == null || dataList.size == 0) {
                return null
            }

            val collectionType = collectionType
            // Refreshes the collection's image list as a side effect before the row is built.
            imageList = CollectionHelper.Companion.getValidImageList(dataList, this.collectionType)
            val listItem2 = ListItem2(
                getCollectionViewType(collectionType),
                data,
                SpanItemConfig.UniversalSpanC()
            )
            listItem2.set(
                "type_collection_text",
                if (label.isNullOrBlank()) getCollectionText(collectionType.label) else label
            )
            listItem2.set(
                "layer_title_collection", if (layerTitle.isNullOrBlank()) getCollectionText(
                    collectionType.layerTitle
                ) else layerTitle
            )

            // Tracking용 아이템 속성 세팅
            listItem2.set("keyword", query)
            listItem2.set("from_search", from)

            // The area depth names the collection type; the second setReacting call below adds the
            // new-style log.
            listItem2.setReacting(
                reactingDepth1,
                String.format(
                    "컬렉션_레이어_%s", collectionType.type
                )
            )

            val dtlInfo1 = ReactingLogData.DtlInfo("text")
                .setUnitText(UnitTextInfo("text", collectionType.type))
                .setUnitIndex(order)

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

            listItem2.setReacting(reactingLogDto)
            return listItem2
        }
        return null
    }

    /**
     * Highest order already placed, or DEFAULT_COLLECTION_INDEX when none is placed. Example:
     * placed [1, 4] gives 4, so setCollectionList appends orders 5 and 7 but not 3. With nothing
     * placed, only orders above 3 are appended.
     */
    private fun getCollectionLastIndex(): Int {
        return addedCollectionOrderList.maxOrNull() ?: DEFAULT_COLLECTION_INDEX
    }

    /**
     * Returns the order as an int only for a collection that has data. A missing or empty
     * collection, or a non-numeric order, gives null.
     */
    private fun getCollectionOrder(collection: BaseCollection<*>?, order: String?): Int? {
        var orderIndex = order
        if (collection == null || collection.dataList == null || collection.dataList.isNullOrEmpty()) {
            orderIndex = null
        }
        return orderIndex?.toIntOrNull()
    }

    /**
     * A resource id of 0 or below gives an empty string without a lookup.
     */
    private fun getCollectionText(resource: Int): String {
        return if (resource > 0) SsgApplication.getContext().getString(resource) else ""
    }

    private fun getCollectionViewType(collectionType: CollectionLayerType): Int {
        return when (collectionType) {
            CollectionLayerType.GIFT_TAG -> 36
            else -> 30
        }
    }

    /**
     * Parses the count string. Null gives 0, and a non-numeric value throws inside the try and
     * also gives 0.
     */
    private fun getItemCount(itemUnitList: CollectionItemUnitList?): Int {
        return try {
            itemUnitList?.itemCount?.toInt() ?: 0
        } catch (e: Exception) {
            0
        }
    }

    /**
     * Returns the data-area index just after the first filter bar row (47), plus one when a header
     * exists. Example: a filter bar at 2 with a header gives 4. Without a filter bar it returns
     * -1, or 0 with a header; checkReleaseScreen only acts on values above 0.
     */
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
        return if (model.hasHeader()) findIndex + 1 else findIndex
    }

    /**
     * Searches with the typo pair's first value when a pair is set, otherwise with the second
     * request parameter; a null parameter becomes an empty string. reqParams must hold at least
     * two entries.
     */
    private fun getQuery(reqParams: Array<out String?>): String {
        return if (mTypoErr != null) {
            mTypoErr!!.replaced
        } else reqParams[1] ?: ""
    }

    /**
     * Turns at most 10 related products into rows and then adds a view type 22 row with the query
     * and display mall. Null or empty input gives an empty list. Example: 14 products give 10
     * product rows plus 1 closing row.
     */
    private fun getRelatedProductList(
        itemList: ArrayList<ItemUnit>?,
        query: String?,
        isNoItemList: Boolean
    ): java.util.ArrayList<ListItem2> {
        val list = ArrayList<ListItem2>()
        val _reactingDepth2 = getReactingDepth2("추천영역_연관검색어", isNoItemList)
        val param: ReactingParam =
            ReactingParam.Builder().setQuery(this@SearchResultPresenter.query).toParam()
        if (itemList != null && itemList.size > 0) {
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
            listItem2.setReacting(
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

    /**
     * Removes products already in firstItemUnitListCache or in the taste collection. On a first
     * filter page it then puts the cached products back in front. Null or empty input gives null,
     * and the caller then keeps the original list.
     */
    private fun getRemovedDuplicateItems(itemUnitList: ArrayList<ItemUnit>?): java.util.ArrayList<ItemUnit>? {
        AppLogger.d(TAG, "removeDuplicateItems()")
        if (itemUnitList == null || itemUnitList.isEmpty()) return null
        var result: MutableList<ItemUnit> = itemUnitList.filter { !checkItemUnit(firstItemUnitListCache, it.itemId) }.toMutableList()
        searchCollection?.let { collection ->
            collection.myTasteList?.dataList?.let { list ->
                result = result.filter { !checkItemUnit(list, it.itemId) }.toMutableList()
            }
        }
        if (isFirstTargetItem()) {
            result.addAll(0, firstItemUnitListCache)
        }
        return result as ArrayList<ItemUnit>?
    }

    /**
     * Sold-out products that are not ads are removed only while more pages remain; on the last
     * page the list comes back unchanged. Ads stay even when sold out. Null input gives null.
     */
    private fun getRemovedSoldOutItems(itemList: java.util.ArrayList<ItemUnit>?): java.util.ArrayList<ItemUnit>? {
        if (!hasNext()) {
            return itemList
        }

        var result: ArrayList<ItemUnit>? = null

        itemList?.let {
            result = ArrayList()
            itemList.forEach { unit ->
                if (!(isSoldOut(unit) && !isAdItem(unit))) {
                    result?.add(unit)
                }
            }
        }
        return result
    }

    /**
     * Page one of a first query uses the full target, page one with a new filter uses the filter
     * target, and every other case uses the item target. Example: targetType 0 with a filter on
     * gives mobile_api_filter on page 1 and mobile_api_item on page 2.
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

    /**
     * Store counterpart of getSearchTarget. Modes 3, 4 and 5 use the special-store targets, mode 2
     * uses the module targets, and any other mode uses the seller targets. The all variant is used
     * only on page one of a first query, and every branch returns a string.
     */
    private fun getStoreTarget(currentPage: Int): String? {
        val mode = searchModeData?.mode ?: 0
        val isSpecialStore = (mode == 3) || (mode == 4) || (mode == 5)
        return if (currentPage == 1 && isFirstQueryTarget()) {
            if (isSpecialStore) "es_spcshop" else if (mode == 2) "module_all" else "es_seller_all"
        } else {
            if (isSpecialStore) "es_spcshop_item" else if (mode == 2) "module_item" else "es_seller_item"
        }
    }

    /**
     * Chooses the request target from the origin and the page. For the chat origin, only the page
     * decides. Otherwise the method takes the filter snapshot, picks a store or search target,
     * calls clearAllForTargetAll for mobile_api_all, updates the LNB and derives the research
     * flag. It then sets targetType back to 0, so a target type applies to one request only.
     */
    private fun getTarget(from: String?): String {
        val currentPage = intCurrentPage
        var target: String?
        if ("대화방_검색" == from) {
            // For chat search, page 2 and later ask only for items.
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
            isReasearch = (targetType == 2 || targetType == 3)
            isFisrtQeury = false
            targetType = 0
        }
        // Full targets end filter-item mode, so isFirstTargetItem stays false until the next
        // filter response.
        if (target == "mobile_api_all" || target == "es_seller_all" || target == "es_spcshop") {
            useItemFiler = false
        }
        return target
    }

    /**
     * Reads the first typo entry: its keyword when the result was auto-redirected, otherwise its
     * replaced keyword. With no entry it returns an empty string.
     */
    private fun getTypoKeyword(searchCommon: SearchCommon): String {
        if (searchCommon.etcCollection?.typoList?.dataList?.size ?: 0 > 0) {
            searchCommon.etcCollection?.typoList?.dataList?.get(0)?.let { typoData ->
                return if (typoData.getAutoRedirected()) {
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
     * Index of the first benefit filter of type event, or -1 when there is none. processUI opens
     * the floating filter at that index.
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
     * Starts a new query: an empty collection, no orders, zero counters and no top day-off block.
     * Called from the last init block, for full targets in loadListData, and from refreshData.
     */
    private fun initCollectionList() {
        searchCollection = SearchCollection()
        mCollectionOrderList.clear()
        clearIndex()
        mHasCollection = false
        isTopDayOffCollection = false
    }

    /**
     * A missing or unparsable count counts as empty.
     */
    private fun isEmptyItemList(searchCommon: SearchCommon?): Boolean {
        return getItemCount(searchCommon?.itemList) <= 0
    }

    /**
     * True for a first query, a research and the type 3 request.
     */
    private fun isFirstQueryTarget(): Boolean {
        return targetType == 1 ||
                targetType == 2 ||
                targetType == 3
    }

    /**
     * True only on page one while a filter response has switched on useItemFiler.
     */
    private fun isFirstTargetItem(): Boolean {
        return useItemFiler && intCurrentPage == 1
    }

    /**
     * A no-item result is one whose result division is _30.
     */
    private fun isNoItemList(): Boolean {
        return reactDivCd == ReactDivCode._30
    }

    /**
     * Checked when the owner's list contains a match for this unit built with ItemIdMatcher. False
     * while no list getter is set.
     */
    private fun isProductChecked(itemUnit: ItemUnit): Boolean {
        val list = getCheckedList?.invoke()
        return list?.contains(ItemIdMatcher(itemUnit)) ?: false
    }

    /**
     * Modes 2 to 5 are store searches; missing mode data counts as mode 0.
     */
    private fun isSpecialStore(): Boolean {
        val mode = searchModeData?.mode ?: 0
        return (mode == 2) || (mode == 3) || (mode == 4) || (mode == 5)
    }

    /**
     * Requests the collections for the current query, including the selected filters, and suspends
     * until the continuation passed to SearchResultLoadCallback is resumed.
     */
    suspend fun loadCollection(searchYn: String): SearchCommon? = suspendCoroutine {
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

    /**
     * Suspends until the repository answers. When no data is available it resumes with null, and
     * the caller then skips processUI.
     */
    suspend fun loadItemAll(parameters: RequestParams): SearchCommon? =
        suspendCoroutine { continuation ->
            AppLogger.d(TAG, "loadItemAll() START")
            searchResultRepository.getItemAll(
                displayMall.siteNo,
                parameters,
                false,
                object : SearchRepository.SearchCallback<SearchCommon> {
                    override fun onDataNotAvailable() {
                        continuation.resume(null)
                    }

                    override fun onSearchResultLoaded(data: SearchCommon) {
                        AppLogger.d(TAG, "loadItemAll() END")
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
            object : DataResultCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    releaseScreen()
                    setLoading(false)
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
     * 스페셜 스토어
     */
    private fun loadSpecialStore(params: RequestParams) {
        // The store id is sent only for the special-store modes 3, 4 and 5; other modes send an
        // empty value.
        val modeId =
            if (searchModeData?.mode == 3 ||
                searchModeData?.mode == 5 ||
                searchModeData?.mode == 4
            ) searchModeData?.id else ""
        params.put("spcshopId", modeId)
        reqSearchResultInteractor.requestDataSpecial(
            displayMall,
            params,
            object : DataResultCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    // A failure unfreezes the list and stops the spinner; a success with data goes
                    // to setListData.
                    releaseScreen()
                    setLoading(false)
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
        if (isSpecialStore()) {
            return
        }
        if (hasNext()) {
            return
        }
        if (ssgRecommendList?.itemList.isNullOrEmpty() == false) {
            if (model.getItemPositionAtDataArea(19) == -1) {
                setSsgRecommendData(ssgRecommendList)
            }
            return
        }

        // Asks for up to 80 recommended items on page one, using the same typo flag as the search.
        val params = RequestParams.create()
        params.put("query", query)
        params.put("target", "recom_item")
        params.put("page", "1")
        params.put("pageSize", "80")
        params.put("count", "80")
        params.put("siteNo", displayMall.origin)
        params.put("typoErrorYn", if (isTypoErrResearch) "Y" else "N")

        ReqSearchResult2().send(
            BaseNetRequest.ViewSiteParam(displayMall.siteNo),
            params,
            object : NetRequest.Callback<ReqSearchResult2, GetCommonData<SearchCommon>>() {
                override fun onResultSuccess(
                    bCacheData: Boolean,
                    request: ReqSearchResult2?,
                    response: GetCommonData<SearchCommon>?
                ) {
                    if (response?.data != null && response.data?.itemList != null) {
                        setSsgRecommendData(response.data!!.itemList)
                    }
                }

                override fun onResultError(
                    request: ReqSearchResult2?,
                    response: GetCommonData<SearchCommon>?
                ): Boolean {
                    return super.onResultError(request, response)
                }

            })
    }

    /**
     * Suspending form used by processUI. It resumes with the fetched list when there is no cache,
     * and with the cache when the cache has items and no view type 19 row exists. It resumes with
     * null for store searches, while more pages remain, or when the block is already shown.
     */
    private suspend fun loadSsgRecommendByAll() : CollectionItemUnitList? = suspendCoroutine {continuation ->
        if (!isSpecialStore() && !hasNext()) {
            if (ssgRecommendList?.itemList.isNullOrEmpty()) {
                val params = RequestParams.create()
                params.put("query", query)
                params.put("target", "recom_item")
                params.put("page", "1")
                params.put("pageSize", "80")
                params.put("count", "80")
                params.put("siteNo", displayMall.origin)
                params.put("typoErrorYn", if (isTypoErrResearch) "Y" else "N")

                ReqSearchResult2().send(
                    BaseNetRequest.ViewSiteParam(displayMall.siteNo),
                    params,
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
                            // An error resumes with null, so processUI does not wait forever.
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
        // Template stores are requested with the mode id as modulePropId.
        params.put("modulePropId", searchModeData?.id)
        reqSearchResultInteractor.requestDataTemplate(
            displayMall,
            params,
            object : DataResultCallback<GetCommonData<SearchCommon?>>() {
                override fun onResultError(
                    reqParams: RequestParams,
                    response: GetCommonData<SearchCommon?>
                ): Boolean {
                    releaseScreen()
                    setLoading(false)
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
     * Builds the filter bar data from the constructor's from, the current query and a count that
     * defaults to 0.
     */
    private fun makeFilterData(total: Total?, itemCount: String? = "0"): FilterViewData {
        return FilterViewData(from, total, itemCount, query)
    }

    /**
     * Loads the search result on the view model scope and then fills the list,
     * the filter bar and the bottom items.
     */
    fun processUI(common: SearchCommon) {
        // Runs on the IO dispatcher. Each step that touches the view or the model switches to Main
        // with withContext, and the steps run in the order written below.
        viewModelScope.launch(Dispatchers.IO) {
            val presenter = this@SearchResultPresenter
            AppLogger.d(presenter.TAG, "viewModelScope start : Thread " + Thread.currentThread().name)
            val listItem = ArrayList<ListItem2>()
            AppLogger.d(presenter.TAG, "itemAllResponse START : Thread " + Thread.currentThread().name)
            val returnUrl = common.getReturnUrl()
            // A return URL means the search redirects, so the whole build is skipped and only the
            // URL is loaded.
            if (returnUrl.isNullOrBlank()) {
                // hasNext is set first because getRemovedSoldOutItems and addBottomCollection
                // depend on it.
                presenter.setHasNext(common.getItemList()?.getHasNext())
                val etcCollection = common.getEtcCollection()
                if (etcCollection != null) {
                    val dataList = etcCollection.getTypoList()?.getDataList()
                    if (dataList != null) {
                        // Fills mTypoErr before an auto-redirected entry replaces the query with
                        // the pair's first value.
                        presenter.setTypoWord(common)
                        if (dataList.size > 0) {
                            val typoData = dataList[0] as TypoData
                            if (typoData.getAutoRedirected()) {
                                presenter.query = presenter.mTypoErr!!.replaced
                                withContext(Dispatchers.Main) {
                                    setGnbQueryCoroutine(presenter)
                                }
                            }
                        }
                    }
                }
                val srchYn = common.getSrchYn()
                presenter.recomQuery = common.getRecomQuery()
                // Without a selected filter, an empty result that has ad rows is not treated as
                // empty. Example: item count 0 and two stored ads give noListItem false.
                presenter.noListItem = presenter.isEmptyItemList(common)
                presenter.itemCount = presenter.getItemCount(common.getItemList())
                presenter.reactDivCd = FilterUnitFactory.changeReactDivCd(common.getResultType())
                // Must run before the empty check below, because that check reads
                // advertiseItemList.
                presenter.setAdvertiseItem(common.getExtraCollection())
                if (!presenter.mIsFilterSelected) {
                    var noItems: Boolean = false
                    if (presenter.noListItem) {
                        val collection = presenter.advertiseItemList
                        noItems = collection.isEmpty()
                    } else {
                        noItems = false
                    }
                    presenter.noListItem = noItems
                }
                val total = common.getTotal()
                if (total != null) {
                    presenter.mTotal = total
                    // The filter helper gets the totals before the filter bar is built.
                    presenter.searchFilterHelper.setTotalFromSearchResult(total)
                    val eventTypeIndex = presenter.hasEventType(total.benefitFilterList)
                    if (eventTypeIndex >= 0) {
                        withContext(Dispatchers.Main) {
                            floatingFilterCoroutine(presenter, eventTypeIndex)
                        }
                    }
                    // The sticky filter bar row is added only when there are products or a filter
                    // is selected; its index is set to -1.
                    if (!presenter.noListItem || presenter.mIsFilterSelected) {
                        val itemFactory = ItemFactory2.Companion
                        val filterViewData = presenter.makeFilterData(presenter.mTotal)
                        val depth1 = presenter.reactingDepth1
                        val reactingParam = ReactingParam.Builder().setQuery(presenter.query).toParam()
                        val filterBarItem = itemFactory.create(47, filterViewData, depth1, "상세옵션바", null, null, getSpanCountFromViewType(47), reactingParam)
                        filterBarItem.index = -1
                        filterBarItem.setStickyable(true)
                        var callback = presenter.bridgeCallback
                        var commType = ShopLinkType.SRCHWD
                        var commId = presenter.query
                        var dtlInfo = ReactingLogData.DtlInfo("")
                        var logDataBuilder = LogBuilders.LogDataBuilder(callback, "00001_000000006", dtlInfo, commType, commId).setImpression(false, true).setSrchRsvDivCd(presenter.reactDivCd)
                        var oldDepth1 = presenter.reactingDepth1
                        filterBarItem.setReacting(logDataBuilder.setTareaCdOld(ReactingDepths(oldDepth1, "상세옵션바")).get())
                        listItem.add(filterBarItem)
                    }
                    presenter.checkClsYn(total)
                }
                withContext(Dispatchers.Main) {
                    setTopLayoutCoroutine(presenter, common)
                }
                val collection = presenter.searchCollection
                if (collection != null) {
                    // Merges the response's collections into searchCollection before the day-off
                    // and order blocks read it.
                    with(CollectionHelper) { collection.addCollectionByAll(common) }
                }
                if (common.getResultType() == "search_qr") {
                    val etc = common.getEtcCollection()
                    presenter.addRecomQRView(listItem, etc?.getRecomQR())
                }
                val salestrClosedDays: CollectionDayOffList? = presenter.searchCollection?.salestrClosedDays
                // A closed-store keyword shows the day-off block at the top, cached for later
                // restoration, unless a new filter is selected.
                if (salestrClosedDays != null && salestrClosedDays.isStoreClosedKeyword()) {
                    if (!presenter.searchFilterHelper.isNewFilterSelected()) {
                        presenter.addDayOffInfo(listItem, true, presenter.noListItem)
                    }
                }
                val bodyItems = ArrayList<ListItem2>()
                // The page view log is sent before the rows are built. It reads itemCount,
                // reactDivCd and recomQRQuery, which are set above.
                presenter.sendSearchTrackingPV()
                presenter.addCollectionByAll(bodyItems, common.getOrdrCollection())
                if (!presenter.noListItem) {
                    // The cache is refilled with this page's in-stock products, so later item
                    // pages can drop duplicates.
                    presenter.firstItemUnitListCache.clear()
                    val itemList: CollectionItemUnitList? = common.getItemList()
                    val inStockItems = presenter.getRemovedSoldOutItems(itemList?.getItemList())
                    if (inStockItems != null) {
                        presenter.firstItemUnitListCache.addAll(inStockItems)
                        presenter.setItemUnit(inStockItems, bodyItems)
                        // Ads are inserted into bodyItems, whose positions already include the
                        // leading collection rows.
                        presenter.addAdvertiseItem(bodyItems)
                    }
                    listItem.addAll(bodyItems)
                } else {
                    // For an empty result, the no-item content comes first and the leading
                    // collections follow.
                    presenter.setNoItemContent(listItem, presenter.mIsFilterSelected)
                    listItem.addAll(bodyItems)
                }
                AppLogger.d(presenter.TAG, "itemAllResponse END")
                withContext(Dispatchers.Main) {
                    addItemsCoroutine(presenter, listItem)
                }
                presenter.resetCurrentPage()
                // A non-blank srchYn triggers a second request for collections. Its result adds
                // the search-fail log on page one, the filter notice and the ordered collections.
                if (!srchYn.isNullOrBlank()) {
                    val collectionResult = withContext(Dispatchers.IO) {
                        presenter.loadCollectionResult(srchYn)
                    }
                    if (collectionResult != null) {
                        if (presenter.intCurrentPage <= 1) {
                            val extraDataByService: ExtraDataByService? = collectionResult.extraDataByService
                            val searchFail = extraDataByService?.searchFail
                            if (searchFail != null) {
                                presenter.view.setSearchFailTrackingData(searchFail)
                                val params = RequestParams.create()
                                params.put("search_fail", searchFail)
                                AdobeManager.getInstance().reactingEvent(params)
                            }
                        }
                        val collectionTotal = collectionResult.total
                        val filterNoti: FilterNotiInfo? = collectionTotal?.filterNoti
                        if (collectionTotal != null && filterNoti != null) {
                            presenter.mTotal?.setFilterNoti(filterNoti)
                            withContext(Dispatchers.Main) {
                                filterTutorialCoroutine(presenter, filterNoti)
                            }
                        }
                        // With no new filter selected, the new orders are recorded, the extra
                        // collections are merged, and the collections are inserted among the rows
                        // already shown.
                        if (!presenter.searchFilterHelper.isNewFilterSelected()) {
                            presenter.rearrangeCollectionData(collectionResult.ordrCollection)
                            presenter.searchCollection?.let {
                                with(CollectionHelper) { it.addEtcCollection(collectionResult.etcCollection) }
                            }
                            presenter.addOrderCollection()
                            AppLogger.d(presenter.TAG, "loadCollection() END")
                        }
                    }
                }
                val bottomItems = ArrayList<ListItem2>()
                // Runs on Main because addBottomCollection reads model positions to avoid adding
                // duplicate blocks.
                withContext(Dispatchers.Main) {
                    presenter.addBottomCollection(presenter.searchCollection, bottomItems)
                    presenter.model.addItems(bottomItems)
                }
                withContext(Dispatchers.Main) {
                    hideProgressCoroutine(presenter)
                }
                // Recommendations are fetched only when the collection response brought no
                // recommendation list.
                if (presenter.searchCollection?.getSsgRecomList() == null) {
                    val recommendList = presenter.loadSsgRecommendByAll()
                    if (recommendList != null) {
                        withContext(Dispatchers.Main) {
                            presenter.applySsgRecommendData(recommendList)
                        }
                    }
                }
                // An unfiltered empty result gets the no-item bottom row at data index 0, together
                // with its impression log.
                if (!presenter.mIsFilterSelected && presenter.noListItem) {
                    val itemManager: ItemManager = presenter.model
                    val noItemBottomItem = ListItem2()
                    noItemBottomItem.viewType = 48
                    noItemBottomItem.item = presenter.noItemBottomData
                    val logDataBuilder = LogBuilders.Companion.createBuilder(
                        presenter.bridgeCallback,
                        "00001_000000029",
                        ShopLinkType.SRCHWD,
                        presenter.query,
                        ReactingLogData.DtlInfo("").setUnitIndex(0)
                    ).setSrchRsvDivCd(presenter.reactDivCd).setImpression(false, true)
                    noItemBottomItem.setReacting(logDataBuilder.get())
                    withContext(Dispatchers.Main) {
                        itemManager.addItemAtDataArea(0, noItemBottomItem)
                        presenter.updateSearchListView()
                    }
                }
                AppLogger.d(presenter.TAG, "viewModelScope END : Thread " + Thread.currentThread().name)
            } else {
                withContext(Dispatchers.Main) {
                    goResultUrlCoroutine(presenter, common)
                }
            }
        }
    }

    /**
     * Copies five collection lists from a later response into the current searchCollection. It
     * then appends the order of every collection that has data and a numeric order to
     * mCollectionOrderList, and sorts the list. Store searches and null input change nothing.
     * Example: gift order 2, store order -1 and an empty taste list with order 5 add [-1, 2].
     */
    private fun rearrangeCollectionData(searchCollection: SearchCollection?) {
        if (isSpecialStore() || searchCollection == null) {
            return
        }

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

        // Any recorded order marks the query as having collections.
        if (mCollectionOrderList.size > 0) {
            mHasCollection = true

            try {
                mCollectionOrderList.sort()
            } catch (e: Exception) {
            }
        }
    }

    private fun removeAllNoItemView() {
        val allItemPositionsAtDataArea =
            model.getAllItemPositionsAtDataArea(48).takeIf { it.isNotEmpty() } ?: return

        allItemPositionsAtDataArea
            .forEach { model.removeAtDataArea(it) }

    }

    /**
     * Removes the top day-off block, but only on page one, while the block is shown and a new
     * filter is selected. The removed range runs from the first data row (row 1 when there is a
     * header) to the filter bar position.
     */
    private fun removeTopDayOffCollection() {
        if (intCurrentPage > 1 ||
            topDayOffCollection.isNullOrEmpty() ||
            !isTopDayOffCollection ||
            !searchFilterHelper.isNewFilterSelected()
        ) {
            return
        }

        try {

            val position = model.getItemPositionAtDataArea(47)
            remove_fromTo(if (!model.hasHeader()) 0 else 1, position)

            isTopDayOffCollection = false

        } catch (e: Exception) {
            // no op /////
        }
    }

    /**
     * Rebuilds the stored ad rows as ad products with the ad list depth and registers their
     * impression units again. Returns early when the first stored row already has view type 1.
     */
    private fun resetAdvertiseItem() {
        if (advertiseItemList.isNotEmpty() && !searchFilterHelper.isNewFilterSelected()) {
            if (1 == advertiseItemList[0].viewType) {
                return
            }

            val newItems = ArrayList<ListItem2>()

            advertiseItemList.forEach { listItem ->
                val item = listItem.item as ProductItemUiData

                val advertiseItem = getProductBaseItem(
                    viewType = 1,
                    item = item.itemUnit,
                    bridgeCallback = bridgeCallback,
                    reactDepth1 = reactingDepth1,
                    reactDepth2 = "광고상품_목록",
                    reactingParam = ReactingParam.Builder().setQuery(query).toParam(),
                    isAdItem = true,
                    listener = checkedChangeListener,
                    checked = isProductChecked((listItem.item as ProductItemUiData).itemUnit)
                )

                settingAdvertiseItem(advertiseItem.item as ProductItemUiData)

                newItems.add(advertiseItem)
            }

            // The rows are replaced in the same order, so adInsertedIndex still pairs with the
            // same entries.
            advertiseItemList.clear()
            advertiseItemList.addAll(newItems)
        }
    }

    /**
     * Sends only when at least one ad unit has been collected.
     */
    private fun sendAdTracking() {
        if (advertiseItem.unitinfolist.isNotEmpty()) {
            AdvertiseTracker.sendAdvertiseTracking(advertiseItem)
        }
    }

    /**
     * Page view log, sent only for page one of a result that has products and is not a no-item
     * result.
     */
    private fun sendSearchTrackingPV() {
        if (intCurrentPage < 2 && reactDivCd != ReactDivCode._30 && !noListItem) {
            ReactingLogger.sendReacting(
                tagId = "t00000",
                data = LogBuilders.createBuilder(
                    bridgeCallback = bridgeCallback,
                    tareaCd = "00001_000000010",
                    commType = ShopLinkType.SRCHWD,
                    commId = query,
                    dtlInfo = ReactingLogData.DtlInfo("text", null)
                        .apply {
                            unit_inx = "0"
                            addUnitText(UnitTextInfo("item_cnt", itemCount.toString()))
                            recomQRQuery?.run {
                                replacedKeyword?.let {
                                    addUnitText(UnitTextInfo("qr_query", it))
                                }
                            }
                        }
                ).setSrchRsvDivCd(reactDivCd)
                    .setSiteNo(bridgeCallback.displayMall.siteNo)
                    .get()
            )

            view.sendTrackingWithSearchData()


        }
    }

    /**
     * Adds the sponsored product block once. It is skipped when the model already has its view
     * type 20 header or the list is null or empty. Products with both a bid id and an account id
     * are marked as ads, every product registers an impression unit, and a 39 row closes the
     * block.
     */
    private fun setAdvertisingExtItemList(
        collection: CollectionDataItemUnitList?,
        baseItemList: MutableList<ListItem2>,
        noListItem: Boolean
    ) {
        if (collection == null || collection.dataList.isNullOrEmpty()) return

        if (model.getItemPositionAtDataArea(20) == -1) {
            baseItemList.add(ListItem2(20, null))

            for (itemUnit: ItemUnit in collection.dataList) {
                var isAdvertise = false
                if (!itemUnit.advertBidId.isNullOrBlank() && !itemUnit.advertAcctId.isNullOrBlank()) {
                    isAdvertise = true
                }

                val baseItem = getProductBaseItem(
                    viewType = 1,
                    item = itemUnit,
                    bridgeCallback = bridgeCallback,
                    isAdItem = isAdvertise,
                    noResult = noListItem,
                    listener = this.checkedChangeListener,
                    checked = isProductChecked(itemUnit)
                )

                settingAdvertiseItem(baseItem.item as ProductItemUiData)

                baseItem.run {
                    this.setReacting(
                        LogBuilders
                            .LogDataBuilder(
                                bridgeCallback = bridgeCallback,
                                tareaCd = "00001_000000001",
                                dtlInfo = ReactingLogData.DtlInfo(
                                    unit_type = "item",
                                    unit_id = itemUnit.itemId,
                                    mdl_info = itemUnit.modelInfo
                                )
                                    .setAdvertise(item as AdvertItem)
                                    .setUnitText(UnitTextInfo("mylike", itemUnit.myLikeTitleDesc)),
                                commType = ShopLinkType.SRCHWD,
                                commId = query
                            )
                            .setSrchRsvDivCd(reactDivCd)
                            .setSiteNo(siteNo = itemUnit.siteNo)
                            .setSaleStrNo(saleStrNo = itemUnit.salestrNo)
                            .setImpression(false, true)
                            .setTareaCdOld(
                                ReactingDepths(
                                    reactingDepth1,
                                    getReactingDepth2("광고_쓱클릭", noListItem)
                                )
                            )
                            .get()
                    )
                }

                baseItemList.add(baseItem)
            }

            baseItemList.add(ListItem2(39, null))

            if (advertiseFirstCheck) {
                sendAdTracking()
                advertiseFirstCheck = false
            }
        }
    }

    /**
     * Appends the collection of this order to the end of baseItemList.
     */
    private fun setCollectionItem(baseItemList: ArrayList<ListItem2>, orderIndex: Int) {
        addCollectionData(orderIndex, null, baseItemList)
    }

    private fun setCollectionList(baseItemList: ArrayList<ListItem2>) {
        for (orderIndex in this.mCollectionOrderList) {
            if (orderIndex > getCollectionLastIndex()) {
                AppLogger.d(TAG, "setCollectionList() orderIndex : $orderIndex")

                setCollectionItem(baseItemList, orderIndex)
            }
        }
    }

    private fun setCollectionListFromItem(baseItemList: ArrayList<ListItem2>) {
        for (orderIndex in mCollectionOrderList) {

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

    /**
     * Path for later pages: sets hasNext, adds the product rows, adds bottom content when this is
     * the last page, and pushes everything to the model.
     */
    private fun setItem(
        baseItemList: ArrayList<ListItem2>,
        itemlist: CollectionItemUnitList?
    ) {
        setHasNext(itemlist?.hasNext)
        setItemUnit(itemlist?.itemList, baseItemList)

        checkFooter(baseItemList)

        model.addItems(baseItemList)
        view.updateListView(hasNext())

    }

    /**
     * Applies a full store result by rebuilding the list from scratch and replacing the model's
     * rows. Afterwards it stops the spinner, opens any pending collection layer, scrolls and loads
     * recommendations.
     */
    private fun setItemAll(result: SearchCommon) {
        mTotal = result.total
        val baseItemList = ArrayList<ListItem2>()

        val isEmptyList = isEmptyItemList(result)
        setHasNext(result.itemList.hasNext)

        // The filter bar is added when there are products or a filter is selected; an empty result
        // shows a count of 0.
        if (!isEmptyList || mIsFilterSelected) {
            val count = if (!isEmptyList) result.itemList.itemCount else "0"
            val item =
                ItemFactory2.create(
                    viewType = 47,
                    item = makeFilterData(mTotal, count),
                    depth1 = reactingDepth1,
                    depth2 = "상세옵션바",
                    spanCount = getSpanCountFromViewType(47),
                    reactingParam = ReactingParam.Builder()
                        .setQuery(query)
                        .toParam()
                )
            item.index = -1
            item.setStickyable(true)

            item.run {
                this.setReacting(
                    LogBuilders
                        .LogDataBuilder(
                            bridgeCallback = bridgeCallback,
                            tareaCd = "00001_000000006",
                            dtlInfo = ReactingLogData.DtlInfo(""),
                            commType = ShopLinkType.SRCHWD,
                            commId = query
                        )
                        .setImpression(false, true)
                        .setSrchRsvDivCd(reactDivCd)
                        .setTareaCdOld(ReactingDepths(reactingDepth1, "상세옵션바"))
                        .get()
                )
            }


            baseItemList.add(item)
        }

        // Orders are recorded before setItemUnit, so collections can be placed among the products.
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


            // An unfiltered empty result gets the bottom collections and a no-item row at index 0
            // without a bottom line; a filtered one gets only the footer check.
            if (!mIsFilterSelected) {
                addBottomCollection(result.collection, baseItemList)

                ListItem2().apply {
                    this.viewType = 48
                    noItemBottomData.hasBottomLine = false
                    this.item = noItemBottomData

                    baseItemList.add(0, this)
                }
            } else {
                checkFooter(baseItemList)
            }
        }

        checkClsYn(result.total)

        // Existing rows are cleared only after the new list is complete.
        model.items?.let {
            if (it.isNotEmpty()) {
                model.clearItems()
            }
        }

        model.addItems(baseItemList)
        view.updateListView(hasNext())
        setLoading(false)
        view.hideProgressbar()

        checkAndOpenCollectionLayer()
        view.scrollToPosition(mIsFilterSelected)

        loadSsgRecommend()
    }

    /**
     * Applies a filter result. On page one the counters are reset and the old product area is
     * removed. Then the no-item or product rows and the bottom collections are added.
     */
    private fun setItemForTargetFilter(baseItemList: ArrayList<ListItem2>, result: SearchCommon) {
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

    /**
     * target 에 따라 검색결과를 리스트에 반영
     *
     * @param reqParams
     * @param searchCommon
     */
    private fun setListData(reqParams: RequestParams, searchCommon: SearchCommon) {
        val target = reqParams.getString("target")
        // Runs even when the target is missing.
        this.checkReleaseScreen()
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
                var area = "검색결과"
                // Brand modes take their depth from the store name; my-mall mode adds the mode id
                // to the area text when the id is valid.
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
                // The filter snapshot is refreshed before setItemAll reads it.
                mIsFilterSelected = searchFilterHelper.isNewFilterSelected
                setItemAll(searchCommon)
                if (intCurrentPage <= 1) {
                    if (searchCommon.extraDataByService != null) {
                        view.sendTrackingWhenActivated(searchCommon.extraDataByService.searchFail)
                    }
                }
                if (mFromLnb) {
                    view.onSuccessSearchResult()
                    mFromLnb = false
                }
            }

            "module_item", "es_spcshop_item", "es_seller_item" -> { // 상품결과만.
                // Here currentPage is the page as a string.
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
                    // A selected filter replaces the product area; otherwise the products are
                    // appended.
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
     * Applies responses for the repository's item and filter targets. For items, page one without
     * a new filter (research excluded) drops duplicates of the first page; a first filter page
     * also rebuilds the leading collections and ads and then replaces the old product area. For
     * filters, it may open a popup, removes the top day-off block and replaces the product area.
     */
    private fun setListDataByNewApi(target: String, searchCommon: SearchCommon) {
        this.checkReleaseScreen()
        val baseItemList = ArrayList<ListItem2>()
        when (target) {
            "mobile_api_item" -> {
                var objectItems = searchCommon.itemList?.itemList
                var isRemovedItems = false
                if (!objectItems.isNullOrEmpty()) {
                    if (this.intCurrentPage == 1 && !searchFilterHelper.isNewFilterSelectedWithoutResearch) {
                        isRemovedItems = true
                        if (isFirstTargetItem()) {
                            this.clearIndex()
                            this.addCollectionByAll(baseItemList, searchCollection)
                        }
                        view.updateFloatingFilter(searchFilterHelper.isBenefitSelected)
                        // A null result keeps the original list.
                        val removedDuplicateItems = getRemovedDuplicateItems(objectItems)
                        if (removedDuplicateItems != null) objectItems = removedDuplicateItems
                    }
                }

                // Restores the top day-off block when the conditions in addTopDayOffCollection
                // hold.
                this.addTopDayOffCollection()
                setHasNext(searchCommon.itemList?.hasNext)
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
                // The old product area is removed only after the new rows are built, and only when
                // duplicates were dropped on a first filter page.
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
            // Without a filter, only the shared bottom data is updated; the caller adds its row.
            noItemBottomData.title1 = HtmlUtils2.fromHtml(
                SsgApplication.sActivityContext.getString(
                    StringResourceIds.search_no_item_bottom_title,
                    query
                )
            )
            noItemBottomData.hasBottomLine = true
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
        // Added once: skipped when the model has a view type 18 row or the list is empty. Every
        // unit becomes a product row, and a 39 row closes the block.
        if (model.getItemPositionAtDataArea(18) != -1) return
        if (skipUnitList.isNullOrEmpty()) {
            return
        }
        val reacting: String = getReactingDepth2("추천영역_질의어분석", noListItem)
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
                listener = checkedChangeListener,
                checked = isProductChecked(itemUnit)
            )
            objectItems.add(item)
        }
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
        if (srchwdrlRecomList.isNullOrEmpty()) {
            return
        }
        // Added once: skipped when the model already has a view type 17 row.
        if (model.getItemPositionAtDataArea(17) != -1) return
        var item: ListItem2
        var list: ArrayList<ItemUnit>?
        var product: ArrayList<ListItem2>
        var srchwdrlRecom: SrchwdrlRecomList
        var i = 0
        // Each related keyword gives a title row (the first one flagged true), its product rows
        // from getRelatedProductList and a closing 39 row. Example: two keywords with 3 and 0
        // products give 1+4+1 and 1+0+1 rows.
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
        // Added once: skipped when the model already has a view type 42 row. The popular keyword
        // part also rewrites the no-item title and hides its bottom line.
        if (model.getItemPositionAtDataArea(42) != -1) return

        // 인기 검색어 추천 상품
        if (collection.rltimeSrchwd != null) {
            noItemBottomData.title1 = HtmlUtils2.fromHtml(
                SsgApplication.sActivityContext.getString(
                    StringResourceIds.search_no_item_bottom_title,
                    this.query
                )
            )
            noItemBottomData.hasBottomLine = false
            // The title and the category keyword row need a non-empty best list; the category row
            // lists the keywords of the first entry.
            if (collection.rltimeSrchwd.rltimeSrchwdBestList != null && collection.rltimeSrchwd.rltimeSrchwdBestList.isNotEmpty()) {
                val title =
                    getText(collection.rltimeSrchwd.maiTitleNm1)
                val titleData =
                    TitleUiData(title, collection.rltimeSrchwd.subtitlNm1)
                objectItems.add(ListItem2(42, titleData, SpanItemConfig.UniversalSpanA()))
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
                    SpanItemConfig.UniversalSpanA()
                )
                item.setReacting( // 추천영역 명 추가
                    LogBuilders.LogDataBuilder(
                        bridgeCallback,
                        "00001_000000015",
                        ReactingLogData.DtlInfo("item").setUnitIndex(0),
                        ShopLinkType.SRCHWD,
                        query
                    )
                        .setSrchRsvDivCd(reactDivCd)
                        .setImpression()
                        .setTareaCdOld(ReactingDepths("검색결과|추천영역_급상승|"))
                        .get()
                )
                objectItems.add(item)
            }
        }

        // 실시간 랭킹 상품
        if (collection.rltimeSrchwdItem != null) {
            val title =
                getText(collection.rltimeSrchwdItem.maiTitleNm1)
            val titleData =
                TitleUiData(title, collection.rltimeSrchwdItem.subtitlNm1)
            objectItems.add(ListItem2(42, titleData, SpanItemConfig.UniversalSpanA()))

            var itemUnit: ItemUnit
            var baseItem: ListItem2
            // Ranking products are logged with their position and a fixed no-item division code.
            for (i in collection.rltimeSrchwdItem.rltimeRankgItemList.indices) {
                itemUnit = collection.rltimeSrchwdItem.rltimeRankgItemList.get(i)
                val param = ReactingParam.Builder().setQuery(query).toParam()
                baseItem = getProductBaseItem(
                    1,
                    itemUnit,
                    bridgeCallback,
                    "검색결과",
                    "추천영역_급상승",
                    param,
                    listener = checkedChangeListener,
                    checked = isProductChecked(itemUnit)
                )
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

    /**
     * Adds the selected filter to the request in five groups: base filters, detail filters with
     * research words, expanded filters, the style filter and the common filter list.
     */
    private fun setParamsOnSelectedFilter(parameters: RequestParams) {
        FilterParamsBuilder.appendFilterParams(searchFilterHelper.getSelectedFilter(),
                parameters, null)
        FilterParamsBuilder.appendDetailFilterParams_For_Search(
                searchFilterHelper.getSelectedFilter().itemTagObjectList,
                parameters, searchFilterHelper.getSelectedFilter().reSearchList,
                "ctgId",
                "ctgLv", null, null,
                "brand", "filterSiteNo",
                "benefit",
                "minPrc", "maxPrc",
                "include", "exclude",
                "ecofilter")
        FilterParamsBuilder
                .appendFilterParams_Expanded_For_Search(searchFilterHelper.getSelectedFilter(),
                        parameters,
                        "size", "brand", "clsFilter")
        FilterParamsBuilder.appendFilterParams_STYLE(searchFilterHelper.getSelectedFilter(), parameters, "styleFilter")

        FilterParamsBuilder.appendFilterParams_Casamia(searchFilterHelper.getDtlInfo().commonFilterList, searchFilterHelper.getSelectedFilter().casamiaFilter, parameters)
    }

    /**
     * Caches the recommendation list and adds its block; nothing happens when the model has a view
     * type 19 row. Outside research mode, showTitle adds a title row. Otherwise the no-item bottom
     * data gets titles and a more listener, and a 48 row is added only when a filter is selected.
     */
    private fun setNoItemSsgRecommend(
            baseItemList: MutableList<ListItem2>,
            ssgItemUnits: ArrayList<ItemUnit?>,
            dataCount: String,
            saveSsgRecommend: Boolean,
            showTitle: Boolean
    ) {

        // This early return also skips the caching below.
        if (model.getItemPositionAtDataArea(19) != -1) {
            return
        }

        ssgRecommendList = CollectionItemUnitList()
        ssgRecommendList?.itemList = ssgItemUnits
        ssgRecommendList?.itemCount = dataCount

        val noItemList = isNoItemList()
        val recoDepth3 = getReactingDepth2("추천영역_SSG", noItemList)

        ReactingParam.Builder().setQuery(query).toParam()
        if (!isReasearch) {
            if (showTitle) {
                val item = ListItem2(19, dataCount)
                item.set("no_item_ssg_recommend_query", query)
                item.set("save_ssg_recommend", saveSsgRecommend)
                baseItemList.add(item)
            } else {
                noItemBottomData.title1 = HtmlUtils2.fromHtml(SsgApplication.sActivityContext.getString(
                        StringResourceIds.search_no_item_bottom_title,
                        query))
                noItemBottomData.title2 = HtmlUtils2.fromHtml(SsgApplication.sActivityContext.getString(
                        StringResourceIds.search_no_item_bottom_title_ssg,
                        query))
                // The listener logs the click twice and opens a new result screen for the same
                // query on a fixed display mall.
                noItemBottomData.onClickListener = View.OnClickListener {
                    ReactingSender.sendReactingOld(reactingDepth1,
                            getReactingDepth2("추천영역_SSG", noItemList),
                            "더보기_클릭", query)
                    ReactingSender.sendReacting("t00060",
                            LogBuilders.createBuilder(bridgeCallback,
                                    "00001_000000014", ShopLinkType.SRCHWD, query,
                                    ReactingLogData.DtlInfo("item")
                                            .setUnitText(
                                                    UnitTextInfo("tarea_addt_val",
                                                            "더보기")))
                                    .setSrchRsvDivCd(reactDivCd)
                                    .setImpression()
                                    .setTareaCdOld(ReactingDepths(reactingDepth1,
                                            getReactingDepth2("추천영역_SSG", noItemList))).get())
                    ScreenStack.addScreen(SsgApplication.sActivityContext,
                            SearchResultFragment.newInstance(
                                    DisplayMall("6001"), query, false, false, searchModeData), false, false)
                }
                noItemBottomData.hasBottomLine = false
                if (mIsFilterSelected) {
                    val item = ListItem2()
                    item.setViewType(48)
                    item.setItem(noItemBottomData)
                    baseItemList.add(item)
                }
            }
        }

        // Null entries are skipped but still use up an index. Example: [a, null, b] logs b at 2.
        ssgItemUnits.forEachIndexed { i, itemUnit ->
            itemUnit?.let {
                val productBaseItem = getProductBaseItem(1,
                        itemUnit, bridgeCallback,
                        listener = checkedChangeListener, checked = isProductChecked(it))
                // These casts assume getProductBaseItem(1, …) always yields an item that is both a
                // ProductItemUiData and an AdvertItem. If it does not, a ClassCastException is thrown.
                settingAdvertiseItem(productBaseItem.getItem() as ProductItemUiData)
                productBaseItem.setReacting(
                        LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000014",
                                ReactingLogData.DtlInfo("item",
                                        itemUnit.itemId, itemUnit.modelInfo)
                                        .setUnitIndex(i)
                                        .setUnitText(UnitTextInfo(
                                                "mylike",
                                                itemUnit.myLikeTitleDesc))
                                        .setAdvertise(productBaseItem.getItem() as AdvertItem),
                                ShopLinkType.SRCHWD, query)
                                .setSrchRsvDivCd(reactDivCd)
                                .setSiteNo(itemUnit.siteNo)
                                .setSaleStrNo(itemUnit.salestrNo)
                                .setImpression()
                                .setTareaCdOld(ReactingDepths(reactingDepth1, recoDepth3))
                                .get())
                baseItemList.add(productBaseItem)
            }
        }

        // A view type 22 more row with the query closes the products, followed by a 39 row.
        val dayOffSearchItem = ListItem2(
                22,
                MallQueryData(query, DisplayMall("6001")))
        with(ItemFactory2) {
            dayOffSearchItem.setReacting(reactingDepth1,
                    getReactingDepth2("추천영역_SSG", noItemList))
        }
        dayOffSearchItem.setReacting(
                LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000014",
                        ReactingLogData.DtlInfo("item")
                                .setUnitText(UnitTextInfo(
                                        "tarea_addt_val",
                                        "더보기")),
                        ShopLinkType.SRCHWD, query)
                        .setSrchRsvDivCd(reactDivCd)
                        .setTareaCdOld(ReactingDepths(reactingDepth1,
                                getReactingDepth2("추천영역_SSG", noItemList)))
                        .get())

        baseItemList.add(dayOffSearchItem)
        baseItemList.add(ListItem2(39, null))
    }

    /**
     * Builds the recommendation rows and inserts them after the last view type 40 row; without
     * such a row nothing is inserted. The title row is shown unless the result is a no-item
     * result.
     */
    fun setSsgRecommendData(ssgItemUnits: CollectionItemUnitList?) {
        if (ssgItemUnits != null && ssgItemUnits.itemList != null && ssgItemUnits.itemList.size > 0) {
            val items =
                    java.util.ArrayList<ListItem2>()
            val isRecommendKeyword =
                    isNoItemList()
            setNoItemSsgRecommend(items, ssgItemUnits.itemList, ssgItemUnits.itemCount,
                    false, isRecommendKeyword.not())

            val itemPositions = model.getAllItemPositionsAtDataArea(40)
            if (itemPositions != null && itemPositions.size > 0) {
                model.addItemsAtDataArea(itemPositions[itemPositions.size - 1] + 1, items)
                view.updateListView()
            }
        }
    }

    /**
     * Only the full search target clears the detail filters.
     */
    private fun setRemoveDtl(target: String?) {
        when (target) {
            "mobile_api_all" -> searchFilterHelper.clearAllForTargetAll()
        }
    }

    /**
     * Shows related keywords only when the list exists and is not empty.
     */
    private fun setRelatedQuery(searchCollection: SearchCollection?) {
        if (searchCollection == null || searchCollection.srchwdRlList == null
                || (searchCollection.srchwdRlList != null && searchCollection.srchwdRlList!!.dataList == null))
            return

        val searchList = searchCollection.srchwdRlList?.getDataList()
        if (searchList!!.isEmpty())
            return

        view.setTopSearchKeyword(searchList, reactDivCd)
    }

    /**
     * Replaces the cache contents and marks the block as shown.
     */
    private fun setTopDayOffCollectionCache(list: java.util.ArrayList<ListItem2>) {
        if (topDayOffCollection == null)
            topDayOffCollection =
                    java.util.ArrayList()
        else
            topDayOffCollection?.clear()
        topDayOffCollection?.addAll(list);
        isTopDayOffCollection = true
    }

    /**
     * Logs an impression for each banner, then passes the banners to the view. A null collection
     * does nothing.
     */
    private fun setTopBannerList(searchCollection: SearchCollection?, advertiseFirstCheck: Boolean, resultType: ReactDivCode) {
        if (searchCollection == null)
            return
        val searchBanrList = searchCollection.banrList?.getDataList() ?: emptyList()

        searchBanrList.forEach {
            val banner = it as SearchBannerList
            ReactingSender.sendReacting("t10000",
                    LogBuilders.createBuilder(bridgeCallback, "00001_000000007",
                            ShopLinkType.SRCHWD, query,
                            ReactingLogData.DtlInfo("banr", banner.id, null)
                                    .apply { setAdvertise(banner) })
                            .setSrchRsvDivCd(reactDivCd)
                            .setSiteNo(bridgeCallback.displayMall.siteNo)
                            .get())
        }
        view.setTopSearchBanners(searchBanrList, advertiseFirstCheck, resultType)
    }

    /**
     * Shows the typo suggestion. Auto-redirected results get the replacement view and other
     * results get the recommendation view, each with an area text built from the count and the
     * keyword, plus one log. Skipped during typo research or for a null result.
     */
    private fun setTopKeywordView(searchCommon: SearchCommon?) {
        if (isTypoErrResearch)
            return
        if (searchCommon == null)
            return

        // The count is 0 unless the string is non-empty and contains only digits.
        val itemCount = searchCommon.itemList?.itemCount?.run { if (TextUtils.isEmpty(this))  null else if (TextUtils.isDigitsOnly(this)) this else null }?.toInt() ?: 0

        val typoData: TypoData? =
                searchCommon.etcCollection?.typoList?.dataList?.safeGet(0) as TypoData?

        typoData?.let {
            if (mTypoErr != null)
                setTypoWord(searchCommon)

            if (it.getAutoRedirected()) { //오타보정
                val suggestionData = mTypoErr?.let { typoErr ->
                    TypoSuggestionData(
                            true,
                            typoErr.replaced,
                            typoErr.original,
                            typoData.typoType,
                            reactDivCd
                    )
                }
                var tarea = String.format("검색결과|%s오타보정", if (itemCount <= 0) "" else "결과없음_")
                if (suggestionData != null) {
                    tarea = String.format("%s|키워드_클릭|%s", tarea, suggestionData.getRecommendKeyword())
                    suggestionData.setReactingDepth1(SearchKeywordUtil.getTareaReplacedByFrom(tarea, from,
                            getSpecialShopName()))
                }
                view.setReplaceKeywordView(suggestionData)
                ReactingSender.sendReacting("t10000",
                        LogBuilders.createBuilder(bridgeCallback,
                                "00001_000000013", ShopLinkType.SRCHWD,
                                suggestionData?.getQuery() ?: "",
                                ReactingLogData.DtlInfo("text")
                                        .apply {
                                            if (StringUtils4.isValid(mTypoType)) {
                                                addUnitText(
                                                        UnitTextInfo(
                                                                "typo_query",
                                                                suggestionData?.getRecommendKeyword() ?: ""
                                                        )
                                                )
                                                addUnitText(
                                                        UnitTextInfo(
                                                                "text",
                                                                mTypoType ?: ""
                                                        )
                                                )
                                            }
                                        })
                                .setSrchRsvDivCd(reactDivCd)
                                .setSiteNo(displayMall.origin)
                                .get())
            } else { // 추천SRCH
                val suggestionData = mTypoErr?.let { typoErr ->
                    TypoSuggestionData(
                            true,
                            typoErr.replaced,
                            typoErr.original,
                            typoData.typoType,
                            reactDivCd
                    )
                }
                var tarea = String.format("검색결과|%s추천보정", if (itemCount <= 0) "" else "결과없음_")
                if (suggestionData != null) {
                    tarea = String.format("%s|키워드_클릭|%s", tarea, suggestionData.getQuery())
                    suggestionData.setReactingDepth1(SearchKeywordUtil.getTareaReplacedByFrom(tarea, from,
                            getSpecialShopName()))
                }
                view.setRecommendKeywordView(suggestionData)
                ReactingSender.sendReacting("t10000",
                        LogBuilders.createBuilder(bridgeCallback,
                                "00001_000000013", ShopLinkType.SRCHWD,
                                suggestionData?.getRecommendKeyword() ?: "",
                                ReactingLogData.DtlInfo("text")
                                        .apply {
                                            if (StringUtils4.isValid(mTypoType)) {
                                                addUnitText(
                                                        UnitTextInfo(
                                                                "typo_query",
                                                                suggestionData?.getQuery() ?: ""
                                                        )
                                                )
                                                addUnitText(
                                                        UnitTextInfo(
                                                                "text",
                                                                mTypoType ?: ""
                                                        )
                                                )
                                            }
                                        })
                                .setSrchRsvDivCd(reactDivCd)
                                .setSiteNo(displayMall.origin)
                                .get())
            }
        }
    }

    /**
     * Resets the top layout with the empty flag. A null result hides the layout; otherwise
     * banners, related keywords and typo views are filled from the collection.
     */
    fun setTopLayout(searchCommon: SearchCommon?, collection: SearchCollection?, noListItem: Boolean) {
        view.initTopLayout(noListItem)
        if (searchCommon == null) {
            view.goneTopLayout()
            return
        }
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
            if (typoData.getAutoRedirected()) {
                setTopKeywordView(searchCommon)
            }
        }
    }

    /**
     * Stores the typo pair once per query. Skipped when the query or the typo keyword is empty, or
     * when a pair already exists.
     */
    private fun setTypoWord(searchCommon: SearchCommon) {
        val target = getTypoKeyword(searchCommon)
        if (TextUtils.isEmpty(query) || TextUtils.isEmpty(target)) return
        if (mTypoErr != null) return

        val data = searchCommon.etcCollection.typoList.dataList[0] as TypoData
        isAutoRedirect = data.getAutoRedirected()
        mTypoErr = if (data.getAutoRedirected()) Pair2(data.replacedKeyword, data.keyword) else Pair2(data.keyword, data.replacedKeyword)
    }

    /**
     * Only products with both a bid id and an account id add a unit to advertiseItem; returns
     * whether a unit was added.
     */
    private fun settingAdvertiseItem(item: AdvertItem): Boolean {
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

    /**
     * Opens the swipe collection layer with a layer row built for the collection, and logs the
     * more click twice. If no row can be built, nothing opens.
     */
    private fun showCollectionSwipeMore(collectionData: BaseCollection<*>, layerTitle: String) {
        val listItem = getCollectionItem(collectionData, layerTitle = layerTitle) ?: return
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

    /**
     * On the last page only, adds the bottom day-off and FAQ blocks, then the bottom info row.
     */
    fun checkFooter(baseItemList: ArrayList<ListItem2>) {
        if (hasNext()) return

        addBottomCollection(baseItemList)
        addBottomInfo(baseItemList)
    }

    override fun clearAdvertiseData() {
        advertiseItem.unitinfolist.clear()
    }

    /**
     * Returns the filter notice type, or an empty string when there is none.
     */
    fun getFilterType(): String {
        return if (mTotal?.filterNoti != null && mTotal?.filterNoti?.type != null) mTotal?.filterNoti?.type ?: "" else ""
    }

    override fun getSpecialShopInfo(): BrandStoreData? {
        return mSpecialshopInfo
    }

    override fun getSpecialShopName(): String? {
        return mSpecialshopInfo?.spcshopNm
    }

    /**
     * Returns the stored shop name, or an empty string when there is none.
     */
    override fun getTemplateStoreName(): String {
        return getSpecialShopName() ?: ""
    }

    override fun getTypoErr(): Pair2<String, String>? {
        return mTypoErr
    }

    /**
     * Entry point for every load. reqParams carry the site number, the query, the origin and
     * optionally an explicit target at index 3; without that target, getTarget decides. Full
     * targets reset ads, collections and the cache. The spinner shows on page one except for item
     * loads. A preload is consumed once, store modes go to the store interactors, and everything
     * else is routed by target.
     */
    override fun loadListData(currentPage: Int, vararg reqParams: String?) {
        if (isDettachView) return

        query = getQuery(reqParams) ?: ""
        var target = if (reqParams.size > 3 && !reqParams[3].isNullOrBlank()) {
            reqParams[3]
        } else {
            reqParams[2]?.let { getTarget(it) }
        }
        if (target == "mobile_api_all" || target == "chat_omni_all") {
            clearAdvertiseData()
            initCollectionList()
            clearCache()
        }

        if (currentPage <= 1 && target != "mobile_api_item") {
            view.showProgressbar()
        }

        // 미리 로드된 검색 결과를 사용한다
        if (preLoad && !isSpecialStore()) {
            // Preloaded results are observed from the repository's liveData. The flag is cleared
            // so later loads send real requests.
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
            // The site number falls back to the display mall when the first parameter is null.
            put("siteNo", reqParams[0] ?: displayMall.siteNo)
            put("typoErrorYn", if(isTypoErrResearch)"Y" else "N")
            setParamsOnSelectedFilter(this)
        }

        if (isSpecialStore()) {
            when(searchModeData?.mode){
                3, 5, 4 ->  loadSpecialStore(requestParams)
                2 -> loadTemplateStore(requestParams)  // Template Store.
            }
            return
        }

        target = if (target != null) target else ""
        when (target) {
            "mobile_api_item",
            "mobile_api_filter" -> {
                val targetTemp: String = target
                searchResultRepository.getItem(displayMall.siteNo, requestParams, object : SearchRepository.SearchCallback<SearchCommon> {
                    override fun onSearchResultLoaded(data: SearchCommon) {
                        AppLogger.d(TAG, "TARGET_ITEM() END")
                        if (isDettachView) return
                        // Filter responses and view type changes switch on filter-item mode before
                        // the response is applied.
                        if (targetTemp == "mobile_api_filter") {
                            useItemFiler = true
                        }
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
                AppLogger.d("serach_cache", "loadItemAll from presenter START")
                // Full searches load on IO and build the list in processUI; a null result changes
                // nothing.
                viewModelScope.launch(Dispatchers.Default) {
                    val result = withContext(Dispatchers.IO) { loadItemAllCoroutine(this@SearchResultPresenter, requestParams) }
                    result?.let {
                        withContext(Dispatchers.Main) { processUI(it) }
                    }
                }
            }
            else -> {
                // Remaining targets use the interactor. An error unfreezes the list and stops
                // loading.
                reqSearchResultInteractor.requestData(displayMall, requestParams, object: DataResultCallback<GetCommonData<SearchCommon>>() {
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

    /**
     * On the result screen outside store mode, increments the page, logs the more action and
     * reloads with an explicit item target, which bypasses getTarget.
     */
    override fun moreData(reactingDepth1: String?) {
        if (from == "검색결과" && !isSpecialStore()) {
            updateCurrentPage(getIntCurrentPage() + 1)
            if (getIntCurrentPage() > 1) {
                sendReactingLoadMore("")
            }
            loadListData(intCurrentPage, *mLoadDataParams, "mobile_api_item")
        } else {
            super.moreData(reactingDepth1)
        }
    }

    /**
     * Resets ads, collections and the cache before the base class refresh.
     */
    override fun refreshData() {
        clearAdvertiseData()
        initCollectionList()
        clearCache()
        super.refreshData()
    }

    //region 인터페이스 정의
    fun setCheckListGetter(func: () -> ArrayList<ShareProduct>) {
        this.getCheckedList = func
    }

    override fun setReSearchWord(word: String?) {
        word?.let { checkReSearch(it) }
    }

    override fun getReactingDepth1(): String = reactingDepth1

    override fun sendReactingLoadMore(reactingDepth1: String) {
        ReactingLogger.sendReactingOld(this.reactingDepth1, "상품_목록", "더보기", null, ReactingParam.Builder().setQuery(query).toParam())
    }

    /**
     * A first query selects targetType 1; false resets it to 0.
     */
    override fun setFirstQuery(first: Boolean) {
        isFisrtQeury = first
        this.targetType = if (first) 1 else 0
    }

    override fun setFromLnb(fromLnb: Boolean) {
        mFromLnb = fromLnb
    }

    override fun setTargetType(targetType: Int) {
        this.targetType = targetType
    }

    override fun setTypoErr(typoErr: Pair2<String, String>?) {
        mTypoErr = typoErr
    }

    override fun setTypoErrResearch(isTypoErrResearch: Boolean) {
        this.isTypoErrResearch = isTypoErrResearch
    }

    /**
     * A research selects targetType 2; false resets it to 0.
     */
    override fun setResearch(research: Boolean) {
        this.isReasearch = research
        this.targetType = if (research) 2 else 0
    }

    /**
     * Placed after every property, so the lists that initCollectionList clears are already
     * initialized; Kotlin runs init blocks and property initializers in declaration order.
     */
    init {
        initCollectionList()
    }

    // LnbFragment 를 유지하는지 여부 처리와 Lnb 초기화 버튼 텍스트 설정
    fun setLnbState(target: String?) {
        // The LNB reset button follows the filter snapshot; the target argument is not used.
        getView().updateLnbResetButton(mIsFilterSelected)
        // targetType 이 2, 3 일 경우 Lnb 닫기
        if (targetType == 2 || targetType == 3) getView().removeSearchLnbFragment()
    }

    // 검색 결과에 표출되는 연관상품리스트 API 요청
    override fun requestRelatedProductList(data: RelatedTitleItem) {
        setLoading(true, true, true)

        // Requests ten products for the related keyword.
        val params = RequestParams.create()
        params["page"] = "1"
        params["count"] = "10"
        params["query"] = data.query
        params["siteNo"] = displayMall.siteNo
        params["target"] = "mobile_api_item"
        params["itemImgSize"] = ImageUrls.getItemImageWidth()

        searchResultRepository.getItem(displayMall.siteNo, params, object : SearchRepository.SearchCallback<SearchCommon> {
            override fun onDataNotAvailable() {
                data.isSelected = false
                setLoading(false)
            }

            override fun onSearchResultLoaded(searchCommon: SearchCommon) {
                // When products are found, their rows are inserted after the title row and cached
                // on data. When none are found, the title row and the row after it are removed and
                // a toast is shown.
                if (searchCommon.itemList?.itemList != null && searchCommon.itemList?.itemList?.isNotEmpty()!!) {
                    val itemUnitList = searchCommon.itemList?.itemList
                    val relatedProductlist = getRelatedProductList(itemUnitList!!, data.query, true)
                    data.itemList = relatedProductlist
                    model.addItemsAtList(data.position + 1, relatedProductlist)
                } else {
                    model.removeAtList(data.position)
                    model.removeAtList(data.position)
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, ResourceUtils2.getString(StringResourceIds.search_no_result_msg), 3000)
                }
                view.updateListView()
                setLoading(false)
            }
        })
    }

    /**
     * Turns products into rows and places ordered collections among them. An empty list only
     * appends the collections after the last placed order. Negative orders are placed first, once
     * per query, stopping at the first non-negative order in the sorted list. On item-target
     * pages, a collection goes in when the product count reaches its order. Example: order 3 with
     * three products already added places the collection before the fourth product.
     */
    fun setItemUnit(itemList: ArrayList<ItemUnit>?, baseItemList: ArrayList<ListItem2>, fromTargetItem: Boolean = false) {
        if (itemList.isNullOrEmpty()) {
            setCollectionList(baseItemList)
            return
        }

        // 음수 위치의 컬렉션은 상품보다 먼저 추가
        if (addedCollectionOrderList.isEmpty()) {
            for (idx in mCollectionOrderList) {
                if (idx < 0) setCollectionItem(baseItemList, idx)
                else break
            }
        }

        for (itemUnit in itemList) {
            if (fromTargetItem && mCollectionOrderList.contains(mOnlyItemUnitCount) && !addedCollectionOrderList.contains(mOnlyItemUnitCount)) {
                setCollectionItem(baseItemList, mOnlyItemUnitCount)
            }

            // Ad products are logged under the ad list depth instead of the product list depth.
            val productisAd = !itemUnit.advertBidId.isNullOrBlank() && !itemUnit.advertAcctId.isNullOrBlank()

            val index = getAdIndexForItemUnit(reactIndex)
            if (index > 0) {
                ++reactIndex
            }

            val productListItem: ListItem2 = getProductBaseItem(1, itemUnit, bridgeCallback, "", "", null, false, false, checkedChangeListener, isProductChecked(itemUnit))

            val reactingRoot = ShopLinkType.SRCHWD
            val query = this.query
            val id = itemUnit.itemId
            val lItemId = itemUnit.modelInfo
            val reactingDtl = ReactingLogData.DtlInfo("item", id, lItemId).setUnitIndex(reactIndex).setUnitText(UnitTextInfo("mylike", itemUnit.myLikeTitleDesc)).setAdvertise(productListItem.item as AdvertItem)
            val builder = LogBuilders.LogDataBuilder(bridgeCallback,"00001_000000010", reactingDtl, reactingRoot, query)
                    .setSiteNo(itemUnit.siteNo)
                    .setSaleStrNo(itemUnit.salestrNo)
                    .setSrchRsvDivCd(reactDivCd)
                    .setImpression(false, true, null)
            val useDepth1 = reactingDepth1
            val useDepth = if(productisAd){
                "광고상품_목록"
            }else{
                "상품_목록"
            }
            val reactingData = builder
                    .setTareaCdOld(ReactingDepths(useDepth1, useDepth))
                    .get()
            productListItem.setReacting(reactingData)
            baseItemList.add(productListItem)

            mOnlyItemUnitCount++ // Catalog 제외 Product 갯수 Count
            mTotalCount++ // Catalog 포함 전체 아이템 Count
            ++reactIndex
        }
    }

    // 연관 상품을 가져와서 묶은 타이틀과 함께 리스트 가공
    override fun updateRelatedProductList(data: RelatedTitleItem) {
        // isSelected true means expand and false means collapse.
        val isScrolled = data.isSelected
        val relatedProductlist = data.itemList
        val currentPosition = data.position + 1

        // Collapsing removes as many rows after the title as the cached list holds.
        if (!isScrolled) {
            val size = relatedProductlist!!.size
            for (i in 0 until size) model.removeAtList(currentPosition)
        } else if (relatedProductlist != null && relatedProductlist.size > 0) {
            model.addItemsAtList(currentPosition, relatedProductlist)
        } else {
            // Expanding with no cache fetches the products.
            requestRelatedProductList(data)
        }
        view.updateListView()
    }

    // 휴무점 컬렉션 insert & update
    fun updateDayOffCollection(more: Boolean) {
        // 휴무점 카탈로그를 가져옴
        val adCatalog = searchCollection?.salestrClosedDays?.dataList
        // 휴무점에 해당하는 카탈로그가 없으면 업데이트 하지 않는다.
        if (adCatalog.isNullOrEmpty()) return

        // Needs both the first entry row (45) and the toggle row (46), or nothing changes.
        // Example: with the first entry at 10 and the toggle at 13, collapsing removes rows 12 and
        // 11.
        val targetPos =  model.getItemPositionAtDataArea(45)
        val dayOffPos = model.getItemPositionAtDataArea(46)
        if(targetPos == -1 || dayOffPos == -1) return
        // The toggle stores the new state.
        val listItem = model.getItemAtDataArea(dayOffPos); listItem?.item = more

        if(more) {
            val dayOffInfoRefineList = ArrayList<ListItem2>()
            searchCollection?.salestrClosedDays?.dataList?.let { dataList ->
                for ((index, catalog) in dataList.withIndex()) {
                    (catalog as DayOffInfo).let {
                        // Entry 0 is already shown, so only the later entries are added, ahead of
                        // the toggle.
                        if(index > 0) dayOffInfoRefineList.add(ListItem2(45, it))
                    }
                }
            }
            model.addItemsAtDataArea(dayOffPos, dayOffInfoRefineList)
        } else {
            // 두 위치 사이의 휴무점 항목 제거
            for (idx in ((dayOffPos-1) downTo (targetPos+1))) model.removeAtDataArea(idx)
        }

        view.updateListView()
        // Collapsing scrolls back to the first entry.
        if (!more) {
            view.scrollToPosition(targetPos)
        }
    }

    /**
     * Builds ad rows from the two ad lists of the extra collection, once per query: only when no
     * filter is newly selected and both ad lists are still empty. Entry i pairs with ad item i,
     * and extra positions are ignored; a non-numeric entry makes toInt throw. Example: "3, 8" with
     * one ad item stores a single row for position 3.
     */
    private fun setAdvertiseItem(extraCollection: SearchCollection?) {
        extraCollection?.let { extraCollection ->
            if (!searchFilterHelper.isNewFilterSelected() && adInsertedIndex.isEmpty() && advertiseItemList.isEmpty()) {
                ReactingParam.Builder()
                    .setQuery(query)
                    .toParam()
                if (StringUtils4.isValid(extraCollection.collectionOrder?.adItemList1) && extraCollection.adItemList1?.isNotEmpty() == true) {
                    //광고상품 list - 1
                    // comma-separated list positions, one per ad item
                    extraCollection.collectionOrder?.adItemList1?.split(",")
                        ?.map { it.trim().toInt() }?.forEachIndexed { index, count ->
                            if (index < (extraCollection.adItemList1?.size ?: 0)) {
                                getProductBaseItem(
                                    1,
                                    extraCollection.adItemList1?.get(index) as ItemUnit,
                                    bridgeCallback,
                                    listener = checkedChangeListener,
                                    checked = isProductChecked(
                                        extraCollection.adItemList1?.get(
                                            index
                                        ) as ItemUnit
                                    )
                                ).also { item ->
                                    item.setReacting(
                                        LogBuilders.LogDataBuilder(
                                            bridgeCallback = bridgeCallback,
                                            commType = ShopLinkType.SRCHWD,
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
                                            commId = query,
                                            tareaCd = "00001_000000010"
                                        ).setSiteNo((extraCollection.adItemList1?.get(index) as ItemUnit).siteNo)
                                            .setSaleStrNo((extraCollection.adItemList1?.get(index) as ItemUnit).salestrNo)
                                            .setImpression()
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
                // The second list follows the same rules and appends after the first, so positions
                // from both lists share adInsertedIndex.
                if (StringUtils4.isValid(extraCollection.collectionOrder?.adItemList2) && extraCollection.adItemList2?.isNotEmpty() == true) {
                    //광고상품 list - 2
                    extraCollection.collectionOrder?.adItemList2?.split(",")
                        ?.map { it.trim().toInt() }?.forEachIndexed { index, count ->
                            if (index < (extraCollection.adItemList2?.size ?: 0)) {
                                getProductBaseItem(
                                    1,
                                    extraCollection.adItemList2?.get(index) as ItemUnit,
                                    bridgeCallback,
                                    listener = checkedChangeListener,
                                    checked = isProductChecked(
                                        extraCollection.adItemList2?.get(index) as ItemUnit
                                    )
                                ).also { item ->
                                    item.setReacting(
                                        LogBuilders.LogDataBuilder(
                                            bridgeCallback = bridgeCallback,
                                            commType = ShopLinkType.SRCHWD,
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
                                            commId = query,
                                            tareaCd = "00001_000000010"
                                        ).setSiteNo((extraCollection.adItemList2?.get(index) as ItemUnit).siteNo)
                                            .setSaleStrNo((extraCollection.adItemList2?.get(index) as ItemUnit).salestrNo)
                                            .setImpression()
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

    /**
     * Skipped when a new filter is selected. Adds the bottom day-off block unless the keyword is a
     * closed-store keyword, then adds the FAQ block once: a title row with the view-all URL, a
     * spacer, a 41 separator before each question and a closing 39 row.
     */
    private fun addBottomCollection(baseItemList: ArrayList<ListItem2>) {
        if (searchFilterHelper.isNewFilterSelected()) return

        val reactingParams = ReactingParam.Builder()
            .setQuery(query)
            .toParam()

        searchCollection?.salestrClosedDays?.let {
            if (!it.isStoreClosedKeyword) {
                addDayOffInfo(baseItemList)
            }
        }

        val dataList = searchCollection?.faqList?.dataList
        if (dataList.isNullOrEmpty()) return

        // The FAQ block is skipped when the model already has its title row.
        if (getModel().getItemPositionAtDataArea(24) != -1) return

        val titleItem = ListItem2(24, searchCollection?.faqList?.viewAllUrl)

        titleItem.setReacting(
            reactingDepth1,
            "하단_영역",
            reactingParam = reactingParams
        )

        baseItemList.add(titleItem)
        baseItemList.add(ListItem2(38, 10))

        // Counts questions for the unit index of each log.
        var index = 0
        dataList.forEach { data ->
            baseItemList.add(ListItem2(41, null))

            ListItem2(25, data as FaqItem).also { bottomItem ->
                bottomItem.setReacting(
                    reactingDepth1,
                    "하단_영역",
                    reactingParam = reactingParams
                )
                bottomItem.setReacting(
                    LogBuilders.Companion.createBuilder(
                        bridgeCallback, "00001_000000030", ShopLinkType.SRCHWD, query,
                        ReactingLogData.DtlInfo("text").setUnitIndex(index)
                            .setUnitText(UnitTextInfo("tarea_addt_val", "자주찾는질문"))
                    ).setSiteNo(bridgeCallback.displayMall.siteNo)
                        .setImpression()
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
     * Model counterpart of addCollectionData that inserts straight into the model at position. For
     * a taste list, the swipe goes in first and the title at the same position, which leaves the
     * title above the swipe.
     */
    private fun addCollectionData(order: Int, position: Int) {
        if (searchFilterHelper.isNewFilterSelected()) return

        CollectionHelper.getCollectionData(order.toString(), searchCollection, bridgeCallback)?.also { collectionData ->
            collectionData.setQuery(query)

            when (collectionData.collectionType) {
                CollectionLayerType.TASTE -> {
                    val layerTitle = getString(
                        arrayOf(
                            collectionData.maiTitleNm1,
                            collectionData.maiTitleNm2
                        ), " "
                    )
                    if (TextUtils.equals(collectionData.dataType, "list")) {
                        var tasteData = ArrayList<ItemUnit>()
                        collectionData.dataList.forEach { it as ItemUnit
                            tasteData.add(it as ItemUnit)
                        }
                        collectionData.collectionType = CollectionLayerType.TASTE_LIST
                        getModel().apply {
                            // Cut to leftRightCount products.
                            tasteData = if (tasteData.size > leftRightCount) ArrayList(tasteData.subList(0, leftRightCount)) else tasteData

                            addItemAtDataArea(
                                position,
                                ItemFactory2.create(
                                    viewType = 7,
                                    item = getSwipeProductUnitData(
                                        productList = tasteData,
                                        bridgeCallback = bridgeCallback,
                                        tcode = "DEFAULT",
                                        moreButton = if (tasteData.size >= leftRightCount) {
                                            LinkItemModel(
                                                onClick = { showCollectionSwipeMore(collectionData, layerTitle) }
                                            )
                                        } else null,
                                        reactData = { holderInfo, unitIdx ->
                                            with(holderInfo.data) {
                                                when (this) {
                                                    is ProductItemUiData -> {
                                                        // Only product cells get a log; other holders get
                                                        // none.
                                                        holderInfo.setReacting(
                                                            LogBuilders.LogDataBuilder(
                                                                bridgeCallback = bridgeCallback,
                                                                commType = ShopLinkType.SRCHWD,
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
                                                                commId = query,
                                                                tareaCd = "00001_000000016"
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
                                    this.set("from_search", from)
                                }
                            )
                            // Insert title
                            addItemAtDataArea(
                                position,
                                ItemFactory2.create(
                                    viewType = 42,
                                    item = TitleUiData(layerTitle),
                                    spanCount = SpanItemConfig.UniversalSpanA()
                                )
                            )
                        }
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

    private fun isStarFieldMall(searchCommon: SearchCommon): Boolean {
        return false
    }

}
