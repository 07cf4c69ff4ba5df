package com.minolio.feature.search_old.presentation.result.presenter

import android.text.TextUtils
import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.specialstore.BrandStoreData
import com.minolio.base.data.entity.ssgtalk.ShareProduct
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.RecomQRData
import com.minolio.feature.search_old.data.entity.Total
import com.minolio.feature.search_old.data.entity.collection.CollectionItemUnitList
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import unnamed.AdvertItem
import unnamed.BridgeCallback
import unnamed.CollectionLayerType
import unnamed.HolderInfo
import unnamed.HolderReacting
import unnamed.ItemFactory2
import unnamed.ItemManager
import unnamed.LinkItemModel
import unnamed.ListItem
import unnamed.LogBuilders
import unnamed.NoItemBottomData
import unnamed.Pair2
import unnamed.ProductItemUiData
import unnamed.ReactDivCode
import unnamed.ReactingDepths
import unnamed.ReactingLogData
import unnamed.ReqSearchResultInteractor
import unnamed.SearchFilterManager3
import unnamed.SearchFragmentView
import unnamed.SearchResultRepositoryImpl
import unnamed.ShopLinkType
import unnamed.SpanItemConfig
import unnamed.SpecialStoreView2
import unnamed.TitleUiData
import unnamed.UiHelper
import unnamed.UnitTextInfo
import unnamed.getProductBaseItem
import unnamed.getSpanCountFromViewType
import unnamed.getSwipeProductUnitData

