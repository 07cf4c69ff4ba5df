/*
 * Adds spacing around grid cells only when the adapter is a CategoryMenuAdapter: edge columns get
 * outerDp outside, inner edges split innerDp between neighbours, and every row but the last gets
 * 8dp below.
 */
package unnamed

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.minolio.base.SsgApplication

class GridSpacingItemDecoration4(
    private val spanCount: Int,
    private val innerDp: Int,
    private val outerDp: Int,
) : RecyclerView.ItemDecoration() {

    // 각 아이템 아래 여백
    private val bottomSpacing =
        DisplayUtils.dpToPx(SsgApplication.getContext(), 8)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter
        if (adapter is CategoryMenuAdapter) {
            val position = parent.getChildAdapterPosition(view)
            val column = position % spanCount // 아이템이 있는 column
            val row = position / spanCount // 아이템이 있는 row

            // With 10 items and spanCount 4, the last row is 9 / 4 = 2, so positions 8 and 9 get
            // no bottom spacing.
            val lastRow =
                row == (adapter.itemCount - 1) / spanCount // 마지막 row 인지 체크

            // 좌측(left), 우측(right) 설정
            val start = innerDp / 2
            // Taking the remainder keeps odd values exact: innerDp 5 gives start 2 and end 3, so
            // neighbours sit 3 + 2 = 5 dp apart.
            val end = innerDp - start

            // 좌측 컬럼
            outRect.left = if (column == 0) DisplayUtils.dpToPx(
                parent.context, outerDp
            ) else DisplayUtils.dpToPx(parent.context, start)

            // 우측 컬럼 (첫 컬럼은 제외)
            outRect.right =
                if (column != 0 && column == spanCount - 1) DisplayUtils.dpToPx(
                    parent.context, outerDp
                ) else DisplayUtils.dpToPx(parent.context, end)

            if (!lastRow) {
                /// 아이템 아래 여백 설정(bottomSpacing)
                outRect.bottom = bottomSpacing
            }
        }
    }
}
