/*
 * Gives each item of a linear list a trailing gap, with edge spacing on the first and last
 * positions. The layout manager's orientation picks left/right or top/bottom, and the dp values
 * are converted to pixels on each call.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing for linear lists, in dp: [space] between neighbouring items, [horizontalSpace] before the
 * first and after the last item of a horizontal list, [verticalSpace] above the first and below the
 * last item of a vertical list.
 */
class SpaceItemDecoration @JvmOverloads constructor(
    private val space: Int,
    private val horizontalSpace: Int = space,
    private val verticalSpace: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Items without an adapter position, such as ones being removed, get no offsets from here.
        if (position == RecyclerView.NO_POSITION) return
        val context = parent.context
        val last = state.itemCount - 1
        val between = DisplayUtils.dpToPx(context, space)
        // A non-linear or absent layout manager counts as vertical.
        val horizontal = (parent.layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        if (horizontal) {
            val edge = DisplayUtils.dpToPx(context, horizontalSpace)
            outRect.left = if (position == 0) edge else 0
            // Example, horizontal, three items, space 8, horizontalSpace 16: item 0 gets 16 and 8
            // dp, item 1 gets 0 and 8, item 2 gets 0 and 16; a lone item gets the edge on both
            // sides.
            outRect.right = if (position == last) edge else between
        } else {
            val edge = DisplayUtils.dpToPx(context, verticalSpace)
            outRect.top = if (position == 0) edge else 0
            outRect.bottom = if (position == last) edge else between
        }
    }
}
