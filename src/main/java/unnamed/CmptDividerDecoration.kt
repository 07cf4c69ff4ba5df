/*
 * isSectionEnd compares the section of a row's holder with the section of the next adapter
 * position. getItemOffsets reserves dividerPx below each row where they differ, and onDraw paints
 * a full-width rectangle into that gap. Both use the same test, so the reserved space and the
 * painted line stay in step.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

/**
 * Divider of the component (cmpt) detail list: a thin line under the last row of each section,
 * where the next row's holder belongs to another section (ViewHolderBase.section, as
 * SectionDividerDecoration reads it).
 */
class CmptDividerDecoration(fragment: Fragment) : RecyclerView.ItemDecoration() {

    // Inferred: 1 dp gray200 line (not given by the code).
    private val dividerPx = DisplayUtils.dpToPx(fragment.requireContext(), 1)
    private val paint = Paint().apply {
        color = ContextCompat.getColor(fragment.requireContext(), ColorRes2.gray200)
        style = Paint.Style.FILL
    }

    /**
     * Returns false for a detached view, the last adapter row, a holder that is not a
     * ViewHolderBase, or a next row with no laid-out holder. For example, sections A, A, B give a
     * divider under row 1 only.
     */
    private fun isSectionEnd(parent: RecyclerView, view: View): Boolean {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter ?: return false
        if (position == RecyclerView.NO_POSITION || position >= adapter.itemCount - 1) {
            return false
        }
        val holder = parent.getChildViewHolder(view) as? ViewHolderBase ?: return false
        // findViewHolderForAdapterPosition sees only holders that are currently laid out. A row
        // whose next row is off screen therefore gets no divider until that row appears.
        val next = parent.findViewHolderForAdapterPosition(position + 1) as? ViewHolderBase ?: return false
        // section throws for a holder not bound yet: such a row gets no divider.
        val section = runCatching { holder.section }.getOrNull() ?: return false
        val nextSection = runCatching { next.section }.getOrNull() ?: return false
        return section != nextSection
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (isSectionEnd(parent, view)) {
            outRect.bottom = dividerPx
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!isSectionEnd(parent, child)) {
                continue
            }
            // The line starts at the child's bottom edge, inside the offset added by
            // getItemOffsets.
            val top = child.bottom.toFloat()
            c.drawRect(0f, top, parent.width.toFloat(), top + dividerPx, paint)
        }
    }
}
