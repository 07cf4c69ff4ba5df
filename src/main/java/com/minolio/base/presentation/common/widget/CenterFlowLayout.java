package com.minolio.base.presentation.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.minolio.base.SsgApplication;

import java.util.List;

import unnamed.AppLogger;
import unnamed.DisplayUtils;
import unnamed.UnaryCallback;

/**
 * Flow layout that wraps its children into lines, limited to a maximum line count,
 * with optional horizontal and/or vertical centering of each line.
 */
public class CenterFlowLayout extends ViewGroup {

    public static final int DEFAULT_LINE_COUNT = 99;

    public int alignment = NONE;
        public static final int NONE = 1000;
        public static final int CENTER_HORIZONTAL = 1001;
        public static final int CENTER_VERTICAL = 1002;
        public static final int CENTER = 1003;

    public int firstItemSpacing;
    public int rowIndent;
    public int defaultWidth;
    public int defaultHeight;

    public boolean awaitingFirstSize = true;
    public Pair<List, UnaryCallback<Object, View>> pendingItems = null;
    public int contentHeight;

    public int maxLine = DEFAULT_LINE_COUNT;

    public boolean full = false;

    public CenterFlowLayout(Context context) {
        super(context);
    }

    public CenterFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** {@inheritDoc} */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec)-getPaddingLeft()-getPaddingRight();
        int heightSize = (MeasureSpec.getSize(heightMeasureSpec)-getPaddingTop()-getPaddingBottom());

        int count = getChildCount();
        int lineHeight = 0;
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();
        int lineCount = 1;
        int childHeightMeasureSpec;
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.AT_MOST) {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(heightSize,
                    MeasureSpec.AT_MOST);
        } else {
            childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != View.GONE) {
                FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
                int lcWidth = lp.width;
                int lcHeight = lp.height;

                int childWidthMeasureSpec = 0;
                int childWidth;
                if (lcWidth == 0 || lcWidth == LayoutParams.WRAP_CONTENT) {
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.AT_MOST);
                } else if (lcWidth == LayoutParams.MATCH_PARENT) {
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(widthSize, MeasureSpec.EXACTLY);
                } else {
                    childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(lcWidth,                            MeasureSpec.EXACTLY);
                }

                // a child without a fixed height uses the layout's own height spec
                int lcHeightMeasureSpec = childHeightMeasureSpec;
                if (lcHeight != 0 && lcHeight != LayoutParams.WRAP_CONTENT) {
                    lcHeightMeasureSpec = MeasureSpec.makeMeasureSpec(lcHeight, MeasureSpec.EXACTLY);
                }

                child.measure(childWidthMeasureSpec, lcHeightMeasureSpec);
                childWidth = child.getMeasuredWidth();

                lineHeight = Math.max(lineHeight, child.getMeasuredHeight() + lp.vertical_spacing);
                // Wraps when the child would reach or pass the right edge of the content area,
                // as onLayout does; xpos starts at the left padding.
                if (xpos + childWidth >= widthSize + getPaddingLeft()) {
                    lineCount++;
                    // Stops measuring at the first child that would open a line beyond maxLine and
                    // sets full; full is only cleared by removing views or setFull.
                    if(lineCount > maxLine) {
                        full = true;
                        break;
                    }
                    xpos = getPaddingLeft() + rowIndent;
                    ypos += lineHeight;
                }
                // Only the child at index 0 gets the extra firstItemSpacing, even when that child
                // is GONE and so never reaches this branch.
                if (i == 0) {
                    xpos += childWidth + lp.horizontal_spacing + firstItemSpacing;

                } else {
                    xpos += childWidth + lp.horizontal_spacing;
                }
            }
        }

        // Records only the height of the last line, not the total content height.
        contentHeight = lineHeight;
        int resolvedHeight;
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.UNSPECIFIED:
                resolvedHeight = ypos + lineHeight + getPaddingBottom();
                break;
            case MeasureSpec.AT_MOST:
                int shouldBe = ypos + lineHeight + getPaddingBottom();
                // AT_MOST takes the smaller of content height and available height, e.g. content
                // 300 with 200 available gives 200.
                resolvedHeight = (shouldBe < MeasureSpec.getSize(heightMeasureSpec)) ? shouldBe : MeasureSpec.getSize(heightMeasureSpec);
                break;
            case MeasureSpec.EXACTLY:
            default:
                resolvedHeight = MeasureSpec.getSize(heightMeasureSpec);
                break;
        }
        // Measured width is the parent's size including padding, never the content width.
        this.setMeasuredDimension(widthSize + getPaddingLeft() + getPaddingRight(), resolvedHeight);
    }

    /** {@inheritDoc} */
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof FlowLayoutParams;
    }

    /** {@inheritDoc} */
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // With defaultWidth 0 the defaults are spacing 1 and 1; otherwise defaultWidth and
        // defaultHeight become the horizontal and vertical spacing, not a size.
        if (defaultWidth != 0) {
            return new FlowLayoutParams(defaultWidth, defaultHeight);
        }
        return new FlowLayoutParams(1, 1);
    }

    public boolean isFull() {
        return full;
    }

    /** {@inheritDoc} */
    @Override
    public void onLayout(boolean system, int l, int t, int r, int b) {
        int count = getChildCount();
        int mRight = r - l - getPaddingRight();
        int xpos = getPaddingLeft();
        int ypos = getPaddingTop();

        int vSpace = 0;
        int lineCount = 1;
        int lineWidth = 0;
        int lineHeight = 0;

        int fromLine = 0;

        for (int i = 0; i < count; i++) {
            View childView = getChildAt(i);
            if (childView.getVisibility() == GONE) {
                continue;
            }
            final int childw = childView.getMeasuredWidth();
            final int childh = childView.getMeasuredHeight();
            FlowLayoutParams lp =
                    (FlowLayoutParams) childView.getLayoutParams();
            boolean isMatchParent = (lp.width == LayoutParams.MATCH_PARENT);

            // vSpace is the tallest child plus its vertical spacing seen so far and is never reset
            // per line, so each row advance uses the running maximum.
            vSpace = Math.max(vSpace, childView.getMeasuredHeight() + lp.vertical_spacing);

            // match_parent children are laid out without the wrapping checks
            if (!isMatchParent) {
                // a child as wide as the row can never fit: drop it and everything after it
                if (childw >= mRight) {
                    removeViewsInLayout(i, count - i);
                    break;
                }

                // wrap to next line if this view can't fit
                if (xpos + childw >= mRight) {
                    lineCount++;
                    if(lineCount > maxLine) {
                        // Children from the first overflowing one onward are removed from the
                        // layout unless a subclass allows overflow.
                        if(!isOverflowAllowed(i)) {
                            removeViewsInLayout(i, count - i);
                        }
                        break;
                    }
                    // align the finished line before starting the next one
                    if(alignment == CENTER) {
                        layoutRowCentered(i, lineHeight, lineWidth, ypos, fromLine);
                    } else if(alignment == CENTER_HORIZONTAL) {
                        layoutRowHorizontalCenter(i, lineWidth, ypos, fromLine);
                    } else if(alignment == CENTER_VERTICAL) {
                        // Passes the current xpos as lineEndX, which layoutRowVerticalCenter does
                        // not read.
                        layoutRowVerticalCenter(i, lineHeight, xpos, ypos, fromLine);
                    }
                    xpos = getPaddingLeft() + rowIndent;
                    ypos += vSpace;
                    // The child at index i starts the new row and is the startIndex for the next
                    // alignment pass.
                    fromLine = i;

                    lineHeight = 0;
                    lineWidth = 0;
                }
            }
            /* layout the view */
            childView.layout(xpos, ypos, xpos + childw, ypos + childh);
            if (i == 0) {
                xpos += childw + lp.horizontal_spacing + firstItemSpacing;

            } else {
                xpos += childw + lp.horizontal_spacing;
            }
            // width of the current line, spacing counted only between items
            lineWidth += lineWidth != 0 ? (childw + lp.horizontal_spacing) : childw;
            lineHeight = Math.max(lineHeight, childh);
        } // end for

        // align the last line
        if(alignment == CENTER) {
            // Passing count as the end index aligns every child from fromLine to the end,
            // including ones skipped as GONE.
            layoutRowCentered(count, lineHeight, lineWidth, ypos, fromLine);
        } else if(alignment == CENTER_HORIZONTAL) {
            layoutRowHorizontalCenter(count, lineWidth, ypos, fromLine);
        } else if(alignment == CENTER_VERTICAL) {
            layoutRowVerticalCenter(count, lineHeight, xpos, ypos, fromLine);
        }
    }
    /**
     * Hook for subclasses; returning true keeps children beyond maxLine attached instead of
     * removing them.
     */
    public boolean isOverflowAllowed(int i) {
        return false;
    }

    /**
     * @param index      index after the last child view in the row
     * @param lineWidth  the length in pixels of the line
     * @param y          the y-coord of the top of this row
     * @param startIndex index of the first child view in the row
     */
    public final void layoutRowHorizontalCenter(int index, int lineWidth, int y, int startIndex) {
        // Centers within the full measured width, e.g. width 1000 with a 600 line gives start 200;
        // padding is not taken into account.
        int start = (getMeasuredWidth() - lineWidth) / 2;
        int x = start;

        for (int i = startIndex; i < index; i++) {
            View child = getChildAt(i);

            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            int childStartY = y;
            child.layout(x, childStartY, x + childW, childStartY + childH);

            if (i == startIndex) {
                x += childW + lp.horizontal_spacing + firstItemSpacing;
            } else {
                x += childW + lp.horizontal_spacing;
            }
        }
    }



    public final void layoutRowVerticalCenter(int index, int lineHeight, int lineEndX, int y, int startIndex) {
        int start = getPaddingLeft();
        int x = start;

        for (int i = startIndex; i < index; i++) {
            View child = getChildAt(i);

            if (child == null || child.getVisibility() == GONE) {
                continue;
            }
            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();

            // Centers each child in the line height, e.g. line 60 and child 40 give an offset of
            // 10.
            int childStartY = (lineHeight > childH) ? ((lineHeight - childH) / 2) : 0;
            child.layout(x, y + childStartY, x + childW, y + childH + childStartY);

            if (i == startIndex) {
                x += childW + lp.horizontal_spacing + firstItemSpacing;
            } else {
                x += childW + lp.horizontal_spacing;
            }
        }
    }

    /**
     * @param i          index after the last child view in the row
     * @param rowHeight  the height of the row
     * @param rowWidth   the length in pixels of the row
     * @param y          the y-coord of the top of this row
     * @param startIndex index of the first child view in the row
     */
    public final void layoutRowCentered(int i, int rowHeight, int rowWidth, int y, int startIndex) {
        // Same horizontal centering as layoutRowHorizontalCenter, combined with the vertical
        // centering below.
        int start = (getMeasuredWidth() - rowWidth) / 2; // the remaining space
        int x = start;

        for (int j = startIndex; j < i; j++) {
            View child = getChildAt(j);
            if (child == null || child.getVisibility() == GONE) {
                continue;
            }

            FlowLayoutParams lp = (FlowLayoutParams) child.getLayoutParams();
            int childW = child.getMeasuredWidth();
            int childH = child.getMeasuredHeight();
            int childStartY = (rowHeight > childH) ? ((rowHeight - childH) / 2) : 0;
            child.layout(x, y + childStartY, x + childW, y + childH + childStartY);
            if (j == startIndex) {
                x += childW + lp.horizontal_spacing + firstItemSpacing;
            } else {
                x += childW + lp.horizontal_spacing;
            }
        }
    }

    public void addChild(View widget) {
        addView(widget);
    }

    public void addChild(View child, ViewGroup.LayoutParams flp) {
        addView(child, flp);
    }
    public boolean addChildWithMeasure(View child, LayoutParams flp) {
        return addChildWithMeasure(child, flp, DisplayUtils.getDisplayWidth(SsgApplication.getContext()), DisplayUtils.getDisplayHeight(SsgApplication.getContext()));
    }

    /**
     * @return : whether the maximum line count has been reached.
     */
    public boolean addChildWithMeasure(View child, ViewGroup.LayoutParams flp, int width, int height) {
        // The width and height are passed straight to measure as measure specs, so raw display
        // pixel sizes carry mode bits of 0, which is UNSPECIFIED.
        addView(child, flp);
        measure(width, height);
        return full;
    }

    public boolean addChildWithMeasure(View child) {
        addView(child);
        measure(DisplayUtils.getDisplayWidth(SsgApplication.getContext()), DisplayUtils.getDisplayHeight(SsgApplication.getContext()));
        return full;
    }

    /**
     * Adds a view for each element; delayed until the layout has a measured width.
     */
    public<T> void addViewFunction(List<T> list, UnaryCallback<Object, View> elementToView){
        // A width of 0 means the layout has not been measured yet; only the latest list is kept,
        // so a second call before sizing replaces the first.
        if (this.getMeasuredWidth() == 0){
            pendingItems = new Pair<>(list, elementToView);
        }
        else
            addItems(list, elementToView);

    }

    /**
     * Running this before the parent's size is known would measure wrongly,
     * so it is deferred to onSizeChanged through pendingItems.
     */
    public final void addItems(List list, UnaryCallback<Object, View> elementToView){
        LineLayouter lineLayouter =  new LineLayouter();

        AppLogger.d("processAddView: MeasuredWidth=" + this.getMeasuredWidth());

        for (int i = 0; i < list.size(); i++) {
            // The callback may return null to skip an element.
            View view = elementToView.invoke(list.get(i));

            if (view != null) {
                // The first flag follows list index 0, so a skipped first element leaves no view
                // with the firstItemSpacing.
                boolean shouldStop = lineLayouter.addViewToLine(view, i == 0);
                if (shouldStop) break;
            }
        }
    }

    /**
     * Tracks line breaks while views are added, so adding stops once the maximum line count is exceeded.
     */
    public final class LineLayouter {
        public int lineX;
        public int lineCount;

        public int maxWidth;
        public int maxHeight;

        LineLayouter() {
            this.lineX = getPaddingLeft();
            this.lineCount = 1;
            this.maxWidth = getMeasuredWidth();
            this.maxHeight = getMeasuredHeight();
        }

        /**
         * @return true when the view did not fit into the maximum line count and was not added.
         */
        public boolean addViewToLine(View child, boolean isFirst){
            int childWidth;
            if (child == null) {
                return false;
            }
            if (child.getVisibility() == GONE){
                addView(child);
                return false;
            }

            FlowLayoutParams lp;
            if (child.getLayoutParams() == null) {
                lp = (FlowLayoutParams) generateDefaultLayoutParams();
            } else {
                lp = (FlowLayoutParams) child.getLayoutParams();
            }

            int lcWidth = lp.width;
            if(lcWidth == 0 || lcWidth == LayoutParams.WRAP_CONTENT) {
                // maxHeight is passed as a raw height spec, unlike the width.
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.AT_MOST), maxHeight);
                childWidth = child.getMeasuredWidth();
            } else if(lcWidth == LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY), maxHeight);
                childWidth = child.getMeasuredWidth();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(lcWidth, MeasureSpec.EXACTLY), maxHeight);
                childWidth = child.getMeasuredWidth();
            }

            // wrap to next line if this view can't fit
            if (this.lineX + childWidth + lp.horizontal_spacing > maxWidth ) {
                this.lineCount++;
                if(this.lineCount > maxLine) {
                    // The overflowing view is returned without being added, which ends addItems.
                    return true;
                }
                this.lineX = getPaddingLeft() + rowIndent;
            }

            if (isFirst) {
                this.lineX += childWidth + lp.horizontal_spacing + firstItemSpacing;
            } else {
                this.lineX += childWidth + lp.horizontal_spacing;
            }
            addView(child);
            return false;
        }
    }


    //**************************************************************
    // LAYOUT PARAMS
    //**************************************************************
    /**
     * Per-child layout information with horizontal and vertical spacing.
     */
    public static class FlowLayoutParams extends ViewGroup.LayoutParams {
        public int horizontal_spacing;
        public int vertical_spacing;

        public FlowLayoutParams(int horizontal_spacing, int vertical_spacing) {
            // Width and height are 0, which onMeasure treats as wrap content.
            super(0, 0);
            this.horizontal_spacing = horizontal_spacing;
            this.vertical_spacing = vertical_spacing;
        }

        /**
         * Creates a new set of layout parameters with the specified width and height.
         *
         * @param width  the base width
         * @param height the base height
         */
        public FlowLayoutParams(int width, int height, int horizontal_spacing, int vertical_spacing) {
            super(width, height);
            this.horizontal_spacing = horizontal_spacing;
            this.vertical_spacing = vertical_spacing;
        }
    }

    public void setSpace(int firstItemSpacing, int rowIndent, int defaultWidth, int defaultHeight) {
        this.firstItemSpacing = firstItemSpacing;
        this.rowIndent = rowIndent;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
    }

    public void setAline(int alignment) {
        this.alignment = alignment;
    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh){
        super.onSizeChanged(w, h, ow, oh);
        // Pending items are added on the first change with positive size.
        if (w > 0 && h > 0 && pendingItems != null){
            addItems(pendingItems.first, pendingItems.second);
            pendingItems = null;
        }
        awaitingFirstSize = false;
    }
    @Override
    public void onViewRemoved(View child){
        super.onViewRemoved(child);
        // Any removal clears full so a later measure can recompute it.
        full = false;
    }

    @Override
    public void removeAllViews(){
        super.removeAllViews();
        full = false;
    }

    public void setMaxLine(int maxLine){
        this.maxLine = maxLine;
    }

    public void setFull(boolean full) {this.full = full;}
}
