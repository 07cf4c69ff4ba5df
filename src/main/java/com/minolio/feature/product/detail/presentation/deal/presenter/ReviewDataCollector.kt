/*
 * Rebuilds DealDetailPresenter's review groups from one review response for the item at index,
 * where -1 is the representative item. It fills REVIEW_INFO with event, rating and statistic rows.
 * REVIEW_POST gets either a notice row or the post title, an optional filter and the post list.
 * When posts exist, it also starts the recommend-review and photo-review requests for the other
 * two groups. A failed request shows the refresh row instead.
 */
package com.minolio.feature.product.detail.presentation.deal.presenter

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_INFO
import unnamed.DealTypeRegistry.DealTypeGroup.REVIEW_POST
import unnamed.DealTypeRegistry.TYPE_REVIEW_BASIC_INFO
import unnamed.DealTypeRegistry.TYPE_REVIEW_EVENTS
import unnamed.DealTypeRegistry.TYPE_REVIEW_NLP_FILTER
import unnamed.DealTypeRegistry.TYPE_REVIEW_NO_POST
import unnamed.DealTypeRegistry.TYPE_REVIEW_NO_SUPPORT
import unnamed.DealTypeRegistry.TYPE_REVIEW_POST
import unnamed.DealTypeRegistry.TYPE_REVIEW_POST_TITLE
import unnamed.DealTypeRegistry.TYPE_REVIEW_STATISTIC
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.NetResult
import unnamed.ReactingDepths
import unnamed.getReviewBasicInfoUiData
import unnamed.getReviewEventsData
import unnamed.getReviewNLPFilterUiData
import unnamed.getReviewPostTitleUiData
import unnamed.ReviewDataMapper
import unnamed.getReviewPostUiData

/**
 * itemId is the id sent with the request; the statistic and post mappers receive it.
 */
internal class ReviewDataCollector(private val presenter: DealDetailPresenter,
                                   private val index: Int,
                                   private val itemId: String?
) : FlowCollector<NetResult<GetRQData>> {

    override suspend fun emit(value: NetResult<GetRQData>) {
        when(value) {
            is NetResult.Success -> {
                value.data?.let {
                    // A success with no body or no itemReview changes nothing.
                    if (it.data == null) return
                    // Clearing first removes the loading row that ReviewRequestCallback put in
                    // REVIEW_POST, along with the rows of the item shown before.
                    it.data.itemReview?.let { reviewData ->
                        presenter.clearReviewSection()

                        val recomExpsrYn = reviewData.recomExpsrYn
                        val biData = getReviewBasicInfoUiData(reviewData,
                            recomExpsrYn, index,
                            presenter.mPDState.reviewCount
                        )
                        val reData = getReviewEventsData(reviewData.eventList)

                        reData?.let {
                            // The events row goes in through resetSectionItem, and the other
                            // REVIEW_INFO rows are appended after it.
                            presenter.model.resetSectionItem(
                                REVIEW_INFO,
                                ItemFactory2.create(
                                    TYPE_REVIEW_EVENTS, reData,
                                    presenter.createPDLogBuilder("00004_000000005").get(),
                                    ReactingDepths("딜상품상세", "리뷰_하단영역")
                                )
                            )
                        }

                        // The rating row needs a positive rate: 0f adds no row, while 4.5f adds
                        // one.
                        if (biData != null && biData.rate > 0f) {
                            presenter.model.putItem(
                                REVIEW_INFO,
                                ItemFactory2.create(
                                    TYPE_REVIEW_BASIC_INFO, biData,
                                    presenter.createPDLogBuilder("00004_000000005").get(),
                                    ReactingDepths("딜상품상세", "리뷰_하단영역")
                                )
                            )
                        }

                        ReviewDataMapper.getReviewStatisticData(reviewData.metaInfo, itemId)?.let { statisticData ->
                            presenter.model.putItem(
                                REVIEW_INFO,
                                ItemFactory2.create(
                                    TYPE_REVIEW_STATISTIC, statisticData,
                                    presenter.createPDLogBuilder("00004_000000005").get(),
                                    ReactingDepths("딜상품상세", "리뷰_하단영역")
                                )
                            )
                        }

                        // When recomExpsrYn is false, REVIEW_POST gets only the no-support row.
                        if (recomExpsrYn) {
                            val rpUiData = getReviewPostUiData(
                                reviewData, itemId, ReviewDataMapper.getReviewPostTotalCnt(reviewData, -1), index
                            )

                            // A null mapping or an empty post list gives the no-post row, flagged
                            // true for the representative item.
                            if (rpUiData == null || rpUiData.postList.size <= 0) {
                                presenter.model.putItem(
                                    REVIEW_POST,
                                    ItemFactory2.create(
                                        TYPE_REVIEW_NO_POST,
                                        index == -1,
                                        "딜상품상세", "리뷰_하단영역"
                                    )
                                )
                            } else {
                                // These two requests finish later, after the rows below are
                                // already added and drawn.
                                presenter.requestPremiumReviewData(index)
                                presenter.requestPhotoReviewData(index)
                                // The representative item takes isMyStoreYn from the state. A
                                // component takes its merge item's flag, and an index outside the
                                // list or a null flag gives false.
                                presenter.model.putItem(
                                    REVIEW_POST,
                                    ItemFactory2.create(
                                        TYPE_REVIEW_POST_TITLE,
                                        getReviewPostTitleUiData(
                                            reviewData,
                                            if (index == -1) presenter.mPDState
                                                .isMyStoreYn else presenter.mDealCmptMergeItems
                                                .getOrNull(index)?.isMyStoreYn?: false, index
                                        ),
                                        presenter.createPDLogBuilder("00004_000000005").get(),
                                        ReactingDepths("딜상품상세", "리뷰_하단영역")
                                    )
                                )

                                // The filter row appears only when the mapper returns data, and
                                // its log enables impression logging.
                                getReviewNLPFilterUiData(
                                    reviewData.itemNlpEntyList, "DEAL", index
                                )?.let { nlpFilter ->
                                    presenter.model.putItem(
                                        REVIEW_POST,
                                        ListItem2(
                                            TYPE_REVIEW_NLP_FILTER, nlpFilter
                                        ).apply {
                                            setLogData(
                                                presenter.createPDLogBuilder("00004_000000005")
                                                    .setImpression().get()
                                            )
                                        }
                                    )
                                }

                                presenter.model.putItem(
                                    REVIEW_POST,
                                    ItemFactory2.create(
                                        TYPE_REVIEW_POST, rpUiData,
                                        presenter.createPDLogBuilder("00004_000000005").get(),
                                        ReactingDepths("딜상품상세", "리뷰_하단영역")
                                    )
                                )
                            }
                        } else {
                            presenter.model.putItem(
                                REVIEW_POST,
                                ItemFactory2.create(TYPE_REVIEW_NO_SUPPORT, null, "딜상품상세", "리뷰_하단영역")
                            )

                        }

                        // A single redraw runs after every row from this response is in place.
                        presenter.view.notifyDataSetChanged()
                    }
                }
            }
            is NetResult.Error -> {
                // Any error replaces the review groups with the refresh row for the same index.
                presenter.addReviewRefreshView(index)
            }
            else -> {}
        }
    }
}
