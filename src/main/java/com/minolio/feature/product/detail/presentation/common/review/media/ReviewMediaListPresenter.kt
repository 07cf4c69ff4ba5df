/*
 * Loads review media through a PvHelper and turns each returned review item into a grid item in
 * the fragment's section model. The first response sets the title from the comma-formatted total,
 * clears the model and fills it, and later responses are appended. Each fill ends with one view
 * refresh. setReqData must be called before loading, because the initial request and the
 * full-screen mapping both read mReqData. The presenter also keeps the selected index and builds
 * full-screen data from everything the helper has loaded.
 */
package com.minolio.feature.product.detail.presentation.common.review.media

import com.minolio.base.SsgApplication
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.ReviewListItem
import com.minolio.feature.product.detail.presentation.common.cmm.presenter.AbstractPDListPresenter
import unnamed.BridgeCallback
import unnamed.ItemFactory2
import unnamed.ItemInfo
import unnamed.MediaViewHolderDefiner.MediaType
import unnamed.MediaData
import unnamed.PvHelper
import unnamed.ReviewFullScreenView
import unnamed.ReviewImageCallback
import unnamed.ReviewMediaListView
import unnamed.ReviewDataMapper
import unnamed.ReviewRequestData
import unnamed.SectionRecyclerHost
import unnamed.SelectionState
import unnamed.SpanItemConfig
import unnamed.StringResourceIds
import unnamed.toCommaFormat

class ReviewMediaListPresenter : AbstractPDListPresenter<MediaType, ReviewMediaListView>,
    ReviewFullScreenView, ReviewImageCallback, SelectionState {
    private val mPVHelper: PvHelper

    /**
     * -1 means no media has been selected yet.
     */
    private var mCurrentIndex = -1
    private lateinit var mReqData: ReviewRequestData

    constructor(
        baseView: ReviewMediaListView,
        iModel: SectionRecyclerHost<MediaType>,
        bridgeCallback: BridgeCallback,
        state: ItemInfo?
    ) :super(baseView, iModel, bridgeCallback, state) {
        // The helper takes the display mall from the bridge callback and reports results back to
        // this presenter.
        mPVHelper = PvHelper(bridgeCallback.displayMall, this)
    }


    override fun getPVHelper(): PvHelper {
        return mPVHelper
    }

    override fun getReviewFullScreenData(): MediaData? {
        // Maps the helper's total and all loaded data, plus the request's item id and rep flag,
        // into one MediaData for the full-screen viewer.
        return ReviewDataMapper.getAsyncMediaReviewList(
            mPVHelper.getTotalCnt(),
            mPVHelper.getDatas(),
            mReqData.itemId,
            mReqData.isRepItemYn,
            "10",
            0
        )
    }

    override fun loadApi(page: Int) {
        // no implements
    }

    override fun loadInitApi() {
        // The initial request is delegated to the helper, and its result arrives in
        // onReviewImageRes.
        mPVHelper.requestPVReviewData(mReqData)
    }

    override fun onCallNextPage(pageType: Int, curPos: Int, curCnt: Int) {
        mPVHelper.onCallNextPage(pageType, curPos, curCnt)
    }


    override fun onReviewImageRes(reviewListItems: ArrayList<ReviewListItem>, itemId: String) {
        getView()?.setTitle(
            SsgApplication.getContext().getString(
                StringResourceIds.pd_review_media_title, mPVHelper.getTotalCnt().toCommaFormat()
            )
        )
        // Clearing first makes an initial response replace any items already shown instead of
        // adding to them.
        getModel().clearItems()

        setReviewImageData(reviewListItems, itemId)
    }

    override fun onReviewImageResMore(reviewListItems: ArrayList<ReviewListItem>, itemId: String) {
        setReviewImageData(reviewListItems, itemId)
    }

    private fun setReviewImageData(reviewListItems: ArrayList<ReviewListItem>, itemId: String) {
        for (data in reviewListItems) {
            // Each review item becomes one item of type 10 with a universal span, and is stored
            // under MediaType.Media.
            val item =
                ItemFactory2.create(
                    10,
                    ReviewDataMapper.getAsyncMediaReviewList(data, itemId, true, "10")
                )
            item.setSpanItem(SpanItemConfig.UniversalSpanA())
            getModel().putItem(MediaType.Media, item)
        }

        // The view is refreshed once per batch, not once per item.
        getView()?.notifyDataSetChanged()
    }

    override val selectedIndex: Int
        get() = mCurrentIndex

    override fun setSelectedIndex(index: Int) {
        mCurrentIndex = index
    }

    fun setReqData(reqData: ReviewRequestData) {
        mReqData = reqData
    }
}
