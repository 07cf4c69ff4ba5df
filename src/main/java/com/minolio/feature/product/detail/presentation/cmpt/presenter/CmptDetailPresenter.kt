/*
 * Builds the sectioned list for one component item of a multi-item detail screen, and answers user
 * actions on that list. initData or updateCmptPDState picks an entry from the component list,
 * derives mPDState and puts placeholder rows. load() then starts the detail request. When setData
 * receives a "0000" action, setSuccessPreSetting stores mPDInfo and mPDItem, and setSuccess fills
 * every section in a fixed order and fires follow-up requests for ads, reviews, QnA and item
 * market data, whose results patch their own sections later. mPDItem, mPDInfo and mDealPDState are
 * lateinit, so most methods and every log builder need initData and a successful setData first.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import unnamed.InitDataUtils


import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ExtraDataByService
import com.minolio.feature.product.detail.data.entity.cmm.base.info.DeliBanrInfo
import com.minolio.feature.product.detail.data.entity.cmm.base.info.TaxRecoInfo
import com.minolio.feature.product.detail.data.entity.cmm.base.info.ThankYouCardInfo
import com.minolio.feature.product.detail.data.entity.cmm.itemmarket.ItemMarket
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData
import com.minolio.feature.product.detail.data.entity.detail.PDInfo
import com.minolio.feature.product.detail.data.entity.detail.base.AjaxUrl
import com.minolio.feature.product.detail.data.entity.detail.base.PDItem
import com.minolio.feature.product.detail.data.entity.detail.base.PDPrice
import com.minolio.feature.product.detail.data.entity.detail.base.PDSaleStrInfo
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDPresenter
import unnamed.ComponentTypes
import unnamed.SearchParams
import unnamed.LiveMsgUiData
import unnamed.DescTextUtils
import unnamed.DetailRequestApi
import unnamed.LiveMessageMapper
import unnamed.getRentalInfoUiData
import unnamed.getUrrUiData
import unnamed.ProductDetailCallbacks
import unnamed.AddNotiDataMapper
import unnamed.RecommendReviewPager
import unnamed.CautionItemPutter
import unnamed.UnitTextInfo
import unnamed.UrrUiData
import unnamed.BridgeCallback
import unnamed.PageSizes
import unnamed.ItemFactory2
import unnamed.LikeStore
import unnamed.ReviewRecommendData
import unnamed.MarketReviewItemData
import unnamed.getInitRMDatas
import unnamed.getRMDatas
import unnamed.RecommendReviewListener
import unnamed.getInfoGroceryUiData
import unnamed.FestaInfo
import unnamed.ItemMarketMapper
import unnamed.SurveyModelHelper
import unnamed.ItemMarketRequester
import unnamed.getItemUnitUseCase
import unnamed.getShoppingBagUiData
import unnamed.EtcInfoUiMapper
import unnamed.getPDDynamicBannerItemUiData
import unnamed.ItemMarketUiData
import unnamed.getGiftPackUiData
import unnamed.ItemInfo
import unnamed.ProductStateUtils
import unnamed.CouponUiData2
import unnamed.StringUtils4
import unnamed.DisplayUtils
import unnamed.getPromotionAlarmUiData
import unnamed.RequestParams
import unnamed.getCategoryUiData
import unnamed.CategoryUiData
import unnamed.ListItem2
import unnamed.getParametersFromUrl
import unnamed.getPathNParameters
import unnamed.DealCmptMergeItem
import unnamed.CmptDetailRepositoryImpl
import unnamed.CartTracker
import unnamed.ItemMarketListener
import unnamed.DimenRes2
import unnamed.StoreSummaryMapper
import unnamed.getPreOrderUiData
import unnamed.PhonePriceMapper
import unnamed.ShopLinkType
import unnamed.CmptPresenter
import unnamed.CmptDetailView
import unnamed.ItemUnitUseCase
import unnamed.ReviewStarData
import unnamed.ReviewStarMapper
import unnamed.StoreLikeSubscribeUtils
import unnamed.EventMdMsgMapper
import unnamed.LoadingDataFactory
import unnamed.SellingDeptUtils
import unnamed.CouponUiMapper
import unnamed.DetailDataUtils
import unnamed.FoldUtils
import unnamed.InfoCardUtils
import unnamed.SectionRecyclerHost
import unnamed.ReactingDepths
import unnamed.TrackingEvents
import unnamed.LogBuilders
import unnamed.LogBuilders.LogDataBuilder
import unnamed.ReactingLogData.DtlInfo
import unnamed.getReviewRecommendUiData

/**
 * Presenter whose model groups ListItem2 rows by ComponentTypes.SectionGroup; within a section,
 * rows appear in the order putItem appends them. It also acts as the review pager, item market and
 * callback listener passed to its helpers.
 */
