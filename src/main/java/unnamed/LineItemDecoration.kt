/*
 * Paints 1dp light gray dividers for a RecyclerView that must use a LinearLayoutManager, since
 * both methods cast to it. getItemOffsets reserves space and onDraw draws into it. Every item
 * except position 0 gets a line above it, and every unselected item gets a line along its right
 * edge.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.roundToInt

class LineItemDecoration : RecyclerView.ItemDecoration() {
    /**
     * Rounded pixel size shared by the offsets and the stroke width.
     */
    private val dividerSize = 1.toPx().roundToInt()
    private val dividerPaint: Paint = Paint()
    private val dividerRect: Rect = Rect()
    init {
        dividerPaint.strokeWidth = dividerSize.toFloat()
        dividerPaint.style = Paint.Style.FILL
        dividerPaint.color = Color.parseColor("#f5f5f5")
    }
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position: Int = (parent.layoutManager as LinearLayoutManager).getPosition(view)
        // Selected items get no right offset, matching onDraw skipping their vertical line.
        outRect.right = if (view.isSelected) 0 else dividerSize
        outRect.top = if (position != 0) dividerSize else 0

    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm: LinearLayoutManager = parent.layoutManager as LinearLayoutManager

        val count : Int = parent.childCount
        for (i in 0 until count) {
            val child = parent.getChildAt(i)
            val position: Int = lm.getPosition(child)

            dividerRect.setEmpty()
            // The bounds include the decoration offsets. For example, with a 3px divider and an
            // item top at 100, the rect top is 97 and the horizontal line is drawn at y 100.
            lm.getDecoratedBoundsWithMargins(child, dividerRect)
            // Horizontal divider above every item except the first
            val dividerHeight: Float = (dividerRect.top + dividerSize).toFloat()
            if (position != 0) {
                c.drawLine(
                    0.toFloat(),
                    dividerHeight,
                    parent.width.toFloat(),
                    dividerHeight,
                    dividerPaint
                )
            }
            // Vertical divider on the right of unselected items
            if (!child.isSelected)   c.drawLine(
                dividerRect.right.toFloat(),
                dividerRect.top.toFloat(),
                dividerRect.right.toFloat(),
                dividerRect.bottom.toFloat(),
                dividerPaint
            )
        }
    }
}
