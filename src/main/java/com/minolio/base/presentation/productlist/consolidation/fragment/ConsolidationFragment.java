/*
 * Shows the cart's bundled-shipping product list as a full-screen list screen, and hands almost
 * all of its work to a LayerHelper built in onCreate from the fragment's arguments. That helper is
 * the single piece of shared state: the category listener, the refresh and load-more listeners and
 * the ConsolidationView callbacks all reach the presenter, adapter and header data through it. So
 * every one of them must run after onCreate. Pull-to-refresh and auto-load-more are attached in
 * onActivityCreated. Both the title bar's BACK event and onBackPressed remove an
 * LnbFilterRootFragment on top of the stack before going back.
 */
package com.minolio.base.presentation.productlist.consolidation.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minolio.base.presentation.AbstractGnbAppbarListFragment;
import com.minolio.base.presentation.BaseFragment;
import com.minolio.base.presentation.common.widget.PullToRefreshView;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;
import com.minolio.base.presentation.titlebar.GlobalTitleBarView;

import unnamed.BaseView2;
import unnamed.CategoryView;
import unnamed.LayerHelper;
import unnamed.ConsolidationView;
import unnamed.DisplayMall;
import unnamed.BaseDisplayAdapter;
import unnamed.ReactingLogger;
import unnamed.RecyclerViewPresenter;
import unnamed.FragmentManagerUtils;

/*
 * 장바구니 묶음배송
 *
 */
public class ConsolidationFragment extends AbstractGnbAppbarListFragment implements ConsolidationView {

    public LayerHelper controller;

    public GlobalTitleBarView titleBar;

    /**
     * Built when the field is initialised, before controller exists, but it only reads controller
     * when called, so category events are safe once onCreate has run.
     */
    public CategoryView categoryListener = new CategoryView() {

        @Override
        public void categoryUnselected() {
            controller.categoryUnselected();
        }

        @Override
        public void selectSiblingCategory(int prevDepth) {
            controller.selectSiblingCategory(prevDepth);
        }
    };

    public ConsolidationFragment() {
    }

    public static ConsolidationFragment newInstance(DisplayMall mall, String startPoint, String siteNo, String itemSiteNo, String grpAddrId, String shppcstId, String dispCtgId) {
        Bundle args = BaseFragment.createBundle(mall);
        // The empty string fills the last argument slot, after the category id.
        LayerHelper.appendArguments(args, startPoint, siteNo, itemSiteNo, grpAddrId, shppcstId, dispCtgId, "");//장바구니 배송 묶음배송
        return newInstance(args);
    }

    public static ConsolidationFragment newInstance(Bundle args) {
        ConsolidationFragment fragment = new ConsolidationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in the constructor because it needs getArguments() and the
        // display mall. Passing "묶음배송" and the category listener is what sets this screen apart
        // from ConsolidationLayerFragment, which passes "장바구니_배송비SAVE" and 1.
        controller = new LayerHelper(getDisplayMall(), this, this, listController, getArguments(), "묶음배송", categoryListener);
    }

    @Override
    public View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The recycler is inflated with a null parent rather than the given container.
        return listController.inflateRecycler(inflater, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // A pull restarts from the first page through the presenter's refreshData, which also
        // resets its view type to 1.
        listController.supportPullToRefresh(new PullToRefreshView.PullToRefreshListener() {
            @Override
            public void refresh() {
                controller.getPresenter().refreshData();
            }
        });

        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                // Label for product-list page loads; loadData uses the "카테고리_상단" label for the
                // category header load instead.
                controller.getPresenter().moreData("묶음배송|상품_목록|");
            }
        });
    }

    @Override
    public boolean hasHeaderView() {
        return false;
    }

    @Override
    public View createHeaderView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        titleBar = new GlobalTitleBarView(getContext());

        // Only the "BACK" event is acted on, and any other event from the title bar is ignored.
        titleBar.addCallback((event, data) -> {

            if (TextUtils.equals(event, "BACK")) {
                ReactingLogger.sendReactingOld("묶음배송", "헤더", "뒤로가기");
                Fragment topFragment = FragmentManagerUtils.getTopFragment(getActivity());
                if (topFragment instanceof LnbFilterRootFragment) {
                    // The filter layer is removed first, so it is no longer the top fragment when
                    // back() runs.
                    FragmentManagerUtils.remove(getActivity(), topFragment.getTag());
                }
                FragmentManagerUtils.back(getActivity());
            }
        });

        return titleBar;
    }

    @Override
    public void setTitle(String title) {
        // Needs createHeaderView to have run, because titleBar is only assigned there and would
        // otherwise be null.
        titleBar.setTitle(title);
    }

    @Override
    public View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
    }

    @Override
    public void onPauseFragment() {
        super.onPauseFragment();
    }

    @Override
    public void updateListView() {
        super.updateListView();
    }

    @Override
    public void refreshAfterLogin() {

    }

    @Override
    public boolean onBackPressed() {
        // Same filter-layer cleanup as the title-bar BACK path, so the hardware back key and the
        // header button behave alike.
        Fragment topFragment = FragmentManagerUtils.getTopFragment(getActivity());
        if (topFragment instanceof LnbFilterRootFragment) {
            FragmentManagerUtils.remove(getActivity(), topFragment.getTag());
        }
        return super.onBackPressed();
    }

    @Override
    public BaseView2 getPresenter3() {
        // Throws ClassCastException if the helper's presenter does not implement BaseView2.
        return (BaseView2) controller.getPresenter();
    }

    @Override
    public void addHeaderData(int type, Object data) {
        controller.addHeaderData(type, data);
    }

    @Override
    public BaseDisplayAdapter getAdapter() {
        return controller.getAdapter();
    }

    @Override
    public void loadData() {
        controller.loadData("묶음배송|카테고리_상단|");
    }
}
