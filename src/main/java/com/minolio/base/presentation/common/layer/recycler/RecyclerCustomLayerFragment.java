/*
 * Base class for swipe-dismissable layer popups whose body is a RecyclerView.
 * BaseLayerFragment.onCreateView asks getContainerView for the body, and a RecyclerViewPresenter
 * built in onAttach inflates it, so the presenter exists before the view is built. Once the view
 * exists, a scroll listener tells the SwipeContainer whether the list can still scroll up. The
 * footer and list-update methods all forward to that presenter, and the subclass supplies the
 * adapter through getRecyclerAdapter.
 */
package com.minolio.base.presentation.common.layer.recycler;

import android.content.Context;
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
import com.minolio.base.presentation.common.layer.BaseLayerFragment;
import com.minolio.viewlib.swipecontainer.SwipeContainer;

import unnamed.BaseView;
import unnamed.BaseDisplayAdapter;
import unnamed.ListFragmentHost;
import unnamed.RecyclerViewPresenter;

public abstract class RecyclerCustomLayerFragment extends BaseLayerFragment implements BaseView, ListFragmentHost {

    /**
     * Created in onAttach and used by every list method below, so none of them may run before the
     * fragment is attached.
     */
    public RecyclerViewPresenter recyclerHelper;

    public  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView view, int dx, int dy) {
            // Passes true while the list can still scroll upward, meaning it is not at its first
            // row, so the container can tell whether a drag should scroll the list or move the
            // layer.
            getSwipeContainer(RecyclerCustomLayerFragment.this).setListViewIsTop(ViewCompat.canScrollVertically(view, -1));
        }
    };

    /**
     * Returns the container built in BaseLayerFragment.onCreateView, which is null until then;
     * scroll callbacks only arrive after the view exists.
     */
    public static SwipeContainer getSwipeContainer(RecyclerCustomLayerFragment fragment) {
        return fragment.swipeContainer;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        // Uses the application-wide activity reference rather than getActivity(), and
        // BaseLayerFragment.onClose passes this value to FragmentManagerUtils.back.
        return SsgApplication.sActivityContext;
    }

    @Override
    public  BaseDisplayAdapter getAdapter(){
        // Calls getRecyclerAdapter on every call, so whether the same adapter comes back depends
        // on the subclass.
        return getRecyclerAdapter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The fragment is passed as three of the presenter's collaborators, plus the presenter
        // from getPresenter5.
        recyclerHelper = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }

    @Override
    public View getAboveView(LayoutInflater inflater, @Nullable ViewGroup container){
        return null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, when the recycler inflated through getContainerView
        // exists.
        recyclerHelper.addOnScrollListener(scrollListener);
    }

    @Override
    public View getContainerView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Called from BaseLayerFragment.onCreateView only when the root layout id is non-zero and
        // the body container is found.
        return recyclerHelper.inflateRecycler(inflater, container);
    }


    public abstract BaseDisplayAdapter getRecyclerAdapter() ;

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
    public void updateListView(boolean isLoad) {
        recyclerHelper.notifyAdapter();
    }

    @Override
    public void updateListView() {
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
