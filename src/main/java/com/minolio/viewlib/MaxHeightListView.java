/*
 * List view whose measured height follows its rows but never goes past maxHeight. setMaxHeight
 * stores the cap and asks for a layout. When the cap is positive, onMeasure replaces the parent's
 * height spec with an AT_MOST spec before ListView measures.
 */
package com.minolio.viewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView that grows with its rows up to a maximum height and scrolls beyond it.
 */
public class MaxHeightListView extends ListView {

    /** Maximum height in pixels; 0 or less means no limit. */
    public int maxHeight;

    public MaxHeightListView(Context context) {
        super(context);
    }

    public MaxHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaxHeightListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxHeight(int maxHeight) {
        this.maxHeight = maxHeight;
        requestLayout();
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (maxHeight > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            // The rows decide the height (AT_MOST), capped by the maximum and by what the parent allows.
            int limit = mode == MeasureSpec.UNSPECIFIED ? maxHeight : Math.min(maxHeight, size);
            // For example, a 400 px cap under an EXACTLY 300 spec becomes AT_MOST 300, and under
            // UNSPECIFIED it becomes AT_MOST 400. An EXACTLY spec therefore no longer forces the
            // height, and the rows may end up shorter.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
