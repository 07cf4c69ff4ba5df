/*
 * Paints one vertical line beside each visible list child, from the child's top to its bottom, at
 * a fixed inset from the list's left edge. The line sits under the item views, because
 * ItemDecoration.onDraw runs before they draw. The constructor converts the dp sizes to pixels
 * once. Each pass only repositions and redraws the same drawable.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

/**
 * Draws a thin vertical divider beside each child of a QnA list; subclasses (SectionDividerDecoration)
 * reuse the divider, its bounds and position and decide per child whether to draw it.
 */
public class ItemDecorationBase extends RecyclerView.ItemDecoration {

    protected final Drawable divider;
    /**
     * One Rect is rewritten for every child, so drawing allocates nothing per frame. Its contents
     * are only meaningful right after a child's pass.
     */
    protected final Rect bounds = new Rect();
    // Inferred: 20 dp from the left edge, 1 dp wide, gray200 (the caller code gives no values).
    protected final int dividerLeft;
    protected final int dividerWidth;

    public ItemDecorationBase(Context context) {
        divider = new ColorDrawable(ContextCompat.getColor(context, ColorRes2.gray200));
        dividerLeft = DisplayUtils.dpToPx(context, 20);
        // The width is at least 1 px. If dpToPx gives 0 for 1 dp on a low-density screen, the
        // width becomes 1 and the line still shows.
        dividerWidth = Math.max(1, DisplayUtils.dpToPx(context, 1));
    }

    @Override
    public void onDraw(@NotNull Canvas canvas, RecyclerView parent, @NotNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            bounds.top = child.getTop();
            bounds.left = dividerLeft;
            bounds.right = bounds.left + dividerWidth;
            bounds.bottom = child.getBottom();
            divider.setBounds(bounds);
            divider.draw(canvas);
        }
    }
}
