package unnamed

import android.content.DialogInterface
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.minolio.base.SsgApplication

class QnaQuestionViewHolder(
    parent: ViewGroup,
    property: BaseViewHolder.HolderProperty,
) : HandleViewHolder<QnaQuestionItemBinding, QnaPostItem, ReviewActionListener, QnaStateListener>(
    binding = QnaQuestionItemBinding.inflate(parent.getInflater(), parent, false),
    property = property) {

    init {
        // The arrow tint is applied once here because it never depends on the bound item.
        ToolkitKt.setTintMutate(
            target = getBinding().vBtnArrow.drawable,
            color = ResourcesCompat.getColor(
                getBinding().vBtnArrow.resources,
                ColorRes.color_222222,
                null,
            )
        )

        getBinding().tvBtnModify.setOnClickListener { view ->
            onModifyClicked(view)
        }

        getBinding().tvBtnDelete.setOnClickListener { view ->
            onDeleteClicked(view)
        }

        getBinding().clQuestion.setOnClickListener { view ->
            onQuestionClicked(view)
        }
    }

    var answerUiHandle: AnswerDataListener? = null

    private fun onModifyClicked(view: View) {
        // If the tag is missing or is not a QnaPostItem, the click is ignored.
        val data = itemView.tag as? QnaPostItem
        data?.questionData?.let { questionData ->
            requestModify(questionData)
        }
    }

    private fun onDeleteClicked(view: View) {
        val data = itemView.tag as? QnaPostItem
        data?.questionData?.let { questionData ->
            showDeleteDialog(questionData)
        }
    }

    private fun onQuestionClicked(view: View) {
        val data = itemView.tag as? QnaPostItem
        data?.let { questionData ->
            toggleExpanded(questionData)
        }
    }

    private fun onDeleteConfirmed(
        data: QnaPostQuestionData,
        dialog: DialogInterface, which: Int,
    ) {

        // The dialog is dismissed before the DELETE change is reported to modelHandle.
        dialog.dismiss()

        sendReactingNew("t00060", "문의_삭제", UnitTextInfo("tarea_addt_val", "문의_삭제"))

        AppLogger.debug("DEV_TEST : onQnAStateChange : DELETE")

        modelHandle?.onQnAStateChange("DELETE", data.postId)

    }

    private fun onSetSecretConfirmed(
        data: QnaPostQuestionData,
        dialog: DialogInterface,
        which: Int,
    ) {
        dialog.dismiss()
        AppLogger.debug("DEV_TEST : onQnAStateChange : SET_AS_SECRET")
        modelHandle?.onQnAStateChange("SET_AS_SECRET", data.postId)
    }

    /**
     * 삭제 알림창
     */
    fun showDeleteDialog(data: QnaPostQuestionData,
    ) {

        val context = SsgApplication.sActivityContext
        // Answered and unanswered questions get different delete messages.
        val titleMessageId: Int = if (data.isAnswered())
            StringResourceIds.qna_delete_alert1_2
        else
            StringResourceIds.qna_delete_alert1_1

        CustomAlertDialog.Builder(context)
            .setMessage(titleMessageId)
            .setPositiveButton(StringResourceIds.ok) { dialog, which ->
                onDeleteConfirmed(data, dialog, which)
            }
            .setNegativeButton(StringResourceIds.cancel)
            .show()
    }

    /**
     * Handles the modify button: an answered question shows a dialog,
     * otherwise the modify page is opened.
     */
    fun requestModify(
        data: QnaPostQuestionData,
    ) {

        // An answered question never opens the modify page; only an unanswered one reaches the
        // modify URL.
        val hasAnswer = data.isAnswered()

        if (hasAnswer) {

            // A secret answered question only gets an information dialog. A public one is offered
            // SET_AS_SECRET instead of editing.
            if (data.isSecretQnA()) {

                CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(StringResourceIds.qna_delete_alert2)
                    .setPositiveButton(StringResourceIds.ok)
                    .show()
            } else {

                CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(StringResourceIds.qna_delete_alert3)

                    .setPositiveButton(StringResourceIds.set) { dialog, which ->
                        onSetSecretConfirmed(data, dialog, which)
                    }
                    .setNegativeButton(StringResourceIds.cancel)
                    .show()
            }

        } else {
            sendReactingNew("t00060", "문의_수정", UnitTextInfo("tarea_addt_val", "문의_수정"))

            // The modify page opens in the display mall taken from the bridge callback.
            WebLauncher.get().loadUrlFP(
                property.bridgeCallback.displayMall,
                data.modifyUrl,
                uiHandle?.getBrowserEventListener())
        }
    }

    fun toggleExpanded(data: QnaPostItem) {

        // Items that are not expandable ignore taps, matching the arrow that is hidden in
        // onDataChanged.
        if (!data.isExpandable()) return

        val answerData = data.getAnswerData()

        // The branches read isOpen before it flips on the last line, so the flip must stay after
        // both branches.
        if (!data.isOpen) {
            sendReactingNew("t00060", "펼쳐보기", UnitTextInfo("tarea_addt_val", "펼쳐보기"))
            expand()

            // The answer row is inserted using the position stored in onDataChanged or
            // onDataDuplicated. It must be current or the insert lands in the wrong place.
            answerData?.let { answer ->
                AppLogger.debug("DEV_TEST : onInsertAnswerData")
                answerUiHandle?.onInsertAnswerData(
                    section, data.position, bindingAdapterPosition, answer)
            }

        } else {
            sendReactingNew("t00060", "접기", UnitTextInfo("tarea_addt_val", "접기"))
            collapse()

            // The answer row is removed only when answer data exists, mirroring the insert on
            // expand.
            answerData?.let { answer ->
                AppLogger.debug("DEV_TEST : onRemoveAnswerData")
                answerUiHandle?.onRemoveAnswerData(
                    section, data.position, bindingAdapterPosition)
            }

        }

        data.isOpen = !data.isOpen
    }

    fun collapse() {
        getBinding().clBody.visibility = View.GONE
        getBinding().tvQuestionTitle.maxLines = 1
        getBinding().clQuestion.isSelected = false
    }

    fun expand() {
        getBinding().clBody.visibility = View.VISIBLE
        // Int.MAX_VALUE lifts the line limit, so the full title shows when expanded. Collapsed
        // titles are cut to one line.
        getBinding().tvQuestionTitle.maxLines = Int.MAX_VALUE
        getBinding().clQuestion.isSelected = true
    }

    override fun onDataChanged(data: QnaPostItem, position: Int) {

        val questionData = data.questionData

        setTextWithVisibility(getBinding().tvItemNm, questionData.getItemNm())

        getBinding().tvStatus.text = if (questionData.isAnswered())
            SsgApplication.getContext().getString(StringResourceIds.pd_qna_answered)
        else
            SsgApplication.getContext().getString(StringResourceIds.pd_qna_stand_by)

        getBinding().tvDateWritten.text = questionData.dateWritten
        // The trim drops leading and trailing characters up to the space (controls and spaces), so
        // "\t제목 " becomes "제목".
        getBinding().tvQuestionTitle.text = questionData.title?.trim { it <= ' ' }

        if (!questionData.isSecretQnA()) {
            getBinding().tvQuestionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            getBinding().tvQuestionTitle.setTypeface(null, Typeface.BOLD)
            getBinding().tvQuestionTitle.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.color_222222))
        } else {
            getBinding().tvQuestionTitle.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds2.itm_all_ic_qa_secret, 0, 0, 0)
            getBinding().tvQuestionTitle.setTypeface(null, Typeface.NORMAL)
            getBinding().tvQuestionTitle.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.color_999999))
        }

        val bodyText = questionData.body?.trim { it <= ' ' }

        // The body is hidden only for a secret question with a blank body. A public question with
        // a blank body keeps an empty visible text view.
        if (questionData.isSecretQnA() && bodyText.isNullOrEmpty()) {
            getBinding().tvQuestionBody.visibility = View.GONE
        } else {
            getBinding().tvQuestionBody.visibility = View.VISIBLE
            getBinding().tvQuestionBody.text = bodyText
        }

        /// 작성자가 직접 작성한 글인 경우에만 수정, 삭제가 가능하다.
        if (questionData.isEditable) {
            getBinding().gpEdit.visibility = View.VISIBLE
            getBinding().tvMyQnA.visibility = View.VISIBLE
            getBinding().tvMbrId.visibility = View.GONE
        } else {
            getBinding().gpEdit.visibility = View.GONE
            getBinding().tvMyQnA.visibility = View.GONE
            getBinding().tvMbrId.visibility = View.VISIBLE
            getBinding().tvMbrId.text = questionData.maskedMbrId
        }

        // The status view is enabled only when the question is answered, so its enabled-state
        // styling tells the two states apart.
        getBinding().tvStatus.isEnabled = questionData.isAnswered()

        // The position is stored on the item because toggleExpanded passes it to the answer insert
        // and remove calls.
        data.position = position

        // Recycled holders must re-apply the stored open state; otherwise they would keep the
        // previous item's expansion.
        if (data.isOpen)
            expand()
        else
            collapse()

        // INVISIBLE rather than GONE keeps the arrow's space, so rows line up whether or not they
        // expand.
        getBinding().vBtnArrow.visibility = if (data.isExpandable()) View.VISIBLE else View.INVISIBLE
    }

    override fun onDataDuplicated(data: QnaPostItem, position: Int) {
        super.onDataDuplicated(data, position)
        // This keeps the stored position current even when the data is unchanged.
        data.position = position
    }
}
