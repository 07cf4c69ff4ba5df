/*
 * Binds a caution text and lets the user expand or fold it. The expanded state is kept as a tag on
 * the more/close button view, not in a holder field. Each bind refreshes the button label from
 * that tag. It shows the button only when the measured text needs more than four lines. It also
 * installs a click listener that toggles the state, the max lines and the arrow rotation, and
 * sends a log event.
 */
package unnamed

import android.view.View
import android.view.ViewGroup

class FrebieCautionViewHolder(parent: ViewGroup, property: HolderProperty) :
    HandleViewHolder<FrebieCautionBinding, String, ScrollAnchorContract, ReviewStateProvider>(
        FrebieCautionBinding.inflate(parent.getInflater(), parent, false), property
    ) {

    companion object {
        const val FREBIE_CAUTION_DEFAUlT_MAX_LINE = 4
        const val MARGIN_LEFT = 20
        const val MARGIN_RIGHT = 20
        const val TV_MSG_TEXTSIZE = 14
    }

    /**
     * Reads false until a tag has been set on the button.
     */
    private var isExpanded: Boolean
        get() = (binding.layoutExpandFoldBtn.vBtnMoreClose.getTag(ViewIds2.pd_frebie_caution_is_expanded) as Boolean?) ?: false
        set(value) {
            binding.layoutExpandFoldBtn.vBtnMoreClose.setTag(ViewIds2.pd_frebie_caution_is_expanded, value)
        }

    private fun updateMoreCloseLabel(expanded: Boolean) {
        binding.layoutExpandFoldBtn.tvMoreClose.setText(if (expanded) R.string.pd_collapse else R.string.more)
    }

    override fun onDataChanged(cautionTxt: String, position: Int) {
        val cautionView = binding.tvFrebieCaution
        cautionView.text = cautionTxt

        val layoutExpandFoldBtn = binding.layoutExpandFoldBtn
        updateMoreCloseLabel(isExpanded)
        // Measured with 20 + 20 margin and text size 14. For example, 5 lines shows the button and
        // 4 lines hides it.
        val lineCount: Int = StringUtils2.getLineCount(cautionView.context, cautionTxt,
            MARGIN_LEFT + MARGIN_RIGHT, TV_MSG_TEXTSIZE)
        if (lineCount > FREBIE_CAUTION_DEFAUlT_MAX_LINE) {
            layoutExpandFoldBtn.vBtnMoreClose.visibility = View.VISIBLE
        } else {
            layoutExpandFoldBtn.vBtnMoreClose.visibility = View.GONE
        }
        layoutExpandFoldBtn.vBtnMoreClose.setOnClickListener { view ->
            val toExpanded = !isExpanded
            isExpanded = toExpanded
            updateMoreCloseLabel(toExpanded)
            if (toExpanded) {
                // Expanded lifts the line limit entirely. Folding restores the limit of four
                // lines.
                cautionView.maxLines = Integer.MAX_VALUE
                layoutExpandFoldBtn.ivArrow.rotation = 180f

                sendReactingNew("t00060", "사은품주의_더보기", UnitTextInfo("tarea_addt_val", "사은품주의_더보기"))
            } else { // 접기
                cautionView.maxLines = FREBIE_CAUTION_DEFAUlT_MAX_LINE
                layoutExpandFoldBtn.ivArrow.rotation = 0f

                sendReactingNew("t00060", "사은품주의_접기", UnitTextInfo("tarea_addt_val", "사은품주의_접기"))

                // Runs only on fold, with the clicked view and this holder's absolute adapter
                // position.
                maintainPosition(view, absoluteAdapterPosition, uiHandle)
            }
        }
    }

    override fun onErrorVideo(event: VideoEvent) = VideoEventHelper.onErrorVideo(this, event)
    override fun onVideoCompleted(event: VideoEvent) = VideoEventHelper.onVideoCompleted(this, event)
}
