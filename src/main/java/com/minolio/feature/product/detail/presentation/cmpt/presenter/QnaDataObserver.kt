/*
 * Rebuilds the Q&A part of the page from a Q&A response. On success it clears the title and post
 * sections and sets a fresh title item. It then sets either a post-list item or a no-post item,
 * depending on whether the mapper returned any posts, and redraws. On error it asks the presenter
 * for the Q&A refresh view instead. A null emission does nothing.
 */
package com.minolio.feature.product.detail.presentation.cmpt.presenter

import com.minolio.feature.product.detail.data.entity.cmm.rq.GetRQData
import unnamed.ListItem2
import unnamed.ComponentTypes
import unnamed.ItemFactory2
import unnamed.NetResult
import unnamed.QnAPostMapper
import unnamed.ReactingDepths
import kotlinx.coroutines.flow.FlowCollector
import unnamed.getQnaTitleUiData

class QnaDataObserver(private val presenter: CmptDetailPresenter) : FlowCollector<NetResult<GetRQData?>?> {
    override suspend fun emit(value: NetResult<GetRQData?>?) {
        if (value is NetResult.Success) {
            val one = value.data
            if (one != null) {
                val data = one.data
                if (data == null) {
                    return
                }
                val qnaData = data.itemQnA ?: return
                // Both sections are cleared before being reset, so no items from an earlier load
                // remain. A response without itemQnA returns before this point and leaves the
                // previous content in place.
                presenter.model.clearItems(ComponentTypes.SectionGroup.QNA_TITLE)
                presenter.model.clearItems(ComponentTypes.SectionGroup.QNA_POST)

                presenter.model.resetSectionItem(
                    ComponentTypes.SectionGroup.QNA_TITLE,
                    ItemFactory2.create(
                        ComponentTypes.TYPE_QNA_TITLE,
                        getQnaTitleUiData(qnaData, presenter.mPDState),
                        presenter.createPDLogBuilder("00005_000000002").get(),
                        ReactingDepths("딜자세히보기", "QnA_영역")
                    )
                )
                // The mapper receives the total count and the raw list and returns the summary
                // post data. A null or empty result selects the no-post item below.
                val qnAUiData = QnAPostMapper.getQnASummaryPostData(
                    presenter.view.context,
                    qnaData.totalCnt,
                    qnaData.itemQnaList,
                    presenter.createPDLogBuilder("00005_000000002").get(),
                    ReactingDepths("딜자세히보기", "QnA_영역"), 5
                )
                val postUnit: ListItem2
                // A null list and a zero-size list both produce the no-post item, which carries
                // null as its data.
                postUnit = if (qnAUiData == null || qnAUiData.size <= 0) {
                    ItemFactory2.create(
                        ComponentTypes.TYPE_QNA_NO_POST,
                        null,
                        presenter.createPDLogBuilder("00005_000000002").get(),
                        ReactingDepths("딜자세히보기", "QnA_영역")
                    )
                } else {
                    ItemFactory2.create(
                        ComponentTypes.TYPE_QNA_POST,
                        qnAUiData,
                        presenter.createPDLogBuilder("00005_000000002").get(),
                        ReactingDepths("딜자세히보기", "QnA_영역")
                    )
                }
                presenter.model.resetSectionItem(
                    ComponentTypes.SectionGroup.QNA_POST,
                    postUnit
                )
                presenter.view.notifyDataSetChanged()
            }
        } else if (value is NetResult.Error) {
            // Only an Error result shows the refresh view; a null emission falls through both
            // branches untouched.
            presenter.addQnARefreshView()
        }
    }
}
