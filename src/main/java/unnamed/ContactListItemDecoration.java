/*
 * Draws section dividers in two steps: getItemOffsets opens a gap above each qualifying row, and
 * onDraw paints the line into that gap. Both steps use hasDividerAbove and the cached pixel size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Separates the sections of a sectioned contact/seller list (ContactListAdapter2): a 1 dp line
 * above every section header but the first. Color and size follow the talk album list's divider
 * (AlbumFragment: ColorDividerItemDecoration("#f5f5f5", VERTICAL_LIST, 1 dp)); the code gives no
 * other look for it.
 */
public class ContactListItemDecoration extends RecyclerView.ItemDecoration {

    private final SectionedAdapter<?> adapter;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * -1 marks "not yet computed"; the size needs a Context, so it is resolved from the first view
     * seen.
     */
    private int dividerSize = -1;

    public ContactListItemDecoration(SectionedAdapter<?> adapter) {
        this.adapter = adapter;
        paint.setColor(Color.parseColor("#f5f5f5"));
        paint.setStyle(Paint.Style.FILL);
    }

    private boolean hasDividerAbove(int position) {
        // Position 0 is excluded so the first section gets no line; the count check guards against
        // positions from a list that has since shrunk.
        return position > 0 && position < adapter.getItemCount() && adapter.isHeader(position);
    }

    private int dividerSize(View view) {
        if (dividerSize < 0) {
            dividerSize = DisplayUtils.dpToPx(view.getContext(), 1);
        }
        return dividerSize;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && hasDividerAbove(position)) {
            outRect.set(0, dividerSize(view), 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Left and right respect the list's padding, so the line spans only the content area.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION || !hasDividerAbove(position)) {
                continue;
            }
            // Worked case: a child top of 120 px, a top margin of 8 px and a 3 px divider give
            // bottom 112 and a rect from 109 to 112, just above the margin.
            int bottom = child.getTop() - ((RecyclerView.LayoutParams) child.getLayoutParams()).topMargin;
            c.drawRect(left, bottom - dividerSize(child), right, bottom, paint);
        }
    }
}
