/*
 * Rebuilds the Q&A part of the screen from the Q&A response. It clears the title and post
 * sections, puts a new title item, then either a post-summary item or a no-post item, and
 * refreshes the view. An error result asks the presenter for the Q&A refresh view instead. All
 * items here share the same log code and tracking depths.
 */
package com.minolio.feature.product.detail.presentation.prod.presenter

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import unnamed.ItemFactory2
import unnamed.ListItem2
import unnamed.NetResult
import unnamed.ProdTypeRegistry
import unnamed.ProdTypeRegistry.ProdSection
import unnamed.QnAPostMapper
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector
import unnamed.getQnaTitleUiData

/**
 * QnA emitter
 */
internal class QnAEmitter(private val presenter: ProdDetailPresenter) : FlowCollector<NetResult<GetRQData>> {

    override suspend fun emit(result: NetResult<GetRQData>) {
        if (result is NetResult.Success) {
            val data = result.data?.data
            if (data != null) {
                val qna = data.itemQnA
                if (qna != null) {
                    // Both sections are cleared before new items go in, so items left from any
                    // earlier content are removed first.
                    presenter.model.clearItems(ProdSection.QNA_TITLE)
                    presenter.model.clearItems(ProdSection.QNA_POST)
                    presenter.model.resetSectionItem(
                        ProdSection.QNA_TITLE, ItemFactory2.create(
                            viewType = ProdTypeRegistry.TYPE_QNA_TITLE,
                            item = getQnaTitleUiData(qna, presenter.mPDState),
                            logData = presenter.createPDLogBuilder("00006_000000003").get(),
                            tareaCdOld = ReactingDepths("상품상세", "QnA_영역")
                        )
                    )

                    // Q&A 요약 포스트
                    val qnaPostData: ArrayList<ListItem2>? = QnAPostMapper.getQnASummaryPostData(
                        presenter.view.context,
                        qna.totalCnt,
                        qna.itemQnaList,
                        presenter.createPDLogBuilder("00006_000000003").get(),
                        ReactingDepths("상품상세", "QnA_영역"),
                        5
                    )
                    // A null or empty summary list falls back to TYPE_QNA_NO_POST with a null
                    // item, so the post section always gets exactly one item after a successful
                    // Q&A response.
                    val qnaPostItem: ListItem2 = if (qnaPostData != null && qnaPostData.size > 0) {
                        ItemFactory2.create(
                            viewType = ProdTypeRegistry.TYPE_QNA_POST,
                            item = qnaPostData,
                            logData = presenter.createPDLogBuilder("00006_000000003").get(),
                            tareaCdOld = ReactingDepths("상품상세", "QnA_영역")
                        )
                    } else {
                        ItemFactory2.create(
                            viewType = ProdTypeRegistry.TYPE_QNA_NO_POST,
                            item = null,
                            logData = presenter.createPDLogBuilder("00006_000000003").get(),
                            tareaCdOld = ReactingDepths("상품상세", "QnA_영역")
                        )
                    }
                    presenter.model.resetSectionItem(
                        ProdSection.QNA_POST, qnaPostItem
                    )

                    presenter.view.notifyDataSetChanged()
                }
            }
        } else if (result is NetResult.Error) {
            // Errors leave the sections as they are; this is the same call QnANetCallback makes on
            // a network error.
            presenter.addQnARefreshView()
        }
    }
}
