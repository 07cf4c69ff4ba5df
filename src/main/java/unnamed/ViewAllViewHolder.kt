/*
 * Shows a "view all" bubble button row. Construction inflates BubbleButtonBinding, adds bottom
 * padding and wires the click. onDataChanged stores the item's values as view tags and sets the
 * label with a chevron icon. A click sends a reacting event and asks uiHandle to open the all-QnAs
 * route with default arguments. The video callbacks are forwarded to VideoEventHelper.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat

class ViewAllViewHolder(
    parent: ViewGroup,
    property: AbstractReactingViewHolder.HolderProperty
) : HandleViewHolder<BubbleButtonBinding, ShowAllItem, ReviewActionListener, ReviewStateProvider>(
    parent.getInflater().let { inflater ->
        BubbleButtonBinding.inflate(inflater, parent, false)
    },
    property) {

    init {
        // Only the bottom padding is set, to 15dp in pixels, and the other sides keep their
        // current values.
        itemView.setPadding(itemView.paddingLeft, itemView.paddingTop, itemView.paddingRight, DisplayUtils.dpToPx(parent.context, 15))

        vBinding.flBubble.setOnClickListener {
            onViewAllClick(it)
        }
    }

    override fun onErrorVideo(config: VideoItemConfig) {
        VideoEventHelper.handleError(this, config)
    }

    override fun onVideoCompleted(config: VideoItemConfig) {
        VideoEventHelper.handleCompleted(this, config)
    }

    override fun onDataChanged(data: ShowAllItem, position: Int) {
        vBinding.flBubble.apply {
            // The review flag, index and button text are kept on the button view under ViewIds
            // keys.
            setTag(ViewIds.pd_item_review_yn, data.isItemMpngReviewYn)
            setTag(ViewIds.pd_position, data.index)
            setTag(ViewIds.pd_data, data.btnText)
        }
        // The chevron goes in the right drawable slot only, with the other three slots null,
        // tinted with color_222222.
        vBinding.tvBtn.setCompoundDrawablesWithIntrinsicBounds(
            null,
            null,
            getTintMutate(vBinding.tvBtn.context, DrawableIds.svg_chevron_right_small,
                ContextCompat.getColor(itemView.context, ColorRes2.color_222222)
            ), null
        )
        vBinding.tvBtn.text = data.btnText
    }

    private fun onViewAllClick(v: View) {
        sendReactingNew("t00060", "전체_보기", UnitTextInfo("tarea_addt_val", "전체보기"))
        // uiHandle may be null, and then the click still sends the event but opens no page.
        uiHandle?.onActionGoPage(
            ReviewRoute.AllQnAs(
                ReviewRoute.AllQnAs.QnaArgs.QnaArgsDefault
            )
        )
    }
}
