/*
 * Turns a review response into the items of the presenter model's REVIEW section group, then tells
 * the view to redraw. On error it asks the presenter for a refresh view. On success it clears the
 * section and resets a title item, then adds optional events, basic-info and statistic items. It
 * ends with either the post items, a no-post item or a no-support item. Every item gets a log
 * builder from the presenter with the same code, and most get the same depth pair. Other results
 * and missing payloads change nothing.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData

import unnamed.ComponentTypes
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.NetResult
import unnamed.ReactingDepths
import unnamed.ReviewDataMapper
import unnamed.getReviewEventsData
import unnamed.ReviewTextUtil
import unnamed.getReviewBasicInfoUiData
import unnamed.getReviewNLPFilterUiData
import unnamed.getReviewPostTitleUiData
import unnamed.getReviewPostUiData

class ReviewDataCollector(
    private val presenter: CmptDetailPresenter
) : FlowCollector<NetResult<GetRQData?>?> {
    override suspend fun emit(nt: NetResult<GetRQData?>?) {
        when (nt) {
            is NetResult.Error -> {
                presenter.addReviewRefreshView()
            }
            is NetResult.Success -> {
                // Any missing level of the payload returns before the section is cleared, so the
                // previous review items stay and no redraw is requested.
                val data = nt.data ?: return
                if (data.data == null) return
                val itemReview = data.data?.itemReview ?: return
                val sectionGroup = ComponentTypes.SectionGroup.REVIEW
                // Clearing first keeps repeated emissions from stacking duplicate items. The title
                // is then set through resetSectionItem, and the rest are appended in this order
                // with putItem.
                presenter.model.clearItems(sectionGroup)
                // The recommendation-exposure flag feeds both the basic-info mapping and the later
                // choice between listing posts and showing the no-support item.
                val isRecomExpsrYn = itemReview.recomExpsrYn
                val reviewBasicInfo = getReviewBasicInfoUiData(itemReview, isRecomExpsrYn)
                presenter.model.resetSectionItem(
                    sectionGroup, ItemFactory2.create(
                        ComponentTypes.TYPE_REVIEW_TITLE,
                        ReviewTextUtil.getReviewTitleUiData(reviewBasicInfo),
                        presenter.createPDLogBuilder("00005_000000007").get(),
                        ReactingDepths("딜자세히보기", "리뷰_하단영역")
                    )
                )
                val reviewEventsData = getReviewEventsData(itemReview.eventList)
                if (reviewEventsData != null) {
                    presenter.model.putItem(
                        sectionGroup, ItemFactory2.create(
                            ComponentTypes.TYPE_REVIEW_EVENTS,
                            reviewEventsData,
                            presenter.createPDLogBuilder("00005_000000007").get(),
                            ReactingDepths("딜자세히보기", "리뷰_하단영역")
                        )
                    )
                }
                // Basic info is shown only when a mapping exists and its rate is above zero. For
                // example, a rate of 0 hides the block even though the title was built from the
                // same data.
                if (reviewBasicInfo != null && reviewBasicInfo.rate > 0) {
                    presenter.model.putItem(
                        sectionGroup, ItemFactory2.create(
                            ComponentTypes.TYPE_REVIEW_BASIC_INFO,
                            reviewBasicInfo,
                            presenter.createPDLogBuilder("00005_000000007").get(),
                            ReactingDepths("딜자세히보기", "리뷰_하단영역")
                        )
                    )
                }
                // The statistic item is skipped when the mapper returns null for this item's meta
                // info.
                val reviewStatisticData =
                    ReviewDataMapper.getReviewStatisticData(itemReview.metaInfo, presenter.mPDItem.itemId)
                if (reviewStatisticData != null) {
                    presenter.model.putItem(
                        sectionGroup, ItemFactory2.create(
                            ComponentTypes.TYPE_REVIEW_STATISTIC,
                            reviewStatisticData,
                            presenter.createPDLogBuilder("00005_000000007").get(),
                            ReactingDepths("딜자세히보기", "리뷰_하단영역")
                        )
                    )
                }

                if (isRecomExpsrYn) {
                    // The total count comes from the mapper, with 5 passed as its second argument.
                    // Posts are listed only if the resulting post list is non-empty.
                    val reviewPostUiData = getReviewPostUiData(
                        itemReview, presenter.mPDItem.itemId,
                        ReviewDataMapper.getReviewPostTotalCnt(itemReview, 5)
                    )
                    // Only a non-empty post list starts the recommended-review and photo-review
                    // requests. Those requests are issued before the post title, filter and post
                    // items are added here.
                    if (reviewPostUiData != null && reviewPostUiData.postList.size > 0) {
                        presenter.mRecommendHelper?.requestRecommendReviewData(
                            presenter.mPDItem.itemId,
                            presenter.mPDItem.siteNo,
                            presenter.mPDState.dispSiteNo,
                            presenter.mPDState.itemMarktId,
                            false
                        )
                        presenter.requestPhotoReviewData()
                        presenter.model.putItem(
                            sectionGroup, ItemFactory2.create(
                                ComponentTypes.TYPE_REVIEW_POST_TITLE,
                                getReviewPostTitleUiData(
                                    itemReview,
                                    presenter.mPDState.isMyStoreYn
                                ),
                                presenter.createPDLogBuilder("00005_000000007").get(),
                                ReactingDepths("딜자세히보기", "리뷰_하단영역")
                            )
                        )
                        val nlpFitlerUiData = getReviewNLPFilterUiData(
                            itemReview.itemNlpEntyList,
                            "CMPT"
                        )
                        // The NLP filter item is built directly as a ListItem2 with an impression
                        // log instead of through ItemFactory2. It is skipped when the mapper finds
                        // no filter data.
                        if (nlpFitlerUiData != null) {
                            presenter.model.putItem(
                                sectionGroup,
                                ListItem2(
                                    ComponentTypes.TYPE_REVIEW_NLP_FILTER,
                                    nlpFitlerUiData
                                ).apply {
                                    logData = presenter.createPDLogBuilder("00005_000000007")
                                        .setImpression().get()
                                })
                        }
                        presenter.model.putItem(
                            sectionGroup, ItemFactory2.create(
                                ComponentTypes.TYPE_REVIEW_POST,
                                reviewPostUiData,
                                presenter.createPDLogBuilder("00005_000000007").get(),
                                ReactingDepths("딜자세히보기", "리뷰_하단영역")
                            )
                        )
                    } else {
                        // flag tells whether reviews exist although no post can be listed
                        presenter.model.putItem(
                            sectionGroup, ItemFactory2.create(
                                ComponentTypes.TYPE_REVIEW_NO_POST,
                                (reviewBasicInfo != null && reviewBasicInfo.totalReviewCount > 0),
                                "딜자세히보기", "리뷰_하단영역"
                            )
                        )
                    }
                } else {
                    // Without recommendation exposure, the section ends with a no-support item
                    // that carries no data.
                    presenter.model.putItem(
                        sectionGroup, ItemFactory2.create(
                            ComponentTypes.TYPE_REVIEW_NO_SUPPORT,
                            null, "딜자세히보기", "리뷰_하단영역"
                        )
                    )
                }
                // A single redraw runs after all items are in place; the error branch and the
                // early returns never reach it.
                presenter.view.notifyDataSetChanged()
            }
            else -> {}
        }
    }
}
