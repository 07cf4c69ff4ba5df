/*
 * Base for list screens under MallBottomInspectionFragment. It creates a RecyclerViewPresenter on
 * attach and returns the content view, optionally wrapped in a RelativeLayout with an overlay
 * above it. List updates are forwarded to the list controller, and the fragment is registered on
 * RxEventBus while started. The presenter from getPresenter4 is attached in onActivityCreated and
 * detached in onDestroyView. An externally supplied scroll callback is hooked onto the list then.
 * Login events refresh data only when this fragment is not nested under a MallMainFragment.
 */
package com.minolio.base.presentation;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.presentation.mallmain.MallMainFragment;

import unnamed.AppLogger;
import unnamed.BaseView;
import unnamed.BaseView2;
import unnamed.DataSource2;
import unnamed.EventRegistry2;
import unnamed.EventTag;
import unnamed.BaseDisplayAdapter;
import unnamed.ListFragmentHost;
import unnamed.LogTags;
import unnamed.NavUpdateListener;
import unnamed.RecyclerListView;
import unnamed.RecyclerViewPresenter;
import unnamed.RxEventBus;
import unnamed.ScrollEventListener2;
import unnamed.OnListBaseFragmentEventListener;
import unnamed.UniversalSpanUtils;

/**
 * <pre>
 * Class : AbstractMallBottomListFragment
 * Description : 리스트형 템플릿을 구성하는 최상위 Fragment
 *
 * Summary
 * 최상위 상위 프래그먼트를 상속받은 Fragment + 실시간 Event Recever 클래스
 *
 * </pre>
 */
@Deprecated
public abstract class AbstractMallBottomListFragment extends MallBottomInspectionFragment implements OnListBaseFragmentEventListener, BaseView, ListFragmentHost, NavUpdateListener {

    // 화면 ListView Controller + Adpater
    public RecyclerListView listController;
    /**
     * Must be set through setScrollCallback before onActivityCreated; it is registered on the
     * list's scrollable only there.
     */
    public ScrollEventListener2 scrollCallback;

    /**
     * Read from the arguments in onCreate and used here only in a log message.
     */
    public String menuKey;

