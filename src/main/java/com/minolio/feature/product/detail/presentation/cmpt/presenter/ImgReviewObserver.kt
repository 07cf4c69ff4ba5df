/*
 * Inserts an image-review extra-info item into the review section of the presenter's model. The
 * photo view type chooses the path: "20" ends handling, and any other value goes to
 * ReviewDataMapper. The mapper's list receives request data built from the product item and state.
 * It is then wrapped and inserted just before the first post-title unit. The view is notified only
 * when such a unit exists.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import unnamed.ComponentTypes
import unnamed.ItemFactory2
import unnamed.ReviewDataMapper
import unnamed.NetResult
import unnamed.ReactingDepths
import unnamed.ReviewRequestData
import kotlinx.coroutines.flow.FlowCollector

class ImgReviewObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetImgReviewData?>?> {
    override suspend fun emit(value: NetResult<GetImgReviewData?>?) {
        if (value !is NetResult.Success) {
            if (value is NetResult.Error) {
                return
            }
            return
        }
        val one = value.data ?: return
        val data = one.data ?: return
        val imgComment = data.itemImgComment ?: return
        val viewType = imgComment.photoViewType
        if (TextUtils.equals(viewType, "20")) {
            return
        }
        // mPDItem and mPDState are force-unwrapped below, so both must be set before a result
        // arrives.
        val asyncMediaReviewList = ReviewDataMapper.getAsyncMediaReviewList(
            imgComment,
            presenter.mPDItem!!.itemId,
            viewType
        ) ?: return

        // Setup request data
        asyncMediaReviewList.reqData = ReviewRequestData(
            presenter.mPDItem!!.itemId,
            presenter.mPDItem!!.siteNo,
            presenter.mPDState!!.dispSiteNo,
            presenter.mPDState!!.itemMarktId,
            false,
            false
        )

        // Post title 위치에 리뷰 extrainfo 를 추가하기 위해 인덱스를 얻는다.
        val assoItemList = presenter.model!!.getItems(ComponentTypes.SectionGroup.REVIEW) ?: return

        if (assoItemList.size > 0) {
            val size = assoItemList.size
            // The size is read once, which is safe because the loop returns right after inserting,
            // so the list never changes during iteration.
            for (i in 0 until size) {
                if (assoItemList[i].getViewType() == ComponentTypes.TYPE_REVIEW_POST_TITLE) {
                    // Inserting at i shifts the post title down one place, so the extra info sits
                    // directly above it. For example, a title at index 3 moves to 4 and the new
                    // item takes 3.
                    assoItemList.add(
                        i, ItemFactory2.create(
                            ComponentTypes.TYPE_REVIEW_EXTRA_INFO,
                            asyncMediaReviewList,
                            presenter.createPDLogBuilder("00005_000000007").get(),
                            ReactingDepths("딜자세히보기", "리뷰_하단영역")
                        )
                    )
                    presenter.view.notifyDataSetChanged()
                    return
                }
            }
        }
    }
}
