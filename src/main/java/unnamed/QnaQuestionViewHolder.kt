/*
 * Binds one question row in a Q&A list and handles its modify, delete and expand/collapse taps.
 * The click handlers set in init read the bound QnaPostItem from itemView.tag, so taps only act
 * once the tag holds that item. Modify and delete either open a dialog whose positive button
 * reports a state change through modelHandle, or open the modify page. Expanding or collapsing
 * asks answerUiHandle to insert or remove the answer row. onDataChanged stores the adapter
 * position on the item and reapplies its open state, so a recycled holder shows the right layout.
 */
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
    property: AbstractReactingViewHolder.HolderProperty,
) : HandleViewHolder<QnaQuestionItemBinding, QnaPostItem, ReviewActionListener, QnaStateListener>(
    vBinding = QnaQuestionItemBinding.inflate(parent.getInflater(), parent, false),
    property = property) {

    init {
        // Tints the arrow icon once per holder rather than on every bind.
        binding.vBtnArrow.drawable.setTintMutate(
            color = ResourcesCompat.getColor(
                binding.vBtnArrow.resources,
                ColorRes.color_222222,
                null,
            )
        )

        binding.tvBtnModify.setOnClickListener { view ->
            onModifyClicked(view)
        }

        binding.tvBtnDelete.setOnClickListener { view ->
            onDeleteClicked(view)
        }

        binding.clQuestion.setOnClickListener { view ->
            onQuestionClicked(view)
        }
    }

    /**
     * Assigned from outside. While null, toggling still changes this row but no answer row is
     * inserted or removed.
     */
    var answerUiHandle: AnswerDataListener? = null

    private fun onModifyClicked(view: View) {
        // A tag that is not a QnaPostItem makes the tap a no-op. The delete and expand handlers
        // below follow the same rule.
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
        // Passes the whole item rather than questionData, because toggleExpanded reads and flips
        // its open flag and position.
        data?.let { questionData ->
            toggleExpanded(questionData)
        }
    }

    private fun onDeleteConfirmed(
        data: QnAPostQuestionData,
        dialog: DialogInterface, which: Int,
    ) {

        // The dialog is dismissed first, so it closes even when modelHandle is null.
        dialog.dismiss()

        sendReactingNew("t00060", "문의_삭제", UnitTextInfo("tarea_addt_val", "문의_삭제"))

        AppLogger.debug("DEV_TEST : onQnAStateChange : DELETE")

        // Reports the deletion by postId. How the list changes is left to the holder of
        // modelHandle.
        modelHandle?.onQnAStateChange("DELETE", data.postId)

    }

    private fun onSetSecretConfirmed(
        data: QnAPostQuestionData,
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
    fun showDeleteDialog(data: QnAPostQuestionData,
    ) {

        // The dialog is built on the application's stored activity context, not on
        // itemView.context.
        val context = SsgApplication.sActivityContext
        // Answered and unanswered questions get different confirmation messages.
        val titleMessageId: Int = if (data.isAnswered)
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
        data: QnAPostQuestionData,
    ) {

        val hasAnswer = data.isAnswered

        // An answered question is not opened for editing. A secret one only gets an OK dialog; a
        // public one is offered the set-secret action instead.
        if (hasAnswer) {

            if (data.isSecretQnA) {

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
            // An unanswered question logs the tap and opens data.modifyUrl for the current display
            // mall.
            sendReactingNew("t00060", "문의_수정", UnitTextInfo("tarea_addt_val", "문의_수정"))

            WebLauncher.get().loadUrlFP(
                property.bridgeCallback.displayMall,
                data.modifyUrl,
                uiHandle?.getBrowserEventListener())
        }
    }

    fun toggleExpanded(data: QnaPostItem) {

        // A row that is not expandable ignores taps entirely, and its isOpen flag stays unchanged.
        if (!data.isExpandable) return

        val answerData = data.answerData

        // Branches on the state before the flip at the end. For example, with isOpen false the row
        // expands and inserts the answer, and isOpen then becomes true.
        if (!data.isOpen) {
            sendReactingNew("t00060", "펼쳐보기", UnitTextInfo("tarea_addt_val", "펼쳐보기"))
            expand()

            answerData?.let { answer ->
                AppLogger.debug("DEV_TEST : onInsertAnswerData")
                // Sends both the item's stored list position and this holder's adapter position.
                // onDataChanged and onDataDuplicated keep data.position current.
                answerUiHandle?.onInsertAnswerData(
                    section, data.position, bindingAdapterPosition, answer)
            }

        } else {
            sendReactingNew("t00060", "접기", UnitTextInfo("tarea_addt_val", "접기"))
            collapse()

            answerData?.let { answer ->
                AppLogger.debug("DEV_TEST : onRemoveAnswerData")
                answerUiHandle?.onRemoveAnswerData(
                    section, data.position, bindingAdapterPosition)
            }

        }

        // Flipped only after the UI work, so the branch above sees the old state.
        data.isOpen = !data.isOpen
    }

    fun collapse() {
        binding.clBody.visibility = View.GONE
        binding.tvQuestionTitle.maxLines = 1
        // Clearing the selection lets selector-based styles of clQuestion show the collapsed look;
        // expand sets it back.
        binding.clQuestion.isSelected = false
    }

    fun expand() {
        binding.clBody.visibility = View.VISIBLE
        // Int.MAX_VALUE removes the line limit, so the full title shows.
        binding.tvQuestionTitle.maxLines = Int.MAX_VALUE
        binding.clQuestion.isSelected = true
    }

    override fun onDataChanged(data: QnaPostItem, position: Int) {

        val questionData = data.questionData

        binding.tvItemNm.setTextWithVisibility(questionData.itemNm)

        binding.tvStatus.text = if (questionData.isAnswered)
            SsgApplication.getContext().getString(StringResourceIds.pd_qna_answered)
        else
            SsgApplication.getContext().getString(StringResourceIds.pd_qna_stand_by)

        binding.tvDateWritten.text = questionData.dateWritten
        // trim with it <= ' ' strips control characters such as newlines and tabs as well as
        // spaces.
        binding.tvQuestionTitle.text = questionData.title?.trim { it <= ' ' }

        // A public question gets a bold title in color_222222 with no icon. A secret one gets the
        // secret icon at the start and a normal-weight title in color_999999.
        if (!questionData.isSecretQnA) {
            binding.tvQuestionTitle.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            binding.tvQuestionTitle.setTypeface(null, Typeface.BOLD)
            binding.tvQuestionTitle.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.color_222222))
        } else {
            binding.tvQuestionTitle.setCompoundDrawablesWithIntrinsicBounds(
                DrawableIds2.itm_all_ic_qa_secret, 0, 0, 0)
            binding.tvQuestionTitle.setTypeface(null, Typeface.NORMAL)
            binding.tvQuestionTitle.setTextColor(ContextCompat.getColor(itemView.context, ColorRes.color_999999))
        }

        val bodyText = questionData.body?.trim { it <= ' ' }

        // Only a secret question with a blank body hides the body view. A public one with an empty
        // body still shows the view, with empty text.
        if (questionData.isSecretQnA && bodyText.isNullOrEmpty()) {
            binding.tvQuestionBody.visibility = View.GONE
        } else {
            binding.tvQuestionBody.visibility = View.VISIBLE
            binding.tvQuestionBody.text = bodyText
        }

        /// 작성자가 직접 작성한 글인 경우에만 수정, 삭제가 가능하다.
        if (questionData.isEditable) {
            binding.gpEdit.visibility = View.VISIBLE
            binding.tvMyQnA.visibility = View.VISIBLE
            binding.tvMbrId.visibility = View.GONE
        } else {
            binding.gpEdit.visibility = View.GONE
            binding.tvMyQnA.visibility = View.GONE
            binding.tvMbrId.visibility = View.VISIBLE
            binding.tvMbrId.text = questionData.maskedMbrId
        }

        // Enabled only when answered, so the status view's state-dependent styling can tell the
        // two cases apart.
        binding.tvStatus.isEnabled = questionData.isAnswered

        // Saved here so that later answer insert and remove calls use this bind's position.
        data.position = position

        // Reapplied on every bind, because a recycled holder still carries the previous row's
        // expanded or collapsed layout.
        if (data.isOpen)
            expand()
        else
            collapse()

        // INVISIBLE keeps the arrow's space, so rows keep the same layout whether or not they
        // expand.
        binding.vBtnArrow.visibility = if (data.isExpandable) View.VISIBLE else View.INVISIBLE
    }

    override fun onDataDuplicated(data: QnaPostItem, position: Int) {
        super.onDataDuplicated(data, position)
        // Records the position on this path as well, so toggleExpanded reports the latest
        // position.
        data.position = position
    }
}
