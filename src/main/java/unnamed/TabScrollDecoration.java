/*
 * Runs after the items are drawn, so the arrows lie on top of them. Whether each arrow shows is
 * decided again on every draw pass from canScrollHorizontally.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll arrows over a horizontal tab strip: the left drawable sits at the left edge while the
 * strip can still scroll back, the right one at the right edge while it can scroll on. Each is
 * drawn at its intrinsic size, centred vertically.
 */
public class TabScrollDecoration extends RecyclerView.ItemDecoration {
    private final Drawable leftArrow;
    private final Drawable rightArrow;

    /**
     * Either drawable may be null, which turns that arrow off.
     */
    public TabScrollDecoration(@Nullable Drawable leftArrow, @Nullable Drawable rightArrow) {
        this.leftArrow = leftArrow;
        this.rightArrow = rightArrow;
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Passing -1 asks whether the strip can scroll back toward its start; at the first tab
        // this is false, so no left arrow is drawn.
        if (leftArrow != null && parent.canScrollHorizontally(-1)) {
            int left = parent.getPaddingLeft();
            drawAt(c, parent, leftArrow, left);
        }
        if (rightArrow != null && parent.canScrollHorizontally(1)) {
            // Aligns the arrow's right edge to the inner padding edge; for example, width 1080,
            // right padding 24 and an arrow 48 wide give left 1008.
            int left = parent.getWidth() - parent.getPaddingRight() - rightArrow.getIntrinsicWidth();
            drawAt(c, parent, rightArrow, left);
        }
    }

    private void drawAt(Canvas c, RecyclerView parent, Drawable arrow, int left) {
        int width = arrow.getIntrinsicWidth();
        int height = arrow.getIntrinsicHeight();
        // Centres within the full height, ignoring padding, using integer division; for example, a
        // height of 120 and an arrow of 40 give top 40.
        int top = (parent.getHeight() - height) / 2;
        arrow.setBounds(left, top, left + width, top + height);
        arrow.draw(c);
    }
}
