/*
 * Turns a successful review response into list items in the presenter's model, then redraws the
 * view once. It calls clearReviewSection before adding anything. It resets REVIEW_TITLE, puts
 * events, basic info and statistics into REVIEW_INFO, and fills REVIEW_POST. When the post list is
 * not empty, it also starts the recommended review and photo review requests. An error result
 * shows the refresh view instead.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.NetResult
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.ReactingDepths
import unnamed.getReviewEventsData
import unnamed.ReviewDataMapper
import unnamed.getReviewBasicInfoUiData
import unnamed.getReviewNLPFilterUiData
import unnamed.getReviewPostTitleUiData
import unnamed.getReviewPostUiData
import unnamed.ReviewTextUtil

/**
 * 리뷰 Data
 */
class ReviewDataCollector(val presenter: ProdDetailPresenter) :
    FlowCollector<NetResult<GetRQData>> {

    override suspend fun emit(value: NetResult<GetRQData>) {
        if (value is NetResult.Success) {
            // A success with no body or no inner data returns at once. A null itemReview is also
            // skipped, so the model and the view stay untouched.
            val data = value.data ?: return
            val gr = data.data ?: return
            gr.itemReview?.let {
                presenter.clearReviewSection()
                // recomExpsrYn is the flag that gates both the event item and the post area. When
                // it is false, events are skipped and REVIEW_POST gets only the no-support item.
                val recomItemDetailReview = it.recomExpsrYn
                // reviewData may be null. The title is still built from it, and the basic info and
                // no-post steps below check it before reading its fields.
                val reviewData = getReviewBasicInfoUiData(it, recomItemDetailReview)
                //리뷰 타이틀
                presenter.model.resetSectionItem(
                    ProdSection.REVIEW_TITLE,
                    ItemFactory2.create(
                        ProdTypeRegistry.TYPE_REVIEW_TITLE,
                        ReviewTextUtil.getReviewTitleUiData(reviewData),
                        presenter.createPDLogBuilder("00006_000000007").get(),
                        ReactingDepths("상품상세", "리뷰_하단영역")
                    )
                )
                //이벤트
                if (recomItemDetailReview) {
                    // The event item is added only when getReviewEventsData returns non-null for
                    // eventList.
                    getReviewEventsData(it.eventList)?.let { eventData ->
                        presenter.model.putItem(
                            ProdTypeRegistry.ProdSection.REVIEW_INFO,
                            ItemFactory2.create(
                                ProdTypeRegistry.TYPE_REVIEW_EVENTS,
                                eventData,
                                presenter.createPDLogBuilder("00006_000000007").get(),
                                ReactingDepths("상품상세", "리뷰_하단영역")
                            )
                        )
                    }
                }
                //기본정보
                if (reviewData != null && reviewData.rate > 0) {
                    // Reached only when reviewData exists and its rate is above zero. For example,
                    // a rate of 0 adds no basic info item, while the statistics item below may
                    // still be added.
                    presenter.model.putItem(
                        ProdSection.REVIEW_INFO,
                        ItemFactory2.create(
                            ProdTypeRegistry.TYPE_REVIEW_BASIC_INFO,
                            reviewData,
                            presenter.createPDLogBuilder("00006_000000007").get(),
                            ReactingDepths("상품상세", "리뷰_하단영역")
                        )
                    )
                }

                //리뷰 평점
                ReviewDataMapper.getReviewStatisticData(
                    it.metaInfo,
                    presenter.mPDItem.itemId
                )?.let { statisticData ->
                    presenter.model.putItem(
                        ProdSection.REVIEW_INFO,
                        ItemFactory2.create(
                            ProdTypeRegistry.TYPE_REVIEW_STATISTIC,
                            statisticData,
                            presenter.createPDLogBuilder("00006_000000007").get(),
                            ReactingDepths("상품상세", "리뷰_하단영역")
                        )
                    )
                }
                if (recomItemDetailReview) {
                    // The post data takes the item id and a total count that getReviewPostTotalCnt
                    // computes from the review with 5 as its second argument.
                    val postData = getReviewPostUiData(
                        it,
                        presenter.mPDItem.itemId,
                        ReviewDataMapper.getReviewPostTotalCnt(it, 5)
                    )
                    // A null postData and an empty postList both take the no-post path. On that
                    // path, neither the recommended review request nor the photo review request is
                    // made.
                    if (postData == null || postData.postList.isEmpty()) {//리뷰 없음 초기화면 작업
                        // This is true only when reviewData is non-null and totalReviewCount is
                        // above zero. For example, a null reviewData or a count of 0 gives false,
                        // and that value becomes the no-post item's data.
                        val isTotalCountZero = reviewData != null && reviewData.totalReviewCount > 0
                        presenter.model.putItem(
                            ProdSection.REVIEW_POST,
                            ItemFactory2.create(
                                ProdTypeRegistry.TYPE_REVIEW_NO_POST,
                                isTotalCountZero,
                                "상품상세",
                                "리뷰_하단영역"
                            )
                        )
                    } else {//리뷰 있음 초기화면 작업
                        //추천 리뷰 요청
                        presenter.mRecommendHelper?.requestRecommendReviewData(
                            presenter.mPDItem.itemId,
                            presenter.mPDItem.siteNo,
                            presenter.mPDState.dispSiteNo,
                            presenter.mPDState.itemMarktId,
                            false
                        )
                        //포토 리뷰 요청
                        presenter.requestPhotoReviewData()
                        //리뷰 타이틀
                        presenter.model.putItem(
                            ProdSection.REVIEW_POST,
                            ItemFactory2.create(
                                ProdTypeRegistry.TYPE_REVIEW_POST_TITLE,
                                getReviewPostTitleUiData(it, presenter.mPDState.isMyStoreYn),
                                presenter.createPDLogBuilder("00006_000000007").get(),
                                ReactingDepths("상품상세", "리뷰_하단영역")
                            )
                        )
                        //NLP 필터
                        getReviewNLPFilterUiData(it.itemNlpEntyList, "PROD")?.let { nlpData ->
                            presenter.model.putItem(
                                ProdSection.REVIEW_POST,
                                ListItem2(ProdTypeRegistry.TYPE_REVIEW_NLP_FILTER, nlpData).apply {
                                    // Unlike the other items, the NLP filter item is built
                                    // directly as a ListItem2. Its log data also goes through
                                    // setImpression before get.
                                    logData =
                                        presenter.createPDLogBuilder("00006_000000007").setImpression()
                                            .get()
                                })
                        }
                        //리뷰 조회
                        presenter.model.putItem(
                            ProdSection.REVIEW_POST,
                            ItemFactory2.create(
                                ProdTypeRegistry.TYPE_REVIEW_POST,
                                postData,
                                presenter.createPDLogBuilder("00006_000000007").get(),
                                ReactingDepths("상품상세", "리뷰_하단영역")
                            )
                        )
                    }
                } else {
                    // When recomExpsrYn is false, the post area receives only this no-support
                    // item, built with null data.
                    presenter.model.putItem(
                        ProdSection.REVIEW_POST,
                        ItemFactory2.create(
                            ProdTypeRegistry.TYPE_REVIEW_NO_SUPPORT,
                            null,
                            "상품상세",
                            "리뷰_하단영역"
                        )
                    )
                }
                // One redraw runs after every item is placed. It is never reached when itemReview
                // is null.
                presenter.view.notifyDataSetChanged()
            }
        } else if (value is NetResult.Error) {
            // Any error result shows the refresh view. The model is not cleared on this path.
            presenter.addReviewRefreshView()
        }
    }
}
