/*
 * Adds a top offset to the first row and a bottom offset to the last row of a RecyclerView, but
 * only when its adapter is a LeftMenuAdapter; other sides stay untouched.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class EdgePaddingDecoration(
    private val firstTopPaddingPx: Int,
    private val lastBottomPaddingPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val adapter = parent.adapter as? LeftMenuAdapter ?: return
        val position = parent.getChildAdapterPosition(view)

        if (position == 0) {
            outRect.top = this.firstTopPaddingPx
        }

        // The last position comes from the adapter's getItemSize(); with a single row, both
        // offsets apply.
        if (position == adapter.getItemSize() - 1) {
            outRect.bottom = this.lastBottomPaddingPx
        }
    }
}
