/*
 * Shows the review list for one deal, with a selection strip above it for switching between the
 * deal's component items. It follows the same setup order as the QnA screen: newInstance sets
 * deal, start position and initial filter; bindView finds the views; createOtherHelpers builds
 * presenter and scroll listener; loadData applies the start position. Each position change also
 * sets the presenter's store flag from the chosen component. A click in the strip or in the panel
 * first resets the filter and statistic helpers, then refreshes. getFilterOffset combines the
 * close view, header translation and strip heights.
 */
package com.minolio.feature.product.detail.presentation.deal.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.feature.product.detail.presentation.common.cmpt.expand.DealCmptSelectionExpandFragment;
import com.minolio.feature.product.detail.presentation.common.cmpt.list.DealCmptSelectionLayout;
import com.minolio.feature.product.detail.presentation.common.review.collection.ReviewCollectionFragment;
import com.minolio.feature.product.detail.presentation.deal.presenter.DealReviewCollectionPresenter;

import java.util.ArrayList;
import java.util.List;

import unnamed.ReactingDepths;
import unnamed.ReactingLogger;
import unnamed.UnitTextInfo;
import unnamed.StringResourceIds;
import unnamed.LogBuilders;
import unnamed.LayoutIds;
import unnamed.DealData;
import unnamed.DisplayUtils;
import unnamed.DealCmptMergeItem;
import unnamed.TrackingParams;
import unnamed.ViewIds2;
import unnamed.ItemSpacingDecoration;
import unnamed.DimenRes2;
import unnamed.ScrollTranslationListener;

public class DealReviewCollectionFragment extends ReviewCollectionFragment<DealReviewCollectionPresenter> {
    private RecyclerView recyclerView;
    private View closeView;
    private View headerView;
    private int initialPosition;

    private DealData deal;
    private DealCmptSelectionLayout selectionLayout;
    private ScrollTranslationListener scrollListener;

    public static DealReviewCollectionFragment newInstance(DealData deal, int initialPosition, Pair<String, String> initFilter) {
        DealReviewCollectionFragment fragment = new DealReviewCollectionFragment();
        fragment.setInflowType("DEAL");
        fragment.setDeal(deal);
        fragment.setInitialPosition(initialPosition);
        fragment.setInitFilter(initFilter);
        return fragment;
    }

    @Override
    public int getFilterOffset() {
        // Example: close view 150px, translation -60px and strip 200px give an offset of 290. It
        // needs the views from bindView and the listener from createOtherHelpers.
        return closeView.getHeight() + scrollListener.getTranslationY() + selectionLayout.getHeight();
    }

    @Override
    public final void bindView(View view) {
        closeView = view.findViewById(ViewIds2.vClose);
        TextView titleView = view.findViewById(ViewIds2.tvTitle);
        headerView = view.findViewById(ViewIds2.clHeader);
        recyclerView = view.findViewById(ViewIds2.rvContent);
        selectionLayout = view.findViewById(ViewIds2.slCmpt);

        LogBuilders.LogDataBuilder logData = createPDLogBuilder("00008_000000001");
        if (logData != null) {
            selectionLayout.setLogData(logData.setTareaCdOld(new ReactingDepths("딜상품상세_리뷰", "헤더")).get());
        }
        selectionLayout.setCallback(new CollectionCallback(this));

        closeView.setOnClickListener(this::onCloseClicked);
        titleView.setText(StringResourceIds.pd_review_title);
    }

    /**
     * The store flag is set before updateParameters, so the parameters built for the position
     * reflect the chosen component; any position other than -1 must index the deal's merge items.
     */
    private void applyPosition(int position) {
        // -1 takes the store flag from the presenter's own state
        if (position == -1) {
            presenter.setMyStoreYn(presenter.getState().isMyStoreYn());
        }
        else {
            presenter.setMyStoreYn(deal.getDealCmptMergeItems().get(position).isMyStoreYn());
        }
        presenter.updateParameters(position);
    }

    @Override
    public List createOtherHelpers() {
        // Assigns the presenter field from the base class, typed by this fragment's presenter
        // parameter.
        presenter = new DealReviewCollectionPresenter(this, deal, getRecyclerViewHelper(), this, getState(), initialPosition);
        scrollListener = new ScrollTranslationListener(headerView, -DisplayUtils.dpToPx(SsgApplication.getContext(),40));
        // Unlike the QnA screen, the base class's own helpers are still created and returned.
        return super.createOtherHelpers();
    }

