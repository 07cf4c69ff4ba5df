/*
 * Keeps an overlay sticky header in step with a RecyclerView's scroll position. The constructor
 * inflates a ProductStickyViewHolder and adds its view to the given view group. On each scroll,
 * onScrolled picks the first laid-out child that is the TYPE_ITEM_INIT item or lies past the last
 * recorded init position. For the init item it fades the header by how far that item has scrolled
 * up. updateSticky then works out the section under the header from the top item and the next row,
 * and selects a tab index on the holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import unnamed.ReactingLogData as LogData

internal class StickyHeaderScrollListener2(
    cmmView: AnchorPageListener,
    iFragmentState: FragmentState,
    viewGroup: ViewGroup
) : RecyclerView.OnScrollListener(), BannerBindable{

    var test = 0f

    private val stickyHolder =
        ProductStickyViewHolder(
            ViewInflater.inflateView(R.layout.pd_layout_sticky, viewGroup),
            cmmView,
            iFragmentState
        )
    // 1. 뷰홀더 상단값 2. 현재 아이템 position 변경 순서로 해야함
    private var stickyPosition = -1
    /**
     * Pixel height that caps the fade distance and serves as the alpha denominator.
     */
    private val stickyHeight = viewGroup.resources.getDimension(R.dimen.pd_title_h)

    init {
        viewGroup.addView(stickyHolder.itemView)
    }

    private fun updateSticky(recyclerView: RecyclerView, childPosition: Int) {
        // Sections are only worked out while the header is shown; for the init item,
        // updateStickyOffset runs first and sets this visibility.
        if (stickyHolder.itemView.visibility != View.VISIBLE) return

        val layoutManager = recyclerView.layoutManager ?: return
        // get current top item
        var itemPos = childPosition
        // Returns null when the position is not laid out, in which case the section check below is
        // skipped.
        val viewHolder = recyclerView.findViewHolderForAdapterPosition(itemPos)

        // get next item
        var nextViewHolder: RecyclerView.ViewHolder? = null
        if (layoutManager is GridLayoutManager) {
            val spanSizeLookup = layoutManager.spanSizeLookup
            val spanCount = layoutManager.spanCount
            val curItemSpan = spanSizeLookup.getSpanSize(itemPos)
            // When a grid row holds several items, this steps to the next position whose span
            // index is 0, the start of the next row. For example, with spanCount 2 and position 5
            // at span index 0, position 6 has index 1 and position 7 has index 0, so row 7 is
            // next.
            if (spanCount >= 2 && curItemSpan < spanCount) {
                do {
                    itemPos++
                } while (spanSizeLookup.getSpanIndex(itemPos, spanCount) != 0)
                nextViewHolder = recyclerView.findViewHolderForAdapterPosition(itemPos)
            }
        }
        // Falls back to the position after itemPos, which may already have been advanced by the
        // grid search.
        if (nextViewHolder == null) {
            // otherwise take the item right after it
            nextViewHolder = recyclerView.findViewHolderForAdapterPosition(itemPos + 1)
        }

        // get current section
        if (viewHolder is ViewHolderBase) {
            // The section is expected to be a DealTypeGroup, and the cast throws otherwise.
            var curType = viewHolder.section as DealTypeRegistry.DealTypeGroup
            var nextType: DealTypeRegistry.DealTypeGroup? = null
            if (nextViewHolder is ViewHolderBase) {
                nextType = nextViewHolder.section as DealTypeRegistry.DealTypeGroup
            }
            // check next type

            val curBot = layoutManager.getDecoratedBottom(viewHolder.itemView)

            // The holder's height marks the line below the header.
            val stickyOffset = offset
            if (nextType != null && nextViewHolder != null) {
                if (curType == nextType) {
                    // Same section: if the header line reaches past the next item too, the section
                    // of the item two ahead is used. For example, offset 120, curBot 30 and next
                    // height 80 give 10, which is at least 0.
                    if (stickyOffset - (curBot + nextViewHolder.itemView.height) >= 0) {
                        val nextViewHolder =
                            recyclerView.findViewHolderForAdapterPosition(itemPos + 2)
                        if (nextViewHolder is ViewHolderBase) {
                            curType = nextViewHolder.section as DealTypeRegistry.DealTypeGroup
                        }
                    }
                } else {
                    // Different section: once the current item's bottom reaches the header line,
                    // the next section takes over. For example, curBot 100 is at most offset 120.
                    if (curBot <= stickyOffset) {
                        curType = nextType
                    }
                }
            }

            when {
                // Groups are compared by their ordering: before ITEM_INFO selects tab 4 and hides
                // liveMidLayout, before REVIEW_TITLE tab 0, before RECOM_NON_ENDLESS tab 1, and
                // anything later tab 3.
                curType < DealTypeRegistry.DealTypeGroup.ITEM_INFO -> {
                    stickyHolder.setCurPosition(4)
                    stickyHolder.liveMidLayout.onVisibleChange(View.GONE)
                }
                curType < DealTypeRegistry.DealTypeGroup.REVIEW_TITLE -> {
                    stickyHolder.setCurPosition(0)
                    stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
                }
                curType < DealTypeRegistry.DealTypeGroup.RECOM_NON_ENDLESS -> {
                    stickyHolder.setCurPosition(1)
                    stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
                }
                else -> {
                    stickyHolder.setCurPosition(3)
                    stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
                }
            }
        }
    }

    fun animateStickyDown() {

        if (stickyHolder.itemView.visibility != View.VISIBLE) {
            stickyHolder.itemView.visibility = View.VISIBLE
        }

        // Fades to full opacity over 100 ms from whatever alpha is current, which is 0 after
        // hideSticky.
        stickyHolder.itemView.animate()
            .alpha(1.0f)
            .setDuration(100)
    }

    private fun updateStickyOffset(child: View) {
        val top = child.top
        // How far the init item's top sits above the list, capped at stickyHeight. For example,
        // with a height of 150, top -60 gives alpha 0.4, top -200 gives 1, and a top of 0 or more
        // hides the header.
        val offset = (if (top < 0) abs(top).coerceAtMost(stickyHeight.toInt()) else 0).toFloat()

        if (offset == 0f) {
            hideSticky()
        } else {
            showStickyWithAlpha(offset)
        }
    }

    private fun hideSticky() {
        if (stickyHolder.itemView.visibility != View.GONE) {
            stickyHolder.itemView.visibility = View.GONE
            stickyHolder.itemView.alpha = 0f
        }
    }

    private fun showStickyWithAlpha(offset: Float) {

        if (stickyHolder.itemView.visibility != View.VISIBLE) {
            stickyHolder.itemView.visibility = View.VISIBLE
        }
        stickyHolder.itemView.alpha = offset / stickyHeight
    }

    /**
     * This is the holder's height, not the fade offset computed in updateStickyOffset.
     */
    val offset: Int
        get() = stickyHolder.height

    override fun onPauseView() {
        stickyHolder.onPauseView()
    }

    override fun onResumeView() {
        stickyHolder.onResumeView()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return

        // A NullPointerException during the update is swallowed, and the header keeps its previous
        // state.
        try {
            // update from the first child that is the init item or lies past the sticky position
        val childCount = layoutManager.childCount

            // Children are visited in layout order, and the first match decides and returns.
            // Non-init children at or before stickyPosition are skipped. After the init item
            // scrolls away, stickyPosition keeps its last value and the header alpha stays as last
            // set.
            for (i in 0 until childCount) {
                val child = layoutManager.getChildAt(i) ?: continue
                val viewType = layoutManager.getItemViewType(child)
                val curPosition = layoutManager.getPosition(child)

                if (viewType == DealTypeRegistry.TYPE_ITEM_INIT) {
                    stickyPosition = curPosition
                    updateStickyOffset(child)
                    updateSticky(recyclerView, curPosition)
                    return
                } else if (stickyPosition < curPosition) {
                    updateSticky(recyclerView, curPosition)
                    return
                }
            }
        } catch (e:NullPointerException){}
    }

    /**
     * Only hides the header; stickyPosition keeps its value.
     */
    fun reset() {
        hideSticky()
    }

    fun setCurPosition(position: Int) {
        stickyHolder.setCurPosition(position)
    }

    fun setStickyData(prodStickyData: StickyData, logData: LogData) {
        stickyHolder.setStickyData(prodStickyData, logData)
    }
}
