/*
 * Grid view whose height can switch from the parent's limit to the full height of all its rows.
 * setExpanded stores the flag and asks for a layout. onMeasure then measures either normally or
 * with an almost unbounded AT_MOST height, and writes the resulting height back into the layout
 * params.
 */
package com.minolio.viewlib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

/**
 * A GridView that, once expanded, measures all of its rows and takes their full height, so it can
 * sit inside a scrolling parent without scrolling itself.
 */
public class ExpandableHeightGridView extends GridView {

    /**
     * Read by onMeasure through isExpanded. Setting the field directly skips the requestLayout
     * that setExpanded performs.
     */
    public boolean expanded;

    public ExpandableHeightGridView(Context context) {
        super(context);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpandableHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (isExpanded()) {
            // The largest size an AT_MOST spec can carry: every row is measured.
            int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
            super.onMeasure(widthMeasureSpec, expandSpec);
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                // Storing the measured height in the layout params means later passes from the
                // parent ask for this full height rather than the height its own spec allowed.
                params.height = getMeasuredHeight();
            }
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
