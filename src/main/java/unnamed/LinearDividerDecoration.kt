/*
 * Draws a horizontal line at the top of each visible child after the first in a vertical linear
 * RecyclerView, skipping children of view type 2.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearDividerDecoration(
    @ColorInt color: Int,
    widthPx: Int
) : RecyclerView.ItemDecoration() {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        linePaint.color = color
        linePaint.style = Paint.Style.STROKE
        // The width is a pixel count used as the stroke width.
        linePaint.strokeWidth = widthPx.toFloat()
    }

    //regular divider
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val lm = parent.layoutManager
        if (lm is LinearLayoutManager && lm.orientation == LinearLayoutManager.VERTICAL) {
            val itemXStart = parent.paddingLeft
            // The line runs across the padded content width. For example, a width of 1080 with 16
            // px padding on each side gives a line from 16 to 1064.
            val itemXEnd = parent.width - parent.paddingRight
            val itemCount = parent.childCount
            // With zero or one attached child, nothing is drawn.
            if (itemCount > 1) {
                for (i in 0 until itemCount) {
                    val child = parent.getChildAt(i)

                    val viewType = parent.layoutManager?.getItemViewType(child)
                    // no divider above the first child or items of view type 2
                    if (i > 0 && viewType != 2) {
                        // The line is drawn in onDrawOver, so it sits on top of the item content
                        // at the child's top edge.
                        c.drawLine(
                            itemXStart.toFloat(),
                            child.top.toFloat(),
                            itemXEnd.toFloat(),
                            child.top.toFloat(),
                            linePaint
                        )
                    }
                }
            }
        }
    }

}
