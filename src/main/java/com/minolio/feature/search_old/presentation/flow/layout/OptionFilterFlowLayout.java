/*
 * Wraps a SearchFlowLayout inflated from a layout resource and serves it through
 * FilterFlowContainer, so callers can fill, trim, collapse and clear a row of option filters.
 * Filters go in through addFilterView and then addMoreButton, which in one-line mode removes
 * trailing filters until the more button fits. setHeightWrapContent switches between a fixed 80dp
 * height and WRAP_CONTENT and records the state that isOpen reports. The unchecking methods act
 * only on BaseSearchFilerView children, so the more button is never touched by them.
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
 * 통합 검색 결과 더보기 레이아웃
 */
public class OptionFilterFlowLayout extends LinearLayout implements FilterFlowContainer, View.OnClickListener {
    public SearchFlowLayout flowLayout;
    /**
     * Mirrors the last setHeightWrapContent call; a new layout starts collapsed.
     */
    public boolean expanded = false;
    public ViewGroup rootView;
    public static final int CENTER_FLOW_MAX_LINE = 99;
    /**
     * addMoreButton trims children only when the flow layout's max line count equals this value.
     */
    public static final int CENTER_FLOW_MIN_LINE = 1;

    public OptionFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public OptionFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OptionFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // With a non-null parent and no attach flag, inflate attaches to this and returns this
        // layout itself, so centerFlow_layout is looked up inside it.
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_filter_extends, this);
        flowLayout = rootView.findViewById(ViewIds2.centerFlow_layout);
        flowLayout.setAline(1003);
        flowLayout.setPadding(DisplayUtils.dpToPx(SsgApplication.getContext(), 15), DisplayUtils.dpToPx(SsgApplication.getContext(), 15));
    }


    @Override
    public void setHeightWrapContent(boolean isExpand) {

        if (!isExpand) {
            // getLayoutParams is null until a parent has given this view params, so this must not
            // run before that.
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
        flowLayout.addChildWithMeasure(view, new SearchFlowLayout.FlowLayoutParams(0, DisplayUtils.dpToPx(getContext(), 5)));
    }


    @Override
    public void addMoreButton(SearchFilterMoreView moreButton) {
        // 한 줄 모드에서는 더보기 버튼이 들어갈 자리가 생길 때까지 뒤쪽 필터를 제거
        if (flowLayout.getMaxLineCount() == CENTER_FLOW_MIN_LINE) {
            int width = flowLayout.getWidthLineSum();
            int fWidth = flowLayout.getMeasuredWidth();

            int moreW = DisplayUtils.dpToPx(getContext(), 34);
            int vs = 10 * 2;

            // Walks from the last child down to index 1, so the first child is never removed; if
            // the button still does not fit after that, it is added anyway.
            for (int i = flowLayout.getChildCount() - 1; i > 0; i--) {
                View view = flowLayout.getChildAt(i);
                int viewW = view.getMeasuredWidth();
                flowLayout.removeView(view);

                // The check comes before the removed child's width is subtracted. Example at
                // density 3 with fWidth 1000, width 980, moreW 102 and vs 20: removing the last
                // child (150px) is checked as 980 + 122 = 1102, which does not fit, so width drops
                // to 830. Removing the next child (200px) is checked as 830 + 122 = 952 < 1000, so
                // the loop stops with two children gone.
                if ((width + moreW + vs) < fWidth) {
                    break;
                }

                width = width - viewW;
            }
        }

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
        // getChildAt returns null for an out-of-range position, which fails instanceof, so a bad
        // position or the more button is ignored.
        if (flowLayout.getChildAt(position) instanceof BaseSearchFilerView) {
            BaseSearchFilerView filerView = (BaseSearchFilerView) flowLayout.getChildAt(position);
            if (filerView != null) {
                filerView.setSelected(false);
            }
        }
    }

    @Override
    public void setUnCheckFilterViews() {
        // Each setSelected(false) also writes false back into that child's FilterItem4 through
        // BaseSearchFilerView.
        for (int i = 0; i < flowLayout.getChildCount(); i++) {

            if (flowLayout.getChildAt(i) instanceof BaseSearchFilerView) {
                ((BaseSearchFilerView) flowLayout.getChildAt(i)).setSelected(false);
            }
        }
    }
}
