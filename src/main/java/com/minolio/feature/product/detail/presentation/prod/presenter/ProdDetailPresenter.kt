/*
 * Builds and maintains the sectioned list model of a product detail screen, and starts its network
 * requests. load() shows a loading view and requests the item view. setData takes the resulting
 * PDInfo and, only for action type "0000", stores it, updates the shared state and sets up the
 * option bar. It then fills each ProdSection through a fixed sequence of setters, refreshes the
 * view once, and launches secondary requests (market, ad unit, reviews, QnA, related items and
 * others), whose results return through collectors and listener callbacks. Every request runs on
 * viewModelScope, and initData or resetData clear the model and show placeholders built from the
 * incoming state.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ExtraDataByService
import com.minolio.feature.product.detail.data.entity.cdn.GetProdTestCaseConfig
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarket
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDPresenter
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.AddNotiDataMapper
import unnamed.BridgeCallback
import unnamed.BroadcastUiMapper
import unnamed.CartTracker
import unnamed.CartOptionJson
import unnamed.CautionItemPutter
import unnamed.CouponUiData2
import unnamed.CouponUiMapper
import unnamed.DescTextUtils
import unnamed.DetailDataUtils
import unnamed.ItemFactory2
import unnamed.UnitTextInfo
import unnamed.DisplayUtils
import unnamed.getPDDynamicBannerItemUiData
import unnamed.EtcInfoUiMapper
import unnamed.FoldUtils
import unnamed.getGiftPackUiData
import unnamed.HistoryProductThumbnail
import unnamed.InfoCardUtils
import unnamed.InitDataUtils
import unnamed.ItemMarketRequester
import unnamed.ItemMarketListener
import unnamed.ItemMarketMapper
import unnamed.getItemUnitUseCase
import unnamed.LikeStore
import unnamed.ListItem2
import unnamed.LiveMessageMapper
import unnamed.LiveMsgUiData
import unnamed.MallTabHelper
import unnamed.EventMdMsgMapper
import unnamed.QnaStateListener
import unnamed.PhonePriceMapper
import unnamed.getPreOrderUiData
import unnamed.ProdDetailListener
import unnamed.ProdDetailRepository
import unnamed.ProdDetailRepositoryImpl
import unnamed.ProductDetailView3
import unnamed.ProdStockAction
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.getInitRMDatas
import unnamed.getRMDatas
import unnamed.ProductStateUtils
import unnamed.getPromotionAlarmUiData
import unnamed.LogBuilders
import unnamed.ReactingDepths
import unnamed.ReactingLogData.DtlInfo as AreaDetailInfo
import unnamed.RecomPresenterHelper
import unnamed.AssoItemViewFactory.AssoLayoutIds
import unnamed.RecommendReviewPager
import unnamed.getRentalInfoUiData
import unnamed.RequestParams
import unnamed.PageSizes
import unnamed.RecommendReviewListener
import unnamed.ReviewRecommendData
import unnamed.ReviewStarMapper
import unnamed.ShopLinkType
import unnamed.SearchParams
import unnamed.SectionRecyclerHost
import unnamed.PositionedDataList
import unnamed.SellingDeptUtils
import unnamed.getShoppingBagUiData
import unnamed.SsgTvDataMapper
import unnamed.StoreLikeSubscribeUtils
import unnamed.StoreSummaryMapper
import unnamed.LoadingDataFactory
import unnamed.SurveyModelHelper
import unnamed.getParametersFromUrl
import unnamed.getPathNParameters
import unnamed.getBrazeLogDataProperty
import unnamed.getCategoryUiData
import unnamed.getInfoGroceryUiData
import unnamed.ViewUtils
import unnamed.TrackingEvents
import unnamed.getReviewRecommendUiData
import unnamed.PdAnchorUtil
import unnamed.getUrrUiData
import unnamed.StringUtils4 as StringUtils

/**
 * 상품상세 Presenter
 * 
 * @param baseView 상품상세 뷰
 * @param iModel 상품상세 모델
 * @param bridgeCallback 브릿지 콜백
 * @param testConfigs 테스트 케이스 설정 (선택)
 */
