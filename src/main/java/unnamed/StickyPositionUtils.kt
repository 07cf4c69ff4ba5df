/*
 * Finds where the sticky filter row sits so a scroll state can be restored. The position is the
 * index of the first StickyFilterViewHolder entry in the adapter list. The offset is the top of
 * the first visible filter child. Both default to 0.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class StickyPositionUtils {
    companion object {
        fun getPositionAndOffset(recyclerView: RecyclerView): ScrollInfo {
            var position = 0
            (recyclerView.adapter as? FooterSectionAdapter)?.let { adapter ->
                val filterPosition = adapter.currentList?.indexOfFirst {
                    it.clazz == StickyFilterViewHolder::class.java
                } ?: -1
                // Position stays 0 if the adapter is not a FooterSectionAdapter, its list is null,
                // or it has no filter row.
                if (filterPosition > -1) {
                    position = filterPosition
                }
            }

            var offset = 0
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i) ?: continue
                val holder = recyclerView.getChildViewHolder(child)

                if (holder is StickyFilterViewHolder) {
                    val isAttached = holder.isAttachedToSticky()

                    // When the holder is attached to the sticky area, the offset stays 0. Only the
                    // first filter child on screen is checked before the loop stops.
                    if (!isAttached) {
                        offset = child.top
                    }

                    break
                }
            }
            return ScrollInfo(position, offset)
        }
    }

    data class ScrollInfo(
        val position: Int,
        val offset: Int
    )
}
