/*
 * A three-tab bar (all, seller, talk) that inflates its own layout, keeps one tab selected and
 * reports the chosen tab to a listener. setViewData must run before checkTab or any click, because
 * it inflates the layout, finds the three tab views and registers this view as their click
 * handler; it then selects the all tab. A click maps the tab's view id to a tab constant, checkTab
 * updates the selection and tabIndex, and the listener then receives tabIndex.
 */
package com.minolio.base.presentation.ssgtalk.adapter.viewholder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import unnamed.LayoutIds;
import unnamed.SearchResultTabListener;
import unnamed.DisplayMall;
import unnamed.ViewIds2;

public class SearchResultTabView extends RelativeLayout implements View.OnClickListener {

    /**
     * These are the tab codes passed to the listener. There is no 202, so the codes cannot serve
     * as list positions.
     */
    public static final int TAB_ALL = 200;
    public static final int TAB_SELLER = 201;
    public static final int TAB_TALK = 203;

    public int tabIndex = TAB_ALL;
    public View tabAllView;
    public View tabSellerView;
    public View tabTalkView;
    public SearchResultTabListener tabListener;

    public SearchResultTabView(Context context) {
        super(context);
    }

    public SearchResultTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchResultTabView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A value matching none of the three codes leaves the selection as it was but is still stored
     * in tabIndex.
     */
    public void checkTab(int tab) {
        if (tab == TAB_ALL) {
            tabAllView.setSelected(true);
            tabSellerView.setSelected(false);
            tabTalkView.setSelected(false);
        } else if (tab == TAB_SELLER) {
            tabAllView.setSelected(false);
            tabSellerView.setSelected(true);
            tabTalkView.setSelected(false);
        } else if (tab == TAB_TALK) {
            tabAllView.setSelected(false);
            tabSellerView.setSelected(false);
            tabTalkView.setSelected(true);
        }

        tabIndex = tab;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds2.search_result_tab_01) {
            checkTab(TAB_ALL);
        } else if (id == ViewIds2.search_result_tab_02) {
            checkTab(TAB_SELLER);
        } else if (id == ViewIds2.search_result_tab_04) {
            checkTab(TAB_TALK);
        }

        // If the view id matched no tab, tabIndex keeps its previous value and the listener still
        // receives it.
        SearchResultTabListener listener = tabListener;
        if (listener != null) {
            listener.onSearchResultTabSelected(tabIndex);
        }
    }

    public void setTabListener(SearchResultTabListener listener) {
        this.tabListener = listener;
    }

    public void setViewData(DisplayMall displayMall) {

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The layout is inflated with attachToRoot false, so it becomes a child only through the
        // addView call at the end.
        View view = inflater.inflate(LayoutIds.list_item_ssgtalk_search_result, this, false);

        tabAllView = view.findViewById(ViewIds2.search_result_tab_01);
        tabSellerView = view.findViewById(ViewIds2.search_result_tab_02);
        tabTalkView = view.findViewById(ViewIds2.search_result_tab_04);

        tabAllView.setOnClickListener(this);
        tabSellerView.setOnClickListener(this);
        tabTalkView.setOnClickListener(this);

        checkTab(TAB_ALL);

        addView(view);
    }

}
