/*
 * Places the top recommended review into the TEMPTING_INFO section when a successful response maps
 * to UI data, then redraws the view. A missing body, missing inner data or a null mapping result
 * leaves the model and the view unchanged. An error result does nothing.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.base.data.entity.common.GetCommonData
import com.minolio.feature.product.detail.data.entity.cmm.review.TopRecommendReview
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ReactingDepths
import unnamed.getReviewRecommendUiData

/**
 * 추천리뷰 Data
 */
class TopRecommendReviewCollector(val presenter: ProdDetailPresenter) :
    FlowCollector<NetResult<GetCommonData<TopRecommendReview>>> {

    override suspend fun emit(value: NetResult<GetCommonData<TopRecommendReview>>) {
        if (value is NetResult.Success) {
            val data = value.data ?: return
            val gr = data.data ?: return
            // itemComment and the current item id are mapped to UI data. A null result adds no
            // item and skips the redraw.
            getReviewRecommendUiData(gr.itemComment, presenter.mPDItem.itemId)?.let { rrp ->
                presenter.model.putItem(
                    ProdSection.TEMPTING_INFO,
                    ItemFactory2.create(
                        ProdTypeRegistry.TYPE_UP_RECOMMEND_REVIEW,
                        rrp,
                        presenter.createPDLogBuilder("00006_000000266").get(),
                        ReactingDepths("상품상세", "리뷰_추천영역")
                    )
                )
                // The redraw runs only after an item was put. Unlike ReviewDataCollector, no
                // clearing call comes before putItem here.
                presenter.view.notifyDataSetChanged()
            }
        } else if (value is NetResult.Error) {
        }
    }
}
