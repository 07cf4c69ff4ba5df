/*
 * Shows a paged, selectable list inside the shared sub-fragment shell, built by
 * TalkHistoryPresenter. The base class creates listController in onAttach and binds views. This
 * class's loadData then creates the presenter and connects scroll-driven paging to it. When the
 * list is empty, it swaps the list for a message.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter.TalkHistoryPresenter;

import unnamed.ChatListView;
import unnamed.PagedDataView2;
import unnamed.RecyclerViewPresenter;
import unnamed.StringResourceIds;

public class TalkHistoryFragment extends TalkVasBaseSubFragment implements ChatListView {
    public PagedDataView2 presenter;

    @Override
    public String getTitle() {
        return getString(StringResourceIds.talk_vas_history);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void loadData() {
        super.loadData();

        // The presenter exists only after loadData runs, so presenter is null before then. Passing
        // the base's checkedChangeListener lets checked rows update the shared selectedItems list
        // and the share counter.
        presenter = new TalkHistoryPresenter(this, listController.getModel(), this, checkedChangeListener);
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                // Runs when scrolling nears the end of the list and reads the presenter field. The
                // field is assigned above, so it is set before any scroll can trigger this.
                presenter.moreDataWithoutReacting();
            }
        });
        // Fetches the first page only after auto-load-more is wired, so later pages can follow.
        presenter.loadData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void setNoItemView() {
        noLayout.setVisibility(View.VISIBLE);
        // Hands the empty-state view to the swipe check, just as the base's touch listener hands
        // over the recycler.
        setListViewIsTop(noLayout);

        noLayoutText.setText(StringResourceIds.talk_empty_history);
        // Nothing can be selected from an empty list, so the share bar and the list container are
        // hidden.
        shareButton.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
    }
}