    /**
     * Empty implementation; a navigation update does nothing in this class.
     */
    @Override
    public void onUpdateFromNav() {

    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Built in onAttach so the list controller exists before onCreateView and
        // onActivityCreated use it.
        listController = new RecyclerViewPresenter(this, this, getPresenter5(), this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires arguments to be set; a missing "menuKey" entry gives an empty string.
        menuKey = this.getArguments().getString("menuKey", "");
    }

    @Override
    public void onDataLoadingWhenOccurredNetError() {
        super.onDataLoadingWhenOccurredNetError();

        // After a network error, a presenter that is a DataSource2 reloads its data; other
        // presenters are left alone.
        if (getPresenter4() != null && getPresenter4() instanceof DataSource2) {
            ((DataSource2) getPresenter4()).refreshData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLogger.debug(LogTags.LOG, "AbstractMallBottomListFragment | ON START");
        // Paired with the unregister in onStop using the same registry class, so tagged events are
        // received only while the fragment is started.
        RxEventBus.get().register(this, EventRegistry2.getRegistClass(this, AbstractMallBottomListFragment.class));
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLogger.debug(LogTags.LOG, "AbstractMallBottomListFragment | ON STOP");
        RxEventBus.get().unRegister(this, EventRegistry2.getRegistClass(this, AbstractMallBottomListFragment.class));

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The callback and presenter attach run before super.onActivityCreated, unlike the GNB
        // list base, which calls super first.
        if (scrollCallback != null) {
            listController.getScrollable().addScrollViewCallbacks(scrollCallback);
        }
        if (getPresenter4() != null) {
            // A failure in onAttachView, such as a presenter whose view is not set, is logged and
            // swallowed so activity creation continues.
            try {
                getPresenter4().onAttachView();
            } catch (Exception e) {
                AppLogger.error("presenter View is null.......");
            }
        }
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Recalculates the recycler's span layout when the configuration changes.
        UniversalSpanUtils.updateRecyclerSpanItem(getContext(), listController, isUniversalMode());
    }

    /**
     * Three cases. With no overlay, a LinearLayout content view is wrapped in a full-size
     * RelativeLayout, and any other content view is returned as it is. With an overlay, a
     * RelativeLayout holds the content first and the overlay second, so the overlay draws on top.
     * In every case the content is built against the fragment's container.
     */
    @Override
    @Nullable
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View overlayView = createOverlayView(inflater, savedInstanceState);

        if (overlayView == null) {
            View contentView = onCreateContentView(inflater, container, savedInstanceState);

            if(contentView instanceof LinearLayout){
                RelativeLayout layout = new RelativeLayout(getContext());
                layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                layout.addView(contentView);
                return layout;
            }else {
                return contentView;
            }
        }else {
            RelativeLayout layout = new RelativeLayout(getContext());
            layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

            layout.addView(onCreateContentView(inflater, container, savedInstanceState));
            layout.addView(overlayView);

            return layout;
        }
    }

    @Nullable
    public abstract View createOverlayView(LayoutInflater inflater, Bundle savedInstanceState);

    public abstract View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public abstract BaseDisplayAdapter getAdapter();

    @Override
    public FragmentActivity getFragmentActivity() {
        // Returns the application-wide static activity reference rather than this fragment's own
        // getActivity().
        return SsgApplication.sActivityContext;
    }

    public void onTopClick() {
        // Guards against a call arriving before onAttach has created the list controller.
        if (listController == null) {
            return;
        }

        listController.scrollToPosition(0);
    }


    @Override
    public RecyclerView getRecyclerView() {
        return listController.getRecyclerView();
    }

    @Override
    public void initScrollListener() {
        listController.initScrollListener();
    }

    @Override
    public void updateListView() {
        // The presenter's hasNext flag tells the list whether more pages can be loaded before the
        // adapter is redrawn.
        if (getPresenter4() != null && getPresenter4() instanceof BaseListPresenter) {
            listController.setUpdateMoreScroll(((BaseListPresenter) getPresenter4()).hasNext());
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

    public void setScrollCallback(ScrollEventListener2 scrollCallback) {
        // Takes effect only if called before onActivityCreated, where the callback is added to the
        // list's scrollable.
        this.scrollCallback = scrollCallback;
    }

    /**
     * Walks up the parent-fragment chain looking for a MallMainFragment. If this list sits inside
     * fragment A, which sits inside a MallMainFragment, the walk finds it on the second step and
     * nothing is refreshed here. Otherwise a BaseListPresenter that still has its view reloads its
     * data.
     */
    @EventTag(eventTag = "LOGIN_COMPLETED")
    public void receiveLoginFinish() {
        Fragment parentFragment = getParentFragment();
        boolean isMallFragmentNotNull = false;
        while (parentFragment != null) {
            if (parentFragment instanceof MallMainFragment) {
                isMallFragmentNotNull = true;
                break;
            }
            parentFragment = parentFragment.getParentFragment();
        }

        if (isMallFragmentNotNull == false) {
            if (getPresenter4() instanceof BaseListPresenter) {
                BaseListPresenter presenter = (BaseListPresenter) getPresenter4();
                if (!presenter.isDettachView()) {
                    presenter.refreshData();
                }
            }
        }
    }

    @EventTag(eventTag = "DENSITY_CHANGE")
    public void onChangedDensity() {
        // Density changes are only logged; no layout is recalculated here.
        AppLogger.debug(LogTags.LOG, "AbstractMallBottomListFragment |  DENSITY_CHANGE");
    }

    @EventTag(eventTag = "UPDATE_MY_CLIP_LIST")
    public void receiveClipList() {
        // Redraws the existing adapter contents without reloading data.
        listController.notifyAdapter();
    }

    @EventTag(eventTag = "UPDATE_MY_PURCHASE_LIST")
    public void receiveMyPurchaseList() {
        AppLogger.debug(LogTags.LOG, "AbstractMallBottomListFragment | UPDATE_MY_PURCHASE_LIST");
        listController.notifyAdapter();
    }

    public abstract BaseView2 getPresenter4();

    @Override
    public void onDestroyView() {
        super.onDestroyView();


        // Pairs with the attach in onActivityCreated so the presenter releases its view when the
        // view tree is destroyed.
        if (getPresenter4() != null) {
            getPresenter4().onDettachView();
        }
    }

    @Override
    public void onPageTabSelected() {
        // Selecting this tab only logs the menu key.
        AppLogger.debug("JDOE : [BOTTOM_LIST] [" + menuKey + "] onPageTabSelected() ");
    }
}
