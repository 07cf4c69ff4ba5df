/*
 * Base class for titled layer popups whose body is a RecyclerView. It joins TitleLayerFragment's
 * round or full title layouts with a RecyclerViewPresenter that is created in onAttach and
 * inflates the body in getContainerView. Because the title layouts give a non-zero root id,
 * getContainerView is always asked for the body. The presenter is told whether universal mode is
 * on both at inflation and on each configuration change. A scroll listener added in onViewCreated
 * keeps the SwipeContainer informed about the list's scroll position, and the footer and update
 * methods forward to the presenter.
 */
package com.minolio.base.presentation.common.layer.recycler;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.common.layer.TitleLayerFragment;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import unnamed.BaseView;
import unnamed.BaseDisplayAdapter;
import unnamed.ListFragmentHost;
import unnamed.RecyclerViewPresenter;
import unnamed.UniversalSpanUtils;

public abstract class RecyclerTitleLayerFragment extends TitleLayerFragment implements BaseView, ListFragmentHost {

    /**
     * Assigned in onAttach, before onCreateView calls getContainerView, which dereferences it.
     */
    public RecyclerViewPresenter recyclerHelper;

    public  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // True while the list can still scroll upward, so the container can choose between
            // scrolling the list and dragging the layer.
            getSwipeContainer(RecyclerTitleLayerFragment.this).setListViewIsTop(ViewCompat.canScrollVertically(view, -1));
        }
    };

    /**
     * Null until BaseLayerFragment.onCreateView has built the container.
     */
    public static SwipeContainer getSwipeContainer(RecyclerTitleLayerFragment fragment) {
        return fragment.swipeContainer;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Uses the application-wide activity; BaseLayerFragment.onClose uses it to go back.
        return SsgApplication.sActivityContext;
    }

    @Override
    public BaseDisplayAdapter getAdapter(){
        return getRecyclerAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Created here and not in onCreate or onCreateView, so it is ready when the inherited
        // onCreateView asks for the container view.
        recyclerHelper = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // A configuration change can switch universal mode, so the presenter's span setup is
        // recalculated from the current mode instead of the mode seen at inflation.
        super.onConfigurationChanged(newConfig);

        // 기기 모드 전환 시 span 갱신
        UniversalSpanUtils.updateRecyclerSpanItem(getContext(), recyclerHelper, isUniversalMode());
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // super.onViewCreated first binds the title bar and back button, then the listener is
        // attached to the already inflated recycler.
        recyclerHelper.addOnScrollListener(scrollListener);
    }

    @Override
    public View getContainerView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // The same isUniversalMode flag is used later in onConfigurationChanged, so both paths lay
        // out the spans the same way.
        return recyclerHelper.inflateRecycler(inflater, container, isUniversalMode());
    }

    public abstract BaseDisplayAdapter getRecyclerAdapter();

    @Override
    public void initScrollListener() {
        recyclerHelper.initScrollListener();
    }

    @Override
    public void showFooterLoading() {
        recyclerHelper.showFooterLoading();
    }

    @Override
    public void setFooterView(int resId) {
        recyclerHelper.setFooterView(resId);
    }

    @Override
    public void setFooterView(ViewGroup footerView, int height) {
        recyclerHelper.setFooterView(footerView, height);
    }

    @Override
    public void updateListView(boolean isUpdateMoreScroll) {
        // The flag is set on the presenter before notifyAdapter so that it is already in place
        // when the refresh runs.
        recyclerHelper.setUpdateMoreScroll(isUpdateMoreScroll);
        recyclerHelper.notifyAdapter();
    }

    @Override
    public void updateListView() {
        // Refreshes the whole adapter; the methods below give the presenter exact positions or
        // ranges instead.
        recyclerHelper.notifyAdapter();
    }

    @Override
    public void updateListView(int position) {
        recyclerHelper.notifyAdapter(position);
    }

    @Override
    public void updateListViewRemoved(int position) {
        recyclerHelper.notifyItemRemoved(position);
    }

    @Override
    public void updateListViewInserted(int position) {
        recyclerHelper.notifyItemInserted(position);
    }

    @Override
    public void updateListViewRangeInserted(int startPosition, int count) {
        recyclerHelper.notifyItemRangeInserted(startPosition, count);
    }

    @Override
    public void updateListViewRangeChanged(int startPosition, int count) {
        recyclerHelper.notifyItemRangeChanged(startPosition, count);
    }

    @Override
    public void updateListViewRangeRemoved(int startPosition, int count) {
        recyclerHelper.notifyItemRangeRemoved(startPosition, count);
    }
}
