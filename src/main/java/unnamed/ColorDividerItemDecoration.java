/*
 * Paints solid-color dividers for a RecyclerView. In vertical mode it puts a strip below every
 * visible child and reserves matching space under each item; in horizontal mode it puts a single
 * strip to the right of the child at adapter position 0. Color defaults to #f5f5f5 and thickness
 * to 5 dp, converted to pixels once when set. Drawing happens in onDrawOver, after the children,
 * so strips are painted on top of them.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

public class ColorDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL_LIST = 0;
    public static final int VERTICAL_LIST = 1;
    public int dividerSize;
    public Paint paint;
    public int orientation;

    public ColorDividerItemDecoration() {
        this("#f5f5f5");
    }

    public ColorDividerItemDecoration(String colorCode) {
        this(colorCode, VERTICAL_LIST, 5);
    }

    public ColorDividerItemDecoration(String colorCode, int orientation, int dividerSize) {
        setDividerSize(dividerSize);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        // An unparseable color code falls back to the default gray instead of failing
        // construction.
        try {
            paint.setColor(Color.parseColor(colorCode));
        } catch (IllegalArgumentException e) {
            paint.setColor(Color.parseColor("#f5f5f5"));
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);

        // Runs after the paint is ready; an orientation other than 0 or 1 throws here, so
        // construction fails.
        setOrientation(orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only vertical mode reserves room: each item gets dividerSize pixels of bottom offset,
        // the same band drawVertical fills.
        if (orientation == VERTICAL_LIST) {
            outRect.set(0, 0, 0, dividerSize);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (orientation == VERTICAL_LIST) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Example: a child whose bottom is 300 with a bottom margin of 10 and dividerSize 15
            // gets a strip from y 310 to 325, spanning the padded width.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + dividerSize;

            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);

            // only the first adapter item gets a divider in horizontal mode
            int itemPosition = parent.getChildAdapterPosition(child);
            if (itemPosition != 0)
                continue;

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;

            c.drawRect(left, top, right, bottom, paint);
        }
    }

    public void setDividerSize(int dividerSize) {
        // Stored in pixels, converted from dp by DisplayUtils.dpToPx with the application's
        // activity context.
        this.dividerSize = DisplayUtils.dpToPx(SsgApplication.sActivityContext, dividerSize);
    }

    public void setOrientation(int orientation) {
        if (orientation != HORIZONTAL_LIST && orientation != VERTICAL_LIST)
            throw new IllegalArgumentException("invalid orientation");
        this.orientation = orientation;
    }
}
