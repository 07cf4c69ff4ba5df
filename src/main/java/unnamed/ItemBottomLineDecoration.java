/*
 * Draws a line under each visible RecyclerView child, running between the list's left and right
 * padding and drawn over the item content. The constructor builds the stroke paint once, and every
 * onDrawOver pass reuses it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ItemBottomLineDecoration extends RecyclerView.ItemDecoration {

    public Paint linePaint;

    public ItemBottomLineDecoration(String color, int strokeWidth) {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        try {
            linePaint.setColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            linePaint.setColor(Color.parseColor("#f5f5f5"));
        }

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // The line sits at the child's bottom plus its bottom margin; a child with bottom 200
            // and margin 8 gets its line at y = 208.
            float top = child.getBottom() + params.bottomMargin;

            c.drawLine(left, top, right, top, linePaint);
        }
    }
}
