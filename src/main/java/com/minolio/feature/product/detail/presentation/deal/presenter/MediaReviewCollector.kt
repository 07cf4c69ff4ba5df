/*
 * Turns a photo-review response into the single REVIEW_MEDIA_LIST row of DealDetailPresenter and
 * redraws. The row also carries a ReviewRequestData built from the same item, site and state
 * values.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter

import android.text.TextUtils
import com.minolio.feature.product.detail.data.entity.cmm.rq.review.GetImgReviewData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_MEDIA_LIST
import unnamed.DealTypeRegistry.TYPE_REVIEW_EXTRA_INFO
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.ReactingDepths
import unnamed.ReviewRequestData
import unnamed.ReviewDataMapper

/**
 * requestPhotoReviewData passes the item id as siteNoOrItemId, whether it is the representative
 * item as isRep, and the site number as itemSiteNo.
 */
internal class MediaReviewCollector(private val siteNoOrItemId: String?,
                                    private val isRep: Boolean,
                                    private val itemSiteNo: String?,
                                    private val presenter: DealDetailPresenter
) : FlowCollector<NetResult<GetImgReviewData>> {

    override suspend fun emit(value: NetResult<GetImgReviewData>) {
        when(value) {
            is NetResult.Success -> {
                value.data?.data?.itemImgComment?.let {
                    val photoViewType = it.photoViewType
                    // photoViewType "20" adds no row, and neither does a null comment block or a
                    // null mapper result. Errors are ignored too, so the group keeps whatever it
                    // had.
                    if (TextUtils.equals(photoViewType, "20")) return
                    ReviewDataMapper.getAsyncMediaReviewList(
                        it, siteNoOrItemId, isRep, photoViewType
                    )?.let { asyncMediaReviewList ->
                        asyncMediaReviewList.reqData = ReviewRequestData(siteNoOrItemId,
                            itemSiteNo, presenter.mPDState.dispSiteNo,
                            presenter.mPDState.itemMarktId, false, isRep)
                        presenter.model.resetSectionItem(
                            REVIEW_MEDIA_LIST,
                            ItemFactory2.create(
                                TYPE_REVIEW_EXTRA_INFO, asyncMediaReviewList,
                                presenter.createPDLogBuilder("00004_000000005").get(),
                                ReactingDepths("딜상품상세", "리뷰_하단영역")
                            )
                        )
                        presenter.view.notifyDataSetChanged()
                    }
                }
            }
            else -> {}
        }
    }
}