class ProdDetailPresenter(
    baseView: ProductDetailView3,
    iModel: SectionRecyclerHost<ProdSection>,
    bridgeCallback: BridgeCallback,
    testConfigs: ArrayList<GetProdTestCaseConfig.ReplaceDataConfig>? = null
) : AbstractPDPresenter<ProdSection, ProductDetailView3>(baseView, iModel, bridgeCallback),
    ProdDetailListener, RecommendReviewListener, ItemMarketListener, QnaStateListener {

    /**
     * Live message rows mapped from the loaded info. They stay null until setSuccessPreSetting
     * runs, and initData and resetData set them back to null, so a previous product's messages
     * never reach setLiveMsg or the sticky header.
     */
    private var mLiveMsgDatas: ArrayList<LiveMsgUiData>? = null
    /**
     * Assigned only in setSuccessPreSetting. Any method that reads it before a successful setData
     * throws, because the lateinit property is still uninitialised; getPDInfo has the same
     * precondition.
     */
    private lateinit var mPDInfo: PDInfo
    /**
     * Item part of mPDInfo, set together with it. It is public and lateinit, so outside callers
     * and the add*View methods, which pass it to LoadingDataFactory, must run only after setData
     * has succeeded.
     */
    lateinit var mPDItem: PDItem
    /**
     * Repository behind every network call in this presenter, built once from displayMall and the
     * optional testConfigs given to the constructor.
     */
    private val mRepository: ProdDetailRepository = ProdDetailRepositoryImpl(
        displayMall, testConfigs
    )
    /**
     * Use case that checkItemUnit runs against the current state inside viewModelScope.
     */
    private val itemUnitUseCase = getItemUnitUseCase()
    /**
     * Pager for recommended reviews, with this presenter passed as both of its listener arguments.
     * It is nullable, so onCallNextPage forwards nothing while it is null.
     */
    var mRecommendHelper: RecommendReviewPager? = RecommendReviewPager(this, this)
    /**
     * Requests market data for the item; its result comes back through onItemMarket, which this
     * presenter implements.
     */
    private var mItemMarketHelper: ItemMarketRequester? = ItemMarketRequester(this, this)
    /**
     * Helper that requests and pages the related-item areas. It is given the non-endless and
     * endless recommendation sections and the layout ids for the divider, header, item, event,
     * more and standard-content rows. requestAssoItem and moreEndlessData reach it only through
     * safe calls.
     */
    private var mRecomPresenterHelper: RecomPresenterHelper<ProdSection>? = RecomPresenterHelper(
        this,
        "상품상세",
        ProdSection.RECOM_NON_ENDLESS,
        ProdSection.RECOM_ENDLESS,
        AssoLayoutIds(
            ProdTypeRegistry.TYPE_RECOM_DIVIDER,
            ProdTypeRegistry.TYPE_RECOM_HEADER,
            ProdTypeRegistry.TYPE_RECOM_ITEM,
            ProdTypeRegistry.TYPE_RECOM_EVENT,
            ProdTypeRegistry.TYPE_RECOM_MORE,
            ProdTypeRegistry.TYPE_RECOM_CONTENTS_STANDARD
        )
    )

    /**
     * QnA 로딩 뷰 추가
     */
    fun addQnALoadingView() {
        // The title row is reset first and a loading placeholder is then appended to QNA_POST.
        // Both rows use the same two log labels.
        getModel().resetSectionItem(
            ProdSection.QNA_TITLE,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_QNA_TITLE,
                null, "상품상세", "QnA_영역"
            )
        )
        // The placeholder data is built from mPDItem, so calling this before a successful setData
        // throws.
        getModel().putItem(
            ProdSection.QNA_POST,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_QNA_LOADING,
                LoadingDataFactory.getSubLoadingData("QNA", mPDItem, 5),
                "상품상세", "QnA_영역"
            )
        )
        getView().notifyDataSetChanged()
    }

    /**
     * QnA 새로고침 뷰 추가
     */
    fun addQnARefreshView() {
        // Both QnA sections are emptied before rebuilding, so repeated calls do not stack titles
        // or refresh rows. The refresh row is put into QNA_TITLE after the title, which leaves
        // QNA_POST empty.
        getModel().clearItems(ProdSection.QNA_TITLE)
        getModel().clearItems(ProdSection.QNA_POST)
        getModel().resetSectionItem(
            ProdSection.QNA_TITLE,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_QNA_TITLE,
                null, "상품상세", "QnA_영역"
            )
        )
        getModel().putItem(
            ProdSection.QNA_TITLE,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_QNA_REFRESH,
                LoadingDataFactory.getSubLoadingData("QNA", mPDItem, 5),
                "상품상세", "QnA_영역"
            )
        )
        getView().notifyDataSetChanged()
    }

    /**
     * 리뷰 로딩 뷰 추가
     */
    fun addReviewLoadingView() {
        // Replaces whatever REVIEW_POST held with a loading placeholder. The other three review
        // sections keep their items, unlike in addReviewRefreshView.
        getModel().resetSectionItem(
            ProdSection.REVIEW_POST,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_REVIEW_LOADING,
                LoadingDataFactory.getSubLoadingData("REVIEW", mPDItem, 5),
                "상품상세", "리뷰_하단영역"
            )
        )
        getView().notifyDataSetChanged()
    }

    /**
     * 리뷰 새로고침 뷰 추가
     */
    fun addReviewRefreshView() {
        // All four review sections are cleared before the refresh row goes in, so stale info,
        // recommendation and media rows disappear along with the old posts.
        clearReviewSection()
        getModel().resetSectionItem(
            ProdSection.REVIEW_POST,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_REVIEW_REFRESH,
                LoadingDataFactory.getSubLoadingData("REVIEW", mPDItem, 5),
                "상품상세", "리뷰_하단영역"
            )
        )
        getView().notifyDataSetChanged()
    }

    /**
     * 상품 유닛 체크
     */
    private fun checkItemUnit() {
        // Called from setSuccessPreSetting after ProductStateUtils.updateState, so the use case
        // sees the state already updated from the loaded info.
        itemUnitUseCase.getItemUnit(
            viewModelScope,
            displayMall,
            state
        )
    }
    
    /**
     * 리뷰 섹션 초기화
     */
    fun clearReviewSection() {
        // Clears REVIEW_INFO, REVIEW_RECOMMEND, REVIEW_MEDIA_LIST and REVIEW_POST without calling
        // notifyDataSetChanged. addReviewRefreshView refreshes the view afterwards;
        // refreshReviewData does not.
        getModel().clearItems(ProdSection.REVIEW_INFO)
        getModel().clearItems(ProdSection.REVIEW_RECOMMEND)
        getModel().clearItems(ProdSection.REVIEW_MEDIA_LIST)
        getModel().clearItems(ProdSection.REVIEW_POST)
    }

    /**
     * 광고 유닛 요청
     */
    private fun requestAdUnit() {
        // A missing ajax URL holder, or a null or empty CPC list URL, means no ad request. These
        // checks come before the !! dereferences below.
        if (mPDItem.getAjaxUrl() == null || TextUtils.isEmpty(mPDItem.getAjaxUrl()!!.getAdvertCpcItemListUrl())) {
            return
        }
        
        val u = mPDItem.getAjaxUrl()!!.getAdvertCpcItemListUrl()!!
        // The URL is split into a pair: the first half is sent as the request target and the
        // second half as its parameters.
        val k = getPathNParameters(u)
        
        val scope = viewModelScope
        scope.launch {
            // The flow's values go to AssoItemUpdater, which receives this presenter to apply
            // them.
            mRepository.requestAdUnit(k.first, k.second)
                .collect(AssoItemUpdater(this@ProdDetailPresenter))
        }
    }

    /**
     * 연관 아이템 요청
     */
    private fun requestAssoItem() {
        // No related-item request is made for an advertising mall tab, or when the URL list is
        // null or empty.
        if (MallTabHelper.isAdvertMallTab(displayMall)) {
            return
        }
        
        val assoUrlData = mPDItem.getAssoItemUrlList()
        if (assoUrlData == null || assoUrlData.size <= 0) {
            return
        }
        
        // The non-empty URL list is handed to the helper; if the helper is null, nothing happens.
        mRecomPresenterHelper?.requestAssoAPI(assoUrlData)
    }

    /**
     * 쿠폰 다운로드 요청
     */
    private fun requestCouponDown(couponItemData: CouponUiData2?) {
        // A null coupon, or one whose couponUrl is null or empty, ends here without any request.
        if (couponItemData == null || couponItemData.couponUrl.isNullOrEmpty()) {
            return
        }
        
        // The request carries a fixed version of 1.0, the display site from mPDState, and the
        // site, offer id, offer detail sequence and wanted quantity from the coupon.
        val requestParams = RequestParams.create()
        requestParams.put("version", "1.0")
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("siteNo", couponItemData.siteNo)
        requestParams.put("offerId", couponItemData.offerId)
        requestParams.put("offerDtlSeq", couponItemData.offerDtlSeq)
        requestParams.put("wantedCpnQty", couponItemData.wantedCpnQty)
        
        val scope = viewModelScope
        scope.launch {
            // The response is collected by CouponDownEmitter with this presenter. onCouponDown is
            // the listener entry point that leads here.
            mRepository.requestCouponDown(couponItemData.couponUrl, requestParams)
                .collect(CouponDownEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * 추가 데이터 요청
     */
    private fun requestExtras() {
        // 맵핑 요청
        requestItemMapping()
        
        // 장터 데이터 요청
        if (mPDInfo.getUrlInfo() != null) {
            // The market request is launched only when URL info exists. Its result arrives later
            // through onItemMarket, which appends a STORE_INFO row and refreshes the view. Each
            // request in requestExtras launches its own coroutine, so they finish in any order,
            // not in the order they are started.
            mItemMarketHelper?.requestItemMarketData(mPDInfo.getUrlInfo().itemSsgColectUrl)
        }
        
        // 광고 유닛 요청
        requestAdUnit()
        
        // 상단 추천 리뷰 요청
        requestUpRecommendReview()
        
        // 이미지 태그 요청
        requestImgTagMapping()
        
        // 리뷰 데이터 요청
        requestReviewData()
        
        // QnA 요청
        requestQnAData()
        
        // 연관 아이템 요청
        requestAssoItem()
    }

    /**
     * 이미지 태그 요청
     */
    private fun requestImgTagMapping() {
        // Same guard as requestAdUnit, applied here to the image-mapping banner tag URL.
        if (mPDItem.getAjaxUrl() == null || TextUtils.isEmpty(mPDItem.getAjaxUrl()!!.getImgMpngBanrTagUrl())) {
            return
        }
        
        val u = mPDItem.getAjaxUrl()!!.getImgMpngBanrTagUrl()!!
        
        val scope = viewModelScope
        scope.launch {
            // Unlike requestAdUnit, the full URL is sent as the target, and only the parameter
            // half of the split is used.
            val p = getPathNParameters(u).second
            mRepository.requestImgTagMapping(u, p)
                .collect(ImgMappingBannerEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * 아이템 맵핑 요청
     */
    private fun requestItemMapping() {
        val mapperUrl = mPDItem.getUitemImgAssoUrl()
        // A null URL, or one that StringUtils.isValid rejects, means no mapping request.
        if (mapperUrl == null || !StringUtils.isValid(mapperUrl)) {
            return
        }
        
        val scope = viewModelScope
        scope.launch {
            // Parameters are parsed from the URL inside the coroutine and sent together with the
            // full URL; the result goes to MapperDataEmitter.
            val params = getParametersFromUrl(mapperUrl)
            mRepository.requestItemMapping(mapperUrl, params)
                .collect(MapperDataEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * 아이템 뷰 요청
     */
    private fun requestItemView() {
        // The loading view is shown before the launch. The request sends mPDState.params, and
        // PDInfoEmitter collects the result.
        getView().showLoadingView()
        
        val scope = viewModelScope
        scope.launch {
            mRepository.requestItemView(mPDState.params)
                .collect(PDInfoEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * 사진 리뷰 요청
     */
    fun requestPhotoReviewData() {
        // Always asks for page 1 with 10 entries and oreItemReviewYn N. The ids come from mPDItem,
        // the display site from mPDState and oreItemId from state. ImgReviewEmitter collects the
        // response.
        val requestParams = RequestParams.create()
        requestParams.put("itemId", mPDItem.getItemId())
        requestParams.put("siteNo", mPDItem.getSiteNo())
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("page", "1")
        requestParams.put("pageSize", "10")
        requestParams.put("oreItemId", state.itemMarktId)
        requestParams.put("oreItemReviewYn", "N")
        
        val scope = viewModelScope
        scope.launch {
            mRepository.requestPhotoReviewData(requestParams)
                .collect(ImgReviewEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * QnA 데이터 요청
     */
    private fun requestQnAData() {
        // No QnA request is made when mPDItem.itemRegDivCd equals "20". TextUtils.equals returns
        // false for a null code, so a null code still gets a request.
        if (TextUtils.equals(mPDItem.itemRegDivCd, "20")) {
            return
        }
        
        // Asks for the first page of 5 entries. The supplier and registration codes are taken from
        // mPDState, while the item, site and store ids come from mPDItem.
        val requestParams = RequestParams.create()
        requestParams.put("page", "1")
        requestParams.put("pageSize", "5")
        requestParams.put("siteNo", mPDItem.getSiteNo())
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("itemId", mPDItem.getItemId())
        requestParams.put("salestrNo", mPDItem.salestrNo)
        requestParams.put("splVenId", mPDState.splVenId)
        requestParams.put("itemRegDivCd", mPDState.itemRegDivCd)
        
        val scope = viewModelScope
        scope.launch {
            // The network callback QnANetCallback and the collector QnAEmitter both receive this
            // presenter.
            mRepository.requestQnAData(requestParams, QnANetCallback(this@ProdDetailPresenter))
                .collect(QnAEmitter(this@ProdDetailPresenter))
        }
    }

    /**
     * 리뷰 데이터 요청
     */
    private fun requestReviewData() {
        // Asks for the first page, sized PageSizes.MIN_PAGE_SIZE, with filterCol 10. Here the
        // supplier and registration codes come from mPDItem, and oreItemId from mPDState.
        val requestParams = RequestParams.create()
        requestParams.put("page", "1")
        requestParams.put("pageSize", PageSizes.MIN_PAGE_SIZE)
        requestParams.put("filterCol", "10")
        requestParams.put("siteNo", mPDItem.getSiteNo())
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("itemId", mPDItem.getItemId())
        requestParams.put("salestrNo", mPDItem.salestrNo)
        requestParams.put("splVenId", mPDItem.splVenId)
        requestParams.put("itemRegDivCd", mPDItem.itemRegDivCd)
        requestParams.put("oreItemId", mPDState.itemMarktId)
        requestParams.put("oreItemReviewYn", "N")
        
        val scope = viewModelScope
        scope.launch {
            // ReviewLoadCallback and ReviewDataCollector both receive this presenter;
            // refreshReviewData calls this again after clearing the review sections.
            mRepository.requestReviewData(requestParams, ReviewLoadCallback(this@ProdDetailPresenter))
                .collect(ReviewDataCollector(this@ProdDetailPresenter))
        }
    }

    /**
     * 상단 추천 리뷰 요청
     */
    private fun requestUpRecommendReview() {
        // Both the item id and the site number must be non-empty; otherwise nothing is requested.
        if (TextUtils.isEmpty(mPDItem.getItemId()) || TextUtils.isEmpty(mPDItem.getSiteNo())) {
            return
        }
        
        val requestParams = RequestParams.create()
        requestParams.put("itemId", mPDItem.getItemId())
        requestParams.put("siteNo", mPDItem.getSiteNo())
        requestParams.put("dispSiteNo", mPDItem.getDispSiteNo())
        requestParams.put("oreItemId", mPDItem.oreItemId)
        requestParams.put("oreItemReviewYn", "N")
        
        val scope = viewModelScope
        scope.launch {
            // The display site here is taken from mPDItem rather than mPDState, and
            // TopRecommendReviewCollector handles the result.
            mRepository.requestUpRecommendReview(requestParams)
                .collect(TopRecommendReviewCollector(this@ProdDetailPresenter))
        }
    }

    /**
     * 트래킹 정보 전송
     */
    private fun sendTracking(extraDataByService: ExtraDataByService?) {
        // Null extra data sends no tracking at all.
        if (extraDataByService == null) {
            return
        }

        // Builds search params from the domain site of displayMall, the extra data and the state's
        // item id, with usingLifeCycle on, and hands them to the view to send.
        val searchParams = SearchParams()
        searchParams.domainSiteNo = displayMall.siteNo
        searchParams.setExtraDataByService(extraDataByService)
        searchParams.itemId = mPDState.itemId
        searchParams.usingLifeCycle = true
        getView().sendTracking(searchParams)
    }

    /**
     * 카테고리 설정
     */
    private fun setCategory() {
        // A category row is appended to EXTRA_INFO only when the mapper returns data for the
        // display category list.
        val categoryUiData = getCategoryUiData(mPDInfo.getItemDispCtgList())
        if (categoryUiData != null) {
            getModel().putItem(
                ProdSection.EXTRA_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ITEM_CATEGORY,
                    categoryUiData,
                    createPDLogBuilder("00006_000000014").get(),
                    ReactingDepths("상품상세", "추가정보_영역")
                )
            )
        }
    }

    /**
     * 쿠폰 설정
     */
    private fun setCoupon() {
        // Without item info, no coupon rows are added. The main coupon row comes first, then one
        // MomKids row per list entry, then one multi-purchase row per entry. All of them go into
        // INIT with the same log code.
        val itemInfo = mPDInfo.getItemInfo() ?: return
        
        val couponData = CouponUiMapper.getCouponUiData(itemInfo.getCouponInfoList())
        if (couponData != null) {
            getModel().putItem(
                ProdSection.INIT,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ITEM_COUPON,
                    couponData,
                    createPDLogBuilder("00006_000000005").get(),
                    ReactingDepths("상품상세", "기본정보_영역")
                )
            )
        }
        
        val momKidsCouponInfoList = itemInfo.getMomKidsCouponInfoList()
        if (momKidsCouponInfoList != null) {
            // Each list element becomes its own row, so an empty list adds none.
            for (item in momKidsCouponInfoList) {
                getModel().putItem(
                    ProdSection.INIT,
                    ItemFactory2.create(
                        ProdTypeRegistry.TYPE_ITEM_COUPON_MOMKIDS,
                        CouponUiMapper.getCouponUiData(item),
                        createPDLogBuilder("00006_000000005").get(),
                        ReactingDepths("상품상세", "기본정보_영역")
                    )
                )
            }
        }
        
        val momKidsMultiPurchList = itemInfo.getMomKidsMultiPurchList()
        if (momKidsMultiPurchList != null) {
            for (item in momKidsMultiPurchList) {
                getModel().putItem(
                    ProdSection.INIT,
                    ItemFactory2.create(
                        ProdTypeRegistry.TYPE_ITEM_COUPON_MOMKIDS_MULTI,
                        CouponUiMapper.getCouponUiData(item),
                        createPDLogBuilder("00006_000000005").get(),
                        ReactingDepths("상품상세", "기본정보_영역")
                    )
                )
            }
        }
    }

    /**
     * 기본 상태 정보 설정
     */
    private fun setDefStatInfo() {
        // getDescInfo() may be null; the safe call then passes null to getDescTxtData, and a row
        // is added only when the result is non-null.
        val descTxtData = DescTextUtils.getDescTxtData(
            mPDItem.getDescInfo()?.getDefStatInfo()
        )
        if (descTxtData != null) {
            getModel().putItem(
                ProdSection.DETAIL_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_DETAIL_DEF_STAT,
                    descTxtData,
                    createPDLogBuilder("00006_000000009").get(),
                    ReactingDepths("상품상세", "상세정보_영역")
                )
            )
        }
    }

    /**
     * 배송 배너 정보 설정
     */
    private fun setDeliveryBanrInfo() {
        val itemInfo = mPDInfo.getItemInfo() ?: return
        val deliBanrInfo = itemInfo.getDeliBanrInfo()
        // Both the banner info and its delivery-type banner image must be present before a
        // delivery banner row is added.
        if (deliBanrInfo == null || deliBanrInfo.deliTypeBanrImg == null) {
            return
        }
        
        getModel().putItem(
            ProdSection.ITEM_INFO,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_INFO_DELIVERY_BANNER,
                deliBanrInfo,
                "상품상세", "배송정보_영역"
            )
        )
    }

    /**
     * 설명 정보 리스트 설정
     */
    private fun setDescInfoList() {
        // Adds one DETAIL_INFO row per description entry, in list order; a null or empty result
        // adds nothing.
        val descTxtDatas = DescTextUtils.getDescTxtDatas(
            mPDItem.getDescInfo()?.getItemDescInfoList()
        )
        if (descTxtDatas == null || descTxtDatas.size <= 0) {
            return
        }
        
        for (descTxtData in descTxtDatas) {
            getModel().putItem(
                ProdSection.DETAIL_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_DETAIL_DESC_INFO_LIST,
                    descTxtData,
                    createPDLogBuilder("00006_000000009").get(),
                    ReactingDepths("상품상세", "상세정보_영역")
                )
            )
        }
    }

    /**
     * 상세 정보 설정
     */
    private fun setDetailInfo() {
        // Combines the description info with the direct purchase info, and a DETAIL_INFO row is
        // added only for a non-null result.
        val detailData = DetailDataUtils.getDetailData(
            mPDItem.getDescInfo(),
            mPDInfo.getItemInfo().getDirectPurchInfo()
        )
        if (detailData != null) {
            getModel().putItem(
                ProdSection.DETAIL_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_DETAIL_DESC,
                    detailData,
                    createPDLogBuilder("00006_000000009").get(),
                    ReactingDepths("상품상세", "상세정보_영역")
                )
            )
        }
    }

    /**
     * 기타 정보 설정
     */
    private fun setEtcInfo() {
        val etcInfoUiData = EtcInfoUiMapper.getEtcInfoUiData(mPDItem.getDescInfo())
        if (etcInfoUiData != null) {
            getModel().putItem(
                ProdSection.EXTRA_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ETC_INFO,
                    etcInfoUiData,
                    createPDLogBuilder("00006_000000014").get(),
                    ReactingDepths("상품상세", "추가정보_영역")
                )
            )
        }
    }

    /**
     * MD 메시지 리스트 설정
     */
    private fun setEvntMdMsgList() {
        // The mapper receives both banner view types, the bridge callback, state and log labels,
        // and returns ready-made rows. Those rows are appended together with putItems only when
        // there is at least one.
        val evntMdMsgDatas = EventMdMsgMapper.getEvntMdMsgDatas(
            mPDItem.getDescInfo()?.getEvntMdMsgList(),
            ProdTypeRegistry.TYPE_EVENT_MD_TEXT_BANNER,
            ProdTypeRegistry.TYPE_EVENT_MD_BANNER,
            getOnFragmentBridgeCallback(),
            state,
            "00006_000000002", "상품상세", "MD공지행사용"
        )
        
        if (evntMdMsgDatas != null && evntMdMsgDatas.size > 0) {
            getModel().putItems(ProdSection.EXTRA_INFO, evntMdMsgDatas)
        }
    }

    /**
     * 폴드 정보 설정
     */
    private fun setFold() {
        // FoldUtils receives both fold view types, the exposure type code, the description and C
        // info, and the web description size and URL, and it writes its rows into DETAIL_INFO
        // itself.
        FoldUtils.putData(
            getModel(),
            ProdSection.DETAIL_INFO,
            mPDItem.itemDtlExpsrTypeCd,
            ProdTypeRegistry.TYPE_ITEM_FOLD_NATIVE,
            mPDItem.getDescInfo(),
            mPDInfo.getItemCInfo(),
            mPDItem.getWebUrl().getItemViewDescSize(),
            ProdTypeRegistry.TYPE_ITEM_FOLD_WEB,
            mPDItem.getWebUrl().getItemDescInfoUrl(),
            createPDLogBuilder("00006_000000009").get(),
            "상품상세"
        )
    }

    /**
     * 사은품 주의사항 설정
     */
    private fun setFrebieCaution() {
        // CautionItemPutter writes the freebie caution into DETAIL_INFO, and it also receives
        // mPDState and bridgeCallback.
        CautionItemPutter.putData(
            getModel(),
            mPDItem.getDescInfo().getFrebieCautionTxt(),
            ProdSection.DETAIL_INFO,
            ProdTypeRegistry.TYPE_DETAIL_FREBIE_CAUTION,
            "상품상세",
            mPDState,
            bridgeCallback
        )
    }

    /**
     * 식품 정보 설정
     */
    private fun setGroceryInfo() {
        // The safe call passes null brief info to the mapper when item info is missing; only a
        // non-null result adds a TEMPTING_INFO row.
        val infoGroceryUiData = getInfoGroceryUiData(
            mPDInfo.getItemInfo()?.getItemBriefInfo()
        )
        if (infoGroceryUiData != null) {
            getModel().putItem(
                ProdSection.TEMPTING_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_GROCERY_INFO,
                    infoGroceryUiData,
                    "상품상세", "구매혜택_영역"
                )
            )
        }
    }

    /**
     * 추가 알림 정보 설정
     */
    private fun setInfoAdditionalNoti() {
        val itemInfo = mPDInfo.getItemInfo() ?: return
        
        // An additional-notice row is added to ITEM_INFO only when the mapper returns data.
        val addNotiData = AddNotiDataMapper.getAddNotiData(itemInfo.getAddNotiInfo())
        if (addNotiData != null) {
            getModel().putItem(
                ProdSection.ITEM_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_ADD_NOTI,
                    addNotiData,
                    "상품상세", "구매혜택_영역"
                )
            )
        }
    }

    /**
     * 브로드캐스트 아이템 정보 설정
     */
    private fun setInfoBroadCastItems() {
        // Broadcast items map to at most one EXTRA_INFO row, whatever the length of the list.
        val broadcastUiData = BroadcastUiMapper.getBroadcastUiData(
            mPDInfo.getItemInfo()?.getBroadcastItemList()
        )
        if (broadcastUiData != null) {
            getModel().putItem(
                ProdSection.EXTRA_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_BROADCAST,
                    broadcastUiData,
                    createPDLogBuilder("00006_000000014").get(),
                    ReactingDepths("상품상세", "추가정보_영역")
                )
            )
        }
    }

    /**
     * 카드 정보 설정
     */
    private fun setInfoCard() {
        // InfoCardUtils puts the card rows into ITEM_INFO itself; a null card list is passed
        // through unchanged when item info is missing.
        InfoCardUtils.putData(
            getModel(),
            mPDInfo.getItemInfo()?.getCardInfoList(),
            ProdSection.ITEM_INFO,
            ProdTypeRegistry.TYPE_INFO_CARD,
            createPDLogBuilder("00006_000000029").get(),
            "상품상세", "카드혜택_영역"
        )
    }

    /**
     * 배송 정보 설정
     */
    private fun setInfoDelivery() {
        // Passes two view types, one for a delivery card and one for a plain delivery row, and
        // leaves the choice to InfoCardUtils.
        InfoCardUtils.putDeliData(
            getModel(),
            mPDInfo.getItemInfo()?.getDeliInfoList(),
            ProdSection.ITEM_INFO,
            ProdTypeRegistry.TYPE_INFO_DELIVERY_CARD,
            ProdTypeRegistry.TYPE_INFO_DELIVERY,
            createPDLogBuilder("00006_000000028").get(),
            "상품상세", "배송정보_영역"
        )
    }

    /**
     * 백화점 쇼핑백 정보 설정
     */
    private fun setInfoDeptShoppingBag() {
        // This row is built directly as a ListItem2 and given its log data through setLogData,
        // unlike most rows, which pass the log data to ItemFactory2.create.
        val shoppingBagUiData = mPDInfo.getItemInfo()?.getShppngBagInfo().getShoppingBagUiData()
        if (shoppingBagUiData != null) {
            val listItem = ListItem2(
                ProdTypeRegistry.TYPE_INFO_DEPT_SHOPPING_BAG,
                shoppingBagUiData
            )
            listItem.setLogData(createPDLogBuilder("00006_000000004").get())
            getModel().putItem(ProdSection.ITEM_INFO, listItem)
        }
    }

    /**
     * 이벤트 배너 정보 설정
     */
    private fun setInfoEventBanner() {
        val itemInfo = mPDInfo.getItemInfo() ?: return
        
        val banrInfoList = itemInfo.getBanrInfoList()
        // The whole banner list goes in as a single EXTRA_INFO row, and only when it has at least
        // one entry.
        if (banrInfoList != null && banrInfoList.size > 0) {
            getModel().putItem(
                ProdSection.EXTRA_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_EVENT_BANNERS,
                    banrInfoList,
                    createPDLogBuilder("00006_000000014", AreaDetailInfo("banr", "", "")).get(),
                    ReactingDepths("상품상세", "추가정보_영역")
                )
            )
        }
    }

    /**
     * 기프트팩 정보 설정
     */
    private fun setInfoGiftPack() {
        val giftPackUiData = getGiftPackUiData(
            mPDInfo.getItemInfo()?.getGiftPackInfo()
        )
        if (giftPackUiData != null) {
            getModel().putItem(
                ProdSection.ITEM_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_GIFT_PACK,
                    giftPackUiData,
                    createPDLogBuilder("00006_000000004").get(),
                    ReactingDepths("상품상세", "구매혜택_영역")
                )
            )
        }
    }

    /**
     * 제공 정보 설정
     */
    private fun setInfoOffer() {
        // Offer rows reuse the card helper with a different view type and log code.
        InfoCardUtils.putData(
            getModel(),
            mPDInfo.getItemInfo()?.getOfferInfoList(),
            ProdSection.ITEM_INFO,
            ProdTypeRegistry.TYPE_INFO_OFFER,
            createPDLogBuilder("00006_000000004").get(),
            "상품상세", "구매혜택_영역"
        )
    }

    /**
     * 특정 벤더 정보 설정
     */
    private fun setInfoSpecificVendor() {
        val splVenId = mPDItem.splVenId
        // Only the vendor id in this literal gets the row; a null, empty or different id returns
        // early.
        if (splVenId.isNullOrEmpty() || "0011416172" != splVenId) {
            return
        }
        
        // The row carries no data, only its view type and labels.
        getModel().putItem(
            ProdSection.ITEM_INFO,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_INFO_SPECIFIC_VENDOR,
                null, "상품상세", "구매혜택_영역"
            )
        )
    }

    /**
     * 세금 정보 설정
     */
    private fun setInfoTax() {
        val itemInfo = mPDInfo.getItemInfo() ?: return
        
        val taxRecoInfo = itemInfo.getTaxRecoInfo()
        // A tax row needs tax info with a non-empty title.
        if (taxRecoInfo != null && !taxRecoInfo.getTitle().isNullOrEmpty()) {
            getModel().putItem(
                ProdSection.ITEM_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_TAX,
                    taxRecoInfo,
                    createPDLogBuilder("00006_000000004").get(),
                    ReactingDepths("상품상세", "구매혜택_영역")
                )
            )
        }
    }

    /**
     * 감사 카드 정보 설정
     */
    private fun setInfoThankYouCard() {
        val itemInfo = mPDInfo.getItemInfo() ?: return
        
        val thankYouCardInfo = itemInfo.getThankYouCardInfo()
        // A thank-you card row needs card info with a non-empty card URL.
        if (thankYouCardInfo != null && !thankYouCardInfo.getCardUrl().isNullOrEmpty()) {
            getModel().putItem(
                ProdSection.ITEM_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_THANKYOU_CARD,
                    thankYouCardInfo,
                    "상품상세", "구매혜택_영역"
                )
            )
        }
    }

    /**
     * 초기화 데이터 설정
     */
    private fun setInitData() {
        // The INIT section is reset with the full init row built from mPDInfo. setSuccess calls
        // this second, after setRMDatas and before every other setter that writes to INIT.
        getModel().resetSectionItem(
            ProdSection.INIT,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_ITEM_INIT,
                InitDataUtils.getInitData(mPDInfo),
                createPDLogBuilder("00006_000000005", AreaDetailInfo("text", "", "")).get(),
                ReactingDepths("상품상세", "기본정보_영역")
            )
        )
    }

    /**
     * 라이브 메시지 설정
     */
    private fun setLiveMsg() {
        // Missing or empty live messages add nothing. The list is mapped in setSuccessPreSetting,
        // which must run first.
        if (mLiveMsgDatas == null || mLiveMsgDatas!!.size <= 0) {
            return
        }
        
        getModel().putItem(
            ProdSection.INIT,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_ITEM_LIVE_MSG,
                mLiveMsgDatas,
                createPDLogBuilder(
                    "00006_000000001",
                    AreaDetailInfo("text", "", "").setUnitIndex(0)
                ).setImpression(false, true).get(),
                ReactingDepths("상품상세", "LIVE정보")
            )
        )
    }

    /**
     * 마케팅 배너 설정
     */
    private fun setMarketingBanner() {
        // Gets no row at all for a null or empty mapped list; otherwise each banner becomes its
        // own EXTRA_INFO row.
        val pdDynamicBannerItemUiData = getPDDynamicBannerItemUiData(
            mPDInfo.getItemInfo()?.getMarketingBanrList()
        )
        if (pdDynamicBannerItemUiData == null || pdDynamicBannerItemUiData.size <= 0) {
            return
        }
        
        // 배너 종류(썸네일 여부, 캠페인 여부)별 노출 순번
        var i = 0
        var cartIdx = 0
        var viewIdx = 0
        var tagIdx = 0
        
        // Each banner falls into one of four groups: type "20" or not, with or without a campaign
        // id. Each group has its own counter, and post-increment hands out 0, 1, 2 in turn. For
        // example, a type-20 campaign banner, a type-20 plain banner, another-type campaign banner
        // and another type-20 campaign banner get unit indexes 0, 0, 0 and 1.
        for (data in pdDynamicBannerItemUiData) {
            val marketingBanrCampnId = data.getMarketingBanrCampnId()
            // A non-empty campaign id decides the log code, the counter used, the campaign suffix
            // on the area label, the extra unit text and the impression flag.
            val isCampaign = !TextUtils.isEmpty(marketingBanrCampnId)
            
            val listItem: ListItem2
            val logCode: String
            val tareaText: String
            val unitIndex: Int
            if (TextUtils.equals(data.getMarketingBanrType(), "20")) {
                listItem = ItemFactory2.create(
                    ProdTypeRegistry.TYPE_MARKETING_BANNER_THUMBNAIL,
                    data
                )
                tareaText = "타켓_배너"
                if (isCampaign) {
                    logCode = "00006_000000026"
                    unitIndex = tagIdx++
                } else {
                    logCode = "00006_000000031"
                    unitIndex = viewIdx++
                }
            } else {
                listItem = ItemFactory2.create(
                    ProdTypeRegistry.TYPE_MARKETING_BANNER,
                    data
                )
                tareaText = "마케팅_배너"
                if (isCampaign) {
                    logCode = "00006_000000025"
                    unitIndex = cartIdx++
                } else {
                    logCode = "00006_000000008"
                    unitIndex = i++
                }
            }
            
            // Campaign banners also carry their campaign id as unit text in the area info.
            val areaInfo = AreaDetailInfo("banr", data.getMarketingBanrId(), "").setUnitIndex(unitIndex)
            if (isCampaign) {
                areaInfo.setUnitText(UnitTextInfo("campn", marketingBanrCampnId))
            }
            
            // The log data combines the log code and area info with reacting depths: a second
            // level from the area label plus any campaign suffix, a fixed third level, and a
            // fourth level built from the replacement text, banner id and campaign id.
            listItem.setLogData(
                createPDLogBuilder(logCode, areaInfo)
                    .setTareaCdOld(
                        ReactingDepths("상품상세", "$tareaText${if (isCampaign) "_캠페인" else ""}")
                            .setDepth3("배너_클릭")
                            .setDepth4(
                                TrackingEvents.getReactingDepth4(
                                    data.getRplcTxt(), "",
                                    data.getMarketingBanrId(), marketingBanrCampnId
                                )
                            )
                    )
                    .setImpression(false, true)
                    .get()
            )
            // Impression is enabled on the row only for campaign banners.
            listItem.setImpression(isCampaign)
            getModel().putItem(ProdSection.EXTRA_INFO, listItem)
        }
    }

    /**
     * 멤버십 배너 설정
     */
    private fun setMembershipBanner() {
        // A non-null banner list adds exactly one TEMPTING_INFO row, because only null is checked.
        val pdDynamicBannerItemUiData = getPDDynamicBannerItemUiData(
            mPDInfo.getMbrspInfo().mbrspItemBanr
        )
        if (pdDynamicBannerItemUiData != null) {
            getModel().putItem(
                ProdSection.TEMPTING_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_MBRSP_ITEM_BANNER,
                    pdDynamicBannerItemUiData,
                    createPDLogBuilder("00006_000000012", AreaDetailInfo("banr", "", "")).get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        }
    }

    /**
     * 공지사항 배너 설정
     */
    private fun setNoticeBanner() {
        // The notice banner data is built from the whole item, not from a single field.
        val pdDynamicBannerItemUiData = getPDDynamicBannerItemUiData(mPDItem)
        if (pdDynamicBannerItemUiData != null) {
            getModel().putItem(
                ProdSection.TEMPTING_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_NOTICE_BANNER,
                    pdDynamicBannerItemUiData,
                    createPDLogBuilder("00006_000000012", AreaDetailInfo("banr", "", "")).get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        }
    }

    /**
     * 옵션 바 설정
     */
    private fun setOptionBar() {
        // The stock action and cart option JSON are built from the loaded info and from the
        // state's display site and advert fields. The view receives them together with a log data
        // property of mPDInfo.
        val productStockAction = ProdStockAction(mPDInfo)
        val cartOptionJson = CartOptionJson(
            productStockAction,
            mPDState.dispSiteNo,
            mPDState.advertBidId,
            mPDState.advertExtensTeryDivCd
        )
        getView().initOptionBar(productStockAction, cartOptionJson, mPDInfo.getBrazeLogDataProperty())
    }

    /**
     * 폰 가격 설정
     */
    private fun setPhonePrice() {
        val price = mPDItem.getPrice()
        // Only a price whose type is "0005" gets a phone row; a null price returns early.
        if (price == null || !"0005".equals(price.type)) {
            return
        }
        
        getModel().putItem(
            ProdSection.ITEM_INFO,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_INFO_PHONE,
                PhonePriceMapper.getPhonePriceData(price),
                "상품상세", "구매혜택_영역"
            )
        )
    }

    /**
     * 사전주문 설정
     */
    private fun setPreOrder() {
        // A pre-order row goes into TEMPTING_INFO only when the mapper returns data for
        // mPDInfo.preOrd.
        val preOrderUiData = getPreOrderUiData(mPDInfo.preOrd)
        if (preOrderUiData != null) {
            getModel().putItem(
                ProdSection.TEMPTING_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_PRE_ORDER,
                    preOrderUiData,
                    createPDLogBuilder("00006_000000012").get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        }
    }

    /**
     * 프로모션 알람 설정
     */
    private fun setPromotionAlarm() {
        // The promotion alarm comes from the item's buy info and is added to INIT only when it is
        // non-null.
        val promotionAlarmUiData = getPromotionAlarmUiData(mPDItem.itemBuyInfo)
        if (promotionAlarmUiData != null) {
            getModel().putItem(
                ProdSection.INIT,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ITEM_PROMO_ALARM,
                    promotionAlarmUiData,
                    createPDLogBuilder("00006_000000005").get(),
                    ReactingDepths("상품상세", "기본정보_영역")
                )
            )
        }
    }

    /**
     * RM 데이터 설정
     */
    private fun setRMDatas() {
        // Resets REP_MEDIAS with a view-type-200 row, the same type initView put there from the
        // state's first image. When getRMDatas returns null, the placeholder row from initView is
        // left in place.
        val rmDatas = getRMDatas(mPDInfo)
        if (rmDatas != null) {
            getModel().resetSectionItem(
                ProdSection.REP_MEDIAS,
                ItemFactory2.create(
                    200,
                    rmDatas,
                    createPDLogBuilder("00006_000000006", AreaDetailInfo("text", "", ""))
                        .get(),
                    ReactingDepths("상품상세", "대표이미지_영역")
                )
            )
        }
    }

    /**
     * 렌탈 정보 설정
     */
    private fun setRentalInfo() {
        // Rental data comes from the item's price, and a row is added to INIT only for a non-null
        // result.
        val rentalInfoUiData = getRentalInfoUiData(
            mPDInfo.getItem()?.getPrice()
        )
        if (rentalInfoUiData != null) {
            getModel().putItem(
                ProdSection.INIT,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ITEM_RENTAL_INFO,
                    rentalInfoUiData, createPDLogBuilder("00006_000000005").get(),
                    ReactingDepths("상품상세", "기본정보_영역")
                )
            )
        }
    }

    /**
     * 리뷰 별점 설정
     */
    private fun setReviewStar() {
        // Unlike the star row in initView, this overload uses the loaded item as well as the
        // state, and a null result adds nothing.
        val starData = ReviewStarMapper.getStarData(mPDItem, mPDState) ?: return
        
        getModel().putItem(
            ProdSection.INIT,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_ITEM_REVIEW_STAR,
                starData,
                createPDLogBuilder("00006_000000005").get(),
                ReactingDepths("상품상세", "기본정보_영역")
            )
        )
    }

    /**
     * 셀링 부서 정보 설정
     */
    private fun setSellingDept() {
        var sellingDeptList: PositionedDataList? = null
        var sellingDeptInfo: Spanned? = null
        val saleStr = mPDInfo.saleStr
        
        // A selling-department row needs saleStr present, itemRegDivCd "30" and dptsNostrItemYn
        // "N", both compared ignoring case. The list form then wins over the text form: with code
        // "30", flag "n" and a non-null list, only the list row is added; with a null list but
        // non-null info, the info row is added.
        if (saleStr != null) {
            if (mPDItem.itemRegDivCd.equals("30", true)) {
                if (mPDItem.dptsNostrItemYn.equals("N", true)) {
                    sellingDeptInfo = SellingDeptUtils.getSellingDeptInfoData(mPDItem)
                    sellingDeptList = SellingDeptUtils.getSellingDeptListData(mPDItem, saleStr.saleStrList)
                }
            }
        }

        if (sellingDeptList != null) {
            getModel().putItem(
                ProdSection.STORE_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_SELLING_DEPT_LIST,
                    sellingDeptList,
                    createPDLogBuilder("00006_000000012").get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        } else if (sellingDeptInfo != null) {
            getModel().putItem(
                ProdSection.STORE_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_INFO_SELLING_DEPT_INFO,
                    sellingDeptInfo,
                    createPDLogBuilder("00006_000000012").get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        }
    }

    /**
     * 쇼핑몰 배너 설정
     */
    private fun setShopBanner() {
        // Adds one TEMPTING_INFO row per shop banner, each with the same log code and area info.
        val pdDynamicBannerItemUiData = getPDDynamicBannerItemUiData(mPDInfo.shopBanr)
        if (pdDynamicBannerItemUiData != null && pdDynamicBannerItemUiData.size > 0) {
            for (data in pdDynamicBannerItemUiData) {
                getModel().putItem(
                    ProdSection.TEMPTING_INFO,
                    ItemFactory2.create(
                        ProdTypeRegistry.TYPE_SHOP_BANNER,
                        data,
                        createPDLogBuilder("00006_000000012", AreaDetailInfo("banr", "", "")).get(),
                        ReactingDepths("상품상세", "연관정보_영역")
                    )
                )
            }
        }
    }

    /**
     * SSG TV 데이터 설정
     */
    private fun setSsgTv() {
        val descInfo = mPDItem.getDescInfo() ?: return
        // Missing description info skips this row. The log builder is made with
        // LogBuilders.createBuilder, not createPDLogBuilder, using the item id and site from
        // mPDState and the dispVodcId of the description.
        val ssgTvData = SsgTvDataMapper.getSsgTvData(descInfo.dispVodcInfo)
        if (ssgTvData != null) {
            getModel().putItem(
                ProdSection.DETAIL_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_DETAIL_SSG_TV,
                    ssgTvData,
                    LogBuilders.createBuilder(
                        bridgeCallback,
                        "00006_000000300",
                        ShopLinkType.ITEM,
                        mPDState.itemId,
                        AreaDetailInfo("disp_vodc", descInfo.getDispVodcInfo().dispVodcId, "")
                    ).setSiteNo(mPDState.siteNo)
                        .setImpression(false, true)
                        .get(),
                    ReactingDepths("상품상세", "쓱티비_영역")
                )
            )
        }
    }

    /**
     * 스토어 좋아요 쿠폰 설정
     */
    private fun setStoreLikeCoupon() {
        val storeLikeSubscribeData = StoreLikeSubscribeUtils.getStoreLikeSubscribeData(
            mPDInfo.getSellerCoupon()
        )
        // A store-like coupon row is added to STORE_INFO only when seller coupon data maps to
        // something.
        if (storeLikeSubscribeData != null) {
            getModel().putItem(
                ProdSection.STORE_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_STORE_LIKE_COUPON,
                    storeLikeSubscribeData,
                    "상품상세", "연관정보_영역"
                )
            )
        }
    }

    /**
     * 셀러 요약 정보 설정
     */
    private fun setStoreSummary() {
        val sellerBaseInfo = mPDInfo.sellerBaseInfo
        if (sellerBaseInfo != null) {
            // Each seller base info entry maps to a summary row of either the normal or the
            // official view type. Entries for which the mapper returns null are skipped, and each
            // kept row gets the same log data.
            for (info in sellerBaseInfo) {
                val storeSummaryData = StoreSummaryMapper.getStoreSummaryData(
                    info,
                    ProdTypeRegistry.TYPE_STORE_SUMMARY,
                    ProdTypeRegistry.TYPE_OFFICIAL_STORE_SUMMARY
                )
                if (storeSummaryData != null) {
                    storeSummaryData.setLogData(
                        createPDLogBuilder("00006_000000014")
                            .setTareaCdOld(ReactingDepths("상품상세", "추가정보_영역"))
                            .get()
                    )
                    getModel().putItem(ProdSection.EXTRA_INFO, storeSummaryData)
                }
            }
        }
    }

    /**
     * 성공 처리
     */
    private fun setSuccess() {
        // The call order decides the order in which rows are added. Several setters write to the
        // same section (INIT, ITEM_INFO, TEMPTING_INFO, DETAIL_INFO, EXTRA_INFO), so moving a call
        // can move its rows within that section.
        setRMDatas()
        setInitData()
        setPromotionAlarm()
        setCoupon()
        setLiveMsg()
        setReviewStar()
        setRentalInfo()
        setInfoCard()
        setInfoOffer()
        setPhonePrice()
        setDeliveryBanrInfo()
        setInfoDelivery()
        setInfoAdditionalNoti()
        setInfoDeptShoppingBag()
        setInfoGiftPack()
        setInfoTax()
        setInfoThankYouCard()
        setInfoSpecificVendor()
        
        // A row of view type 6 with value 40 is appended to ITEM_INFO after every ITEM_INFO setter
        // above has run.
        getModel().putItem(
            ProdSection.ITEM_INFO,
            ItemFactory2.create(6, 40)
        )
        
        setStoreLikeCoupon()
        setSellingDept()
        setGroceryInfo()
        setMembershipBanner()
        setNoticeBanner()
        setUrr()
        setPreOrder()
        setShopBanner()
        setDetailInfo()
        setDefStatInfo()
        setDescInfoList()
        setFrebieCaution()
        setSsgTv()
        setFold()
        setSurvey()
        setEtcInfo()
        setMarketingBanner()
        setInfoEventBanner()
        setEvntMdMsgList()
        setCategory()
        setStoreSummary()
        setInfoBroadCastItems()
        
        // 하단 아이템
        getModel().putItem(
            ProdSection.FOOTER,
            ItemFactory2.create(1200, null)
        )
        
        // A single refresh after every section is filled, then the secondary requests start; their
        // results change the list later on.
        getView().notifyDataSetChanged()
        requestExtras()
    }

    /**
     * 성공 처리 전 설정
     */
    private fun setSuccessPreSetting(pdInfo: PDInfo) {
        // Must run before any setter, because it assigns the lateinit fields that all of them
        // read.
        mPDInfo = pdInfo
        mPDItem = pdInfo.getItem()
        mLiveMsgDatas = LiveMessageMapper.getLiveMsgDatas(mPDInfo.liveInfoList)
        
        // The shared state is updated from the loaded info before checkItemUnit, tracking and the
        // later setters read it.
        ProductStateUtils.updateState(state, mPDInfo)
        
        checkItemUnit()
        
        // The item keeps the URL the screen was opened with.
        mPDItem.itemLnkd = mPDState.getUrl()
        
        // The first image URL and item id are handed to the history thumbnail store on every
        // successful load.
        HistoryProductThumbnail.setHistoryProductImageInfo(
            ViewUtils.getItemFirstImageUrl(mPDItem), mPDItem.getItemId()
        )
        
        // STICKY PD_INFO 데이터
        getView().setStickyData(
            PdAnchorUtil.getStickyData(
                displayMall, mPDItem, mLiveMsgDatas
            ),
            createPDLogBuilder(
                "00006_000000027",
                AreaDetailInfo("text", "", "").setUnitIndex(0)
            ).setTareaCdOld(ReactingDepths("상품상세", "헤더")).get()
        )
        
        sendTracking(mPDInfo.extraDataByService)
        
        // The local like store mirrors the server's clip flag on each load: "Y" in any case adds
        // the item id, and any other value, including null, removes it.
        if ("Y".equals(mPDItem.itemBuyInfo.itemClipYn, true)) {
            LikeStore.addLike(mPDItem.getItemId())
        } else {
            LikeStore.removeLike(mPDItem.getItemId())
        }
        
        // A view event for this item is recorded on every successful load.
        CartTracker.itemViewEvent(mPDItem)
        
        SellingDeptUtils.setSaleStrListToSellerTalkList(
            mPDInfo.getSaleStr(),
            mPDItem.getSellerTalkList()
        )
        
        // The description height is parsed from the web URL's size string, with 1800 passed as the
        // fallback. It is then converted from dp to pixels with the application context and handed
        // to onPreLoadUrl together with the description URL.
        var itemViewDescSize = StringUtils.toIntDef(
            mPDItem.getWebUrl().getItemViewDescSize(), 1800
        )
        itemViewDescSize = DisplayUtils.dpToPx(
            SsgApplication.getContext(), itemViewDescSize
        )
        
        getView().onPreLoadUrl(mPDItem.getWebUrl().getItemDescInfoUrl(), itemViewDescSize)
    }

    /**
     * 설문 설정
     */
    private fun setSurvey() {
        val descInfo = mPDItem.getDescInfo() ?: return
        // Survey rows go into SURVEY with view type 1300; missing description info adds none.
        SurveyModelHelper.putData(
            getModel(),
            descInfo.getItemViewSurveyInfo(),
            ProdSection.SURVEY,
            1300,
            "상품상세"
        )
    }

    /**
     * URR 설정
     */
    private fun setUrr() {
        // A funding row goes into TEMPTING_INFO only when the mapper returns data for
        // mPDInfo.getFund().
        val urrUiData = getUrrUiData(mPDInfo.getFund())
        if (urrUiData != null) {
            getModel().putItem(
                ProdSection.TEMPTING_INFO,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_URR,
                    urrUiData,
                    createPDLogBuilder("00006_000000012").get(),
                    ReactingDepths("상품상세", "연관정보_영역")
                )
            )
        }
    }

    /**
     * 네트워크 취소
     */
    fun cancelNetwork() {
        // Cancels the scope itself, not only its running jobs. viewModelScope keeps returning that
        // same cancelled scope, so every later launch in this presenter is cancelled at once and
        // no request method does anything afterwards.
        viewModelScope.cancel()
    }

    /**
     * 상품 정보 반환
     */
    fun getPDInfo(): PDInfo {
        // Throws if called before setData has succeeded, because mPDInfo is lateinit.
        return mPDInfo
    }

    /**
     * 데이터 초기화
     */
    fun initData(bundle: Bundle?) {
        // Clears every section, builds the state from the bundle alone, drops the live messages
        // and shows the placeholders.
        getModel().clearItems()
        mPDState = ProductStateUtils.getPdState(bundle)
        mLiveMsgDatas = null
        initView()
    }

    /**
     * 뷰 초기화
     */
    fun initView() {
        // Placeholders shown before data arrives: a row of type 100 in GNB, a row of type 200 in
        // REP_MEDIAS built from the state's image, style and festa fields, an intro row and, when
        // the state yields one, a star row. Nothing here reads mPDItem, so it is safe before
        // setData.
        getModel().putItem(
            ProdSection.GNB,
            ItemFactory2.create(100, null)
        )
        
        getModel().putItem(
            ProdSection.REP_MEDIAS,
            ItemFactory2.create(
                200,
                getInitRMDatas(
                    mPDState.imageUrl,
                    mPDState.isStyle,
                    mPDState.isSelverel,
                    mPDState.festaInfo
                ),
                "상품상세", "대표이미지_영역"
            )
        )
        
        // 인트로 아이템
        getModel().putItem(
            ProdSection.INIT,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_INTRO,
                InitDataUtils.getInitDataByIntro(mPDState)
            )
        )
        
        // 별점
        val starData = ReviewStarMapper.getStarData(mPDState)
        if (starData != null) {
            getModel().putItem(
                ProdSection.INIT,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_ITEM_REVIEW_STAR,
                    starData
                )
            )
        }
        
        getView().notifyDataSetChanged()
    }

    /**
     * 데이터 로드
     */
    override fun load() {
        // Only starts the item-view request; the list is filled later, once setData receives the
        // result.
        requestItemView()
    }

    /**
     * 추천 영역 추가 데이터 요청
     */
    fun moreEndlessData() {
        // Asks the related-item helper for the next endless page; nothing happens when the helper
        // is null.
        mRecomPresenterHelper?.moreData()
    }

    // ========== 콜백 ==========

    /**
     * 다음 페이지 요청 콜백
     */
    override fun onCallNextPage(pageType: Int, curPos: Int, curCnt: Int) {
        // Only page type 0 is forwarded to the review pager, and any other type is ignored.
        if (pageType == 0) {
            mRecommendHelper?.onCallNextPage(pageType, curPos, curCnt)
        }
    }

    /**
     * 쿠폰 다운로드 콜백
     */
    override fun onCouponDown(couponData: CouponUiData2?) {
        // Forwards straight to requestCouponDown, which drops null coupons and coupons without a
        // URL.
        requestCouponDown(couponData)
    }

    /**
     * 장터 데이터 수신 콜백
     */
    override fun onItemMarket(itemMarket: ItemMarket?) {
        // Nothing is added when the mapper returns null or its market list is null.
        val itemMarketData = ItemMarketMapper.getItemMarketData(itemMarket)
        if (itemMarketData == null || itemMarketData.itemMarketList == null) {
            return
        }
        
        getModel().putItem(
            ProdSection.STORE_INFO,
            ItemFactory2.create(
                ProdTypeRegistry.TYPE_SSG_COLLECTION_LIST,
                itemMarketData,
                createPDLogBuilder("00006_000000012").get(),
                ReactingDepths("상품상세", "연관정보_영역")
            )
        )
        getView().notifyDataSetChanged()
    }

    /**
     * QnA 변경시
     */
    override fun onQnAStateChange(requestType: String?, id: String?) {
        // Only SET_AS_SECRET and DELETE act, and any other or null type does nothing. Both pass
        // the id and the negation of the view's isEmptyChild().
        if ("SET_AS_SECRET".equals(requestType)) {
            requestQnaSetAsSecret(id, !getView().isEmptyChild())
        } else if ("DELETE".equals(requestType)) {
            requestQnaDelete(id, !getView().isEmptyChild())
        }
    }

    /**
     * 리뷰 추천 조회 콜백
     */
    override fun onRecommendReviewRes(reviewData: ReviewData?, itemId: String?) {
        // A null mapped result ends the callback without touching the model.
        val recommendData = getReviewRecommendUiData(reviewData, itemId)
        if (recommendData == null) {
            return
        }
        
        var existing = false
        val reviewRecommendItems = getModel().getItems(ProdSection.REVIEW_RECOMMEND)
        // When the section already has rows, its first row must hold ReviewRecommendData with a
        // non-null post list. The new posts are then appended to that list in place and the view
        // is refreshed. If the first row holds another type or its list is null, the method
        // returns without any change.
        if (reviewRecommendItems != null && reviewRecommendItems.size > 0) {
            val firstItem = reviewRecommendItems.first().getItem()
            if (firstItem !is ReviewRecommendData) {
                return
            }
            val reviewPostData = firstItem.reviewPostData ?: return
            reviewPostData.addAll(recommendData.reviewPostData)
            getView().notifyDataSetChanged()
            existing = true
        }
        
        // Reached only when the section was empty or missing: a new recommendation row is set in
        // its place and the view is refreshed.
        if (!existing) {
            getModel().resetSectionItem(
                ProdSection.REVIEW_RECOMMEND,
                ItemFactory2.create(
                    ProdTypeRegistry.TYPE_REVIEW_RECOMMEND,
                    recommendData,
                    createPDLogBuilder("00006_000000007").get(),
                    ReactingDepths("상품상세", "리뷰_하단영역")
                )
            )
            getView().notifyDataSetChanged()
        }
    }

    /**
     * QnA 데이터 새로고침
     */
    fun refreshQnAData() {
        // Empties both QnA sections and then requests again, without notifying the view in
        // between.
        getModel().clearItems(ProdSection.QNA_TITLE)
        getModel().clearItems(ProdSection.QNA_POST)
        requestQnAData()
    }

    /**
     * 리뷰 데이터 새로고침
     */
    fun refreshReviewData() {
        // Clears all four review sections and then requests the first page again, without
        // notifying the view here.
        clearReviewSection()
        requestReviewData()
    }

    /**
     * QnA 삭제 요청
     */
    fun requestQnaDelete(postngId: String?, l: Boolean) {
        // Only the display site and posting id are sent, and the flag l goes unchanged to
        // QnaDeleteCollector.
        val requestParams = RequestParams.create()
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("postngId", postngId)
        
        val scope = viewModelScope
        scope.launch {
            mRepository.requestQnaDelete(requestParams)
                .collect(QnaDeleteCollector(l, this@ProdDetailPresenter))
        }
    }

    /**
     * QnA 비밀 설정 요청
     */
    fun requestQnaSetAsSecret(postngId: String?, l: Boolean) {
        // Same request shape as requestQnaDelete, sent through the secret-setting call, and the
        // flag l goes unchanged to QnaSecretCollector.
        val requestParams = RequestParams.create()
        requestParams.put("dispSiteNo", mPDState.dispSiteNo)
        requestParams.put("postngId", postngId)
        
        val scope = viewModelScope
        scope.launch {
            mRepository.requestQnaSetAsSecret(requestParams)
                .collect(QnaSecretCollector(l, this@ProdDetailPresenter))
        }
    }

    /**
     * 데이터 리셋
     */
    fun resetData(bundle: Bundle?) {
        getModel().clearItems()
        // Unlike initData, the previous mPDState is passed along, so getPdState builds the new
        // state from both the bundle and the old state.
        mPDState = ProductStateUtils.getPdState(bundle, mPDState)
        mLiveMsgDatas = null
        initView()
    }

    /**
     * 상품 정보 설정
     */
    fun setData(pdInfo: PDInfo) {
        // Action type "0000" is the success path; every other type, listed or not, goes to onError
        // with the type and the action.
        when (pdInfo.action.type) {
            
            "0000" -> {
                // Runs under the screen's lock and then posts to the main looper, so the list is
                // built on the main thread.
                bridgeCallback.screen.runWithLock {
                    Handler(Looper.getMainLooper()).post {
                        // If the screen is no longer added when the posted work runs, nothing is
                        // built and onSuccess is not called.
                        if (!bridgeCallback.screen.isAdded) {
                            return@post
                        }
                        
                        // The order matters: setSuccessPreSetting assigns mPDInfo and mPDItem,
                        // which setOptionBar and setSuccess read, and onSuccess follows only after
                        // the list is built and the secondary requests are started.
                        setSuccessPreSetting(pdInfo)
                        setOptionBar()
                        setSuccess()
                        getView().onSuccess()
                    }
                }
            }
            "0001", "0002", "0003", "0004" -> {
                getView().onError(pdInfo.action.type, pdInfo.action)
            }
            else -> {
                getView().onError(pdInfo.action.type, pdInfo.action)
            }
        }
    }
}
