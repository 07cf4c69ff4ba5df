/*
 * Adds a fixed bottom gap after every item except the adapter's last one. It then paints a
 * full-width bar, dividerPx tall, into each gap, drawn over the children.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

internal class DividerItemDecoration3(
    private val dividerPx: Int,
    private val colorRes: Int
) : RecyclerView.ItemDecoration() {
    
    private val dividerPaint: Paint = Paint().apply {
        color = this@DividerItemDecoration3.colorRes
    }
    
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // The last adapter position gets no offset, so with itemCount 5 only positions 0 through 3
        // get the gap.
        if (parent.getChildAdapterPosition(view) < (state.itemCount - 1)) {
            outRect.set(0, 0, 0, dividerPx)
        }
    }
    
    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Skips the last child in attached-child order, so no bar is drawn below it.
        val childCount = parent.childCount - 1
        for (index in 0 until childCount) {
            val child = parent.getChildAt(index)
            val marginLayoutParams = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + marginLayoutParams.bottomMargin
            val bottom = top + dividerPx
            c.drawRect(0f, top.toFloat(), parent.width.toFloat(), bottom.toFloat(), dividerPaint)
        }
    }
}
