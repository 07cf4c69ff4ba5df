/*
 * Spaces the content cards in a RecyclerView and centres them. Each card gets a divider-height gap
 * below it unless it is a control card, and the first card also gets one above it. Both sides are
 * inset so that the content stays within the max card width. Both sizes are read once from
 * dimension resources.
 */
package unnamed

import android.content.Context
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.appboy.ui.R

internal open class ContentCardDividerDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val appContext = context.applicationContext
    private val dividerHeight = appContext.resources.getDimensionPixelSize(
        R.dimen.com_braze_content_cards_divider_height
    )
    private val maxWidth = appContext.resources.getDimensionPixelSize(
        R.dimen.com_braze_content_cards_max_width
    )

    private fun calculateSideInset(parentWidth: Int): Int {
        // Splits the surplus width evenly between the two sides. For example, a parent width of
        // 1200 with maxWidth 800 gives 200 per side, while a width of 600 gives -100, which is
        // clamped to 0.
        return ((parentWidth - maxWidth) / 2).coerceAtLeast(0)
    }

    override fun getItemOffsets(
        itemViewOutputRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(itemViewOutputRect, view, parent, state)

        val itemPosition = parent.getChildAdapterPosition(view)
        // Only a ContentCardAdapter can report control cards; with any other adapter, every item
        // is treated as a regular card.
        val isControlCard = if (parent.adapter is ContentCardAdapter) {
            val adapter = parent.adapter ?: throw NullPointerException(
                "null cannot be cast to non-null type com.braze.ui.contentcards.adapters.ContentCardAdapter"
            )
            (adapter as ContentCardAdapter).isControlCardAtPosition(itemPosition)
        } else {
            false
        }

        // Leave a divider height between all content cards and a divider height padding at the top and bottom.
        itemViewOutputRect.top = if (itemPosition == 0) dividerHeight else 0
        // The gap is only added below, so two neighbouring cards are separated by a single divider
        // height rather than two.
        itemViewOutputRect.bottom = if (isControlCard) 0 else dividerHeight

        val sideInset = calculateSideInset(parent.width)
        itemViewOutputRect.left = sideInset
        itemViewOutputRect.right = sideInset
    }
}
