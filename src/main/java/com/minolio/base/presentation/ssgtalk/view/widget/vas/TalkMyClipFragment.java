/*
 * Shows the user's saved clips in the shared sub-fragment shell, using TalkMyClipPresenter. The
 * base class creates the list controller and views. This loadData builds the presenter on the
 * controller's model, hooks scroll-driven paging to it, then loads. When the list is empty, it
 * shows a clip-specific message.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter.TalkMyClipPresenter;

import unnamed.DataListPresenter;
import unnamed.ClipListView;
import unnamed.RecyclerViewPresenter;
import unnamed.StringResourceIds;

public class TalkMyClipFragment extends TalkVasBaseSubFragment implements ClipListView {
    public DataListPresenter presenter;

    @Override
    public String getTitle() {
        return getString(StringResourceIds.my_clip);
    }

    @Override
    public void initView(View view) {
        super.initView(view);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Created only here, so presenter is null until loadData runs. The base's
        // checkedChangeListener is shared so checked clips update selectedItems and the share
        // counter.
        presenter = new TalkMyClipPresenter(this, listController.getModel(), this, checkedChangeListener);
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                // Fires as the list nears its end and asks the presenter for the next page.
                presenter.moreDataWithoutReacting();
            }
        });
        // Called after the auto-load-more hook is set, so later pages can load once the first
        // arrives.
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
        // Passes the empty-state view to the swipe-top check in place of the recycler.
        setListViewIsTop(noLayout);

        noLayoutText.setText(StringResourceIds.talk_empty_myclip);
        // Hides sharing and the list, since there is nothing to pick.
        shareButton.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
    }
}