open class SearchResultPresenter(
    view: SearchFragmentView,
    bridgeCallback: BridgeCallback,
    itemManager: ItemManager,
    private val searchResultRepository: SearchResultRepositoryImpl,
    private val reqSearchResultInteractor: ReqSearchResultInteractor,
    private val from: String,
    private val searchFilterHelper: SearchFilterManager3,
    private var searchModeData: ModuleData.Search? = null,
    private var openCollectionLayerValue: String,
    private var preLoad: Boolean = false,
    lifecycleOwner: LifecycleOwner
) :
    FreezingListRefreshPresenter<SearchFragmentView>(
        view,
        bridgeCallback,
        itemManager
    ), SpecialStoreView2 {

    companion object {
        const val FIRST_AND_EXCLUDE_SEARCH = 3
        const val FIRST_AND_RESEARCH = 2
        const val FIRST_QUERY = 1
        const val NOMAL = 0
    }

    internal var mFromLnb: Boolean = false
    internal var noListItem: Boolean = false
    private var isReasearch = false
    private var isTypoErrResearch = false
    private var isAutoRedirect = false
    private var itemCount = 0
    private var reactIndex   = 0
    private var recomQuery: String? = null
    private var recomQRQuery: RecomQRData? = null
    private var mHasCollection = false
    private var mIsFilterSelected = false
    private var mSpecialshopInfo: BrandStoreData? = null
    private var ssgRecommendList: CollectionItemUnitList? = null
    private var searchCollection: SearchCollection? = null
    private var useItemFiler = false
    private var viewTypeIsChanged = false
    val TAG = SearchResultPresenter::class.java.simpleName

    private var mTotal: Total? = null
    private var mTypoErr: Pair2<String, String>? = null
    private var mTypoType: String? = null
    internal var query: String? = null

    private var mTotalCount = 0
    private var mOnlyItemUnitCount = 0
    private lateinit var lifecycleOwner: LifecycleOwner
    private val DEFAULT_COLLECTION_INDEX: Int = 3

    private var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var getCheckedList: (() -> ArrayList<ShareProduct>)? = null
    private val _items  = MutableLiveData<List<ListItem>>().apply { value = emptyList() }
    val items: LiveData<List<ListItem>> = _items
    private var isTopDayOffCollection = false
    var topDayOffCollection: ArrayList<ListItem>? = null

    private var reactDivCd = ReactDivCode.DEFAULT
    private var reactingDepth1 = "일반"

    init{
        this.lifecycleOwner = lifecycleOwner
    }



    private var targetType = 0
    private var advertiseFirstCheck = false

    private val firstItemUnitListCache = arrayListOf<ItemUnit>()
    private var isFisrtQeury = false


    private lateinit var advertiseItem: AdvertiseItem

    val mCollectionOrderList = ArrayList<Int>()
    private val addedCollectionOrderList = ArrayList<Int>()
    private lateinit var noItemBottomData: NoItemBottomData
    private lateinit var adInsertedIndex: ArrayList<Int>
    private lateinit var advertiseItemList: ArrayList<ListItem>

    private fun addAdvertiseItem(baseItems: ArrayList<ListItem>): Boolean {

        // Ads are re-inserted only when no new filter is selected. A true return tells the caller
        // the list is not empty, and noListItem is cleared to match.
        if(!advertiseItemList.isNullOrEmpty() && !searchFilterHelper.isNewFilterSelected()) {
            // 광고 아이템을 저장된 위치에 넣고, 위치가 리스트 크기 이상이면 끝에 추가한다.
            for (i in 0 until advertiseItemList.size) {
                // Each ad goes back to the index stored for it in adInsertedIndex, so that list
                // must be at least as long as advertiseItemList. The ads are inserted in order, so
                // an earlier insert shifts the items after it. When the stored index is at or past
                // the current size, the ad is appended at the end. This avoids the
                // IndexOutOfBoundsException that add(index, ...) would throw.
                if (baseItems.size <= adInsertedIndex[i]) {
                    baseItems.add(advertiseItemList[i])
                } else {
                    baseItems.add(adInsertedIndex[i], advertiseItemList[i])
                }
            }
            // advertiseFirstCheck makes ad tracking fire once. Whichever path sends it first, this
            // one or the ad collection in addCollectionByAll, clears the flag so the other does
            // not send it again.
            if(advertiseFirstCheck) {
                sendAdTracking()
                advertiseFirstCheck = false
            }
            noListItem = false
            return true
        }
        return false
    }
    /**
     *  컬렉션 정보를 리스트에 추가한다.
     */
    private fun addBottomCollection(collection: SearchCollection?,  baseItemList: ArrayList<ListItem>) {
        // Bottom sections are added only after the last page has loaded. While hasNext() is true,
        // nothing is appended.
        if(hasNext()){
            return
        }
        // With a new filter selected, only the divider (ListItem 40 flagged true) and the bottom
        // info are shown. Collections, recommendations, ads and ranking are skipped.
        if (searchFilterHelper.isNewFilterSelected()) {
            baseItemList.add(ListItem(40, true))
            addBottomInfo(baseItemList)
            return
        }
        setCollectionList(baseItemList)
        baseItemList.add(ListItem(40, false))
        // This is computed once, after setCollectionList has run, so the recommendation block and
        // the ad block both get the same no-item state.
        val noItemList = isNoItemList()
        collection?.let { c ->
            recomQuery?.let { q ->
                if( !q.isBlank() && !c.skipRecomList?.dataList.isNullOrEmpty()){
                    // Recommendations need a non-blank recomQuery and a non-empty skip list. If
                    // either is missing, the block is left out.
                    setNoItemRecommend(q, baseItemList, c.skipRecomList.dataList, noItemList)
                }
            }
        }
        // This overload takes only the list. It runs between the recommendation block and the
        // ad/ranking blocks, and that order sets the on-screen order.
        addBottomCollection(baseItemList)
        collection?.let { c->
            setAdvertisingExtItemList(c.advertisingExtItemList, baseItemList, noItemList)
            setNoItemRltimeRanking(c, baseItemList)
        }

        addBottomInfo(baseItemList)
    }

    /**
     * 전시 정보를 리스트에 추가한다.
     */
    private fun addBottomInfo(baseItemList: MutableList<ListItem>) {
        // Special stores show no bottom info.
        if(isSpecialStore()) return
        // Only one item of type 23 may exist. If the model already holds one, another is not
        // added, so a repeated call does not duplicate the footer.
        if(getModel().getItemPositionAtDataArea(23) != -1) return

        ListItem(23, "").apply {
            set("query", query)
            ItemFactory2.setReacting(
                this,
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
    private fun addCollectionByAll(baseItems: ArrayList<ListItem>, k: SearchCollection?) {
        // A null collection adds nothing. An active new filter also suppresses every section in
        // this method.
        k ?: return
        if (searchFilterHelper.isNewFilterSelected()) {
            return
        }

        // Sections are collected in a local list and appended to baseItems in a single call at the
        // end. The order is ad, gift items, gift tag, then taste.
        val listItems = arrayListOf<ListItem>()

        //광고 영역
        k.adHorizontalList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {
                val title = UiHelper.getString(
                    arrayOf(k.adHorizontalList.maiTitleNm1, k.adHorizontalList.maiTitleNm2), " "
                )
                // Only the "list" data type is rendered. Any other dataType leaves the ad area
                // out.
                if (TextUtils.equals(k.adHorizontalList.dataType, "list")) {
                        val totalList: ArrayList<ItemUnit> = arrayListOf()
                        // This cast assumes every entry in dataList is an ItemUnit. Any other
                        // element type throws ClassCastException.
                        k.adHorizontalList.dataList.forEach { itemList ->
                            totalList.add(itemList as ItemUnit)
                        }

                        k.adHorizontalList.collectionType = CollectionLayerType.AD
                        listItems.add(ListItem(51, null))
                        listItems.add(ItemFactory2.create(
                            50,
                            TitleUiData(
                                title
                            ),
                            spanItemConfig = SpanItemConfig.UniversalSpanA()
                        ))
                        // 광고 컬렉션은 최대 20개까지 표시
                        val cutList = if (totalList.size > 20) ArrayList(totalList.subList(0, 20)) else totalList
                      val createSwipe =ItemFactory2.create(
                            7,
                            getSwipeProductUnitData(
                                cutList,
                                bridgeCallback,
                                "COMPACT",
                                    if(totalList.size >20)  LinkItemModel({
                                    showCollectionSwipeMore(
                                        k.adHorizontalList,
                                        title
                                    )
                                    })else {null},
                                { holder: HolderInfo, position: Int ->
                                    if(holder.data != null && holder.data is ProductItemUiData) {
                                        // The impression log is attached only when the holder's
                                        // data is a ProductItemUiData. The item is also stored
                                        // through settingAdvertiseItem.
                                        settingAdvertiseItem(holder.data as AdvertItem)
                                        HolderReacting.setReacting(holder, ReactingLogData.DtlInfo("item", (holder.data as ProductItemUiData).itemId, (holder.data as ProductItemUiData).itemUnit.modelInfo)
                                            .setUnitIndex(position)
                                            .setAdvertise((holder.data as ProductItemUiData).itemUnit as AdvertItem)
                                            .run {
                                                LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000317",  this, ShopLinkType.SRCHWD, query)
                                                    .setSiteNo((holder.data as ProductItemUiData).itemUnit.siteNo)
                                                    .setSaleStrNo((holder.data as ProductItemUiData).itemUnit.salestrNo)
                                                    .setImpression(isImpression = true)
                                                    .setSrchRsvDivCd(reactDivCd)
                                                    .setTareaCdOld(ReactingDepths(reactingDepth1, "광고_구좌"))
                                                    .get()
                                            }

                                        )
                                    }
                                }
                            )

                        ).also {
                            it.set("keyword", query)
                            it.set("from_search", from)
                        }
                        listItems.add(createSwipe)
                        listItems.add(ListItem(39, null))
                        // The whole ad swipe counts as one toward mTotalCount, however many
                        // products it holds.
                        mTotalCount++

                        if(advertiseFirstCheck) {
                            sendAdTracking()
                            advertiseFirstCheck = false
                        }
                } // list
            }
        } // 광고영역


        // 기프트 상품 영역
        k.giftItemList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {
                dataList.forEachIndexed { _, itemList ->
                    if (getAdIndexForItemUnit(reactIndex) > 0) {
                        reactIndex++
                    }

                    var productBaseItem = getProductBaseItem(1, itemList, bridgeCallback, checkedChangeListener = checkedChangeListener, isChecked = isProductChecked(itemList))


                        // reactIndex is shared across the gift, gift tag and taste sections.
                        // Logged unit indexes therefore keep counting through all of them instead
                        // of restarting at each section.
                        ItemFactory2.setReacting(
                            productBaseItem,
                            ReactingLogData.DtlInfo("item", itemList.itemId, itemList.modelInfo)
                                .setUnitIndex(reactIndex)
                                .setUnitText(UnitTextInfo("mylike", itemList.myLikeTitleDesc))
                                .setAdvertise(productBaseItem.item as AdvertItem)
                                .run {
                                    // Gift items log under their own code and the "상품_목록" area.
                                    // Taste items use a different code and "내취_컬렉션".
                                    LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000010", this, ShopLinkType.SRCHWD, query )
                                        .setSiteNo(itemList.siteNo)
                                        .setSaleStrNo(itemList.salestrNo)
                                        .setImpression(isImpression = true)
                                        .setSrchRsvDivCd(reactDivCd)
                                        .setTareaCdOld(ReactingDepths(reactingDepth1, "상품_목록"))
                                        .get()
                                }

                        )
                    reactIndex++

                    listItems.add(productBaseItem)


                }

                // Each gift product adds one to mTotalCount.
                mTotalCount = mTotalCount + dataList.size
            }
        }

        // 기프트 태그 영역
        k.giftTagList?.let { giftTagList ->

            if(!giftTagList.dataList.isNullOrEmpty()){
                giftTagList.collectionType = CollectionLayerType.GIFT_TAG
                // The gift tag block takes one reactIndex slot, after skipping an ad slot the same
                // way product items do.
                if (getAdIndexForItemUnit(reactIndex) > 0) {
                    reactIndex++
                }
                listItems.add(ListItem(36, giftTagList).apply {
                    // The span count follows the item's view type, so the tag block fills the
                    // width that type allows in the grid.
                    spanItem = getSpanCountFromViewType(viewType)
                }.also {
                    ItemFactory2.setReacting(
                        it,
                        reactingDepth1,
                        "컬렉션_영역"
                    )
                })
                // The tag block counts as a single entry, however many tags it holds.
                mTotalCount ++
                reactIndex++
            }
        }
        // Taste 영역
        k.myTasteList?.dataList?.let { dataList ->
            if (dataList.isNotEmpty()) {

                dataList.forEachIndexed { _, itemList ->
                    if (getAdIndexForItemUnit(reactIndex) > 0) {
                        reactIndex++
                    }

                    var productBaseItem = getProductBaseItem(1, itemList, bridgeCallback, checkedChangeListener = checkedChangeListener, isChecked = isProductChecked(itemList))


                        ItemFactory2.setReacting(
                            productBaseItem,
                            ReactingLogData.DtlInfo("item", itemList.itemId, itemList.modelInfo)
                                .setUnitIndex(reactIndex)
                                .setUnitText(UnitTextInfo("mylike", itemList.myLikeTitleDesc))
                                .setAdvertise(productBaseItem.item as AdvertItem)
                                .run {
                                    LogBuilders.LogDataBuilder(bridgeCallback, "00001_000000005", this, ShopLinkType.SRCHWD, query)
                                        .setSiteNo(itemList.siteNo)
                                        .setSaleStrNo(itemList.salestrNo)
                                        .setImpression(isImpression = true)
                                        .setSrchRsvDivCd(reactDivCd)
                                        .setTareaCdOld(ReactingDepths(reactingDepth1, "내취_컬렉션"))
                                        .get()
                                }

                        )
                    reactIndex++
                    listItems.add(productBaseItem)

                }

                // Each taste product adds one to mTotalCount, the same as gift products.
                mTotalCount = mTotalCount + dataList.size
            }
        }

        baseItems.addAll(listItems)
    }

}
