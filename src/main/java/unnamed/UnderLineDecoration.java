/*
 * Paints one filled band across the list's padded width, just above its bottom padding. onDraw
 * runs before the items draw, so items that overlap the band cover it.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A line of the given height (in pixels) and colour along the bottom of the whole list, under its
 * items.
 */
public class UnderLineDecoration extends RecyclerView.ItemDecoration {
    private final int lineHeight;
    private final Paint paint = new Paint();

    public UnderLineDecoration(int lineHeight, @ColorInt int color) {
        this.lineHeight = lineHeight;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Taken from the list's own height, not from its last item, so the band stays put; e.g.
        // height 500, padding 20 and lineHeight 2 fill 478 to 480.
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        c.drawRect(parent.getPaddingLeft(), bottom - lineHeight,
                parent.getWidth() - parent.getPaddingRight(), bottom, paint);
    }
}
