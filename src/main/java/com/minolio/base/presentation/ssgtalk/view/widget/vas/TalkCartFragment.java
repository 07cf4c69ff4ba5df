/*
 * Shows the cart tab of the talk value-added panel as a list that loads page by page. loadData
 * builds a TalkCartPresenter over the list controller's model, registers an auto-load-more hook
 * that asks that presenter for the next page, then starts the first load. When the cart is empty,
 * setNoItemView swaps the list for an empty-cart message.
 */
package com.minolio.base.presentation.ssgtalk.view.widget.vas;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.minolio.base.presentation.ssgtalk.view.widget.vas.presenter.TalkCartPresenter;

import unnamed.CartListView;
import unnamed.DataPresenter;
import unnamed.RecyclerViewPresenter;
import unnamed.StringResourceIds;

public class TalkCartFragment extends TalkVasBaseSubFragment implements CartListView {

    /**
     * Created in loadData and not before, so the load-more callback and any other use must come
     * after loadData has run.
     */
    public DataPresenter presenter;
    public TalkCartFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public String getTitle() {
        return getString(StringResourceIds.basket);
    }

    @Override
    public void initView(View parentView) {
        super.initView(parentView);
    }

    @Override
    public void loadData() {
        super.loadData();

        // Must be assigned before the load-more listener below can fire, since that listener
        // dereferences this field.
        presenter = new TalkCartPresenter(this, listController.getModel(), this, checkedChangeListener);
        listController.supportAutoMoreData(new RecyclerViewPresenter.AutoLoadMoreListener() {
            @Override
            public void onAutoLoadMore() {
                // Fetches the next page when the list scrolls near its end.
                presenter.moreDataWithoutReacting();
            }
        });

        // Starts the first page only after the presenter and the load-more hook are both in place.
        presenter.loadData();
    }

    /**
     * Hides the share button and the content container and shows the empty-cart text in their
     * place.
     */
    @Override
    public void setNoItemView() {
        noLayout.setVisibility(View.VISIBLE);
        setListViewIsTop(noLayout);
        noLayoutText.setText(StringResourceIds.talk_empty_cart);
        shareButton.setVisibility(View.GONE);
        contentContainer.setVisibility(View.GONE);
    }
}
