/*
 * Drives a sticky tab header for a product page list: the header view is inflated into the given
 * ViewGroup and fades in or out as the list scrolls. onScrolled looks for the item of view type
 * 200 and records its adapter position in stickyPosition. It sets the header's alpha from how far
 * that item has scrolled above the top. updateSticky then picks the active tab from the section of
 * the item under the header and toggles liveMidLayout. Pause and resume are forwarded to the
 * header holder.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min
import unnamed.ReactingLogData as LogData

/**
 * 스크롤 리스너
 */
class StickyHeaderScrollListener(cmmView: AnchorPageListener, iFragmentState: FragmentState,
                                 viewGroup: ViewGroup): RecyclerView.OnScrollListener(), BannerBindable {
    @JvmField
    val stickyHolder: ProductStickyViewHolder = ProductStickyViewHolder(
        ViewInflater.inflateView(LayoutIds.pd_layout_sticky, viewGroup),
        cmmView, iFragmentState
    )

    /**
     * Starts as RecyclerView.NO_POSITION, which is -1, so before any type-200 item is seen every
     * position counts as past it in onScrolled.
     */
    @JvmField
    var stickyPosition: Int = RecyclerView.NO_POSITION
    /**
     * Fade distance in pixels: the header's alpha is offset divided by this value.
     */
    @JvmField
    val stickyHeight =viewGroup.resources.getDimension(ResDimen.pd_title_h)

    init {
        viewGroup.addView(stickyHolder.itemView)
    }

    fun updateSticky(recyclerView: RecyclerView, pos: Int) {
        if (stickyHolder.itemView.visibility != View.VISIBLE) return
        val layoutManager = recyclerView.layoutManager ?: return

        val holder = recyclerView.findViewHolderForAdapterPosition(pos)
        var findPos = pos
        // In a grid with at least two spans where pos is not full-width, findPos advances to the
        // next item whose span index is 0, i.e. the start of the next row. For example, with two
        // spans and pos 10 at index 0, 11 has index 1 and 12 has index 0, so the next holder is
        // 12. If that holder is not laid out, or in any other layout, the item at findPos + 1 is
        // used.
        val nextHolder = when (layoutManager) {
            is GridLayoutManager -> {
                val sizeLookup = layoutManager.spanSizeLookup
                val spanCount = layoutManager.spanCount
                var curSpanSize = sizeLookup.getSpanSize(findPos)
                if (spanCount >= 2 && curSpanSize < spanCount) {
                    do {
                        curSpanSize = sizeLookup.getSpanIndex(++findPos, spanCount)
                    } while (curSpanSize != 0)
                    recyclerView.findViewHolderForAdapterPosition(findPos)
                } else null
            }
            else -> null
        } ?: recyclerView.findViewHolderForAdapterPosition(findPos + 1)

        if (holder !is ViewHolderBase) return

        var section = holder.section as ProdTypeRegistry.ProdSection

        val nextSection = nextHolder?.let {
            if (it !is ViewHolderBase) return@let null
            it.section as ProdTypeRegistry.ProdSection
        }

        val top = layoutManager.getDecoratedBottom(holder.itemView)
        val stickyOffset = offset

        // A different next section takes over once the current item's decorated bottom reaches the
        // header height. Within the same section, the item two after findPos is used when the next
        // row also ends above the header. For example, an offset of 120, a top of 50 and a next
        // height of 60 leave 10, which is at least 0.
        if (nextSection != null && nextHolder != null) {
            if (section != nextSection) {
                if (top <= stickyOffset) {
                    section = nextSection
                }
            } else if (stickyOffset - (top + nextHolder.itemView.height) >= 0) {
                val nextNextHolder = recyclerView.findViewHolderForAdapterPosition(findPos + 2)
                if (nextNextHolder is ViewHolderBase) {
                    section = nextNextHolder.section as ProdTypeRegistry.ProdSection
                }
            }
        }

        when {
            section < ProdTypeRegistry.ProdSection.DETAIL_INFO -> {
                stickyHolder.setCurPosition(4)
                stickyHolder.liveMidLayout.onVisibleChange(View.GONE)
            }
            section < ProdTypeRegistry.ProdSection.REVIEW_TITLE -> {
                stickyHolder.setCurPosition(0)
                stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
            }
            section < ProdTypeRegistry.ProdSection.QNA_TITLE -> {
                stickyHolder.setCurPosition(1)
                stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
            }
            section < ProdTypeRegistry.ProdSection.EXTRA_INFO -> {
                if (stickyHolder.isExist(2)) {
                    stickyHolder.setCurPosition(2)
                } else {
                    stickyHolder.setCurPosition(4)
                }
                stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
            }
            else -> {
                stickyHolder.setCurPosition(4)
                stickyHolder.liveMidLayout.onVisibleChange(View.VISIBLE)
            }
        }
    }

    fun animateStickyDown() {
        if (stickyHolder.itemView.visibility != View.VISIBLE) {
            stickyHolder.itemView.visibility = View.VISIBLE
        }
        stickyHolder.itemView.animate().alpha(1f).setDuration(100)
    }

    /**
     * For example, a child top of -30 with a stickyHeight of 48 gives an offset of 30 and an alpha
     * of 0.625. A top of zero or more hides the header.
     */
    fun updateStickyOffset(child: View) {
        val top: Int = child.top
        val offset = if (top < 0) min(abs(top), stickyHeight.toInt()).toFloat() else 0f


        when (offset) {
            0f -> hideSticky()
            else -> setStickyAlpha(offset)
        }
    }

    fun hideSticky() {
        if (stickyHolder.itemView.visibility != View.GONE) {
            stickyHolder.itemView.visibility = View.GONE
            stickyHolder.itemView.alpha = 0f
        }
    }

    fun setStickyAlpha(value: Float) {
        if (stickyHolder.itemView.visibility != View.VISIBLE) {
            stickyHolder.itemView.visibility = View.VISIBLE
        }
        stickyHolder.itemView.alpha = value / stickyHeight
    }

    /**
     * This is the header holder's current height, not the stickyHeight dimension, and updateSticky
     * compares item bottoms against it.
     */
    val offset: Int get() = stickyHolder.height

    override fun onPauseView() {
        stickyHolder.onPauseView()
    }

    override fun onResumeView() {
        stickyHolder.onResumeView()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        try {
            for (i in 0 until layoutManager.childCount) {
                val child: View = layoutManager.getChildAt(i) ?: continue
                val viewType = layoutManager.getItemViewType(child)
                val position = layoutManager.getPosition(child)

                // Each pass ends at the first child that is either the type-200 item or lies
                // beyond stickyPosition. For the latter, a TYPE_ITEM_INIT child still below the
                // top, or a call with no vertical scroll, leaves the tab unchanged.
                when {
                    viewType == 200 -> {
                        stickyPosition = position
                        updateStickyOffset(child)
                        updateSticky(recyclerView, position)
                        return
                    }
                    stickyPosition < position -> {
                        if (viewType == ProdTypeRegistry.TYPE_ITEM_INIT && (child.top > 0 || dy == 0)) {
                            return
                        }

                        updateSticky(recyclerView, position)
                        return
                    }
                }
            }
        } catch (e: NullPointerException) {
        }
    }

    fun reset() {
        hideSticky()
    }

    fun setStickyData(prodStickyData: StickyData, logData: LogData) {
        stickyHolder.setStickyData(prodStickyData, logData)
    }
}
