/*
 * Holds filter views in a CenterFlowLayout behind the FilterFlowContainer interface. It adds views
 * with 5dp layout params, reports whether the flow is full, clears the flow and resets selection.
 * Unlike the style filter, getCurrentLineCount and getWidthLineSum return 0 whatever the content,
 * and the two-argument setPadding leaves the padding unchanged.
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
import com.minolio.base.presentation.common.widget.CenterFlowLayout;
import com.minolio.feature.search_old.presentation.flow.layout.BaseSearchFilerView;
import com.minolio.feature.search_old.presentation.flow.layout.SearchFilterMoreView;

import unnamed.FilterFlowContainer;
import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.ViewIds2;

public class TagFilterFlowLayout extends LinearLayout implements FilterFlowContainer, View.OnClickListener {

    public ViewGroup rootView;
    public CenterFlowLayout flowLayout;

    public int displayWidth;
    public int displayHeight;

    /**
     * isOpen returns this field as is. This class never assigns it, so it reads false unless other
     * code sets the public field.
     */
    public boolean open;

    public TagFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public TagFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TagFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor. It inflates the tag filter layout into this view and finds the
     * CenterFlowLayout by id; the display size is the application context's screen size minus
     * 10dp.
     */
    public void initView(Context context) {
        rootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_lnb_tag_filter, this);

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
    public void addFilterView(View selectedTextView){
        // Each view is added through addChildWithMeasure, with FlowLayoutParams built from two 5dp
        // values converted to pixels using this view's context.
        CenterFlowLayout.FlowLayoutParams p = new CenterFlowLayout.FlowLayoutParams(DisplayUtils.dpToPx(getContext(), 5), DisplayUtils.dpToPx(getContext(), 5));
        flowLayout.addChildWithMeasure(selectedTextView, p);
    }

    @Override
    public void addMoreButton(SearchFilterMoreView moreView){
    }

    @Override
    public boolean isFullCenterFlow(){
        return flowLayout.isFull();
    }

    @Override
    public void removeAllFilterView(){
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
        // Only BaseSearchFilerView children are reset, and only through setSelected(false); other
        // children keep their state.
        for(int i = 0; i < flowLayout.getChildCount(); i++) {
            if(flowLayout.getChildAt(i) instanceof BaseSearchFilerView) {
                ((BaseSearchFilerView) flowLayout.getChildAt(i)).setSelected(false);
            }
        }
    }

    @Override
    public void setCenterFlowMaxLine(int i) {

    }

    @Override
    public void setUnCheckFilterView(int selectedCurPosition) {

    }

    /**
     * Returns 0 no matter how many views were added, without consulting flowLayout.
     */
    @Override
    public int getCurrentLineCount() {
        return 0;
    }

    @Override
    public int getWidthLineSum() {
        return 0;
    }

    @Override
    public void setPadding(int paddingLeft, int paddingRight) {

    }

}
