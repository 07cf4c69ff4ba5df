/*
 * Shows the same bundled-shipping list as a layer with a title bar, under the "장바구니_배송비SAVE"
 * label, and delegates loading, the adapter and header data to a LayerHelper built in onCreate.
 * Only auto-load-more is wired, in onViewCreated, and there is no pull-to-refresh. The back button
 * and every title-bar event share one close action. That action drops a top LnbFilterRootFragment
 * and then closes this layer. setTitle always shows a fixed resource string, whatever title it is
 * given.
 */
package com.minolio.base.presentation.productlist.consolidation.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.minolio.base.presentation.common.layer.recycler.RecyclerTitleLayerFragment;
import com.minolio.base.presentation.productlist.lnb.LnbFilterRootFragment;

import unnamed.LayerHelper;
import unnamed.ConsolidationView;
import unnamed.BaseDisplayAdapter;
import unnamed.RecyclerViewPresenter;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;

/*
 * 장바구니 묶음배송
 *
 */
public class ConsolidationLayerFragment extends RecyclerTitleLayerFragment implements ConsolidationView {

    public LayerHelper controller;

    public ConsolidationLayerFragment() {
    }

    public static ConsolidationLayerFragment newInstance(Bundle args) {
        ConsolidationLayerFragment fragment = new ConsolidationLayerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The trailing 1 takes the place of the category listener that ConsolidationFragment
        // passes, and recyclerHelper is used in place of listController.
        controller = new LayerHelper(getDisplayMall(), this, this, recyclerHelper, getArguments(), "장바구니_배송비SAVE", 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Registered after super.onViewCreated, once the recycler from getContainerView exists.
        recyclerHelper.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                controller.getPresenter().moreData("장바구니_배송비SAVE|상품_목록|");
            }
        });
    }

    @Override
    public void initTitleBar() {
        // The click handler ignores its View argument, which is why the title-bar callback below
        // can pass null.
        View.OnClickListener listener = v -> {
            Fragment topFragment = FragmentManagerUtils.getTopFragment(getActivity());
            if (topFragment instanceof LnbFilterRootFragment) {
                FragmentManagerUtils.remove(getActivity(), topFragment.getTag());
            }
            ConsolidationLayerFragment.this.onClose();
        };
        backButton.setOnClickListener(listener);

        // Unlike ConsolidationFragment, the event name is not checked, so any title-bar event,
        // including the added "X" button, closes the layer.
        titleBar.addCallback((event,data) -> {
            listener.onClick(null);
        });

        titleBar.addButton("X");
    }

    @Override
    public void setTitle(String title) {
        // The passed title, such as the vendor name the presenter sends, is discarded in favour of
        // the fixed delivery_save_list string.
        super.setTitle(getString(StringResourceIds.delivery_save_list));
    }

    @Override
    public View getContainerView(LayoutInflater inflater, ViewGroup parent) {
        return recyclerHelper.inflateRecycler(inflater, parent);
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
    public BaseDisplayAdapter getRecyclerAdapter() {
        return controller.getAdapter();
    }

    @Override
    public void addHeaderData(int type, Object data) {
        controller.addHeaderData(type, data);
    }

    @Override
    public void loadData() {
        // Uses the same reacting label family as moreData above, with the "카테고리_상단" section for
        // the initial load.
        controller.loadData("장바구니_배송비SAVE|카테고리_상단|");
    }
}
