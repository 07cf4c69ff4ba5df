/*
 * Builds a filter panel by inflating its layout into itself and wiring the centre RecyclerView to
 * a two-column FlexLayoutManager and a TagItemAdapter. All setup runs in initView, which every
 * constructor calls, so the child view fields are filled as soon as construction returns. Other
 * code reads or changes those child views and the computed display size directly through public
 * fields.
 */
package com.minolio.base.presentation.productlist.lnb.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.widget.fv.FlexLayoutManager;

import unnamed.TagItemAdapter;
import unnamed.LayoutIds;
import unnamed.DisplayUtils;
import unnamed.ViewIds2;

public class DeptFilterFlowLayout extends LinearLayout implements View.OnClickListener {

    public ViewGroup mRootView;
    public View mLayoutTab;
    public View mTabBottomLineZone;

    public LinearLayout mLayoutTabContainer;

    public RecyclerView mCenterFlowLayout;
    public View mStoreBottomLine;

    public int displayWidth;
    public int displayHeight;


    public DeptFilterFlowLayout(Context context) {
        super(context);
        initView(context);
    }

    public DeptFilterFlowLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public DeptFilterFlowLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // With a non-null root, inflate attaches the layout to this view and returns that root, so
        // mRootView is this same object cast to ViewGroup.
        mRootView = (ViewGroup) LayoutInflater.from(context).inflate(LayoutIds.layout_search_result_lnb_dept_filter, this);

        mCenterFlowLayout = mRootView.findViewById(ViewIds2.centerFlow_layout);

        mLayoutTab = mRootView.findViewById(ViewIds2.layoutTab);
        mTabBottomLineZone = mRootView.findViewById(ViewIds2.tab_bottom_line_zone);

        mLayoutTabContainer = mRootView.findViewById(ViewIds2.layoutTabContainer);
        mStoreBottomLine = mRootView.findViewById(ViewIds2.store_bottom_line);

        // Both sizes come from the application context, not the passed one, minus 10dp. If the
        // display width were 1080 px and 10dp converted to 30 px, displayWidth would be 1050.
        displayWidth = DisplayUtils.getDisplayWidth(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
        displayHeight = DisplayUtils.getDisplayHeight(SsgApplication.getContext()) - DisplayUtils.dpToPx(SsgApplication.getContext(), 10);

        TagItemAdapter tagItemAdapter = new TagItemAdapter(context, 201, 3);

        // Items are placed two per row, with a 15dp gap between rows converted to pixels using the
        // passed context.
        FlexLayoutManager fvLayoutManager = new FlexLayoutManager();
        fvLayoutManager.setColumnCount(2);
        fvLayoutManager.setVerticalGap(DisplayUtils.dpToPx(context, 15));

        mCenterFlowLayout.setLayoutManager(fvLayoutManager);
        mCenterFlowLayout.setAdapter(tagItemAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
        }
    }
}
