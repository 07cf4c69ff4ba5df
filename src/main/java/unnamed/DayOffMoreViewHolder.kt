/*
 * A list row that toggles between more and fold. setData stores the expanded state in itemView.tag
 * and draws the label; each click reads that tag, logs, tells callback the new state, then writes
 * the flipped tag and redraws. The tag is the row's only state, so a row that setData has never
 * bound ignores clicks.
 */
package unnamed

import android.view.View
import android.widget.TextView

class DayOffMoreViewHolder(view: View, val callback: (Boolean) -> Unit) : BaseAdViewHolder(view) {

    private val moreTextView = view.findViewById<TextView>(ViewIds2.tv_more)

    init {
        itemView.setOnClickListener {
            onMoreClick()
        }
    }

    private fun onMoreClick() {
        val tag = itemView.tag
        // A non-Boolean tag (nothing bound yet) makes the click do nothing.
        if (tag is Boolean) {
            val curTag: Boolean = tag
            val logName = if (!curTag) {
                "휴점일_더보기_클릭"
            } else {
                "휴점일_접기_클릭"
            }
            // The log name describes the action being taken: expanding when currently folded,
            // folding when expanded.
            sendReactingOld(logName, "", iReacting?.reactingParam)
            // callback runs before the tag and the label change, so it learns the new state only
            // from its argument, not from the view.
            callback(!curTag)
            // The tag holds the expanded state and must flip together with the label, or the next
            // click logs and toggles the wrong way.
            itemView.tag = !curTag
            updateMoreState(!curTag)
        }
    }

    private fun updateMoreState(select: Boolean) {
        moreTextView.isSelected = select
        moreTextView.text = moreTextView.context.getString(
            if (select) {
                R.string.fold
            } else {
                R.string.more
            }
        )
    }

    fun setData(more: Boolean) {
        // Binding overwrites whatever state an earlier click left on a recycled holder.
        itemView.tag = more
        updateMoreState(more)
    }
}
