/*
 * Shows a paged list of stores with a tab header above it, and leaves loading and paging to a
 * CatalogPresenter. onCreateContentView inflates the recycler and creates the presenter with the
 * list controller's model. onActivityCreated then wires pull-to-refresh and auto load-more to that
 * presenter, so it must run after onCreateContentView. The presenter calls back into
 * updateTabHeaderView with tab rows, and tab clicks write the chosen id back into the presenter.
 */
package com.minolio.base.presentation.malltemplate.common.catalog;

import unnamed.TrackingParams;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.AbstractMallBottomListFragment;
import com.minolio.base.presentation.common.recycler.dynamic.fragment.GnbAppBarContainerFragment;
import com.minolio.base.presentation.common.tab.CommonSwipeTabLayout;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.malltemplate.common.catalog.presenter.CatalogPresenter;

import java.util.ArrayList;

import unnamed.DealListView;
import unnamed.RecyclerViewPresenter;
import unnamed.ReactingLogger;
import unnamed.UnitTextInfo;
import unnamed.BaseView2;
import unnamed.LogBuilders;
import unnamed.TabSelectionListener;
import unnamed.SwipeTabAdapter;
import unnamed.ScrollAnimListener;
import unnamed.TabItem;
import unnamed.ShopLinkType;
import unnamed.ListItem2;
import unnamed.BaseDisplayAdapter;
import unnamed.CatalogAdapter;
import unnamed.TabbedListContract;

public class CatalogFragment extends AbstractMallBottomListFragment implements DealListView, TabSelectionListener, ScrollAnimListener {
    /**
     * Null until onCreateContentView runs; loadContent, getPresenter4 and the refresh and
     * load-more listeners all dereference it.
     */
    public TabbedListContract presenter;
    public CommonSwipeTabLayout tabLayout;

    /**
     * Reads the presenter field of the fragment passed in, so it returns null before that
     * fragment's content view exists.
     */
    public static TabbedListContract getPresenter(CatalogFragment activity) {
        return activity.presenter;
    }

    @Override
    public BaseView2 getPresenter4() {
        // The cast throws ClassCastException if the presenter does not implement BaseView2; a null
        // presenter passes through as null.
        return (BaseView2) presenter;
    }

    @Override
    public void loadContent() {
        presenter.loadData();
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        // Each call builds a new CatalogAdapter for the current display mall.
        return new CatalogAdapter(getDisplayMall());
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        PullToRefreshView.PullToRefreshListener refreshListener = new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                presenter.refreshData();
            }
        };

        // A pull gesture calls refreshData, and reaching the list end calls moreData with a fixed
        // string argument.
        listController.supportPullToRefresh(refreshListener);
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                presenter.moreData("\uacf5\uc2dd\uc2a4\ud1a0\uc5b4|\uc2a4\ud1a0\uc5b4_\ubaa9\ub85d|");
            }
        });

        // Called after the listeners are set, so the parent app bar is pointed at a recycler that
        // is already configured.
        updateRecyclerView();
    }

    @Nullable
    @Override
    public View onCreateContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The recycler is inflated first because the presenter takes listController.getModel(), so
        // the list and the presenter share one model; the fragment is passed both as the view and
        // as the bridge callback.
        View view = listController.inflateRecycler(inflater, container, isUniversalMode());
        this.presenter = new CatalogPresenter(this, listController.getModel(), this);
        return view;
    }

    @Override
    public boolean isUniversalMode() {
        // Returning false also sets the mode passed to inflateRecycler in onCreateContentView.
        return false;
    }

    @Override
    public View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState) {
        // Null means no overlay view is added on top of the list.
        return null;
    }

    @Override
    public void onScrollAnimFinished() {
        // The end of a scroll animation triggers a full refreshData, not a next-page load.
        presenter.refreshData();
    }

    @Override
    public void onTabSelected(View view, int index, TabItem item) {
        // 탭 클릭 로그 전송
        ReactingLogger.sendReacting("t00014", LogBuilders.createBuilder(this, "00164_000000682", ShopLinkType.SPCSHOP, null).get(), (TrackingParams) null, "", "", new UnitTextInfo("text", item.getTabItemNm()));

        // The tab is centred, then only the id is stored in the presenter; nothing here reloads
        // the list, so the next load uses the new id.
        tabLayout.smoothScrollToCenter(view);
        presenter.setSelectedTabItemId(item.getTabItemId());
    }

    public void updateRecyclerView() {
        // The recycler is handed over only when the parent is a GnbAppBarContainerFragment; with
        // any other parent, or none, nothing happens.
        if (getParentFragment() != null) {
            if (getParentFragment() instanceof GnbAppBarContainerFragment) {
                GnbAppBarContainerFragment fragment = (GnbAppBarContainerFragment) getParentFragment();
                fragment.updateTargetRecyclerView(getRecyclerView());
            }
        }
    }

    @Override
    public void updateTabHeaderView(ArrayList<ListItem2> itemList2) {
        // 이미 초기화를 했으면, 탭아이템만 업데이트
        if (null == itemList2) return;

        // The tab layout is created and added as a list header only on the first non-null call;
        // later calls just replace its items. A null list, as sent by the presenter on a request
        // error, returns early and leaves the current tabs as they are.
        if (null == tabLayout) {
            // 리스트아이템 탭뷰 셋팅하기 (최초 1번만)
            tabLayout = new CommonSwipeTabLayout(getActivity());
            tabLayout.setToTextMode();
            tabLayout.setCenterScrollableTabClickListener(this);
            tabLayout.setAdapter(new SwipeTabAdapter(this, getDisplayMall()));
            listController.addHeaderView(tabLayout);
        }

        tabLayout.setItems(itemList2);
    }

}
