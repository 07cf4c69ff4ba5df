/*
 * Binds the QnA title row. onDataChanged stores the row data and the talk data in view tags and
 * sets visibility. The click listeners, set once in init, read those tags back, so a click always
 * uses the data of the last bind. The ask click logs and opens the QnA url only after the login
 * check passes. The talk click logs and hands the talk id and item unit to the ui handler.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * The QnA title row of the product detail (TYPE_QNA_TITLE): the ask button (opens the QnA form
 * after the login check), the seller's work-day notice and the seller talk area, as
 * QnaSectionViewHolder shows them in the QnA list. The title text is the layout's own. The clicks
 * read their data from the views' tags.
 */
class InquiryViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<QnaTitleBinding, QnATitleUiData, TalkActionHandler, ReviewStateProvider>(
    QnaTitleBinding.inflate(parent.getInflater(), parent, false),
    property
) {
    init {
        vBinding.tvBtnAsk.setOnClickListener { v ->
            val data = v.tag as? QnATitleUiData ?: return@setOnClickListener
            // With no model state, the login check runs as non-adult.
            val isAdult = modelHandle?.state?.isAdultYn ?: false
            // When the check fails, this listener sends no log and opens nothing.
            if (LoginHelper.isLogin(isAdult)) {
                sendReactingNew("t00060", "문의하기", "", UnitTextInfo("tarea_addt_val", "문의하기"))
                // The url goes through checkHttpUrl before it is loaded.
                WebLauncher.get().loadUrlFP(
                    property.bridgeCallback.displayMall,
                    ViewUtils.checkHttpUrl(data.qnaUrl),
                    uiHandle?.getBrowserEventListener()
                )
            }
        }
        vBinding.clSsgTalk.tvSsgTalk.setOnClickListener { v ->
            val talk = v.tag as? QnaTalkUiData ?: return@setOnClickListener
            sendReactingNew("t00060", "1:1쓱톡_클릭", "", UnitTextInfo("tarea_addt_val", "1:1쓱톡"),
                UnitTextInfo("ssgtalk", talk.talkId))
            uiHandle?.onActionOpenSsgTalk(talk.talkId, talk.itemUnit)
        }
    }

    override fun onDataChanged(data: QnATitleUiData, position: Int) {
        vBinding.tvBtnAsk.tag = data
        // Total mode hides both the ask button and the work-day notice.
        vBinding.tvBtnAsk.visibility = if (data.isInTotalMode) View.GONE else View.VISIBLE
        if (data.isInTotalMode) {
            vBinding.tvQnaDescription.visibility = View.GONE
        } else {
            vBinding.tvQnaDescription.setTextWithVisibility(data.venEarlyWorkDayTxt)
        }
        val talk = data.ssgTalkUiData
        vBinding.clSsgTalk.run {
            // Without talk data the whole talk area is hidden, and its button keeps the tag of the
            // last talk it showed.
            if (talk != null) {
                tvTitle.text = talk.title
                tvDesc.setTextWithVisibility(talk.desc)
                tvSsgTalk.tag = talk
                root.visibility = View.VISIBLE
            } else {
                root.visibility = View.GONE
            }
        }
    }
}