    @Override
    public int getAboveLayoutResId() {
        return LayoutIds.fragment_deal_qna_review_collection_above;
    }

    @Override
    public final int getRootLayoutResId() {
        return LayoutIds.fragment_deal_review_collection;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void loadData() {
        // A start position of -1 keeps the store flag from the presenter's state instead of
        // reading a component.
        applyPosition(initialPosition);
        selectionLayout.setSelectedPosition(initialPosition);
        selectionLayout.scrollToPosition(initialPosition + 1);
        selectionLayout.setDataList(presenter.getSelectionLayoutData());
        getRecyclerView().addItemDecoration(new ItemSpacingDecoration((int) getResources().getDimension(DimenRes2.cmpt_layer_header_height)));
        getRecyclerView().addOnScrollListener(scrollListener);
        super.loadData();
    }

    private void onCloseClicked(View v) {
        LogBuilders.LogDataBuilder logData = createPDLogBuilder("00008_000000001");
        if (logData != null) {
            ReactingLogger.sendReacting("t00060", logData.setTareaCdOld(new ReactingDepths("딜상품상세_리뷰", "헤더")).get(), null, "뒤로가기", "", new UnitTextInfo("tarea_addt_val", "뒤로가기"));
        }
        onClose();
    }

    private void resetLayoutState() {
        // Clearing filter and statistics keeps a newly chosen component from showing the previous
        // component's filter; loadData does not call this.
        getMFilterHelper().reset();
        getMStatisticHelper().reset();
    }

    private void setInitialPosition(int initialPosition) {
        this.initialPosition = initialPosition;
    }

    private void setDeal(DealData deal) {
        this.deal = deal;
    }

    private static class CollectionCallback implements DealCmptSelectionLayout.SelectionCallback {
        private final DealReviewCollectionFragment fragment;

        public CollectionCallback(DealReviewCollectionFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onItemClicked(int position) {
            // The reset happens before the position is applied, so the refresh loads the new
            // component with no old filter.
            fragment.resetLayoutState();
            fragment.applyPosition(position);
            fragment.presenter.refresh();
        }

        @Override
        public void onExpandBtnClicked(int position, ArrayList<DealCmptMergeItem> dataList) {
            // Posting defers the panel until the click has been handled, so heights are read from
            // the current layout.
            fragment.recyclerView.post(() -> showExpandedList(dataList, position));
        }

        private void showExpandedList(ArrayList<DealCmptMergeItem> dataList, int position) {
            // The panel opens below the header and the current header translation, and its
            // height is reduced by a 50dp margin.
            int y = fragment.headerView.getHeight() + fragment.scrollListener.getTranslationY();
            // Example: header 300px, translation -60px and a 1800px list at density 3 give y = 240
            // and height 1800 - 240 - 150 = 1410.
            int height = fragment.recyclerView.getHeight() - y - DisplayUtils.dpToPx(SsgApplication.getContext(), 50);
            fragment.addParentContainer(
                    DealCmptSelectionExpandFragment.newInstance(
                            1, dataList, position, y, height, new CollectionCallback.ExpandItemCallback(this)), null);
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
                // The logged item id comes from the deal's merge items at the picked position,
                // which must be a valid index there.
                LogBuilders.LogDataBuilder logData = callback.fragment.createPDLogBuilder("00008_000000001");
                if (logData != null) {
                    ReactingLogger.sendReacting("t00017", logData.setTareaCdOld(new ReactingDepths("딜상품상세_리뷰", "헤더")).get(), new TrackingParams(new TrackingParams.UnitInfo("item", callback.fragment.deal.getDealCmptMergeItems().get(position).getCmptItemList().getItemId(), "")), "구성상품_선택", "");
                }

                // A panel pick must be mirrored in the strip, which scrolls one past the index as
                // in loadData.
                callback.fragment.selectionLayout.setSelectedPosition(position);
                callback.fragment.selectionLayout.scrollToPosition(position+1);

                // The same reset, apply and refresh order as a strip click, so both paths leave
                // the presenter in the same state.
                callback.fragment.resetLayoutState();
                callback.fragment.applyPosition(position);
                callback.fragment.presenter.refresh();
            }
        }
    }
}
