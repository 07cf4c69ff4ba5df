/*
 * Holds filter views in a SearchFlowLayout and exposes it through the FilterFlowContainer
 * interface. Through that interface, a caller can add views, clear them, reset their selection,
 * and read line counts and whether the layout is full. Most methods pass the work straight to
 * flowLayout, and several interface methods have empty bodies. initView, called from every
 * constructor, inflates the layout into this view and finds flowLayout by id.
 */
package com.minolio.base.presentation.productlist.lnb.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterMoreView;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterTextView;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFlowLayout;

import unnamed.FilterFlowContainer;
import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.ViewIds2;

public class StyleFilterFlowLayout extends LinearLayout implements FilterFlowContainer, View.OnClickListener {

    public ViewGroup rootView;
    public SearchFlowLayout flowLayout;

    /**
     * Screen size taken from the application context minus 10dp in each direction, set once in
     * initView.
     */
    public int displayWidth;
    public int displayHeight;

    /**
     * isOpen returns this field as is. This class never assigns it, so it stays false unless other
     * code sets the public field.
     */
    public boolean open;

    public StyleFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public StyleFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StyleFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_lnb_style_filter, this);

        flowLayout = rootView.findViewById(ViewIds2.centerFlow_layout);

        displayWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
        displayHeight = DisplayUtils.getDisplayHeight(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    @Override
    public void addFilterView(View tv) {
        // Each added view gets FlowLayoutParams built from two 5dp values converted to pixels, and
        // addChildWithMeasure places it in flowLayout.
        SearchFlowLayout.FlowLayoutParams p = new SearchFlowLayout.FlowLayoutParams(DisplayUtils.dpToPx(getContext(), 5), DisplayUtils.dpToPx(getContext(), 5));
        flowLayout.addChildWithMeasure(tv, p);
    }

    @Override
    public void addMoreButton(SearchFilterMoreView moreView) {
    }

    @Override
    public boolean isFullCenterFlow() {
        return flowLayout.isFull();
    }

    @Override
    public void removeAllFilterView() {
        flowLayout.removeAllViews();
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public void setHeightWrapContent(boolean b) {

    }

    @Override
    public void setUnCheckFilterViews() {
        // Only SearchFilterTextView children are reset, with both their selected state and
        // setSelectedView cleared. Other child types are skipped, and an empty layout does no
        // work.
        for(int i = 0; i < flowLayout.getChildCount(); i++) {
            if(flowLayout.getChildAt(i) instanceof SearchFilterTextView) {
                ((SearchFilterTextView) flowLayout.getChildAt(i)).setSelected(false);
                ((SearchFilterTextView) flowLayout.getChildAt(i)).setSelectedView(false);
            }
        }
    }

    @Override
    public void setCenterFlowMaxLine(int maxLine) {

    }

    /**
     * The line count and width sum come straight from flowLayout, so they reflect the views added
     * so far.
     */
    @Override
    public int getCurrentLineCount() {
        return flowLayout.getCurrentLineCount();
    }

    @Override
    public int getWidthLineSum() {
        return flowLayout.getWidthLineSum();
    }

    @Override
    public void setPadding(int paddingLeft, int paddingRight) {
        // Forwards only left and right padding. This two-argument overload comes from
        // FilterFlowContainer and differs from View's four-argument setPadding.
        flowLayout.setPadding(paddingLeft, paddingRight);
    }

    @Override
    public void setUnCheckFilterView(int selectedCurPosition) {

    }
}
