/*
 * Adds a recycler list to the GNB/app-bar shell. A RecyclerViewPresenter created on attach serves
 * as the shell's scrollable and receives every list update, each forwarded one-to-one. Between
 * onStart and onStop the fragment is registered on RxEventBus for tagged events: login completion,
 * full refresh, and clip or purchase list changes. The presenter from getPresenter3 is attached
 * after the activity is created and detached when the view is destroyed.
 */
package com.minolio.base.presentation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

import unnamed.AppLogger;
import unnamed.BaseView;
import unnamed.BaseView2;
import unnamed.DataSource2;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.BaseDisplayAdapter;
import unnamed.ListFragmentHost;
import unnamed.LogTags;
import unnamed.ObservableScrollable;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.UniversalSpanUtils;

/**
 * <pre>
 * Class : AbstractGnbAppbarListFragment
 * Description : 리스트형 템플릿을 구성하는 최상위 Fragment
 *
 * Summary
 * 최상위 상위 프래그먼트를 상속받은 Fragment + 실시간 Event Recever 클래스
 *
 * </pre>
 */
@Deprecated
public abstract class AbstractGnbAppbarListFragment extends AbstractGnbAppbarFragment implements BaseView, ListFragmentHost {

    // 화면 ListView Controller + Adpater
    public RecyclerListView listController;

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Created in onAttach so it already exists when the shell's onCreateView calls
        // getScrollable, which dereferences listController without a null check.
        listController = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }


    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop using the same registry class, so
        // tagged events reach this fragment only while it is started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, AbstractGnbAppbarListFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, AbstractGnbAppbarListFragment.class));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        AppLogger.debug("onActivityCreated() ");

        // Runs after super, by which point onCreateView has built the list, so the presenter
        // attaches to a ready view.
        if (getPresenter3() != null) {
            getPresenter3().onAttachView();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recalculates the recycler's span layout for the new configuration and universal mode.
        UniversalSpanUtils.updateRecyclerSpanItem(getContext(), listController, isUniversalMode());
    }

    @Override
    public abstract BaseDisplayAdapter getAdapter();

    @Override
    public FragmentActivity getFragmentActivity() {
        // Returns the application-wide static activity reference rather than this fragment's own
        // getActivity().
        return SsgApplication.sActivityContext;
    }

    @Override
    public void onTopClick() {
        // Guards against a call arriving before onAttach has created the list controller.
        if (listController == null) {
            return;
        }
        listController.scrollToPosition(0);
    }

    @Override
    public ObservableScrollable getScrollable() {
        return listController.getScrollable();
    }

    @Override
    public void initScrollListener() {
        listController.initScrollListener();
    }

    @Override
    public void updateListView() {
        // The instanceof check already excludes null. The presenter's hasNext flag tells the list
        // whether another page can be loaded before it redraws.
        if (getPresenter3() != null && getPresenter3() instanceof BaseListPresenter) {
            listController.setUpdateMoreScroll(((BaseListPresenter) getPresenter3()).hasNext());
        }

        listController.notifyAdapter();
    }

    @Override
    public void updateListView(boolean hasHeaderView) {
        // The boolean argument is passed straight through as the list's more-scroll flag.
        listController.setUpdateMoreScroll(hasHeaderView);
        listController.notifyAdapter();

    }

    @Override
    public void updateListViewRemoved(int index) {
        listController.notifyItemRemoved(index);
    }

    @Override
    public void updateListViewInserted(int index) {
        listController.notifyItemInserted(index);
    }

    @Override
    public void updateListViewRangeChanged(int start, int size) {
        listController.notifyItemRangeChanged(start, size);
    }

    @Override
    public void updateListViewRangeInserted(int start, int size) {
        listController.notifyItemRangeInserted(start, size);
    }

    @Override
    public void updateListView(int removedPosition) {
        listController.notifyAdapter(removedPosition);
    }

    @Override
    public void updateListViewRangeRemoved(int pos, int count) {
        listController.notifyItemRangeRemoved(pos, count);
    }

    @Override
    public void showFooterLoading() {
        listController.showFooterLoading();
    }

    @Override
    public void setFooterView(int code) {
        listController.setFooterView(code);
    }

    @Override
    public void setFooterView(ViewGroup footerView, int headerHeight) {
        listController.setFooterView(footerView, headerHeight);
    }

    /**
     * Both this method and receiveBaseLoginFinish carry the LOGIN_COMPLETED tag, so one login
     * event runs the subclass refresh and also the presenter's refreshData.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginCompleted() {
        AppLogger.debug(LogTags.LOG, "AbstractGnbAppbarListFragment | LOGIN_COMPLETED");
        refreshAfterLogin();
    }


    public abstract void refreshAfterLogin();

    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveBaseLoginFinish() {
        AppLogger.debug(LogTags.LOG, "AbstractGnbAppbarListFragment |  LOGIN_COMPLETED");
        BaseView2 mPresenter = getPresenter3();
        // The cast requires any non-null presenter to also implement DataSource2.
        if (mPresenter != null) {
            ((DataSource2) mPresenter).refreshData();
        }
    }

    @EventTag(eventTag = "REFRESH_ALL_DATA")
    public void receiveRefreshData() {
        AppLogger.debug(LogTags.LOG, "AbstractGnbAppbarListFragment |  REFRESH_ALL_DATA");
        BaseView2 mPresenter = getPresenter3();
        // Same cast requirement as the login handler; a full-refresh event reloads the presenter's
        // data.
        if (mPresenter != null) {
            ((DataSource2) mPresenter).refreshData();
        }
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    public void receiveClipList() {
        // Only redraws the existing adapter contents; it does not reload data.
        listController.notifyAdapter();
    }

    @EventTag(eventTag = "UPDATE_MY_PURCHASE_LIST")
    public void receiveMyPurchaseList() {
        AppLogger.debug(LogTags.LOG, "AbstractGnbAppbarListFragment | UPDATE_MY_PURCHASE_LIST");
        listController.notifyAdapter();
    }

    public abstract BaseView2 getPresenter3();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppLogger.debug("onDestroyView() ");

        if (getPresenter3() != null) {
            // Pairs with the attach in onActivityCreated so the presenter drops its view when the
            // view tree is destroyed.
            getPresenter3().onDettachView();
        }

    }
}
