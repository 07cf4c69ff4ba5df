/*
 * Arranges child views left to right in rows and starts a new row when the next child would pass
 * the available width. onMeasure must run before onLayout. It measures every child, counts wraps
 * into currentLineCount, sets full once the row count exceeds maxLineCount, and stores rowHeight,
 * the step onLayout uses between rows. onLayout places each child at the left of its row, and when
 * a row closes, the centring helper chosen by alignment places that row again. addChildWithMeasure
 * adds a child and measures at once, so the returned full flag tells the caller whether the new
 * child still fits.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import com.minolio.base.SsgApplication;

import unnamed.AppLogger;
import unnamed.DisplayUtils;

public class SearchFlowLayout extends ViewGroup {
    /**
     * Initial maxLineCount; full is set only when the measured rows exceed it.
     */
    public static final int DEFAULT_LINE_COUNT = 99;

    /**
     * Alignment values compared with alignment in onLayout; NONE matches no branch there, so rows
     * stay left aligned and top aligned as first placed.
     */
    public static final int NONE = 1000; // 기본
    public static final int CENTER_HORIZONTAL = 1001;
    public static final int CENTER_VERTICAL = 1002;
    public static final int CENTER = 1003;

    /**
     * Spacing for children added without params of their own; only generateDefaultLayoutParams
     * reads these.
     */
    public int defaultHorizontalSpacing;
    public int defaultVerticalSpacing;

    /**
     * Allows a custom alignment type (default is {@link #NONE})
     */
    public int alignment = NONE;

    /**
     * Extra gap added after the first child of every row, on top of that child's
     * horizontal_spacing, in both measure and layout.
     */
    public int lineStartSpace;
    public int maxLineCount = DEFAULT_LINE_COUNT;
    /**
     * Number of wraps found by the last onMeasure, which is one less than the row count; 0 means a
     * single row.
     */
    public int currentLineCount;

    /**
     * Set by onMeasure when the rows exceed maxLineCount; cleared at the start of each measure, on
     * child removal and by removeAllViews.
     */
    public boolean full = false;

    /**
     * Tallest child height plus its vertical_spacing over all children in the last measure;
     * onLayout moves down by this amount for every row, so all rows share one step.
     */
    public int rowHeight;
    /**
     * xOffset after the last child that did not wrap, including the left padding and that child's
     * trailing spacing; a wrapping child leaves it unchanged.
     */
    public int widthLineSum;
    /**
     * Separate from the View's own padding; only addChildWithMeasure subtracts these from the
     * display width.
     */
    public int paddingStart;
    public int paddingEnd;

    public SearchFlowLayout(final Context context) {
        super(context);
    }

    public SearchFlowLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Lays out children from startIndex up to viewCount - 1 as one row. contentWidth is the row's
     * width without padding or trailing spacing, so the row is shifted right by half the free space
     * inside the padding; for example, width 300 without padding and contentWidth 200 give a start
     * x of 50. Each child is also centred inside lineHeight.
     */
    public final void layoutCentered(final int viewCount, final int lineHeight, final int contentWidth, final int offsetY, final int startIndex) {
        int xOffset = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        for (int i = startIndex; i < viewCount; i++) {
            View v = getChildAt(i);
            FlowLayoutParams lp = (FlowLayoutParams) v.getLayoutParams();

            int childWidth = v.getMeasuredWidth();
            int childHeight = v.getMeasuredHeight();
            // Half the spare height centres the child, e.g. lineHeight 40 and a child of 30 give
            // 5; a child as tall as lineHeight or taller stays at offsetY.
            int verticalSpacing = lineHeight > childHeight ? (lineHeight - childHeight) / 2 : 0;

            v.layout(xOffset, offsetY + verticalSpacing, xOffset + childWidth, offsetY + childHeight + verticalSpacing);

            // The first child of a row is followed by both its own horizontal_spacing and
            // lineStartSpace, as in onLayout and onMeasure.
            if (i == startIndex) {
                xOffset += childWidth + lp.horizontal_spacing + lineStartSpace;
            } else {
                xOffset += childWidth + lp.horizontal_spacing;
            }
        }
    }

    /*
     * horizontal center 적용
     */
    public final void layoutHorizontalCentered(final int viewCount, final int contentWidth, final int offsetY, final int startIndex) {
        // Same horizontal shift as layoutCentered, but the children keep the row's top edge and
        // are not centred vertically.
        int xOffset = getPaddingLeft() + (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - contentWidth) / 2;
        for (int i = startIndex; i < viewCount; i++) {
            View v = getChildAt(i);
            FlowLayoutParams lp = (FlowLayoutParams) v.getLayoutParams();

            int childWidth = v.getMeasuredWidth();
            int childHeight = v.getMeasuredHeight();

            v.layout(xOffset, offsetY, xOffset + childWidth, offsetY + childHeight);

            if (i == startIndex) {
                xOffset += childWidth + lp.horizontal_spacing + lineStartSpace;
            } else {
                xOffset += childWidth + lp.horizontal_spacing;
            }
        }
    }

    /*
     * vertical center 적용
     */
    public final void layoutVerticalCentered(final int viewCount, final int lineHeight, final int contentWidth, final int offsetY, final int startIndex) {
        // Starts at the left padding, so the row is not shifted; contentWidth is not read and only
        // the vertical position changes.
        int xOffset = getPaddingLeft();
        for (int i = startIndex; i < viewCount; i++) {
            View v = getChildAt(i);
            FlowLayoutParams lp = (FlowLayoutParams) v.getLayoutParams();

            int childWidth = v.getMeasuredWidth();
            int childHeight = v.getMeasuredHeight();
            int verticalSpacing = lineHeight > childHeight ? (lineHeight - childHeight) / 2 : 0;

            v.layout(xOffset, offsetY + verticalSpacing, xOffset + childWidth, offsetY + childHeight + verticalSpacing);

            if (i == startIndex) {
                xOffset += childWidth + lp.horizontal_spacing + lineStartSpace;
            } else {
                xOffset += childWidth + lp.horizontal_spacing;
            }
        }
    }

    /**
     * onMeasure and onLayout cast every child's params to FlowLayoutParams.
     */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    /**
     * Used for a child added with no params of its own. When defaultHorizontalSpacing is 0,
     * defaultVerticalSpacing is ignored as well and both gaps become 1 pixel.
     */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        if (defaultHorizontalSpacing != 0) {
            return new FlowLayoutParams(defaultHorizontalSpacing, defaultVerticalSpacing);
        }
        // 아무 값이라도 넣어줘야 하므로 1로 해주도록 한다.
        return new FlowLayoutParams(1, 1);
    }

    public int getCurrentLineCount() {
        return currentLineCount;
    }

    public int getMaxLineCount() {
        return maxLineCount;
    }

    public int getWidthLineSum() {
        return widthLineSum;
    }

    public boolean isFull() {
        return full;
    }

    /**
     * Rows wrap by the same width test as onMeasure, and each finished row is handed to the
     * alignment helper before the next row starts.
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childrenCount = getChildCount();
        // Width inside the padding, while xOffset starts at the left padding.
        int width = r - l - getPaddingLeft() - getPaddingRight();
        int xOffset = getPaddingLeft();
        int yOffset = getPaddingTop();

        // row layout 내에서 가장 높이가 큰 view
        int lineHeight = 0;
        // 현재 line에서 맨 처음 index
        int lineStartIndex = 0;
        // Upper bound for centring the last row; lowered only when a single-line limit ends the
        // loop early.
        int lineEndIndex = childrenCount;
        // Gap added after the most recent child, subtracted so that a row's content width ends at
        // its last child's right edge. E.g. no padding, lineStartSpace 5, widths 100 and 80 with
        // spacing 10: xOffset goes 115 then 205, lastSpacing ends at 10, so contentWidth is 195.
        int lastSpacing = 0;
        for (int i = 0; i < childrenCount; i++) {
            View child = getChildAt(i);
            // GONE children take no space and affect neither lineHeight nor wrapping.
            if (child.getVisibility() != GONE) {
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();

                // Only logs the measured size of image children; layout is not affected.
                if (child instanceof AppCompatImageView) {
                    AppLogger.d("searchkth", "========== onLayout AppCompatImageView =========");
                    AppLogger.d("searchkth", "childw : " + childWidth);
                    AppLogger.d("searchkth", "childh : " + childHeight);
                    AppLogger.d("searchkth", "========== onLayout AppCompatImageView =========");
                }

                if (lineHeight < childHeight) {
                    lineHeight = childHeight;
                }

                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();

                // This child would pass the right edge, so the row ending at i - 1 is closed.
                if (xOffset + childWidth > width) {

                    // With a one-line limit, children from i on are not laid out in this pass, and
                    // lineEndIndex limits the final centring to the children already placed.
                    if (maxLineCount == 1) {
                        // 1줄 이상 childView는 붙이지 않도록 한다.
                        lineEndIndex = i;
                        break;
                    }

                    if (alignment == CENTER) {
                        // The row's width without the left padding and the spacing after the last
                        // child is passed as contentWidth.
                        layoutCentered(i, lineHeight, xOffset - getPaddingLeft() - lastSpacing, yOffset, lineStartIndex);
                    } else if (alignment == CENTER_HORIZONTAL) {
                        layoutHorizontalCentered(i, xOffset - getPaddingLeft() - lastSpacing, yOffset, lineStartIndex);
                    } else if (alignment == CENTER_VERTICAL) {
                        // Passes xOffset as contentWidth, which layoutVerticalCentered does not
                        // read.
                        layoutVerticalCentered(i, lineHeight, xOffset, yOffset, lineStartIndex);
                    }

                    // The new row starts at this child; the step down is the rowHeight stored by
                    // onMeasure, not this row's lineHeight.
                    lineStartIndex = i;
                    xOffset = getPaddingLeft();
                    yOffset += rowHeight;
                    lineHeight = 0;
                }

                // Placed at the top left of its slot first; the centring helpers later call layout
                // again on the whole row.
                child.layout(xOffset, yOffset, xOffset + childWidth, yOffset + childHeight);

                // 각 child들간의 horiziontal space 사이즈를 계산하여 다음 offset을 구한다.
                if (i == lineStartIndex) {
                    xOffset += childWidth + lp.horizontal_spacing + lineStartSpace;
                    lastSpacing = lp.horizontal_spacing + lineStartSpace;
                } else {
                    xOffset += childWidth + lp.horizontal_spacing;
                    lastSpacing = lp.horizontal_spacing;
                }

                // After a wrap resets lineHeight to 0, this sets it again from the child that
                // opens the new row.
                if (lineHeight < childHeight) {
                    lineHeight = childHeight;
                }
            }
        }

        // Closes the last row, which the loop never wraps out of; with NONE it stays as placed.
        if (alignment == CENTER) {
            layoutCentered(lineEndIndex, lineHeight, xOffset - getPaddingLeft() - lastSpacing, yOffset, lineStartIndex);
        } else if (alignment == CENTER_HORIZONTAL) {
            layoutHorizontalCentered(lineEndIndex, xOffset - getPaddingLeft() - lastSpacing, yOffset, lineStartIndex);
        } else if (alignment == CENTER_VERTICAL) {
            layoutVerticalCentered(lineEndIndex, lineHeight, xOffset, yOffset, lineStartIndex);
        }
    }

    /**
     * Walks the children the same way onLayout does, but only measures them and counts rows; the
     * reported width is always the full spec size.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 부모 view에 넘겨주어야 할 최종 width, height
        int maxFlowWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        int childCount = getChildCount();
        int xOffset = getPaddingLeft();
        int yOffset = getPaddingTop();

        // Under AT_MOST, children may use up to the available height; under EXACTLY or UNSPECIFIED
        // they are measured with no height limit.
        int childHeightMeasureSpec = 0;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        // Local row count, starting at 1 for the first row; the field receives this value minus
        // one.
        int currentLineCount = 1;

        this.currentLineCount = 0;
        this.full = false;

        // row layout 내에서 가장 높이가 큰 view의 height
        int rowHeight = 0;
        int lineStartIndex = 0;
        for (int i = 0; i < childCount; i++) {
            View v = getChildAt(i);
            if (v.getVisibility() != GONE) {
                FlowLayoutParams lp = (FlowLayoutParams) v.getLayoutParams();
                // Each child may be as wide as the space inside the padding.
                v.measure(MeasureSpec.makeMeasureSpec(maxFlowWidth, MeasureSpec.AT_MOST), childHeightMeasureSpec);
                int childWidth = v.getMeasuredWidth();
                rowHeight = Math.max(rowHeight, v.getMeasuredHeight() + lp.vertical_spacing);

                // E.g. no padding, width 300, spacing 10, lineStartSpace 0, three children of 120:
                // offsets go 130 and 260, then 260 + 120 > 300 wraps the third child, the row
                // count becomes 2, currentLineCount becomes 1 and xOffset becomes 130.
                if (xOffset + childWidth > maxFlowWidth) {
                    ++currentLineCount;
                    this.currentLineCount = currentLineCount - 1;
                    // With maxLineCount 1, the first wrap already sets full.
                    if (currentLineCount > maxLineCount) {
                        full = true;
                    }
                    // After a wrap, the next offset starts at the left padding and adds the child's
                    // width, its horizontal_spacing and lineStartSpace, as in onLayout.
                    xOffset = getPaddingLeft() + childWidth + lp.horizontal_spacing + lineStartSpace;
                    lineStartIndex = i;
                    yOffset += rowHeight;
                } else {
                    // lineStartSpace is added only after a row's first child, matching the wrap
                    // branch above.
                    xOffset += childWidth + lp.horizontal_spacing + (i == lineStartIndex ? lineStartSpace : 0);
                    this.widthLineSum = xOffset;
                }
            }
        }

        // Stored for the row step in onLayout.
        this.rowHeight = rowHeight;

        /*
         해당 layout의 width, height 값을 결정한다.
         */
        int width = maxFlowWidth + getPaddingLeft() + getPaddingRight();
        height += getPaddingTop() + getPaddingBottom();
        // UNSPECIFIED takes the content height, AT_MOST takes the smaller of the content height
        // and the available height, and EXACTLY keeps the spec size. The content height is the top
        // padding, plus one rowHeight per wrap, plus one more rowHeight and the bottom padding.
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            height = yOffset + rowHeight + getPaddingBottom();
        } else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            int allHeight = yOffset + rowHeight + getPaddingBottom();
            if (allHeight < height) {
                height = allHeight;
            }
        }

        setMeasuredDimension(width, height);
    }

    /**
     * Clears full without measuring again; only the next onMeasure can set it again.
     */
    @Override
    public void onViewRemoved(View child) {
        super.onViewRemoved(child);

        full = false;
    }

    @Override
    public void removeAllViews() {
        super.removeAllViews();

        full = false;
        /* at this point the child has already been removed. */
    }

    public void setAline(int align) {
        alignment = align;
    }

    public void setFull(boolean isFull) {
        full = isFull;
    }

    /**
     * A value of 1 also makes onLayout stop placing children at the first overflow.
     */
    public void setMaxLine(int maxLine) {
        maxLineCount = maxLine;
    }

    /**
     * Two-argument overload that stores only paddingStart and paddingEnd; the View padding used in
     * measure and layout is unchanged.
     */
    public void setPadding(int start, int end) {
        paddingStart = start;
        paddingEnd = end;
    }

    /**
     * startPadding replaces paddingStart; the spacing values affect only children added later
     * without params.
     */
    public void setSpace(int startSpace, int startPadding, int horizontalSpacing, int verticalSpacing) {
        lineStartSpace = startSpace;
        paddingStart = startPadding;
        defaultHorizontalSpacing = horizontalSpacing;
        defaultVerticalSpacing = verticalSpacing;
    }

    public void addChild(View view) {
        addView(view);
    }

    /**
     * 직접 LayoutParams 지정
     * @param view
     */
    public void addChild(View view, LayoutParams lp) {
        addView(view, lp);
    }

    /**
     * Measures right after adding, so the returned full reflects the new child. The pixel sizes
     * are passed straight as measure specs; their mode bits are zero, so onMeasure reads both as
     * UNSPECIFIED with those sizes and takes the height from the rows.
     */
    public boolean addChildWithMeasure(View view) {
        addView(view);
        measure(DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - paddingStart - paddingEnd,  DisplayUtils.getDisplayHeight(SsgApplication.getContext()));
        return full;
    }

    public boolean addChildWithMeasure(View view, LayoutParams lp) {
        // Same as above with explicit params, which must be FlowLayoutParams for the casts in
        // onMeasure and onLayout.
        addView(view, lp);
        measure(DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - paddingStart - paddingEnd, DisplayUtils.getDisplayHeight(SsgApplication.getContext()));
        return full;
    }

    /**
     * vertical_spacing foce를 위해
     */
    public static class FlowLayoutParams extends ViewGroup.LayoutParams {
        /**
         * Gap after this child in its row; vertical_spacing is added to the child's height when
         * onMeasure computes rowHeight.
         */
        public int horizontal_spacing;
        public int vertical_spacing;

        public FlowLayoutParams(int horizontalSpacing, int verticalSpacing) {
            // The zero width and height are not read; onMeasure builds each child's measure specs
            // from the available width and height.
            super(0, 0);
            this.horizontal_spacing = horizontalSpacing;
            this.vertical_spacing = verticalSpacing;
        }
    }
}
