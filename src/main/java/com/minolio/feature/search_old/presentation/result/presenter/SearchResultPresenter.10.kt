package com.minolio.feature.search_old.presentation.result.presenter

import android.widget.CompoundButton
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ItemUnit
import com.minolio.base.data.entity.advertise.AdvertiseItem
import com.minolio.base.data.entity.ssgtalk.ShareProduct
import com.minolio.base.presentation.common.presenter.FreezingListRefreshPresenter
import com.minolio.feature.abcmm.presentation.module.ModuleData
import com.minolio.feature.search_old.data.entity.DayOffInfo
import com.minolio.feature.search_old.data.entity.SearchCommon
import com.minolio.feature.search_old.data.entity.collection.SearchCollection
import unnamed.ReqSearchResultInteractor
import unnamed.ReactingLogger
import unnamed.ReactDivCode
import unnamed.UnitTextInfo
import unnamed.BridgeCallback
import unnamed.ImageUrls
import unnamed.ItemFactory2
import unnamed.getProductBaseItem
import unnamed.getReactingDepth1
import unnamed.ToastManager
import unnamed.StringResourceIds
import unnamed.RelatedTitleItem
import unnamed.ReactingLogData
import unnamed.LogBuilders
import unnamed.ReactingParam
import unnamed.AdvertItem
import unnamed.NoItemBottomData
import unnamed.Pair2
import unnamed.ReactingDepths
import unnamed.SearchDataSource.SearchCallback
import unnamed.SearchResultRepositoryImpl
import unnamed.ShopLinkType
import unnamed.SearchFilterManager3
import unnamed.ListItem2
import unnamed.ResourceUtils2
import unnamed.RequestParams
import unnamed.ItemManager
import unnamed.SearchFragmentView
import unnamed.SpecialStoreView2

