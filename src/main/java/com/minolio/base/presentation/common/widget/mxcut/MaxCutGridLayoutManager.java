/*
 * Grid layout manager that can cap how many rows, or span groups, are shown. After the normal
 * layout it removes and recycles each laid-out child whose span group index is maxLine or higher.
 * Vertical scrolling is turned off, and setMaxLine requests a new layout when the cap changes.
 */
package com.minolio.base.presentation.common.widget.mxcut;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class MaxCutGridLayoutManager extends GridLayoutManager {
    /**
     * set property to not set line cut.
     */
    public static final int NOT_SET = -1;

    /**
     * set property to save max line.
     */
    public int maxLine = NOT_SET;


    public MaxCutGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MaxCutGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public MaxCutGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getMaxLine() {
        return maxLine;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        final GridLayoutManager.SpanSizeLookup spanSizeLookup = getSpanSizeLookup();
        if (maxLine != NOT_SET) {
            ArrayList<View> removeChildList = new ArrayList<>();
            // Views are collected first and removed afterwards, so removal doesn't shift indices
            // while the children are being scanned.
            for (int index = getChildCount() - 1; index >= 0; index--) {
                View view = getChildAt(index);
                // E.g. span count 3, maxLine 2, all spans of size 1: positions 0 to 5 fall in
                // groups 0 and 1 and stay, while position 6 is in group 2 and is removed.
                if (view != null && spanSizeLookup.getSpanGroupIndex(getPosition(view), getSpanCount()) >= maxLine) {
                    removeChildList.add(view);
                }
            }
            for (View view : removeChildList) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    /**
     * maxLine property set.
     *
     * @param maxLine max line count
     */
    public void setMaxLine(int maxLine) {
        // Setting the same value does nothing; NOT_SET lifts the cap on the next layout.
        if (this.maxLine != maxLine) {
            this.maxLine = maxLine;
            requestLayout();
        }
    }
}
