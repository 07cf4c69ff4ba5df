/*
 * Handles the asynchronous image-review response. It maps the review's media into a list model,
 * attaches request data built from the presenter's mPDItem and mPDState, and replaces the
 * REVIEW_MEDIA_LIST section with one extra-info item before refreshing the view. Nothing changes
 * when the photo view type is "20", when the result is not a success, or when the mapper returns
 * null.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ReactingDepths
import unnamed.ReviewDataMapper
import unnamed.ReviewRequestData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 비동기 - 이미지 후기
 */
internal class ImgReviewEmitter(
    private val presenter: ProdDetailPresenter,
) : FlowCollector<NetResult<GetImgReviewData>> {

    override suspend fun emit(result: NetResult<GetImgReviewData>) {
        if (result is NetResult.Success) {
            val data = result.data?.data
            if (data != null) {
                // Because let is inline, the return below exits emit itself, so the type-"20" case
                // skips mapping, the model update and the refresh together.
                data.itemImgComment?.let { review ->
                    // 포토 뷰 타입 "20" 은 표시하지 않음
                    if (TextUtils.equals(
                            review.photoViewType,
                            "20"
                        )
                    ) return

                    // 비동기 처리
                    val mediaData = ReviewDataMapper.getAsyncMediaReviewList(
                        reviewImg = review, itemId = presenter.mPDItem.itemId,
                        photoViewType = review.photoViewType
                    )
                    // A null mapper result leaves whatever the review section already held and
                    // skips the refresh.
                    if (mediaData != null) {
                        // 리뷰 요청 데이터 셋팅
                        mediaData.reqData = ReviewRequestData(
                            itemId = presenter.mPDItem.itemId,
                            siteNo = presenter.mPDItem.siteNo,
                            dispSiteNo = presenter.mPDState.dispSiteNo,
                            itemMarktId = presenter.mPDState.itemMarktId,
                            isItemReviewYn = false,
                            isRepItemYn = false
                        )
                        presenter.model.resetSectionItem(
                            ProdSection.REVIEW_MEDIA_LIST,
                            ItemFactory2.create(
                                viewType = ProdTypeRegistry.TYPE_REVIEW_EXTRA_INFO,
                                item = mediaData,
                                logData = presenter.createPDLogBuilder("00006_000000007").get(),
                                tareaCdOld = ReactingDepths("상품상세", "리뷰_하단영역")
                            )
                        )
                        presenter.view.notifyDataSetChanged()
                    }
                }
            }
        }
    }
}
