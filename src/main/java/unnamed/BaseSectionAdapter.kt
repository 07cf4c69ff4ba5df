/*
 * Maps flat RecyclerView positions onto sections by summing the subclass's section counts from the
 * first section on each call. Every count, view type and bind therefore costs time linear in the
 * number of sections. The counts the subclass reports must change only together with a notify, or
 * positions resolve to other items.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter over sections without header rows: the adapter positions run through
 * section 0's items, then section 1's, and so on. Subclasses give the section and per-section
 * counts and bind by (section, position in section, adapter position).
 */
abstract class BaseSectionAdapter<VH : RecyclerView.ViewHolder>(
    /** How many sections the adapter expects; a hint only. */
    protected val sectionCapacity: Int
) : RecyclerView.Adapter<VH>() {

    abstract fun getSectionCount(): Int

    abstract fun getItemCount(section: Int): Int

    abstract fun onBindViewHolder(holder: VH, section: Int, relativePosition: Int, absolutePosition: Int)

    open fun getItemViewType(section: Int, relativePosition: Int, absolutePosition: Int): Int = 0

    /** Grid columns the item takes out of [fullSpanSize]; the whole row unless overridden. */
    open fun getRowSpan(fullSpanSize: Int, section: Int, relativePosition: Int, absolutePosition: Int): Int =
        fullSpanSize

    /**
     * [section, position in section] of an adapter position, e.g. with sections of 3 and 5 items,
     * position 4 gives [1, 1]; [-1, -1] when the position is past the last item.
     */
    fun getSectionIndexAndRelativePosition(itemPosition: Int): IntArray {
        var sectionStart = 0
        val sectionCount = getSectionCount()
        for (section in 0 until sectionCount) {
            val count = getItemCount(section)
            // The test is a strict less-than, so one section's end is the next one's start: with
            // sections of 3 and 5, position 3 gives [1, 0]. A section of 0 items never matches and
            // adds nothing to the start.
            if (itemPosition < sectionStart + count) {
                return intArrayOf(section, itemPosition - sectionStart)
            }
            sectionStart += count
        }
        return intArrayOf(-1, -1)
    }

    final override fun getItemCount(): Int {
        var total = 0
        val sectionCount = getSectionCount()
        for (section in 0 until sectionCount) {
            total += getItemCount(section)
        }
        return total
    }

    final override fun getItemViewType(position: Int): Int {
        val sectionAndPosition = getSectionIndexAndRelativePosition(position)
        // The result is passed on without a check, so a position past the end reaches the subclass
        // as section -1.
        return getItemViewType(sectionAndPosition[0], sectionAndPosition[1], position)
    }

    final override fun onBindViewHolder(holder: VH, position: Int) {
        val sectionAndPosition = getSectionIndexAndRelativePosition(position)
        // A position past the end leaves the holder unbound instead of calling the subclass.
        if (sectionAndPosition[0] < 0) return
        onBindViewHolder(holder, sectionAndPosition[0], sectionAndPosition[1], position)
    }
}
