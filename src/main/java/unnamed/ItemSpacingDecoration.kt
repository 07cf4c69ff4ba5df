/*
 * Adds a top offset of space pixels to the item at adapter position 0 only.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Adds a space of the given height (px) above the first row of the list.
 */
class ItemSpacingDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view whose position cannot be determined reports NO_POSITION (-1), so it gets no
        // offset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = space
        }
    }
}
