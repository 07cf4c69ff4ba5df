package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * property RecyclerView 의 아이템 사이 하단 간격 조정하는 decoration.
 * @param bottomOffset 아이템 하단 간격
 */
class BottomSpaceDecoration(val bottomOffset: Int) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        // Set after super, so any base offset is overwritten; every item, including the last, gets
        // this bottom gap.
        outRect.bottom = bottomOffset
    }
}
