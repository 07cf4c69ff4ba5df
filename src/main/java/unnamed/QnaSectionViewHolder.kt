/*
 * Binds the title row of a Q&A section: a total count, an ask button, a description line, a middle
 * divider and an optional talk block. Click listeners are attached once in init and call companion
 * functions. Those functions read their data from view tags that setTitleData writes, so a click
 * does nothing until a matching tag has been set. The ask click only logs and opens qnaUrl when
 * LoginHelper.isLogin returns true. The talk click logs and passes talkId and itemUnit to
 * uiHandle.
 */
package unnamed

import unnamed.UnitTextInfo as LogParam
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.minolio.base.SsgApplication
import kotlin.math.roundToInt

/**
 * @description qna section 본문영역에 속한 titleui
 */
class QnaSectionViewHolder(parent: ViewGroup, property: HolderProperty) : HandleViewHolder<QnaCollectionTitleBinding, QnATitleUiData, TalkActionHandler, ReviewStateProvider>(
        QnaCollectionTitleBinding.inflate(parent.getInflater(), parent, false), property), VideoPlayerCallback {

    init {
        // The chevron goes in the right slot of setCompoundDrawables (left, top, right, bottom
        // order), sized from 12 converted with toPx and rounded to whole pixels.
        vBinding.tvBtnAsk.setCompoundDrawables(
                null,
                null,
                getDrawable(itemView.resources, R.drawable.svg_chevron_right_medium, 12.toPx().roundToInt()),
                null)

        // The holder is passed along so the companion handlers read modelHandle and uiHandle at
        // click time, not at construction.
        vBinding.tvBtnAsk.setOnClickListener { onAskClick(this, property, it) }
        vBinding.clSsgTalk.tvSsgTalk.setOnClickListener { onSsgTalkClick(this, it) }
    }

    override fun onDataChanged(data: QnATitleUiData, position: Int) {
        setTitleData(data)
    }

    /**
     * A null or empty count, or an empty result from toCommaFormat, falls back to "0", so the
     * header always shows a number.
     */
    private fun formatTotalCount(totalCount: String?): String {
        val cntStr = totalCount?.takeIf { it.isNotEmpty() }?.toCommaFormat()
        return SsgApplication.getContext().getString(R.string.pd_qna_collection_header_total_cnt,
                cntStr.takeUnless { it.isNullOrEmpty() } ?: "0")
    }

    fun setTitleData(data: QnATitleUiData) {
        // 건수 데이터 업데이트
        vBinding.tvTotalCnt.text = formatTotalCount(data.totalCount)

        // 전체 모드 여부에 따라 view 표시/비표시 처리
        if (data.isInTotalMode) {
            // 문의하기 button & 착일 비표시
            vBinding.tvBtnAsk.visibility = View.GONE
            vBinding.tvQnaDescription.visibility = View.GONE

            // 중간 구분선은 건수가 있을 경우에만 표시
            if (!TextUtils.isEmpty(data.totalCount)) {
                vBinding.vMiddleBar.visibility = View.VISIBLE
            } else {
                vBinding.vMiddleBar.visibility = View.GONE
            }
        } else {
            vBinding.vMiddleBar.visibility = View.VISIBLE
            // 문의하기 button 표시
            vBinding.tvBtnAsk.visibility = View.VISIBLE
            // onAskClick reads this tag and ignores clicks when it is not a QnATitleUiData.
            vBinding.tvBtnAsk.tag = data

            // 착일 안내 text 표시
            vBinding.tvQnaDescription.setTextWithVisibility(data.venEarlyWorkDayTxt)
        }

        // A null ssgTalkUiData hides the whole talk block, so a recycled holder does not keep
        // showing an earlier item's talk.
        data.ssgTalkUiData?.let {
            vBinding.clSsgTalk.run {
                tvTitle.text = it.title
                tvDesc.setTextWithVisibility(it.desc)
                // onSsgTalkClick reads this tag to get talkId and itemUnit.
                tvSsgTalk.tag = it
                root.visibility = View.VISIBLE
            }
        } ?: kotlin.run {
            vBinding.clSsgTalk.root.visibility = View.GONE
        }
    }

    companion object {
        private fun onAskClick(this2: QnaSectionViewHolder, property: HolderProperty, v: View) {
            if (v.tag is QnATitleUiData) {
                val venTaskDate = v.tag as QnATitleUiData
                // The adult flag is false when modelHandle or its state is null.
                val isAdult = (this2.modelHandle?.state?.isAdultYn ?: false)
                if (LoginHelper.isLogin(isAdult)) {

                    this2.sendReactingNew("t00060", "문의하기", "",
                                         LogParam("tarea_addt_val", "문의하기"))

                    WebLauncher
                            .get()
                            .loadUrlFP(
                                    property.bridgeCallback.displayMall,
                                    ViewUtils.checkHttpUrl(venTaskDate.qnaUrl),
                                    this2.uiHandle?.getBrowserEventListener()
                            )
                }
            }
        }

        private fun onSsgTalkClick(this2: QnaSectionViewHolder, v: View) {
            // A missing tag, or a tag of another type, ends the click with no log and no action.
            val talk = v.tag as? QnaTalkUiData ?: return

            this2.sendReactingNew("t00060", "1:1쓱톡_클릭", "", LogParam("tarea_addt_val", "1:1쓱톡"),
                                  LogParam("ssgtalk", talk.talkId))

            this2.uiHandle?.onActionOpenSsgTalk(talk.talkId, talk.itemUnit)
        }
    }
}
