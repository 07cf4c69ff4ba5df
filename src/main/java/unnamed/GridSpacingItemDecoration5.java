/*
 * Splits spacing between each grid item's left and right insets according to its column among
 * spanCount columns.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingItemDecoration5 extends RecyclerView.ItemDecoration {

    public int spanCount;
    public int spacing;

    public GridSpacingItemDecoration5(int spanCount, int spacing) {
        this.spanCount = spanCount;
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only horizontal offsets: adjacent columns together get exactly `spacing` between them
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // Integer division, so spanCount must be nonzero; with spanCount 3 and spacing 12, column
        // 0 gets left 0 and right 8, column 1 gets 4 and 4, and column 2 gets 8 and 0.
        outRect.left = column * spacing / spanCount;
        outRect.right = spacing - (column + 1) * spacing / spanCount;
    }
}
