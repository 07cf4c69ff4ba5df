/*
 * Holds the general search filters in a SearchFlowLayout and serves them through
 * FilterFlowContainer: callers add filters and then a more button, collapse or expand the height,
 * and clear or uncheck filters. When the flow is held at its two-line minimum, addMoreButton
 * removes trailing filters until the button fits. setHeightWrapContent swaps a fixed 80dp height
 * for WRAP_CONTENT and keeps the flag isOpen returns. Unlike the option variant, it sets no
 * padding when inflating and records the display size less 10dp in maxWidth and maxHeight.
 */
package com.minolio.feature.search_old.presentation.flow.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;

import unnamed.FilterFlowContainer;
import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.ViewIds2;

/**
 * 통합 검색 FlowLayout
 */
public class SearchFilterFlowLayout extends LinearLayout implements FilterFlowContainer, View.OnClickListener {
    public SearchFlowLayout flowLayout;
    public boolean expanded = false;
    public ViewGroup rootView;
    public int maxWidth;
    public int maxHeight;
    public static final int CENTER_FLOW_MAX_LINE = 99;
    /**
     * The only max line count at which addMoreButton trims; any other limit adds the button
     * without removing children.
     */
    public static final int CENTER_FLOW_MIN_LINE = 2;

    public SearchFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public SearchFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public SearchFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_filter_extends, this);
        flowLayout = rootView.findViewById(ViewIds2.centerFlow_layout);
        flowLayout.setAline(1003);
        // Taken from the display through the application context, not from this view's measured
        // size.
        maxWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
        maxHeight = DisplayUtils.getDisplayHeight(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
    }

    @Override
    public void setHeightWrapContent(boolean isExpand) {

        if (!isExpand) {
            // The collapsed height is a fixed 80dp whatever the line count; getLayoutParams needs
            // params from a parent already.
            getLayoutParams().height = DisplayUtils.dpToPx(SsgApplication.getContext(), 80);
            requestLayout();
            expanded = false;
        } else {
            getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            requestLayout();
            expanded = true;
        }
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

        }

    }

    @Override
    public boolean isOpen() {
        return expanded;
    }

    @Override
    public void addFilterView(View view) {
        flowLayout.addChildWithMeasure(view, new SearchFlowLayout.FlowLayoutParams(DisplayUtils.dpToPx(getContext(), 5), DisplayUtils.dpToPx(getContext(), 5)));
    }

    @Override
    public void addMoreButton(SearchFilterMoreView moreButton) {
        // 최소 줄 수 모드에서는 더보기 버튼이 들어갈 자리가 생길 때까지 뒤쪽 필터를 제거
        if (flowLayout.getMaxLineCount() == CENTER_FLOW_MIN_LINE) {
            // getMeasuredWidth is 0 before a measure pass, so this must run after the filters have
            // been added and measured.
            int width = flowLayout.getWidthLineSum();
            int fWidth = flowLayout.getMeasuredWidth();

            // moreW is 34dp in pixels and vs a fixed 20px; the button fits once width + moreW + vs
            // is below fWidth.
            int moreW = DisplayUtils.dpToPx(getContext(), 34);
            int vs = 10 * 2;

            // Example at density 3 with fWidth 1000, width 980 and moreW 102: removing the last
            // child is checked as 980 + 122 = 1102, which does not fit, so width loses the width
            // of the child before it (say 200) and becomes 780. The next pass removes that child,
            // and 780 + 122 = 902 < 1000 ends the loop. Index 0 is never removed.
            for (int i = flowLayout.getChildCount() - 1; i > 0; i--) {
                View view = flowLayout.getChildAt(i);
                // The last child ran onto the line past the limit and is not in width, so it is
                // always dropped; each child before it is in width, so the next one to go is what
                // comes off width when the button still does not fit.
                int viewW = flowLayout.getChildAt(i - 1).getMeasuredWidth();
                flowLayout.removeView(view);

                if ((width + moreW + vs) < fWidth) {
                    break;
                }

                width = width - viewW;
            }
        }

        // Added even when trimming found no room, with 3dp spacing where filters get 5dp.
        flowLayout.addChildWithMeasure(moreButton, new SearchFlowLayout.FlowLayoutParams(DisplayUtils.dpToPx(getContext(), 3), DisplayUtils.dpToPx(getContext(), 3)));
    }

    @Override
    public void removeAllFilterView() {
        flowLayout.removeAllViews();
    }

    @Override
    public void setCenterFlowMaxLine(int line) {
        // The line limit and the full flag are reset together here.
        flowLayout.setMaxLine(line);
        flowLayout.setFull(false);
    }

    @Override
    public boolean isFullCenterFlow() {
        return flowLayout.isFull();
    }

    @Override
    public int getCurrentLineCount() {
        return flowLayout.getCurrentLineCount();
    }

    @Override
    public void setPadding(int horizontalPx, int verticalPx) {
        flowLayout.setPadding(horizontalPx, verticalPx);
    }

    @Override
    public int getWidthLineSum() {
        return flowLayout.getWidthLineSum();
    }

    @Override
    public void setUnCheckFilterView(int position) {
        // An out-of-range position gives null from getChildAt and fails instanceof, as does the
        // more button, so either is ignored.
        if (flowLayout.getChildAt(position) instanceof BaseSearchFilerView) {
            BaseSearchFilerView filerView = (BaseSearchFilerView) flowLayout.getChildAt(position);
            if (filerView != null) {
                filerView.setSelected(false);
            }
        }
    }

    @Override
    public void setUnCheckFilterViews() {
        // Each setSelected(false) also writes false back into that child's FilterItem4.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {

            if (flowLayout.getChildAt(i) instanceof BaseSearchFilerView) {
                ((BaseSearchFilerView) flowLayout.getChildAt(i)).setSelected(false);
            }
        }
    }
}
