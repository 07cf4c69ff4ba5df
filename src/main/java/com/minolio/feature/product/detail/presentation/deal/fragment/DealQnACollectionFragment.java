/*
 * Shows the question-and-answer list for one deal, with a selection strip above it for switching
 * between the deal's component items. newInstance stores the deal and the starting component
 * position on a new instance. bindView finds the views, and createOtherHelpers builds the
 * presenter and the header scroll listener. loadData then pushes the starting position into both
 * the presenter and the strip before the base class loads. Choosing a component in the strip or in
 * the expanded panel updates the presenter's parameters for that position and refreshes it; the
 * nested callbacks reach the fragment's private fields through the fragment reference they hold.
 */
package com.minolio.feature.product.detail.presentation.deal.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.product.detail.presentation.common.cmpt.expand.DealCmptSelectionExpandFragment;
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout;
import com.minolio.feature.product.detail.presentation.common.qna.collection.QnACollectionFragment;
import com.minolio.feature.product.detail.presentation.deal.presenter.DealQnACollectionPresenter;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import unnamed.ReactingDepths;
import unnamed.ReactingLogger;
import unnamed.ScrollTranslationListener;
import unnamed.TalkManager;
import unnamed.DealData;
import unnamed.DealCmptMergeItem;
import unnamed.LogBuilders;
import unnamed.TrackingParams;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;
import unnamed.DisplayUtils;
import unnamed.StringResourceIds;
import unnamed.LayoutIds;
import unnamed.ItemSpacingDecoration;
import unnamed.DimenRes2;

public class DealQnACollectionFragment extends QnACollectionFragment {
    private RecyclerView recyclerView;
    private View headerView;
    /**
     * Component position selected when the screen opens; it goes to the presenter constructor and
     * is applied again in loadData.
     */
    private int initialPosition;

    private DealQnACollectionPresenter presenter;
    private DealData deal;
    private DealCmptSelectionLayout selectionLayout;
    private ScrollTranslationListener scrollListener;

    /**
     * State is set directly on the new instance rather than through an arguments bundle, so it is
     * held only by this object; the inflow type is fixed to "DEAL".
     */
    public static DealQnACollectionFragment newInstance(DealData deal, int initialPosition) {
        DealQnACollectionFragment fragment = new DealQnACollectionFragment();
        fragment.setParentBrowserListener(null);
        fragment.setDeal(deal);
        fragment.setInitialPosition(initialPosition);
        fragment.setInflowType("DEAL");
        return fragment;
    }

    private void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    private void setDeal(DealData deal) {
        this.deal = deal;
    }

    @Override
    public int getTabIndex() {
        // Reads the presenter, so this is valid only after createOtherHelpers has created it.
        return presenter.getCurrentPosition();
    }

    @Override
    public final void bindView(View view) {
        super.bindView(view);
        View closeView = view.findViewById(ViewIds2.vClose);
        TextView tvTitle = view.findViewById(ViewIds2.tvTitle);
        headerView =  view.findViewById(ViewIds2.clHeader);
        recyclerView = view.findViewById(ViewIds2.rvContent);
        selectionLayout = view.findViewById(ViewIds2.slCmpt);

        // Log data is optional: with a null builder the strip gets no log data, but it still
        // receives its callback below.
        LogBuilders.LogDataBuilder logData = createPDLogBuilder("00011_000000001");
        if (logData != null) {
            selectionLayout.setLogData(logData.setTareaCdOld(new ReactingDepths("딜상품상세_QnA", "헤더")).get());
        }
        selectionLayout.setCallback(new CollectionCallback(this, closeView));

        closeView.setOnClickListener(this::onCloseClicked);
        tvTitle.setText(StringResourceIds.pd_qna_title);
    }

    /**
     * Only updates the presenter's parameters; each caller that needs new content calls refresh
     * itself.
     */
    private void applyPosition(int position) {
        presenter.updateParameters(position);
    }

    @Override
    @Nullable
    public List createOtherHelpers() {
        attachPresenter(presenter = new DealQnACollectionPresenter(this, deal, getRecyclerViewHelper(), this, getState(), initialPosition));
        // The listener is built from headerView, so bindView must already have run; its current
        // translation is read later to place the expanded panel.
        scrollListener = new ScrollTranslationListener(headerView, -DisplayUtils.dpToPx(SsgApplication.getContext(),40));
        return null;
    }

    @Override
    public int getAboveLayoutResId() {
        return LayoutIds.fragment_deal_qna_review_collection_above;
    }

    @Override
    public int getRootLayoutResId() {
        return LayoutIds.fragment_deal_qna_collection;
    }