open class SearchResultPresenter(
        view: SearchFragmentView,
        bridgeCallback: BridgeCallback,
        model: ItemManager?,
        private val searchResultRepository: SearchResultRepositoryImpl,
        private val reqSearchResultInteractor: ReqSearchResultInteractor,
        private val from: String,
        private val searchFilterHelper: SearchFilterManager3,
        var searchModeData: ModuleData.Search?,
        var openCollectionLayerValue: String,
        var preLoad: Boolean,
        var lifecycleOwner: LifecycleOwner,
) : FreezingListRefreshPresenter<SearchFragmentView>(view, model, bridgeCallback), SpecialStoreView2 {

    private val TAG = SearchResultPresenter::class.java.simpleName

    private var mTotalCount = 0
    private var mOnlyItemUnitCount = 0 // 카탈로그 제외 상품만 카운트
    private var reactIndex = 0

    var query: String? = null
    private var targetType: Int = 1
    private var isReasearch = false // 현재 검색이 재검색인가 여부
    private var isTypoErrResearch = false // 현재 검색이 오탈자 재검색인가 여부
    var mFromLnb = false

    private var mTypoErr: Pair2<String, String>? = null // 현재 검색한 쿼리에 오탈자가 있는 경우의 교정 정보
    private var isFisrtQeury = true
    var mIsFilterSelected = false // 필터 사용여부
    private val DEFAULT_COLLECTION_INDEX = -2

    //region Search 관련 변수
    private var searchCollection: SearchCollection? = null
    private var getCheckedList: (() -> ArrayList<ShareProduct>)? = null
    private val mCollectionOrderList = arrayListOf<Int>() // 출력될 collection의 위치(itemUnitIndex)
    private val addedCollectionOrderList = arrayListOf<Int>()
    //endregion

    //region Search LiveData data
    private val _items = MutableLiveData<List<ListItem2>>()
    private val items: LiveData<List<ListItem2>> = _items

    //endregion

    var viewTypeIsChanged = false
    var checkedChangeListener: CompoundButton.OnCheckedChangeListener? = null
    private var advertiseFirstCheck = true
    private val firstItemUnitListCache = arrayListOf<ItemUnit>()

    //region 인터페이스 정의
    fun setCheckListGetter(func: () -> ArrayList<ShareProduct>) {
        this.getCheckedList = func
    }

    override fun setReSearchWord(word: String?) {
        word?.let { checkReSearch(it) }
    }

    override fun sendReactingLoadMore(reactingDepth1: String) {
        // Logs with the presenter's own reactingDepth1; the reactingDepth1 argument is ignored.
        ReactingLogger.sendReactingOld(this.reactingDepth1, "상품_목록", "더보기", null, ReactingParam.Builder().setQuery(query).toParam())
    }

    override fun setFirstQuery(first: Boolean) {
        isFisrtQeury = first
        // The first query uses target type 1 and any other query uses 0; setResearch sets 2 for a
        // re-search.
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

    override fun setResearch(research: Boolean) {
        this.isReasearch = research
        this.targetType = if (research) 2 else 0
    }
    //endregion

    //region 비즈니스 로직
    var advertiseItem: AdvertiseItem = AdvertiseItem()
    private var noItemBottomData = NoItemBottomData()
    private var adInsertedIndex = arrayListOf<Int>()
    private var advertiseItemList = ArrayList<ListItem2>()
    private var reactDivCd = ReactDivCode._10
    private var reactingDepth1 = getReactingDepth1(from, "검색결과")

    init {
        initCollectionList()
    }

    // LnbFragment 를 유지하는지 여부 처리와 Lnb 초기화 버튼 텍스트 설정
    fun setLnbState(target: String?) {
        getView().updateLnbResetButton(mIsFilterSelected)
        // targetType 이 2, 3 일 경우 Lnb 닫기
        if (targetType == 2 || targetType == 3) getView().removeSearchLnbFragment()
    }

    // 검색 결과에 표출되는 연관상품리스트 API 요청
    override fun requestRelatedProductList(data: RelatedTitleItem) {
        // Loading is turned off in both the failure and the success callback.
        setLoading(true, true, true)

        val uo = RequestParams.create()
        // Requests only the first page of 10 related items for data.query in the current display
        // mall.
        uo["page"] = "1"
        uo["count"] = "10"
        uo["query"] = data.query
        uo["siteNo"] = getDisplayMall().siteNo
        uo["target"] = "mobile_api_item"
        uo["itemImgSize"] = ImageUrls.getItemImageWidth()

        searchResultRepository.getItem(getDisplayMall().siteNo, uo, object : SearchCallback<SearchCommon>() {
            override fun onDataNotAvailable() {
                data.isSelected = false
                setLoading(false)
            }

            override fun onSearchResultLoaded(searchCommon: SearchCommon) {
                // When the related search returns items, they are cached on data.itemList so they
                // can be added again later without another request.
                if (searchCommon.itemList?.itemList != null && searchCommon.itemList?.itemList?.isNotEmpty()!!) {
                    val itemUnitList = searchCommon.itemList?.itemList
                    val relatedProductlist = getRelatedProductList(itemUnitList!!, data.query, true)
                    data.itemList = relatedProductlist
                    model.addItemsAtList(data.position + 1, relatedProductlist)
                } else {
                    // The same index is removed twice because each removal shifts the next row
                    // into data.position, so this drops the title row and the row right after it.
                    model.removeAtList(data.position)
                    model.removeAtList(data.position)
                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, ResourceUtils2.getString(StringResourceIds.search_no_result_msg), 3000)
                }
                view.updateListView()
                setLoading(false)
            }
        })
    }

    fun setItemUnit(itemList: ArrayList<ItemUnit>?, baseItemList: ArrayList<ListItem2>, fromTargetItem: Boolean) {
        // With no products, only the collection list is built from baseItemList.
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
            // A collection whose position equals the running product count is inserted before that
            // product, once only, and only when fromTargetItem is true.
            if (fromTargetItem && mCollectionOrderList.contains(mOnlyItemUnitCount) && !addedCollectionOrderList.contains(mOnlyItemUnitCount)) {
                setCollectionItem(baseItemList, mOnlyItemUnitCount)
            }

            // A product counts as an ad only when both the bid id and the account id are
            // non-blank; this picks the ad depth name for the reacting log.
            val productisAd = !itemUnit.advertBidId.isNullOrBlank() && !itemUnit.advertAcctId.isNullOrBlank()

            // When the item's reactIndex maps to an ad slot, reactIndex is advanced so the ad
            // keeps its own index and the product's unit index moves past it.
            val index = getAdIndexForItemUnit(reactIndex)
            if (index > 0) {
                ++reactIndex
            }

            val productListItem: ListItem2 = getProductBaseItem(1, itemUnit, bridgeCallback, null, null, null, false, false, checkedChangeListener, isProductChecked(itemUnit))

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
            ItemFactory2.setReacting(productListItem, reactingData)
            baseItemList.add(productListItem)

            // mOnlyItemUnitCount keeps growing across calls, so collection positions are matched
            // against the product count over all loaded pages, not just this page.
            mOnlyItemUnitCount++ // Catalog 제외 Product 갯수 Count
            mTotalCount++ // Catalog 포함 전체 아이템 Count
            ++reactIndex
        }
    }

    // 연관 상품을 가져와서 묶은 타이틀과 함께 리스트 가공
    override fun updateRelatedProductList(data: RelatedTitleItem) {
        val isScrolled = data.isSelected
        val relatedProductlist = data.itemList
        val currentPosition = data.position + 1

        // A deselected title collapses by removing one row at currentPosition for each cached
        // related product. This expects itemList to have been set by an earlier load.
        if (!isScrolled) {
            val size = relatedProductlist!!.size
            for (i in 0 until size) model.removeAtList(currentPosition)
        } else if (relatedProductlist != null && relatedProductlist.size > 0) {
            model.addItemsAtList(currentPosition, relatedProductlist)
        } else {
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

        val targetPos =  model.getItemPositionAtDataArea(45)
        val dayOffPos = model.getItemPositionAtDataArea(46)
        // Returns with nothing changed unless both the type 45 row and the type 46 row are found
        // in the data area.
        if(targetPos == -1 || dayOffPos == -1) return
        // Stores the expanded state on the type 46 row before the rows are added or removed.
        val listItem = model.getItemAtDataArea(dayOffPos); listItem?.item = more

        if(more) {
            val dayOffInfoRefineList = ArrayList<ListItem2>()
            searchCollection?.salestrClosedDays?.dataList?.let { dataList ->
                for ((index, catalog) in dataList.withIndex()) {
                    (catalog as DayOffInfo).let {
                        // Index 0 is skipped, so only entries from the second one on are inserted
                        // when expanding.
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
        if (!more) {
            view.scrollToPosition(targetPos)
        }
    }
    //endregion

    companion object
}
