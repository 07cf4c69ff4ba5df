/*
 * Gives only the last adapter position a bottom offset equal to space; every other row keeps the
 * zero offsets RecyclerView passes in.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a space of the given height (px) below the last row of the list, so that the list's end
 * can be scrolled up clear of the option bar and floating buttons. The rows start right under the
 * page's header (a deal page's overlaid header takes ItemSpacingDecoration above the first row).
 */
class TopSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Example: with 10 items, only position 9 gets outRect.bottom = space.
        if (parent.getChildAdapterPosition(view) == state.itemCount - 1) {
            outRect.bottom = space
        }
    }
}