    @Override
    public void loadData() {
        applyPosition(initialPosition);
        selectionLayout.setSelectedPosition(initialPosition);
        // The strip scrolls to one past the selected index, so a start position of 0 scrolls to
        // index 1.
        selectionLayout.scrollToPosition(initialPosition + 1);
        selectionLayout.setDataList(presenter.getSelectionLayoutData());
        // Adds list spacing equal to the cmpt_layer_header_height dimension, truncated to whole
        // pixels.
        getRecyclerView().addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(DimenRes2.cmpt_layer_header_height)));
        getRecyclerView().addOnScrollListener(scrollListener);
        // Base loading runs last, so the presenter already holds the parameters for the starting
        // position.
        super.loadData();
    }

    private void onCloseClicked(View v) {
        LogBuilders.LogDataBuilder logData = createPDLogBuilder("00011_000000001");
        if (logData != null) {
            ReactingLogger.sendReacting("t00060", logData.setTareaCdOld(new ReactingDepths("딜상품상세_QnA", "헤더")).get(), null, "뒤로가기", "", new UnitTextInfo("tarea_addt_val", "뒤로가기"));
        }
        // The back log event is sent before the screen is closed.
        onClose();
    }

    @Override
    public void onActionOpenSsgTalk(@Nullable String dispObjId, @Nullable ItemUnit item) {
        TalkManager.openTalkSellerChat(dispObjId, item, true);
    }

    @Override
    public @NotNull RecyclerView getRecyclerView() {
        return recyclerView;
    }

    /**
     * Static nested class that reaches the fragment's private fields through the stored fragment
     * reference.
     */
    private static class CollectionCallback implements DealCmptSelectionLayout.SelectionCallback {
        private final DealQnACollectionFragment fragment;
        private final View closeView;

        public CollectionCallback(DealQnACollectionFragment fragment, View closeView) {
            this.fragment = fragment;
            this.closeView = closeView;
        }

        @Override
        public void onItemClicked(int position) {
            // The strip handles its own highlight, so a strip click only moves the presenter to
            // the new position and reloads.
            fragment.applyPosition(position);
            fragment.presenter.refresh();
        }

        @Override
        public void onExpandBtnClicked(int position, ArrayList<DealCmptMergeItem> dataList) {
            // Posting defers the panel until the click has been handled, so the header and list
            // heights are read from the current layout.
            fragment.recyclerView.post(() -> {
                showExpandedList(fragment.headerView, dataList, position);
            });
        }

        private void showExpandedList(View headerView, ArrayList<DealCmptMergeItem> dataList, int position) {
            // Example: header 300px with translation -60px gives y = 240; a 1800px list at density
            // 3 gives height 1800 - 240 - 150 = 1410.
            int y = headerView.getHeight() + fragment.scrollListener.getTranslationY();
            int height = fragment.recyclerView.getHeight() - y - DisplayUtils.dpToPx(SsgApplication.getContext(), 50);
            fragment.addParentContainer(
                    DealCmptSelectionExpandFragment.newInstance(
                            2, dataList, position, y, height, new ExpandItemCallback(this)), null);
        }

        private static class ExpandItemCallback implements DealCmptSelectionExpandFragment.SelectionListener {
            private final CollectionCallback callback;

            public ExpandItemCallback(CollectionCallback callback) {
                this.callback = callback;
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onItemClicked(int position) {
                LogBuilders.LogDataBuilder logData = callback.fragment.createPDLogBuilder("00011_000000001");
                if (logData != null) {
                    // The logged item id is read from the deal's merge items at the same position,
                    // so panel positions must be valid indexes into that list.
                    ReactingLogger.sendReacting("t00017", logData.setTareaCdOld(new ReactingDepths("딜상품상세_QnA", "헤더")).get(), new TrackingParams(new TrackingParams.UnitInfo("item", callback.fragment.deal.getDealCmptMergeItems().get(position).getCmptItemList().getItemId(), "")), "구성상품_선택", "");
                }

                callback.fragment.getSelectionLayout().setSelectedPosition(position);
                callback.fragment.getSelectionLayout().scrollToPosition(position+1);

                // The strip is updated first, then the presenter is moved to the position and
                // reloaded, in the same order as a strip click.
                callback.fragment.applyPosition(position);
                callback.fragment.getPresenter().refresh();
            }
        }
    }

    @Override
    public DealQnACollectionPresenter getPresenter() {
        return presenter;
    }

    private DealCmptSelectionLayout getSelectionLayout() {
        return selectionLayout;
    }
}
