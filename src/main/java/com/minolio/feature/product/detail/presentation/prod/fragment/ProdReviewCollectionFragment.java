/*
 * A full-screen product review list on ReviewCollectionFragment, in the normal mode or the
 * item-market-all mode chosen by isItemReviewYn. newInstance stores the inflow type, mode and
 * initial filter. createOtherHelpers puts a ProdReviewCollectionPresenter into the inherited
 * presenter field before delegating to the base, and bindView wires the close button,
 * mode-dependent title and list. The fragment registers with RxEventBus in onActivityCreated and
 * unregisters in onDestroy, so these two must stay paired.
 */
package com.minolio.feature.product.detail.presentation.prod.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.feature.product.detail.presentation.common.review.collection.ReviewCollectionFragment;
import com.minolio.feature.product.detail.presentation.prod.presenter.ProdReviewCollectionPresenter;

import java.util.List;

import unnamed.LayoutIds;
import unnamed.LogBuilders;
import unnamed.ReactingDepths;
import unnamed.ReactingLogger;
import unnamed.RxEventBus;
import unnamed.StringResourceIds;
import unnamed.TareaCodeMapper;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;

public class ProdReviewCollectionFragment extends ReviewCollectionFragment<ProdReviewCollectionPresenter> {

    public RecyclerView recyclerView;



    private void onCloseClicked(View view) {
        // The area code and depth come from TareaCodeMapper, not the Q&A mapper, so review headers
        // log under their own codes for each inflow type.
        LogBuilders.LogDataBuilder dataBuilder = createPDLogBuilder(TareaCodeMapper.getTareaCdHeader(getInflowType()));
        if (dataBuilder != null) {
            ReactingLogger.sendReacting("t00060", dataBuilder.setTareaCdOld(new ReactingDepths(TareaCodeMapper.getReviewDepth1(getInflowType()), "헤더")).get(), null, "뒤로가기", "", new UnitTextInfo("tarea_addt_val", "뒤로가기"));
        }

        // onClose runs whether or not a log builder was available.
        onClose();
    }

    public static ProdReviewCollectionFragment newInstance(String inflowType, Pair<String, String> initFilter) {
        // The two-argument form defaults to the normal review mode, not the item-market-all mode.
        return newInstance(inflowType, initFilter, false);
    }

    public static ProdReviewCollectionFragment newInstance(String inflowType, Pair<String, String> initFilter, boolean isItemReviewYn) {
        ProdReviewCollectionFragment fragment = new ProdReviewCollectionFragment();
        fragment.setInflowType(inflowType);
        fragment.setItemReviewYn(isItemReviewYn);
        fragment.setInitFilter(initFilter);

        return fragment;
    }

    @Override
    public int getFilterOffset() {
        return 0;
    }

    @Override
    public void bindView(View view) {
        // No super.bindView call is made here, so only these three views are looked up from the
        // layout by this method.
        View closeClickView = view.findViewById(ViewIds2.vClose);
        TextView tvTitle = view.findViewById(ViewIds2.tvTitle);
        recyclerView = view.findViewById(ViewIds2.rvContent);

        closeClickView.setOnClickListener(v -> onCloseClicked(v));
        // The title follows the mode flag stored by newInstance: the item-market-all title when
        // true, the plain review title otherwise.
        tvTitle.setText(isItemReviewYn() ? StringResourceIds.pd_review_item_market_all_title : StringResourceIds.pd_review_title);
    }

    @CallSuper
    @Override
    public List createOtherHelpers() {
        // The presenter is assigned before the super call, so the inherited field is already set
        // when the base method runs. isItemReviewYn must already hold its final value at this
        // point.
        presenter = new ProdReviewCollectionPresenter(getInflowType(), this, getRecyclerViewHelper(), this, getState(), isItemReviewYn());
        return super.createOtherHelpers();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public int getRootLayoutResId() {
        return LayoutIds.pd_fragment_review_collection;
    }

    @Override
    @CallSuper
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens after base activity setup and is undone in onDestroy.
        RxEventBus.get().register(this);
    }

    @Override
    @CallSuper
    public void onDestroy() {
        // Unregister failures are printed and swallowed so that super.onDestroy always runs.
        try {
            RxEventBus.get().unRegister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

}
