/*
 * A full-screen product Q&A list built on QnACollectionFragment. bindView wires the close button,
 * title and list. createOtherHelpers builds and attaches a ProdQnACollectionPresenter from the
 * inflow type, recycler helper and state, and getRecyclerView hands back the list found in
 * bindView. Closing sends a reacting log and then calls onClose, and seller-talk actions go to an
 * optional SellerTalkListener. newInstance sets the parent browser listener and inflow type before
 * the fragment is used.
 */
package com.minolio.feature.product.detail.presentation.prod.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.product.detail.presentation.common.qna.collection.QnACollectionFragment;
import com.minolio.feature.product.detail.presentation.prod.presenter.ProdQnACollectionPresenter;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.BrowserEventListener;
import unnamed.LayoutIds;
import unnamed.LogBuilders;
import unnamed.QnaTareaCodeMapper;
import unnamed.ReactingDepths;
import unnamed.ReactingLogger;
import unnamed.SellerTalkListener;
import unnamed.StringResourceIds;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;

public class ProdQnACollectionFragment extends QnACollectionFragment {
    public SellerTalkListener bridgeCallback;
    public RecyclerView recyclerView;



    @Override
    public void onActionOpenSsgTalk(@Nullable String contIdx, @Nullable ItemUnit item) {
        if (bridgeCallback != null) bridgeCallback.onClickSellerTalk();
    }

    private void onCloseClicked(View view) {
        // The header area code and the depth below both come from QnaTareaCodeMapper keyed by
        // inflow type, so the logged location depends on the entry point.
        LogBuilders.LogDataBuilder dataBuilder = createPDLogBuilder(QnaTareaCodeMapper.getTareaCdHeader(getInflowType()));
        // A null builder skips only the log; onClose still runs.
        if (dataBuilder != null) {
            ReactingLogger.sendReacting("t00060", dataBuilder.setTareaCdOld(new ReactingDepths(QnaTareaCodeMapper.getReviewDepth1(getInflowType()), "헤더")).get(), null, "뒤로가기", "", new UnitTextInfo("tarea_addt_val", "뒤로가기"));
        }
        onClose();
    }

    public static ProdQnACollectionFragment newInstance(BrowserEventListener browserEventListener, String inflowType) {
        ProdQnACollectionFragment fragment = new ProdQnACollectionFragment();
        fragment.setParentBrowserListener(browserEventListener);
        fragment.setInflowType(inflowType);

        return fragment;
    }

    @Override
    public final void bindView(View view) {
        // Base binding runs first, and the close button, title and list are wired afterwards.
        super.bindView(view);

        View closeClickView = view.findViewById(ViewIds2.vClose);
        TextView tvTitle = view.findViewById(ViewIds2.tvTitle);
        // getRecyclerView returns this field, so it is null until bindView has run.
        recyclerView = view.findViewById(ViewIds2.rvContent);

        closeClickView.setOnClickListener(v -> onCloseClicked(v));
        tvTitle.setText(StringResourceIds.pd_qna_title);
    }

    @Nullable
    @Override
    public List createOtherHelpers() {
        // The fragment is passed twice, as the action callback and as the bridge callback, and
        // getState supplies the item info.
        ProdQnACollectionPresenter presenter = new ProdQnACollectionPresenter(getInflowType(),
                this, getRecyclerViewHelper(), this, getState());
        attachPresenter(presenter);
        // The presenter is attached directly here, and the method returns null instead of a helper
        // list.
        return null;
    }

    @NotNull
    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public final int getRootLayoutResId() {
        return LayoutIds.pd_fragment_qna_collection;
    }

    @Override
    public int getTabIndex() {
        return -1;
    }

    public void setBridgeCallback(SellerTalkListener bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
    }
}
