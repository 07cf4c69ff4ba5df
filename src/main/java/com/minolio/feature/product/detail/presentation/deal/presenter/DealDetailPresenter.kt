/*
 * Drives the deal product detail screen by filling the groups of a SectionRecyclerHost with rows
 * built by ItemFactory2 and asking the view to redraw. initData or resetData puts intro rows from
 * the bundle's state. load then fetches the deal, DealInfoCollector passes it to setData, and
 * setData stores it and builds the option bar and every section on the main thread. Building ends
 * with a review request for the representative item (index -1); later calls can switch to one
 * component item, named by its position in mDealCmptMergeItems. Review, photo-review and
 * recommend-review results come back through the collectors and listener methods and rewrite the
 * review groups.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.lifecycle.viewModelScope
import com.minolio.base.SsgApplication
import com.minolio.base.data.entity.ExtraDataByService
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewData
import com.minolio.feature.product.detail.data.entity.deal.DealInfo
import com.minolio.feature.product.detail.data.entity.deal.DealItem
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDPresenter
import java.util.ArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import unnamed.BannerItem4
import unnamed.getPDDynamicBannerItemUiData
import unnamed.BridgeCallback
import unnamed.DealCmptMergeItem
import unnamed.DealCmptMergeUtil
import unnamed.DealCmptItemUtils
import unnamed.DealData
import unnamed.DealDetailPresenterHelper
import unnamed.DealDetailRepository
import unnamed.LoadingDataFactory
import unnamed.DealOptionManager
import unnamed.DealOptionParams
import unnamed.DealTypeRegistry
import unnamed.DealTypeRegistry.DealTypeGroup.FOOTER
import unnamed.DealTypeRegistry.DealTypeGroup.GNB
import unnamed.DealTypeRegistry.DealTypeGroup.INIT
import unnamed.DealTypeRegistry.DealTypeGroup.ITEM_INFO
import unnamed.DealTypeRegistry.DealTypeGroup.QNA_TITLE
import unnamed.DealTypeRegistry.DealTypeGroup.RECOM_ENDLESS
import unnamed.DealTypeRegistry.DealTypeGroup.RECOM_NON_ENDLESS
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_INFO
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_MEDIA_LIST
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_POST
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_RECOMMEND
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_TITLE
import unnamed.DealTypeRegistry.TYPE_DETAIL_CMPT_ITEM
import unnamed.DealTypeRegistry.TYPE_DETAIL_DESC
import unnamed.DealTypeRegistry.TYPE_INTRO
import unnamed.DealTypeRegistry.TYPE_ITEM_INIT
import unnamed.DealTypeRegistry.TYPE_ITEM_LIVE_MSG
import unnamed.DealTypeRegistry.TYPE_ITEM_REVIEW_STAR
import unnamed.DealTypeRegistry.TYPE_MARKETING_BANNER
import unnamed.DealTypeRegistry.TYPE_MARKETING_BANNER_THUMBNAIL
import unnamed.DealTypeRegistry.TYPE_PRE_ORDER
import unnamed.DealTypeRegistry.TYPE_PURCH_GUIDE
import unnamed.DealTypeRegistry.TYPE_QNA_TITLE
import unnamed.DealTypeRegistry.TYPE_RECOM_CONTENTS_STANDARD
import unnamed.DealTypeRegistry.TYPE_RECOM_DIVIDER
import unnamed.DealTypeRegistry.TYPE_RECOM_EVENT
import unnamed.DealTypeRegistry.TYPE_RECOM_HEADER
import unnamed.DealTypeRegistry.TYPE_RECOM_ITEM
import unnamed.DealTypeRegistry.TYPE_RECOM_MORE
import unnamed.DealTypeRegistry.TYPE_REVIEW_CMPT_LIST
import unnamed.DealTypeRegistry.TYPE_REVIEW_LOADING
import unnamed.DealTypeRegistry.TYPE_REVIEW_RECOMMEND
import unnamed.DealTypeRegistry.TYPE_REVIEW_REFRESH
import unnamed.ItemFactory2
import unnamed.ShopLinkType
import unnamed.HistoryProductThumbnail
import unnamed.ListItem2
import unnamed.LiveMessageMapper
import unnamed.LiveMsgUiData
import unnamed.LogBuilders
import unnamed.MallTabHelper
import unnamed.PageStateListener
import unnamed.ProductDetailView2
import unnamed.ProductStateUtils
import unnamed.QnaTitleFactory
import unnamed.R
import unnamed.ReactingDepths
import unnamed.RecomPresenterHelper
import unnamed.AssoItemViewFactory.AssoLayoutIds
import unnamed.RecommendReviewPager
import unnamed.RequestParams
import unnamed.RecommendReviewListener
import unnamed.PageSizes
import unnamed.ReviewRecommendData
import unnamed.ReviewStarMapper
import unnamed.SearchParams
import unnamed.SectionRecyclerHost
import unnamed.StringUtils2
import unnamed.ViewUtils
import unnamed.ReactingLogData.DtlInfo
import unnamed.UnitTextInfo
import unnamed.getBrazeLogDataProperty
import unnamed.getInitData
import unnamed.getInitDataByIntro
import unnamed.getPreOrderUiData
import unnamed.getPurchGuideData
import unnamed.TrackingEvents
import unnamed.getReviewRecommendUiData
import unnamed.toPx

class DealDetailPresenter(
    private val baseView: ProductDetailView2,
    private val iModel: SectionRecyclerHost<DealTypeRegistry.DealTypeGroup>,
    private val bridgeCallback: BridgeCallback
) : AbstractPDPresenter<DealTypeRegistry.DealTypeGroup, ProductDetailView2>(baseView, iModel, bridgeCallback), DealData,
    RecommendReviewListener, PageStateListener {
    /**
     * Created in the init block; requestPremiumReviewData and onCallNextPage forward to it and do
     * nothing while it is null.
     */
    private var mRecommendHelper: RecommendReviewPager?
    private var mRecomPresenterHelper: RecomPresenterHelper<DealTypeRegistry.DealTypeGroup>? = null
    /**
     * Which item the review groups show: -1 for the representative deal item, otherwise a position
     * in mDealCmptMergeItems. Every requestReviewData call sets it. refreshReviewData and
     * syncReviewData act only on a matching index, and onRecommendReviewRes passes whether it is
     * -1.
     */
    private var mCurrentReviewIndex = 0

    /**
     * Built with displayMall from the base presenter; the item, review and photo-review requests
     * all go through it.
     */
    private val mRepository = DealDetailRepository(displayMall)
    /**
     * Set only in setSuccessPreSetting, as is mDealItem; reading either before a successful
     * setData throws UninitializedPropertyAccessException.
     */
    private lateinit var mDealInfo: DealInfo
    private lateinit var mDealItem: DealItem
    /**
     * Set by setCmptItems only when the deal has both component lists. It is internal so the
     * collectors can read it. Any use with an index other than -1 assumes it has been set.
     */
    internal lateinit var mDealCmptMergeItems: ArrayList<DealCmptMergeItem>

    /**
     * Cleared to null by initData and resetData and refilled from the deal in
     * setSuccessPreSetting; it feeds both the INIT live row and the sticky header.
     */
    private var mLiveMsgDatas: ArrayList<LiveMsgUiData>? = null

    /**
     * Kept so each new review request cancels the one still collecting, leaving only the latest
     * response to rebuild the review groups.
     */
    private var reqReviewDataJob: Job? = null
    /**
     * Same role for requestPhotoReviewData.
     */
    private var reqPhotoReviewDataJob: Job? = null

    /**
     * Clears the review groups and shows a single loading row in REVIEW_POST;
     * ReviewRequestCallback.onNetStart calls it. Index -1 builds the loading data from mDealItem,
     * and any other index builds it from that component item, so the index must lie within
     * mDealCmptMergeItems.
     */
    internal fun addReviewLoadingView(index: Int) {
        clearReviewSection()

        model.putItem(
            REVIEW_POST,
            ItemFactory2.create(
                TYPE_REVIEW_LOADING,
                if (index == -1) LoadingDataFactory.getSubLoadingData("REVIEW", mDealItem)
                else LoadingDataFactory.getSubLoadingData("REVIEW", mDealCmptMergeItems[index], index),
                "딜상품상세",
                "리뷰_하단영역"
            )
        )

        view.notifyDataSetChanged()
    }

    /**
     * Same layout as addReviewLoadingView but with a refresh row, shown when a review request
     * fails through ReviewRequestCallback.onNetError or an Error result in ReviewDataCollector.
     */
    internal fun addReviewRefreshView(index: Int) {
        clearReviewSection()

        model.putItem(
            REVIEW_POST,
            ItemFactory2.create(
                TYPE_REVIEW_REFRESH,
                if (index == -1) LoadingDataFactory.getSubLoadingData("REVIEW", mDealItem)
                else LoadingDataFactory.getSubLoadingData("REVIEW", mDealCmptMergeItems[index], index),
                "딜상품상세",
                "리뷰_하단영역"
            )
        )

        view.notifyDataSetChanged()
    }

    /**
     * REVIEW_TITLE is left alone, so the component list row from setReviewCmptList stays while
     * another item's reviews load.
     */
    internal fun clearReviewSection() {
        model.clearItems(REVIEW_INFO)
        model.clearItems(REVIEW_RECOMMEND)
        model.clearItems(REVIEW_MEDIA_LIST)
        model.clearItems(REVIEW_POST)
    }

    /**
     * Puts the rows shown before the deal arrives: a GNB row, the intro row from mPDState, and a
     * star row only when ReviewStarMapper finds star data in the state.
     */
    private fun initView() {
        model.putItem(GNB, ItemFactory2.create(100, null, "딜상품상세"))
        model.putItem(
            INIT,
            ItemFactory2.create(TYPE_INTRO, getInitDataByIntro(mPDState))
        )

        ReviewStarMapper.getStarData(mPDState)?.let {
            model.putItem(
                INIT,
                ItemFactory2.create(TYPE_ITEM_REVIEW_STAR, it)
            )
        }

        view.notifyDataSetChanged()
    }

    /**
     * Asks the recommendation helper for associated items, except for an advertising mall tab or
     * when the deal has no associated item URLs.
     */
    private fun requestAssoItem() {
        if (!MallTabHelper.isAdvertMallTab(displayMall)) {
            val assoItemUrlList = mDealItem.assoItemUrlList
            if (assoItemUrlList != null && assoItemUrlList.size > 0) {
                mRecomPresenterHelper?.requestAssoAPI(assoItemUrlList)
            }
        }
    }

    /**
     * DealInfoCollector hides the loading view shown here once the request emits, and passes a
     * non-null deal to setData.
     */
    private fun requestItemView() {
        view.showLoadingView()
        viewModelScope.launch {
            mRepository.requestItemView(mPDState.getParams())
                .collect(DealInfoCollector(this@DealDetailPresenter))
        }
    }

    /**
     * Requests the first page of ten photo reviews, either for the representative item (index -1,
     * sent as repItemId) or for one component item (sent as itemId). MediaReviewCollector writes
     * the result into REVIEW_MEDIA_LIST.
     */
    internal fun requestPhotoReviewData(index: Int) {
        val siteNo: String
        val repReviewCall: Boolean
        val itemId: String
        if (index == -1) {
            itemId = mDealItem.itemId
            siteNo = mDealItem.siteNo
            repReviewCall = true
        } else {
            val cmptItemList = mDealCmptMergeItems[index].cmptItemList
            siteNo = cmptItemList.siteNo
            itemId = cmptItemList.itemId
            repReviewCall = false
        }

        val params = RequestParams.create().apply {
            val itemParam = if (index == -1) "repItemId" else "itemId"

            put(itemParam, itemId)
            put("siteNo", siteNo)
            put("dispSiteNo", mPDState.dispSiteNo)
            put("page", "1")
            put("pageSize", "10")
            put("oreItemId", state.itemMarktId)
            put("oreItemReviewYn", "N")
        }

        // Cancelling first stops an earlier, slower response from overwriting the media list of
        // the item now selected.
        reqPhotoReviewDataJob?.cancel()
        reqPhotoReviewDataJob = viewModelScope.launch {
            mRepository.requestPhotoReviewData(params)
                .collect(MediaReviewCollector(itemId, repReviewCall, siteNo, this@DealDetailPresenter))
        }
    }

    /**
     * Picks the item the same way as requestPhotoReviewData, with index -1 meaning the
     * representative item, and hands it to mRecommendHelper; a null helper skips the request.
     */
    internal fun requestPremiumReviewData(index: Int) {
        val siteNo: String
        val repReviewCall: Boolean
        val itemId: String
        if (index == -1) {
            itemId = mDealItem.itemId
            siteNo = mDealItem.siteNo
            repReviewCall = true
        } else {
            val cmptItemList = mDealCmptMergeItems[index].cmptItemList
            itemId = cmptItemList.itemId
            siteNo = cmptItemList.siteNo
            repReviewCall = false
        }

        mRecommendHelper?.requestRecommendReviewData(itemId, siteNo, mPDState.dispSiteNo,
            mPDState.itemMarktId, false, repReviewCall)
    }

    private fun requestReviewData() {
        requestReviewData(-1)
    }

    /**
     * Tracks only when the deal carries service extra data, combining it with the display mall's
     * site number and the state's item id.
     */
    private fun sendTracking(extraDataByService: ExtraDataByService?) {
        extraDataByService?.let {
            val sp = SearchParams().apply {
                domainSiteNo = displayMall.siteNo
                setExtraDataByService(it)
                itemId = mPDState.itemId
                usingLifeCycle = true
            }

            view.sendTracking(sp)
        }
    }

    /**
     * Merges the deal's component item list with its displayed component list. The merged rows go
     * into ITEM_INFO between a leading ListItem2 built with 10.toPx() and a closing row. When
     * either list is null or empty, nothing is added and mDealCmptMergeItems stays unset.
     */
    private fun setCmptItems() {
        val dealCmptItemList = mDealInfo.dealCmptItemList
        val dispDealCmptLis = mDealInfo.dispDealCmptList

        if (dealCmptItemList != null && dealCmptItemList.size > 0
            && dispDealCmptLis != null && dispDealCmptLis.size > 0) {
            mDealCmptMergeItems = DealCmptItemUtils.getDealCmptMergeItems(
                bridgeCallback, dealCmptItemList, dispDealCmptLis, mDealInfo.itemBuyBtnInfo, mDealItem
            )

            model.putItem(
                ITEM_INFO, ListItem2(7, 10.toPx().toInt())
            )

            for (dealCmptMergeItem in mDealCmptMergeItems) {
                // Each component row logs its own item id.
                model.putItem(
                    ITEM_INFO, ItemFactory2.create(
                        TYPE_DETAIL_CMPT_ITEM, dealCmptMergeItem,
                        createPDLogBuilder("00004_000000007", DtlInfo("item", dealCmptMergeItem.productUnit.itemId, ""))
                            .get(),
                        ReactingDepths("딜상품상세", "상품정보_영역")
                    )
                )
            }

            model.putItem(
                ITEM_INFO, ItemFactory2.create(6, null)
            )
        }
    }

    /**
     * Adds a description row with the item id formatted into the pd_item_id string.
     */
    private fun setDetailDesc() {
        model.putItem(
            ITEM_INFO, ItemFactory2.create(
                TYPE_DETAIL_DESC,
                SsgApplication.getContext().getString(R.string.pd_item_id, mDealItem.itemId),
                "딜상품상세", "상품정보_영역"
            )
        )
    }

    /**
     * Calls resetSectionItem on INIT with the row built from the deal. setSuccess runs it before
     * setLiveMsg and setReviewStar, which append to INIT with putItem.
     */
    private fun setInitData() {
        model.resetSectionItem(
            INIT,
            ItemFactory2.create(
                TYPE_ITEM_INIT, getInitData(mDealInfo),
                createPDLogBuilder("00004_000000003").get(),
                ReactingDepths("딜상품상세", "기본정보_영역")
            )
        )
    }

    /**
     * Adds the live message row only when the mapped list has at least one entry.
     */
    private fun setLiveMsg() {
        if (mLiveMsgDatas?.isNotEmpty() == true) {
            model.putItem(
                INIT,
                ItemFactory2.create(
                    TYPE_ITEM_LIVE_MSG,
                    mLiveMsgDatas,
                    createPDLogBuilder("00004_000000001", DtlInfo("text", "", "").setUnitIndex(0))
                        .setImpression(false, true).get(),
                    ReactingDepths("기본정보_영역", "LIVE정보")
                )
            )
        }
    }

    /**
     * Adds one ITEM_INFO row per mapped marketing banner. Type "20" gets the thumbnail row and
     * depth "타켓_배너", and any other type gets the plain banner row and "마케팅_배너". A non-empty
     * campaign id adds the campn unit text, appends "_캠페인" and turns impression on. Example: the
     * second banner, with type "20" and campaign id "C1", gets unit index 1, depth "타켓_배너_캠페인" and
     * impression true.
     */
    private fun setMarketingBanner() {
        val list = getPDDynamicBannerItemUiData(mDealItem.marketingBanrList)
        if (list?.isNotEmpty() == true) {
            for ((index, bannerItem) in list.withIndex()) {
                bannerItem as BannerItem4
                val listItem: ListItem2
                val depth2: String

                val marketingBanrCampnId = (bannerItem as BannerItem4).marketingBanrCampnId
                val isCampaign = !TextUtils.isEmpty(marketingBanrCampnId)

                if (TextUtils.equals(bannerItem.marketingBanrType, "20")) {
                    listItem = ItemFactory2.create(TYPE_MARKETING_BANNER_THUMBNAIL, bannerItem)
                    depth2 = "타켓_배너"
                } else {
                    listItem = ItemFactory2.create(TYPE_MARKETING_BANNER, list[index])
                    depth2 = "마케팅_배너"
                }

                val dtlInfo = DtlInfo("banr", bannerItem.marketingBanrId, "")
                    .setUnitIndex(index)

                if (isCampaign) dtlInfo.setUnitText(UnitTextInfo("campn", marketingBanrCampnId))

                listItem.setLogData(
                    createPDLogBuilder(
                        "00004_000000006",
                        dtlInfo
                    )
                        .setTareaCdOld(
                            ReactingDepths("딜상품상세", depth2 + if (isCampaign) "_캠페인" else "")
                                .setDepth3("배너_클릭")
                                .setDepth4(
                                    TrackingEvents.getReactingDepth4(
                                        bannerItem.rplcTxt,
                                        "",
                                        bannerItem.marketingBanrId,
                                        marketingBanrCampnId
                                    )
                                )
                        )
                        .setImpression(false, true).get()
                )

                listItem.impression = isCampaign
                model.putItem(ITEM_INFO, listItem)
            }
        }
    }

    /**
     * Builds the option bar from a DealOptionManager over the deal, plus the display site, advert
     * bid and advert extension codes from the state.
     */
    private fun setOptionBar() {
        DealOptionManager(mDealInfo).let { dom ->
            val params = DealOptionParams(dom, mPDState.dispSiteNo, mPDState.advertBidId, mPDState.advertExtensTeryDivCd)
            view.initOptionBar(dom, params, mDealInfo.getBrazeLogDataProperty())
        }
    }

    /**
     * Adds the pre-order row only when getPreOrderUiData returns data for the deal's preOrd.
     */
    private fun setPreOrder() {
        getPreOrderUiData(mDealInfo.preOrd)?.let {
            model.putItem(
                ITEM_INFO,
                ItemFactory2.create(
                    TYPE_PRE_ORDER, it,
                    createPDLogBuilder("00004_000000007").get(),
                    ReactingDepths("딜상품상세", "상품정보_영역")
                )
            )
        }
    }

    private fun setPurchGuide() {
        getPurchGuideData(mDealItem)?.let {
            model.putItem(
                ITEM_INFO,
                ItemFactory2.create(TYPE_PURCH_GUIDE, it, "딜상품상세", "상품정보_영역")
            )
        }
    }

    /**
     * Adds the QnA title row, built from the total QnA count, unless itemRegDivCd equals "20".
     */
    private fun setQnATitle() {
        if (!TextUtils.equals(mDealItem.itemRegDivCd, "20")) {
            model.putItem(
                QNA_TITLE,
                ItemFactory2.create(
                    TYPE_QNA_TITLE, QnaTitleFactory.getTitleData(mDealItem.totalQnaCont),
                    createPDLogBuilder("00004_000000002").get(),
                    ReactingDepths("딜상품상세", "QnA_영역")
                )
            )
        }
    }

    /**
     * Puts the merged component list into REVIEW_TITLE, the one review group that
     * clearReviewSection leaves alone.
     */
    private fun setReviewCmptList() {
        if (!::mDealCmptMergeItems.isInitialized) return
        model.putItem(
            REVIEW_TITLE,
            ItemFactory2.create(
                TYPE_REVIEW_CMPT_LIST,
                DealCmptMergeUtil.getDealCmptMergeListItems(mDealCmptMergeItems),
                createPDLogBuilder("00004_000000005").get(),
                ReactingDepths("딜상품상세", "리뷰_하단영역")
            )
        )
    }

    /**
     * Returns without a row when the mapper gives null for the item and state.
     */
    private fun setReviewStar() {
        val reviewStarData = ReviewStarMapper.getStarData(mDealItem, mPDState) ?: return

        model.putItem(
            INIT,
            ItemFactory2.create(
                TYPE_ITEM_REVIEW_STAR,
                reviewStarData,
                createPDLogBuilder("00004_000000003").get(),
                ReactingDepths("딜상품상세", "기본정보_영역")
            )
        )
    }

    /**
     * Builds every section after setSuccessPreSetting has stored the deal. ITEM_INFO rows appear
     * in call order: pre-order, purchase guide, description, components, banners. The footer and a
     * single redraw follow. The representative review request, whose results redraw the list
     * again, comes next, and the associated item request comes last.
     */
    private fun setSuccess() {
        setInitData()

        setLiveMsg()

        setReviewStar()

        setPreOrder()

        setPurchGuide()

        setDetailDesc()

        setCmptItems()

        setMarketingBanner()

        setReviewCmptList()

        // setReviewCmptList reads mDealCmptMergeItems. It adds no row when setCmptItems did not
        // initialize it.
        setQnATitle()

        model.putItem(
            FOOTER,
            ItemFactory2.create(700, null)
        )

        view.notifyDataSetChanged()

        requestReviewData()

        requestAssoItem()
    }

    /**
     * Stores the deal and its item in the lateinit fields the later steps read, so setData calls
     * it first. It also maps live messages, updates the shared state and records the first image
     * for product history. It then sets the sticky header with its log data and sends tracking.
     */
    private fun setSuccessPreSetting(dealInfo: DealInfo) {
        mDealInfo = dealInfo
        mDealItem = mDealInfo.item

        mLiveMsgDatas = LiveMessageMapper.getLiveMsgDatas(mDealInfo.liveInfoList)

        ProductStateUtils.updateState(state, mDealInfo)

        val imageUrl = ViewUtils.getItemFirstImageUrl(mDealInfo)
        HistoryProductThumbnail.setHistoryProductImageInfo(imageUrl, mDealItem.itemId)

        view.setStickyData(
            DealDetailPresenterHelper.getStickyData(displayMall, mDealItem, mLiveMsgDatas),
            LogBuilders.createBuilder(bridgeCallback, "00004_000000010",
                ShopLinkType.ITEM, mPDState.itemId, DtlInfo("text", "", "").setUnitIndex(0))
                .setSiteNo(mPDState.siteNo)
                .setTareaCdOld(ReactingDepths("딜상품상세", "헤더"))
                .get()
        )

        sendTracking(dealInfo.extraDataByService)
    }

    /**
     * Cancels viewModelScope itself, which stops every coroutine launched in it, including the
     * item, review and photo-review requests.
     */
    fun cancelNetwork() {
        viewModelScope.cancel()
    }

    fun getBaseView(): ProductDetailView2 = baseView

    fun getBridgeCallback(): BridgeCallback = bridgeCallback

    /**
     * Throws UninitializedPropertyAccessException when the deal had no components.
     */
    override fun getDealCmptMergeItems(): ArrayList<DealCmptMergeItem> = mDealCmptMergeItems

    fun getDealInfo(): DealInfo = mDealInfo

    fun getIModel(): SectionRecyclerHost<DealTypeRegistry.DealTypeGroup> = iModel

    /**
     * Clears every group and the live messages, rebuilds the state from the bundle and shows the
     * intro rows; load is what fetches the deal.
     */
    fun initData(bundle: Bundle?) {
        model.clearItems()
        mLiveMsgDatas = null
        mPDState = ProductStateUtils.getPdState(bundle)
        initView()
    }

    override fun load() {
        requestItemView()
    }

    fun moreEndlessData() {
        mRecomPresenterHelper?.moreData()
    }

    /**
     * Only vertical paging (PAGE_TYPE_VERTICLE, 0) reaches the recommend-review pager; other page
     * types are ignored.
     */
    override fun onCallNextPage(pageType: Int, curPos: Int, curCnt: Int) {
        if (pageType == PAGE_TYPE_VERTICLE) {
            mRecommendHelper?.onCallNextPage(pageType, curPos, curCnt)
        }
    }

    /**
     * Maps the page with the flag mCurrentReviewIndex == -1 and returns when the mapping is null.
     * In the append path it also returns when the first row is not ReviewRecommendData or its post
     * list is null. Later pages therefore extend the first row's list in place.
     */
    override fun onRecommendReviewRes(reviewData: ReviewData?, itemId: String?) {
        val rrUiData = getReviewRecommendUiData(reviewData, itemId, mCurrentReviewIndex == -1) ?: return
        val items = model.getItems(REVIEW_RECOMMEND)
        // Append to the section already shown; otherwise create the section.
        if (items != null && items.size > 0) {
            val rRData = items.first().item as? ReviewRecommendData ?: return
            val list = rRData.reviewPostData ?: return
            list.addAll(rrUiData.reviewPostData)
            view.notifyDataSetChanged()
        } else {
            model.resetSectionItem(
                REVIEW_RECOMMEND,
                ItemFactory2.create(
                    TYPE_REVIEW_RECOMMEND, rrUiData,
                    createPDLogBuilder("00004_000000005").get(),
                    ReactingDepths("딜상품상세", "리뷰_하단영역")
                )
            )
            view.notifyDataSetChanged()
        }
    }

    /**
     * Reloads only the item currently shown; any other index is ignored.
     */
    fun refreshReviewData(index: Int) {
        if (index == mCurrentReviewIndex) {
            clearReviewSection()
            requestReviewData(index)
        }
    }

    /**
     * Like initData, but passes the current mPDState to getPdState along with the bundle.
     */
    fun resetData(bundle: Bundle?) {
        model.clearItems()
        mLiveMsgDatas = null
        mPDState = ProductStateUtils.getPdState(bundle, mPDState)
        initView()
    }

    /**
     * Type "0000" is success; any other type goes to view.onError with the type and the action.
     */
    fun setData(dealInfo: DealInfo) {
        when(dealInfo.action.type) {
            "0000" -> {
                // Apply the result on the main thread while the screen lock is held.
                bridgeCallback.screen.runWithLock {
                    Handler(Looper.getMainLooper()).post {
                        setSuccessPreSetting(dealInfo)
                        setOptionBar()
                        setSuccess()
                        view.onSuccess()
                    }
                }
            }
            "0001", "0002", "0003", "0004" -> {
                view.onError(dealInfo.action.type, dealInfo.action)
            }
            else -> {
                view.onError(dealInfo.action.type, dealInfo.action)
            }
        }
    }

    /**
     * Returns at -1 before touching mDealCmptMergeItems. Matching uses each merge item's
     * itemIndex, and an unknown id maps to -1, which then differs from the current index. Example:
     * with index 2 shown and the component whose itemIndex is 2 having id "A", syncReviewData("A")
     * refreshes index 2, and syncReviewData("B") does nothing.
     */
    fun syncReviewData(updatedItemId: String) {
        if (mCurrentReviewIndex == -1) return

        val index = getDealCmptMergeItems().find { it.cmptItemList.itemId == updatedItemId }?.itemIndex ?: -1
        if (index == mCurrentReviewIndex) refreshReviewData(index)
    }

    /**
     * Switches the review groups to the item at index, where -1 is the representative item.
     */
    fun updateReviewData(index: Int) {
        requestReviewData(index)
    }

    /**
     * Sets mCurrentReviewIndex first, so refreshes and recommend-review responses see the new
     * item. It requests the first page at PageSizes.MIN_PAGE_SIZE with filterCol 10. The
     * representative item goes as repItemId with empty vendor ids, and a component goes as itemId
     * with its own vendor ids; null vendor ids or registration codes become empty strings.
     * ReviewRequestCallback shows the loading and refresh rows, and ReviewDataCollector rebuilds
     * the groups.
     */
    private fun requestReviewData(index: Int) {
        mCurrentReviewIndex = index

        val siteNo: String
        val itemId: String
        val salestrNo: String
        val splVenId: String
        val lrnkSplVenId: String
        val itemRegDivCd: String

        if (index == -1) {
            siteNo = mDealItem.siteNo
            itemId = mDealItem.itemId
            salestrNo = mDealItem.salestrNo
            splVenId = ""
            lrnkSplVenId = ""
            itemRegDivCd = mDealItem.itemRegDivCd ?: ""
        } else {
            val cmptItemList = mDealCmptMergeItems[index].cmptItemList
            siteNo = cmptItemList.siteNo
            itemId = cmptItemList.itemId
            salestrNo = cmptItemList.salestrNo
            splVenId = cmptItemList.splVenId ?: ""
            lrnkSplVenId = cmptItemList.lrnkSplVenId ?: ""
            itemRegDivCd = cmptItemList.itemRegDivCd ?: ""
        }

        val params = RequestParams.create().apply {
            put("page", "1")
            put("pageSize", PageSizes.MIN_PAGE_SIZE)
            put("filterCol", "10")
            put("siteNo", siteNo)
            put("dispSiteNo", mPDState.dispSiteNo)

            val reviewIdParam = if (index == -1) "repItemId" else "itemId"
            put(reviewIdParam, itemId)
            put("salestrNo", salestrNo)
            put("splVenId", splVenId)
            put("lrnkSplVenId", lrnkSplVenId)
            put("itemRegDivCd", itemRegDivCd)
        }

        // Cancelling first keeps an older response from rebuilding the groups for an item no
        // longer selected.
        reqReviewDataJob?.cancel()
        reqReviewDataJob = viewModelScope.launch {
            mRepository.requestReviewData(params,
                ReviewRequestCallback(this@DealDetailPresenter, index))
                .collect(ReviewDataCollector(this@DealDetailPresenter, index, itemId))
        }
    }

    companion object {
        private const val PAGE_TYPE_VERTICLE = 0
    }

    /**
     * Both helpers receive this presenter. The recommendation helper also gets the two
     * recommendation groups and the row types it builds.
     */
    init {
        mRecommendHelper = RecommendReviewPager(this, this)
        mRecomPresenterHelper = RecomPresenterHelper(
            this,
            "딜상품상세",
            RECOM_NON_ENDLESS,
            RECOM_ENDLESS, AssoLayoutIds(
                TYPE_RECOM_DIVIDER, TYPE_RECOM_HEADER,
                TYPE_RECOM_ITEM, TYPE_RECOM_EVENT,
                TYPE_RECOM_MORE, TYPE_RECOM_CONTENTS_STANDARD
            )
        )
    }
}