class CmptDetailPresenter(
    val baseView: CmptDetailView,
    val iModel: SectionRecyclerHost<ComponentTypes.SectionGroup>,
    val bridgeCallback: BridgeCallback
) :
    AbstractPDPresenter<ComponentTypes.SectionGroup, CmptDetailView>(baseView, iModel, bridgeCallback), CmptPresenter,
    RecommendReviewListener, ItemMarketListener, ProductDetailCallbacks {
    /**
     * Item part of the last successful response, set only in setSuccessPreSetting. The loading,
     * refresh and request methods read it, so calling them before a "0000" response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mPDItem: PDItem

    /**
     * Full response for the current component; every set* method reads it.
     */
    private lateinit var mPDInfo: PDInfo

    /**
     * Component list given to initData; mCurIndex selects the entry that is shown.
     */
    private var mDealCmptMergeItems: ArrayList<DealCmptMergeItem> = ArrayList()

    /**
     * Parent item state from initData; its itemId and siteNo tag every log builder, so it must be
     * set before any row with log data is built.
     */
    private lateinit var mDealPDState: ItemInfo

    /**
     * Position in mDealCmptMergeItems; it must be in range, because it is used to index that list
     * directly.
     */
    private var mCurIndex = 0

    /**
     * Live message rows mapped from the response; initData resets them to null so a new component
     * starts with none.
     */
    private var mLiveMsgDatas: ArrayList<LiveMsgUiData>? = null
    private val mRepository: DetailRequestApi
    private val itemUnitUseCase: ItemUnitUseCase

    private var mItemMarketHelper: ItemMarketRequester? = null
    var mRecommendHelper: RecommendReviewPager? = null
        private set

    /**
     * Both helpers receive this presenter for both constructor arguments, and the repository is
     * bound to the display mall from the superclass.
     */
    init {
        mRepository = CmptDetailRepositoryImpl(displayMall)
        itemUnitUseCase = getItemUnitUseCase()
        mItemMarketHelper = ItemMarketRequester(this, this)
        mRecommendHelper = RecommendReviewPager(this, this)
    }

    /**
     * Shows QnA placeholders: the title section is reset to a lone title row, and a loading row
     * built for five entries is appended to QNA_POST. putItem appends, so earlier QNA_POST rows
     * stay unless the section was cleared first, as refreshQnAData does.
     */
    fun addQnALoadingView() {
        val refreshLogText = "QnA_영역"
        model.resetSectionItem(
            ComponentTypes.SectionGroup.QNA_TITLE,
            ItemFactory2.create(ComponentTypes.TYPE_QNA_TITLE, null, "딜자세히보기", refreshLogText)
        )
        model.putItem(
            ComponentTypes.SectionGroup.QNA_POST,
            ItemFactory2.create(
                ComponentTypes.TYPE_QNA_LOADING,
                LoadingDataFactory.getSubLoadingData("QNA", mPDItem, 5),
                "딜자세히보기",
                refreshLogText
            )
        )
        view.notifyDataSetChanged()
    }

    /**
     * Replaces the QnA area with a retry state: both QnA sections are emptied, then the title and
     * a refresh row are both put in QNA_TITLE, leaving QNA_POST empty.
     */
    fun addQnARefreshView() {
        val refreshLogText = "QnA_영역"
        model.clearItems(ComponentTypes.SectionGroup.QNA_TITLE)
        model.clearItems(ComponentTypes.SectionGroup.QNA_POST)
        model.resetSectionItem(
            ComponentTypes.SectionGroup.QNA_TITLE,
            ItemFactory2.create(ComponentTypes.TYPE_QNA_TITLE, null, "딜자세히보기", refreshLogText)
        )
        model.putItem(
            ComponentTypes.SectionGroup.QNA_TITLE,
            ItemFactory2.create(
                ComponentTypes.TYPE_QNA_REFRESH,
                LoadingDataFactory.getSubLoadingData("QNA", mPDItem, 5),
                "딜자세히보기",
                refreshLogText
            )
        )
        view.notifyDataSetChanged()
    }

    /**
     * Inserts the recommend row right after the anchor row, into the list the caller passes in.
     * For an anchor at index 2 the row goes to index 3 and later rows shift down by one. Callers
     * notify the view afterwards.
     */
    private fun addRecommendReviewData(
        pos: Int,
        reviewSectionItem: ArrayList<ListItem2>,
        reviewRecommendUiData: ReviewRecommendData
    ) {
        reviewSectionItem.add(
            pos + 1,
            ItemFactory2.create(
                ComponentTypes.TYPE_REVIEW_RECOMMEND,
                reviewRecommendUiData,
                createPDLogBuilder("00005_000000007").get(),
                ReactingDepths("딜자세히보기", "리뷰_하단영역")
            )
        )
    }

    /**
     * Resets REVIEW to a title with empty market data, then appends a loading row built for five
     * entries, so both share the single REVIEW section.
     */
    fun addReviewLoadingView() {
        val refreshLogText = "리뷰_하단영역"
        model.resetSectionItem(
            ComponentTypes.SectionGroup.REVIEW, ItemFactory2.create(
                ComponentTypes.TYPE_REVIEW_TITLE, MarketReviewItemData(""),
                "딜자세히보기", refreshLogText
            )
        )
        model.putItem(
            ComponentTypes.SectionGroup.REVIEW,
            ItemFactory2.create(
                ComponentTypes.TYPE_REVIEW_LOADING,
                LoadingDataFactory.getSubLoadingData("REVIEW", mPDItem, 5),
                "딜자세히보기",
                refreshLogText
            )
        )
        view.notifyDataSetChanged()
    }

    /**
     * Empties REVIEW and rebuilds it as the title row plus a refresh row, which replaces any
     * loading or loaded reviews.
     */
    fun addReviewRefreshView() {
        val refreshLogText = "리뷰_하단영역"
        model.clearItems(ComponentTypes.SectionGroup.REVIEW)
        model.resetSectionItem(
            ComponentTypes.SectionGroup.REVIEW,
            ItemFactory2.create(
                ComponentTypes.TYPE_REVIEW_TITLE, MarketReviewItemData(""),
                "딜자세히보기", refreshLogText
            )
        )
        model.putItem(
            ComponentTypes.SectionGroup.REVIEW,
            ItemFactory2.create(
                ComponentTypes.TYPE_REVIEW_REFRESH,
                LoadingDataFactory.getSubLoadingData("REVIEW", mPDItem, 5),
                "딜자세히보기",
                refreshLogText
            )
        )
        view.notifyDataSetChanged()
    }

    /**
     * Runs after ProductStateUtils.updateState in setSuccessPreSetting, so the use case sees state
     * already updated from the new response.
     */
    private fun checkItemUnit() {
        itemUnitUseCase.getItemUnit(viewModelScope, displayMall, state)
    }

    /**
     * Placeholder rows shown before the network answer, built only from mPDState. setRMDatas and
     * setInitData later reset REP_MEDIAS and INIT. The first row carries the layer header height
     * in pixels, read from resources.
     */
    private fun initView() {
        // layer
        model.putItem(
            ComponentTypes.SectionGroup.TOP,
            ItemFactory2.create(
                7,
                SsgApplication.getContext().getResources()
                    .getDimensionPixelSize(DimenRes2.cmpt_layer_header_height)
            )
        )

        // View type 100 is the same type setRMDatas uses when it replaces this row with response
        // data.
        model.putItem(
            ComponentTypes.SectionGroup.REP_MEDIAS, ItemFactory2.create(
                100,
                getInitRMDatas(
                    mPDState.imageUrl,
                    mPDState.isStyle,
                    mPDState.isSelverel,
                    mPDState.festaInfo
                ),
                "딜자세히보기", "대표이미지_영역"
            )
        )

        model.putItem(
            ComponentTypes.SectionGroup.INIT,
            ItemFactory2.create(ComponentTypes.TYPE_INTRO, InitDataUtils.getInitDataByIntro(mPDState))
        )
        // The star row is added only when the mapper returns data for mPDState.
        val starData = ReviewStarMapper.getStarData(mPDState)
        starData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(ComponentTypes.TYPE_ITEM_REVIEW_STAR, it)
            )
        }
        view.notifyDataSetChanged()
    }

    /**
     * Clears both QnA sections before requesting. If requestQnAData skips because itemRegDivCd is
     * "20", they stay empty.
     */
    fun refreshQnAData() {
        model.clearItems(ComponentTypes.SectionGroup.QNA_TITLE)
        model.clearItems(ComponentTypes.SectionGroup.QNA_POST)
        requestQnAData()
    }

    /**
     * Empties REVIEW so ReviewDataCollector can rebuild it from the new response.
     */
    fun refreshReviewData() {
        model.clearItems(ComponentTypes.SectionGroup.REVIEW)
        requestReviewData()
    }

    /**
     * Requests ad items only when the response has an AJAX URL holder with a non-empty CPC list
     * URL. The URL is split into a pair whose first part goes as the path and second as the
     * parameters.
     */
    private fun requestAdUnit() {
        val uiUrl: AjaxUrl? = mPDItem.ajaxUrl
        if (uiUrl != null) {
            val advertCpcItemListUrl = uiUrl.advertCpcItemListUrl
            if (!advertCpcItemListUrl.isNullOrEmpty()) {
                val infos = getPathNParameters(advertCpcItemListUrl)
                viewModelScope.launch {
                    mRepository.requestAdUnit(infos.first, infos.second)?.collect(AssoItemObserver(this@CmptDetailPresenter))
                }
            }
        }
    }

    /**
     * The loading view is shown before the request. launch returns at once, so onLoadingLiveMsg
     * also runs before any response arrives. A null flow from the repository means no observer is
     * ever called.
     */
    private fun requestCmptItemDtlDesc() {
        view.showLoadingView()
        viewModelScope.launch {
            mRepository.requestCmptItemDtlDesc(mPDState.params)?.collect(PDInfoObserver(this@CmptDetailPresenter))
        }
        view.onLoadingLiveMsg()
    }

    /**
     * Returns without a request when there is no coupon data or its URL is empty. Otherwise it
     * posts to the coupon's own URL with its offer, detail sequence, site and quantity values.
     */
    private fun requestCouponDown(couponUiData: CouponUiData2?) {
        if (couponUiData == null || couponUiData.couponUrl.isEmpty()) {
            return
        }
        val params = RequestParams.create()
        params.put("version", "1.0")
        params.put("offerId", couponUiData.offerId)
        params.put("offerDtlSeq", couponUiData.offerDtlSeq)
        params.put("siteNo", couponUiData.siteNo)
        params.put("wantedCpnQty", couponUiData.wantedCpnQty)

        viewModelScope.launch {
            mRepository.requestCouponDown(couponUiData.couponUrl, params)
                ?.collect(CouponDownObserver(this@CmptDetailPresenter))
        }
    }

    /**
     * Follow-up requests once base content is shown. Each launches its own coroutine, so their
     * results can arrive in any order. Item market data is requested only when urlInfo is present.
     */
    private fun requestExtras() {
        requestItemMapping()
        mPDInfo.urlInfo?.let {
            mItemMarketHelper?.requestItemMarketData(it.itemSsgColectUrl)
        }
        requestAdUnit()
        requestReviewData()
        requestQnAData()
    }

    /**
     * Mapping is requested only for a non-null URL that StringUtils4.isValid accepts; the
     * parameters are parsed out of that same URL.
     */
    private fun requestItemMapping() {
        val imgUrl: String? = mPDItem.uitemImgAssoUrl
        if (imgUrl != null && StringUtils4.isValid(imgUrl)) {
            viewModelScope.launch {
                val params = getParametersFromUrl(imgUrl)
                mRepository.requestItemMapping(imgUrl, params)?.collect(ImgMappingObserver(this@CmptDetailPresenter))
            }
        }
    }

    /**
     * Fixed first page of ten photo reviews. The market item id comes from state here, while
     * requestReviewData uses mPDState.
     */
    fun requestPhotoReviewData() {
        val params = RequestParams.create()
        params.put("itemId", mPDItem.itemId)
        params.put("siteNo", mPDItem.siteNo)
        params.put("dispSiteNo", mPDState.dispSiteNo)
        params.put("page", "1")
        params.put("pageSize", "10")
        params.put("oreItemId", state.itemMarktId)
        params.put("oreItemReviewYn", "N")

        viewModelScope.launch {
            mRepository.requestPhotoReviewData(params)?.collect(ImgReviewObserver(this@CmptDetailPresenter))
        }
    }

    /**
     * Skipped when the item's registration code equals "20"; TextUtils.equals treats null as
     * unequal, so a null code still sends the request. Vendor id and registration code come from
     * mPDState, while site, item and store come from mPDItem. QnaLoadCallback and QnaDataObserver
     * both receive this presenter.
     */
    private fun requestQnAData() {
        if (!TextUtils.equals(mPDItem.itemRegDivCd, "20")) {
            val params = RequestParams.create()
            params.put("page", "1")
            params.put("pageSize", "5")
            params.put("siteNo", mPDItem.siteNo)
            params.put("dispSiteNo", mPDState.dispSiteNo)
            params.put("itemId", mPDItem.itemId)
            params.put("salestrNo", mPDItem.salestrNo)
            params.put("splVenId", mPDState.splVenId)
            params.put("itemRegDivCd", mPDState.itemRegDivCd)

            viewModelScope.launch {
                mRepository.requestQnAData(params, QnaLoadCallback(this@CmptDetailPresenter))?.collect(QnaDataObserver(this@CmptDetailPresenter))
            }
        }
    }

    /**
     * First page at PageSizes.MIN_PAGE_SIZE with filterCol "10". Vendor id and registration code
     * come from mPDItem here, unlike requestQnAData.
     */
    private fun requestReviewData() {
        val params = RequestParams.create()
        params.put("page", "1")
        params.put("pageSize", PageSizes.MIN_PAGE_SIZE)
        params.put("filterCol", "10")
        params.put("siteNo", mPDItem.siteNo)
        params.put("dispSiteNo", mPDState.dispSiteNo)
        params.put("itemId", mPDItem.itemId)
        params.put("salestrNo", mPDItem.salestrNo)
        params.put("splVenId", mPDItem.splVenId)
        params.put("itemRegDivCd", mPDItem.itemRegDivCd)
        params.put("oreItemId", mPDState.itemMarktId)
        params.put("oreItemReviewYn", "N")

        viewModelScope.launch {
            mRepository.requestReviewData(params, ReviewCallback(this@CmptDetailPresenter))?.collect(ReviewDataCollector(this@CmptDetailPresenter))
        }
    }

    /**
     * Only sends when the response carries service extras. The built params combine the mall's
     * site number with the component's item id from mPDState, and ask for lifecycle use.
     */
    private fun sendTracking(extraDataByService: ExtraDataByService?) {
        if(extraDataByService == null){
            return
        }
        val builder = SearchParams().apply {
            domainSiteNo = displayMall.siteNo
            setExtraDataByService(extraDataByService)
            itemId = mPDState.itemId
            usingLifeCycle = true
        }
        view.sendTracking(builder)
    }

    /**
     * All categories go into one EXTRA_INFO row; nothing is added when the mapper returns null.
     */
    private fun setCategory() {
        val items: ArrayList<CategoryUiData>? = getCategoryUiData(mPDInfo.itemDispCtgList)
        if (items != null) {
            model.putItem(
                ComponentTypes.SectionGroup.EXTRA_INFO,
                ItemFactory2.create(
                    ComponentTypes.TYPE_ITEM_CATEGORY, items,
                    createPDLogBuilder("00005_000000005").get(),
                    ReactingDepths("딜자세히보기", "추가정보_영역")
                )
            )
        }
    }

    /**
     * A missing itemInfo returns early, which also skips both mom-kids lists. Each mom-kids coupon
     * and each multi-purchase entry becomes its own INIT row, after the general coupon row.
     */
    private fun setCoupon() {
        val itemInfo = mPDInfo.itemInfo ?: return
        val couponUiData = CouponUiMapper.getCouponUiData(itemInfo.couponInfoList)
        couponUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(
                    ComponentTypes.TYPE_ITEM_COUPON, it,
                    createPDLogBuilder("00005_000000004").get(),
                    ReactingDepths("딜자세히보기", "기본정보_영역")
                )
            )
        }
        itemInfo.momKidsCouponInfoList?.forEach {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(
                    ComponentTypes.TYPE_ITEM_COUPON_MOMKIDS,
                    CouponUiMapper.getCouponUiData(it),
                    createPDLogBuilder("00005_000000004").get(),
                    ReactingDepths("딜자세히보기", "기본정보_영역")
                )
            )
        }
        itemInfo.momKidsMultiPurchList?.forEach {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(
                    ComponentTypes.TYPE_ITEM_COUPON_MOMKIDS_MULTI,
                    CouponUiMapper.getCouponUiData(it),
                    createPDLogBuilder("00005_000000004").get(),
                    ReactingDepths("딜자세히보기", "기본정보_영역")
                )
            )
        }
    }

    /**
     * Adds a DETAIL_INFO row only when the description text mapper returns data.
     */
    private fun setDefStatInfo() {
        val descTxtData = DescTextUtils.getDescTxtData(mPDItem.descInfo?.defStatInfo)
        descTxtData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.DETAIL_INFO,
                ItemFactory2.create(
                    ComponentTypes.TYPE_DETAIL_DEF_STAT, it,
                    createPDLogBuilder("00005_000000010").get(),
                    ReactingDepths("딜자세히보기", "상세정보_영역")
                )
            )
        }
    }

    /**
     * Shows the delivery banner only when it has a type banner image; the row carries the whole
     * DeliBanrInfo.
     */
    private fun setDeliveryBanrInfo() {
        mPDInfo.itemInfo?.let {
            val uiData: DeliBanrInfo? = it.deliBanrInfo
            uiData?.let { banrInfo ->
                if (banrInfo.deliTypeBanrImg != null) {
                    model.putItem(
                        ComponentTypes.SectionGroup.ITEM_INFO,
                        ItemFactory2.create(
                            ComponentTypes.TYPE_INFO_DELIVERY_BANNER, uiData,
                            "딜자세히보기", "배송정보_영역"
                        )
                    )
                }
            }
        }
    }

    /**
     * One DETAIL_INFO row per mapped description entry, appended in list order; a null or empty
     * result adds nothing.
     */
    private fun setDescInfoList() {
        val descTxtDatas = DescTextUtils.getDescTxtDatas(mPDItem.descInfo?.itemDescInfoList)
        if (descTxtDatas != null && descTxtDatas.size > 0) {
            for (data in descTxtDatas) {
                model.putItem(
                    ComponentTypes.SectionGroup.DETAIL_INFO,
                    ItemFactory2.create(
                        ComponentTypes.TYPE_DETAIL_DESC_INFO_LIST, data,
                        createPDLogBuilder("00005_000000010").get(),
                        ReactingDepths("딜자세히보기", "상세정보_영역")
                    )
                )
            }
        }
    }

    private fun setDetailInfo() {
        // itemInfo may be absent here, as in the other setters.
        val detailData =
            DetailDataUtils.getDetailData(mPDItem.descInfo, mPDInfo.itemInfo?.directPurchInfo)
        // Added only when the mapper yields data from the description and direct purchase info.
        detailData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.DETAIL_INFO,
                ItemFactory2.create(
                    ComponentTypes.TYPE_DETAIL_DESC, it,
                    createPDLogBuilder("00005_000000010").get(),
                    ReactingDepths("딜자세히보기", "상세정보_영역")
                )
            )
        }
    }

    private fun setEtcInfo() {
        val etcInfoUiData = EtcInfoUiMapper.getEtcInfoUiData(mPDItem.descInfo)
        etcInfoUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.EXTRA_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_ETC_INFO,
                    it,
                    createPDLogBuilder("00005_000000005").get(),
                    ReactingDepths("딜자세히보기", "추가정보_영역")
                )
            )
        }
    }

    /**
     * The mapper builds finished rows, with log data included, for both text and image event
     * types. They are appended in one putItems call only when at least one exists.
     */
    private fun setEvntMdMsgList() {
        val evntMdMsgList = mPDItem.descInfo?.evntMdMsgList
        val evntMdMsgs: ArrayList<ListItem2>? = EventMdMsgMapper.getEvntMdMsgDatas(
            evntMdMsgList, ComponentTypes.TYPE_EVENT_MD_TEXT_BANNER, ComponentTypes.TYPE_EVENT_MD_BANNER,
            onFragmentBridgeCallback, state,
            "00005_000000018", "딜자세히보기",
            "MD공지행사용"
        )
        if (evntMdMsgs != null && evntMdMsgs.size > 0) {
            model.putItems(ComponentTypes.SectionGroup.EXTRA_INFO, evntMdMsgs)
        }
    }

    /**
     * FoldUtils receives the model and both the native and web fold types. mPDItem.webUrl is read
     * without a null check, as it is in setSuccessPreSetting.
     */
    private fun setFold() {
        FoldUtils.putData(
            model, ComponentTypes.SectionGroup.DETAIL_INFO, mPDItem.itemDtlExpsrTypeCd,
            ComponentTypes.TYPE_ITEM_FOLD_NATIVE, mPDItem.descInfo, mPDInfo.itemCInfo,
            mPDItem.webUrl.itemViewDescSize, ComponentTypes.TYPE_ITEM_FOLD_WEB,
            mPDItem.webUrl.itemDescInfoUrl,
            createPDLogBuilder("00005_000000010").get(), "딜자세히보기"
        )
    }

    /**
     * The caution text may be null; CautionItemPutter receives it along with the DETAIL_INFO
     * section and the bridge callback.
     */
    private fun setFrebieCaution() {
        CautionItemPutter.putData(
            model, mPDItem.descInfo?.frebieCautionTxt, ComponentTypes.SectionGroup.DETAIL_INFO,
            ComponentTypes.TYPE_DETAIL_FREBIE_CAUTION, "딜자세히보기", mPDState, bridgeCallback
        )
    }

    /**
     * Grocery info comes from the brief info; nothing is added when itemInfo is absent and the
     * mapper returns null.
     */
    private fun setGroceryInfo() {
        val groceryInfoUiData = getInfoGroceryUiData(mPDInfo.itemInfo?.itemBriefInfo)
        groceryInfoUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_INFO_GROCERY_INFO, it,
                    "딜자세히보기", "구매혜택_영역"
            ))
        }
    }

    /**
     * The notice row is added only when itemInfo exists and the mapper returns data.
     */
    private fun setInfoAdditionalNoti() {
        mPDInfo.itemInfo?.let {
            AddNotiDataMapper.getAddNotiData(it.addNotiInfo)?.let { addNotiData ->
                model.putItem(
                    ComponentTypes.SectionGroup.ITEM_INFO,
                    ItemFactory2.create(ComponentTypes.TYPE_INFO_ADD_NOTI, addNotiData,
                        "딜자세히보기", "구매혜택_영역"
                    ))
            }

        }
    }

    /**
     * InfoCardUtils receives the card list even when itemInfo is missing, so the list passed may
     * be null.
     */
    private fun setInfoCard() {
        InfoCardUtils.putData(
            model, mPDInfo.itemInfo?.cardInfoList, ComponentTypes.SectionGroup.ITEM_INFO,
            ComponentTypes.TYPE_INFO_CARD, createPDLogBuilder("00005_000000016").get(),
            "딜자세히보기", "카드혜택_영역"
        )
    }

    /**
     * Delivery rows use either the card type or the plain type; InfoCardUtils decides which.
     */
    private fun setInfoDelivery() {
        InfoCardUtils.putDeliData(
            model, mPDInfo.itemInfo?.deliInfoList, ComponentTypes.SectionGroup.ITEM_INFO,
            ComponentTypes.TYPE_INFO_DELIVERY_CARD,
            ComponentTypes.TYPE_INFO_DELIVERY, createPDLogBuilder("00005_000000015").get(), "상품상세",
            "배송정보_영역"
        )
    }

    /**
     * Builds the ListItem2 directly rather than through ItemFactory2, so only logData is set on it
     * and no ReactingDepths.
     */
    private fun setInfoDeptShoppingBag() {
        mPDInfo.itemInfo?.shppngBagInfo.getShoppingBagUiData()?.let { shoppingBag ->
            model.putItem(
                ComponentTypes.SectionGroup.ITEM_INFO,
                ListItem2(ComponentTypes.TYPE_INFO_DEPT_SHOPPING_BAG, shoppingBag)
                    .apply {
                        logData = createPDLogBuilder("00005_000000003").get()
                    })
        }
    }

    /**
     * Every event banner goes into one EXTRA_INFO row, with a "banr" unit whose id and text are
     * empty.
     */
    private fun setInfoEventBanner() {
        mPDInfo.itemInfo?.let {
            val banners = it.banrInfoList
            if (banners != null && banners.size > 0) {
                model.putItem(
                    ComponentTypes.SectionGroup.EXTRA_INFO,
                    ItemFactory2.create(
                        ComponentTypes.TYPE_INFO_EVENT_BANNERS, banners,
                        createPDLogBuilder("00005_000000005", DtlInfo("banr", "", "")).get(),
                        ReactingDepths("딜자세히보기", "추가정보_영역")
                    ))
            }
        }
    }

    /**
     * Added only when itemInfo exists and the gift pack mapper returns data.
     */
    private fun setInfoGiftPack() {
        mPDInfo.itemInfo?.let {
            getGiftPackUiData(it.giftPackInfo)?.let { giftPack ->
                model.putItem(
                    ComponentTypes.SectionGroup.ITEM_INFO,
                    ItemFactory2.create(
                        ComponentTypes.TYPE_INFO_GIFT_PACK, giftPack,
                        createPDLogBuilder("00005_000000003").get(),
                        ReactingDepths("딜자세히보기", "구매혜택_영역")
                    ))
            }
        }
    }

    private fun setInfoOffer() {
        InfoCardUtils.putData(
            model, mPDInfo.itemInfo?.offerInfoList, ComponentTypes.SectionGroup.ITEM_INFO,
            ComponentTypes.TYPE_INFO_OFFER,
            createPDLogBuilder("00005_000000003").get(), "딜자세히보기", "구매혜택_영역"
        )

    }

    /**
     * A tax row needs a TaxRecoInfo whose title is non-empty.
     */
    private fun setInfoTax() {
        mPDInfo.itemInfo?.let {
            val infoTax: TaxRecoInfo? = it.taxRecoInfo
            if (infoTax != null && !infoTax.title.isNullOrEmpty()) {
                model.putItem(
                    ComponentTypes.SectionGroup.ITEM_INFO,
                    ItemFactory2.create(
                        ComponentTypes.TYPE_INFO_TAX, infoTax,
                        createPDLogBuilder("00005_000000003").get(),
                        ReactingDepths("딜자세히보기", "구매혜택_영역")
                    ))
            }
        }
    }

    /**
     * A thank-you card row needs a non-empty card URL.
     */
    private fun setInfoThankYouCard() {
        mPDInfo.itemInfo?.let {
            val infoTyc: ThankYouCardInfo? = it.thankYouCardInfo
            if (infoTyc != null && !infoTyc.cardUrl.isNullOrEmpty()) {
                model.putItem(
                    ComponentTypes.SectionGroup.ITEM_INFO,
                    ItemFactory2.create(ComponentTypes.TYPE_INFO_THANKYOU_CARD, infoTyc,
                        "딜자세히보기", "구매혜택_영역"
                ))
            }
        }

    }

    /**
     * Resets INIT to the main item row built from mPDInfo. setSuccess runs this before the other
     * INIT setters, so coupon, alarm, live message, star and rental rows follow it.
     */
    private fun setInitData() {
        model.resetSectionItem(
            ComponentTypes.SectionGroup.INIT,
            ItemFactory2.create(
                ComponentTypes.TYPE_ITEM_INIT, InitDataUtils.getInitData(mPDInfo),
                createPDLogBuilder("00005_000000004").get(),
                ReactingDepths("딜자세히보기", "기본정보_영역")
            )
        )
    }

    /**
     * The whole live message list is one row, logged at unit index 0 with setImpression(false,
     * true).
     */
    private fun setLiveMsg() {
        if (mLiveMsgDatas != null && mLiveMsgDatas!!.size > 0) {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(ComponentTypes.TYPE_ITEM_LIVE_MSG, mLiveMsgDatas!!,
                    createPDLogBuilder("00005_000000001", DtlInfo("text", "","").setUnitIndex(0))
                        .setImpression(false, true)
                        .get(),
                    ReactingDepths("딜자세히보기", "LIVE정보")
                )
            )
        }
    }


    /**
     * Each marketing banner becomes its own EXTRA_INFO row. Type "20" gives a thumbnail row, any
     * other type a regular one, and a non-empty campaign id marks a coupon banner. Each of the
     * four combinations keeps its own log index. For banners [20 with campaign, 10 plain, 20 with
     * campaign, 10 with campaign], the indices come out 0, 0, 1 and 0.
     */
    private fun setMarketingBanner() {
        val bannerItems = getPDDynamicBannerItemUiData(mPDInfo.itemInfo?.marketingBanrList)
        if (bannerItems != null && bannerItems.size > 0) {
            var expIndex = 0
            var nmlIndex = 0
            var tumbIndex = 0
            var tumbCpnIndex = 0

            for (item in bannerItems) {
                val campnId = item.marketingBanrCampnId
                val haveDownCoupon = !TextUtils.isEmpty(campnId)
                val listItem: ListItem2
                val logName: String
                val tareaCd: String
                val index: Int

                if(TextUtils.equals( item.marketingBanrType, "20")){
                    listItem = ItemFactory2.create(
                        ComponentTypes.TYPE_MARKETING_BANNER_THUMBNAIL,
                        item
                    )
                    if (haveDownCoupon) {
                        logName = "00005_000000013"
                        tareaCd = "타켓_배너"
                        index = tumbCpnIndex
                        tumbCpnIndex++
                    } else {
                        logName = "00005_000000017"
                        tareaCd = "타켓_배너"
                        index = tumbIndex
                        tumbIndex++
                    }
                }else{
                    listItem = ItemFactory2.create(
                        ComponentTypes.TYPE_MARKETING_BANNER,
                        item
                    )
                    if (haveDownCoupon) {
                        logName = "00005_000000009"
                        tareaCd = "마케팅_배너"
                        index = expIndex
                        expIndex++
                    } else {
                        logName = "00005_000000008"
                        tareaCd = "마케팅_배너"
                        index = nmlIndex
                        nmlIndex++
                    }
                }
                // The index counts only banners of the same combination. A coupon banner also
                // carries a "campn" unit with its campaign id.
                val unitText: DtlInfo = DtlInfo("banr", item.marketingBanrId, "").setUnitIndex(index)
                if(haveDownCoupon){
                    unitText.setUnitText(UnitTextInfo("campn", campnId))
                }
                // Coupon banners get "_캠페인" appended to the area text, such as "마케팅_배너_캠페인".
                val logText: String = tareaCd + if (haveDownCoupon) "_캠페인" else ""
                listItem.logData = createPDLogBuilder(logName, unitText)
                    .setTareaCdOld(ReactingDepths("딜자세히보기", logText)
                        .setDepth3("배너_클릭")
                        .setDepth4(TrackingEvents.getReactingDepth4(item.rplcTxt, "", item.marketingBanrId, campnId))
                    )
                    .setImpression(false, true)
                    .get()
                // The impression flag on the row is true only for coupon banners.
                listItem.impression = haveDownCoupon
                model.putItem(ComponentTypes.SectionGroup.EXTRA_INFO, listItem)
            }
        }
    }

    /**
     * mbrspInfo is read without a null check; only its item banner is mapped.
     */
    private fun setMembershipBanner() {
        val membershipBanner =
            getPDDynamicBannerItemUiData(mPDInfo.mbrspInfo.mbrspItemBanr)
        membershipBanner?.let {
            model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_MBRSP_ITEM_BANNER, it,
                    createPDLogBuilder("00005_000000012", DtlInfo("banr", "", "")).get(),
                    ReactingDepths("딜자세히보기", "연관정보_영역")
            ))
        }
    }

    /**
     * The notice banner is mapped from mPDItem rather than from itemInfo.
     */
    private fun setNoticeBanner() {
        val noticeBanner = getPDDynamicBannerItemUiData(mPDItem)
        noticeBanner?.let {
            model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_NOTICE_BANNER, it,
                    createPDLogBuilder("00005_000000012", DtlInfo("banr", "","")).get(),
                    ReactingDepths("딜자세히보기", "연관정보_영역")
                ))
        }
    }

    /**
     * A phone price row is added only when the price type equals "0005".
     */
    private fun setPhonePrice() {
        val phonePrice: PDPrice? = mPDItem.price
        if (phonePrice != null) {
            if ("0005" == phonePrice.type) {
                model.putItem(
                    ComponentTypes.SectionGroup.ITEM_INFO,
                    ItemFactory2.create(ComponentTypes.TYPE_INFO_PHONE, PhonePriceMapper.getPhonePriceData(phonePrice),
                        "딜자세히보기", "구매혜택_영역"
                ))
            }
        }
    }

    private fun setPreOrder() {
        val preOrderUiData = getPreOrderUiData(mPDInfo.preOrd)
        preOrderUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_PRE_ORDER, it,
                    createPDLogBuilder("00005_000000012").get(),
                    ReactingDepths("딜자세히보기", "연관정보_영역")
            ))
        }
    }

    private fun setPromotionAlarm() {
        val promotionAlarmUiData = getPromotionAlarmUiData(mPDItem.itemBuyInfo)
        promotionAlarmUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(ComponentTypes.TYPE_ITEM_PROMO_ALARM, it,
                    createPDLogBuilder("00005_000000004").get(),
                    ReactingDepths("딜자세히보기", "기본정보_영역")
            ))
        }
    }

    /**
     * Replaces the REP_MEDIAS placeholder from initView only when media data maps to non-null;
     * otherwise the placeholder stays.
     */
    private fun setRMDatas() {
        val repMediaUiData: FestaInfo? = getRMDatas(mPDInfo)
        if (repMediaUiData != null) {
            model.resetSectionItem(
                ComponentTypes.SectionGroup.REP_MEDIAS,
                ItemFactory2.create(100, repMediaUiData,
                    createPDLogBuilder("00005_000000006").get(),
                    ReactingDepths("딜자세히보기", "대표이미지_영역")
            ))
        }
    }

    /**
     * Rental info comes from the item's price, and nothing is added when item or price maps to
     * null.
     */
    private fun setRentalInfo() {
        val rentalInfoUiData = getRentalInfoUiData(mPDInfo.item?.price)
        rentalInfoUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.INIT,
                ItemFactory2.create(ComponentTypes.TYPE_ITEM_RENTAL_INFO, it,
                    createPDLogBuilder("00005_000000004").get(),
                    ReactingDepths("딜자세히보기", "기본정보_영역")
            ))
        }
    }

    /**
     * Uses the loaded item and mPDState; a null result returns without adding a row.
     */
    private fun setReviewStar() {
        val starData: ReviewStarData = ReviewStarMapper.getStarData(mPDInfo.item, mPDState) ?: return
        model.putItem(
            ComponentTypes.SectionGroup.INIT,
            ItemFactory2.create(ComponentTypes.TYPE_ITEM_REVIEW_STAR, starData,
                createPDLogBuilder("00005_000000004").get(),
                ReactingDepths("딜자세히보기", "기본정보_영역")
        ))
    }

    /**
     * One TEMPTING_INFO row per shop banner, each logged the same way.
     */
    private fun setShopBanner() {
        val shopBanners = getPDDynamicBannerItemUiData(mPDInfo.shopBanr)
        if (shopBanners != null) {
            for (item in shopBanners) {
                model.putItem(
                    ComponentTypes.SectionGroup.TEMPTING_INFO,
                    ItemFactory2.create(ComponentTypes.TYPE_SHOP_BANNER, item,
                        createPDLogBuilder("00005_000000012", DtlInfo("banr", "","")).get(),
                        ReactingDepths("딜자세히보기", "연관정보_영역")
                ))
            }
        }
    }

    /**
     * The coupon row needs the subscribe mapper to return data for the seller coupon.
     */
    private fun setStoreLikeCoupon() {
        StoreLikeSubscribeUtils.getStoreLikeSubscribeData(mPDInfo.sellerCoupon)?.let { coupon ->
            model.putItem(
                ComponentTypes.SectionGroup.STORE_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_STORE_LIKE_COUPON,coupon,
                    "딜자세히보기", "연관정보_영역"
            ))
        }
    }

    /**
     * One summary row per seller base entry. The mapper picks between the plain and official store
     * types, and log data is set on the row it returns before it is appended.
     */
    private fun setStoreSummary() {
        mPDInfo.sellerBaseInfo?.forEach {
            val summaryData = StoreSummaryMapper.getStoreSummaryData(
                it, ComponentTypes.TYPE_STORE_SUMMARY,
                ComponentTypes.TYPE_OFFICIAL_STORE_SUMMARY
            )
            summaryData?.let { data ->
                data.logData = createPDLogBuilder("00005_000000005")
                    .setTareaCdOld(ReactingDepths("딜자세히보기", "추가정보_영역"))
                    .get()
                model.putItem(ComponentTypes.SectionGroup.EXTRA_INFO, data)
            }
        }
    }

    /**
     * Calls run in display order, since each putItem appends to its section. The groups fill INIT,
     * then ITEM_INFO ending with a type 6 row, then store and tempting rows, then detail, survey
     * and extra info, then a type 1100 footer. The view is notified once, and only after that do
     * requestExtras start, so their results land on a built list.
     */
    private fun setSuccess() {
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
        model.putItem(ComponentTypes.SectionGroup.ITEM_INFO, ItemFactory2.create(6))

        setStoreLikeCoupon()
        setGroceryInfo()
        setMembershipBanner()
        setNoticeBanner()
        setUrr()
        setPreOrder()
        setShopBanner()
        // The live messages go to the view as well, and may be null when the response had none.
        view.setLiveMsgMid(mLiveMsgDatas)

        setDetailInfo()
        setDefStatInfo()
        setDescInfoList()
        setFrebieCaution()
        setFold()
        setSurvey()
        setEtcInfo()
        setMarketingBanner()
        setInfoEventBanner()
        setEvntMdMsgList()
        setCategory()
        setStoreSummary()
        model.putItem(ComponentTypes.SectionGroup.FOOTER, ItemFactory2.create(1100))

        view.notifyDataSetChanged()
        requestExtras()
    }

    /**
     * Must run before setSuccess, because it sets the mPDInfo and mPDItem that every setter reads.
     * state is updated before checkItemUnit and before state.url is copied into itemLnkd.
     */
    private fun setSuccessPreSetting(pdInfo: PDInfo) {
        mPDInfo = pdInfo

        mPDItem = pdInfo.item
        mLiveMsgDatas =
            LiveMessageMapper.getLiveMsgDatas(mPDInfo.liveInfoList)
        ProductStateUtils.updateState(state, mPDInfo)
        checkItemUnit()

        mPDItem.itemLnkd = state.url
        sendTracking(mPDInfo.extraDataByService)

        // Syncs the like store with the response: itemClipYn "Y" or "y" adds the item, and any
        // other value, null included, removes it.
        if ("Y".equals(mPDItem.itemBuyInfo.itemClipYn, true)) {
            LikeStore.addLike(mPDItem.itemId)
        } else {
            LikeStore.removeLike(mPDItem.itemId)
        }

        CartTracker.itemViewEvent(mPDItem)
        val saleStrList: PDSaleStrInfo? = mPDInfo.saleStr
        SellingDeptUtils.setSaleStrListToSellerTalkList(saleStrList, mPDItem.sellerTalkList)

        // The description width uses 1800 as the fallback passed to toIntDef. It is then converted
        // from dp to pixels, so at density 2.0 a width of 1800 preloads at 3600 px.
        val imgWidth: Int =
            StringUtils4.toIntDef(mPDItem.webUrl.itemViewDescSize, 1800)
        view.onPreLoadUrl(
            mPDItem.webUrl.itemDescInfoUrl,
            DisplayUtils.dpToPx(SsgApplication.getContext(), imgWidth)
        )
    }

    /**
     * The survey mapper receives view type 1200 and the SURVEY section only when descInfo exists.
     */
    private fun setSurvey() {
        val surveyUiData = mPDItem.descInfo
        surveyUiData?.let {
            SurveyModelHelper.putData(
                model, it.itemViewSurveyInfo, ComponentTypes.SectionGroup.SURVEY, 1200,
                "딜자세히보기"
            )
        }
    }

    /**
     * Adds a row only when the fund mapper returns data.
     */
    private fun setUrr() {
        val urrUiData: UrrUiData? = getUrrUiData(mPDInfo.fund)
        urrUiData?.let {
            model.putItem(
                ComponentTypes.SectionGroup.TEMPTING_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_URR, it,
                    createPDLogBuilder("00005_000000012").get(),
                    ReactingDepths("딜자세히보기", "연관정보_영역")
            ))
        }
    }

    /**
     * Cancels the scope itself, not just its running jobs. Coroutines launched in a cancelled
     * scope are cancelled at once, so every later request method of this presenter does nothing.
     */
    fun cancelNetwork() {
        viewModelScope.cancel()
    }

    /**
     * Defaults the link type to ShopLinkType.ITEM.
     */
    override fun createPDLogBuilder(bridgeCallback: BridgeCallback?, tareaCd: String?): LogDataBuilder {
        return createPDLogBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM)
    }

    /**
     * Routes through the fragment bridge callback instead of one passed in.
     */
    override fun createPDLogBuilder(tareaCd: String?, dtlInfo: DtlInfo): LogDataBuilder {
        return createPDLogBuilder(onFragmentBridgeCallback, tareaCd, dtlInfo)
    }

    /**
     * Logs under the parent item id and site from mDealPDState, and puts the component's own item
     * id in a "comm_id" unit. A null bridgeCallback throws at the !! operator.
     */
    override fun createPDLogBuilder(bridgeCallback: BridgeCallback?, tareaCd: String?, commonType: ShopLinkType?): LogDataBuilder {
        return LogBuilders.createBuilder(
            bridgeCallback!!, tareaCd, commonType,
            mDealPDState.itemId, DtlInfo("text", "","").setUnitText(UnitTextInfo("comm_id", mPDItem.itemId))
        )
            .setSiteNo(mDealPDState.siteNo)
    }

    /**
     * Adds the "comm_id" unit for the component item to the given DtlInfo, then delegates with
     * link type ITEM.
     */
    override fun createPDLogBuilder(bridgeCallback: BridgeCallback?, tareaCd: String?, dtlInfo: DtlInfo): LogDataBuilder {
        return createPDLogBuilder(bridgeCallback, tareaCd, ShopLinkType.ITEM, dtlInfo.addUnitText(UnitTextInfo("comm_id", mPDItem.itemId)))
    }

    override fun createPDLogBuilder(
        bridgeCallback: BridgeCallback?,
        tareaCd: String?,
        commonType: ShopLinkType?,
        dtlInfo: DtlInfo
    ): LogDataBuilder {
        // Builds with onFragmentBridgeCallback and tags the builder with the parent item's id and
        // site number.
        return LogBuilders.createBuilder(onFragmentBridgeCallback, tareaCd, commonType, mDealPDState.itemId, dtlInfo)
            .setSiteNo(mDealPDState.siteNo)
    }

    /**
     * Read-only views of the selection state for the CmptPresenter interface.
     */
    override val cmptIndex: Int
        get() = mCurIndex
    override val cmptList: ArrayList<DealCmptMergeItem>
        get() = mDealCmptMergeItems
    override val dealPDState: ItemInfo
        get() = mDealPDState

    override val pdInfo: PDInfo
        get() = mPDInfo

    /**
     * Starts a fresh component view. It empties every section and drops old live messages.
     * position must be a valid index into cmptItemList, or an IndexOutOfBoundsException is thrown.
     * Only placeholders are shown; the caller must call load() to fetch data.
     */
    fun initData(cmptItemList: ArrayList<DealCmptMergeItem>, position: Int, dealPDState: ItemInfo) {
        model.clearItems()
        mLiveMsgDatas = null
        mDealCmptMergeItems = cmptItemList
        mDealPDState = dealPDState
        mCurIndex = position
        val dealCmptMergeItem: DealCmptMergeItem = cmptItemList[mCurIndex]
        mPDState = ProductStateUtils.getInitPDState(dealCmptMergeItem, mDealPDState)
        initView()
    }

    override fun load() {
        requestCmptItemDtlDesc()
    }

    /**
     * Only page type 0 is passed to the recommend pager; other types are ignored.
     */
    override fun onCallNextPage(pageType: Int, pos: Int, cnt: Int) {
        if (pageType == 0) {
            mRecommendHelper?.onCallNextPage(pageType, pos, cnt)
        }
    }

    /**
     * A null coupon is ignored; requestCouponDown also drops coupons with an empty URL.
     */
    override fun onCouponDown(couponData: CouponUiData2?) {
        couponData?.let {
            requestCouponDown(it)
        }
    }

    /**
     * Comes after setSuccess has notified the view, so it notifies again itself. Nothing is added
     * when the mapped data or its list is null.
     */
    override fun onItemMarket(itemMarket: ItemMarket?) {
        val itemMarketData: ItemMarketUiData? = ItemMarketMapper.getItemMarketData(itemMarket)
        if (itemMarketData != null && itemMarketData.itemMarketList != null) {
            model.putItem(
                ComponentTypes.SectionGroup.STORE_INFO,
                ItemFactory2.create(ComponentTypes.TYPE_SSG_COLLECTION_LIST, itemMarketData,
                    createPDLogBuilder("00005_000000012").get(),
                    ReactingDepths("딜자세히보기", "연관정보_영역")
            ))
            view.notifyDataSetChanged()
        }
    }

    /**
     * outState is true while the view still has child rows. Request types other than the two
     * handled ones are ignored.
     */
    override fun onQnAStateChange(requestType: String?, id: String?) {
        if (requestType == "SET_AS_SECRET") {
            requestQnaSetAsSecret(id, !view.isEmptyChild())
        } else if (requestType == "DELETE") {
            requestQnaDelete(id, !view.isEmptyChild())
        }
    }

    /**
     * Adds recommended reviews to the review section. An existing recommend row gets the new posts
     * appended. Otherwise a new row goes right after the last statistic row, or failing that after
     * the last basic info row. With none of those, the data is dropped.
     */
    override fun onRecommendReviewRes(reviewData: ReviewData?, itemId: String?) {
        val uiData: ReviewRecommendData? = getReviewRecommendUiData(reviewData, itemId)
        val items: ArrayList<ListItem2>? = model.getItems(ComponentTypes.SectionGroup.REVIEW)
        if (items == null || uiData == null || items.size <= 0) {
            return
        }
        // view type -> last position of that type in the review section
        val finds = LinkedHashMap<Int, Int>()
        // Later rows overwrite earlier ones for the same type. For types [TITLE, BASIC_INFO,
        // STATISTIC, POST] the statistic maps to 2, so a new recommend row is inserted at 3.
        items.forEachIndexed { index, item -> finds[item.viewType] = index }

        val targetPos: Int
        val statistic = finds[ComponentTypes.TYPE_REVIEW_RECOMMEND]
        if (statistic != null) {
            // The posts are added to the existing row's data in place; the row itself is not
            // replaced.
            val item: Any = items[statistic].item
            if (item is ReviewRecommendData) {
                item.reviewPostData.addAll(uiData.reviewPostData)
            }
            view.notifyDataSetChanged()
        } else {
            val statists = finds[ComponentTypes.TYPE_REVIEW_STATISTIC]
            if (statists != null) {
                targetPos = statists
                addRecommendReviewData(targetPos, items, uiData)
                view.notifyDataSetChanged()
            } else {
                val basicInfo = finds[ComponentTypes.TYPE_REVIEW_BASIC_INFO]
                if (basicInfo != null) {
                    targetPos = basicInfo
                    addRecommendReviewData(targetPos, items, uiData)
                    view.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Deletes one QnA post by id; outState is passed on to QnaDeleteObserver.
     */
    fun requestQnaDelete(postngId: String?, outState: Boolean) {
        val params = RequestParams.create()
        params.put("postngId", postngId)
        viewModelScope.launch {
            mRepository.requestQnaDelete(params)?.collect(QnaDeleteObserver(outState, this@CmptDetailPresenter))
        }
    }

    /**
     * Same request shape as requestQnaDelete, but for making the post secret, handled by
     * QnaSecretCollector.
     */
    fun requestQnaSetAsSecret(postngId: String?, outState: Boolean) {
        val params = RequestParams.create()
        params.put("postngId", postngId)
        viewModelScope.launch {
            mRepository.requestQnaSetAsSecret(params)
                ?.collect(QnaSecretCollector(outState, this@CmptDetailPresenter))
        }
    }

    /**
     * Only action type "0000" builds the screen. Every other type, the four listed codes included,
     * goes to view.onError with the action.
     */
    fun setData(pdInfo: PDInfo) {
        val type = pdInfo.action.type
        when (type) {
            "0000" -> {
                setSuccessPreSetting(pdInfo)
                setSuccess()
            }
            "0001", "0002", "0003", "0004" ->
                view.onError(type, pdInfo.action)
            else -> {
                view.onError(type, pdInfo.action)
            }
        }
    }

    /**
     * Switches to another component in the stored list: it clears all sections, sets the new index
     * and state, shows placeholders and, unlike initData, starts loading at once. index must be
     * within mDealCmptMergeItems.
     */
    fun updateCmptPDState(index: Int) {
        model.clearItems()
        mCurIndex = index
        val dealCmptMergeItem: DealCmptMergeItem = mDealCmptMergeItems[mCurIndex]
        mPDState = ProductStateUtils.getInitPDState(dealCmptMergeItem, mDealPDState)
        initView()
        load()
    }
}
