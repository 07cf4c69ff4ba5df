/*
 * Shows deal component items in a horizontal RecyclerView with an expand button, and reports
 * selection changes to a SelectionCallback. The adapter keeps the selected position and shares
 * this view's dataList, so selected positions index straight into that list. Item clicks come back
 * through onItemClicked only after setCallback has made this view the adapter's bridge callback.
 * Each handler sends a reacting log when logData is set, updates the selection and scroll, and
 * then notifies the callback.
 */
package com.minolio.feature.product.detail.presentation.common.cmpt.list;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import unnamed.AnchorPageListener;
import unnamed.BridgeCallback2;
import unnamed.DealCmptMergeItem;
import unnamed.DealSelectionAdapter;
import unnamed.DimenRes2;
import unnamed.DimensionUtils;
import unnamed.LayoutIds;
import unnamed.ProductItemUiData;
import unnamed.ReactingLogData;
import unnamed.ReactingLogger;
import unnamed.SpacingItemDecoration2;
import unnamed.TrackingParams;
import unnamed.UnitTextInfo;
import unnamed.ViewIds2;

public class DealCmptSelectionLayout extends FrameLayout implements BridgeCallback2 {

    /**
     * Owned by this view and handed to the adapter by reference in setDataList, so the adapter's
     * selected position is a valid index here.
     */
    public final ArrayList<DealCmptMergeItem> dataList = new ArrayList();
    public DealSelectionAdapter cmptAdapter;
    public RecyclerView cmptRecyclerView;

    @Nullable
    public SelectionCallback callback;

    public ReactingLogData logData;

    public DealCmptSelectionLayout(@NonNull Context context) {
        this(context, null);
    }

    public DealCmptSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DealCmptSelectionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * A selected position of -1 means nothing is selected, and the item id stays empty. The id is
     * also empty when the selected item has no product unit. The log carries an item unit only
     * when an id was found. The callback still receives the raw position, which may be -1, and the
     * whole list.
     */
    private void onExpandClick(View v) {
        String itemId = "";
        if (cmptAdapter.getSelectedPosition() != -1) {
            ProductItemUiData productItemUiData = dataList.get(cmptAdapter.getSelectedPosition()).getProductUnit();

            if(productItemUiData != null){
                itemId = productItemUiData.getItemId();
            }
        }

        UnitTextInfo textInfo = new UnitTextInfo("tarea_addt_val", "구성상품_펼치기");

        if (logData != null) {
            if(TextUtils.isEmpty(itemId)){
                ReactingLogger.sendReacting("t00060",logData, null, "구성상품_펼치기", "", textInfo);
            }else{
                ReactingLogger.sendReacting("t00060",logData, new TrackingParams(new TrackingParams.UnitInfo("item",itemId,
                        "")),"구성상품_펼치기", "", textInfo);
            }

        }


        if (callback != null) {
            callback.onExpandBtnClicked(cmptAdapter.getSelectedPosition(), dataList);
        }
    }

    public final void initView(Context context) {
        // Inflated with attachToRoot false and added at the end, so the views can be wired up
        // before they join this FrameLayout.
        View thisLayout = LayoutInflater.from(context).inflate(LayoutIds.view_deal_cmpt_selection_layout, this, false);

        cmptRecyclerView = thisLayout.findViewById(ViewIds2.rvCmptItem);
        ImageView ivButton = thisLayout.findViewById(ViewIds2.ivBtnBg);

        cmptRecyclerView.addItemDecoration(
                new SpacingItemDecoration2(
                        DimensionUtils.getDp(getContext(),DimenRes2.pd_margin_left),
                        10,
                        DimensionUtils.getDp(getContext(),DimenRes2.pd_margin_left_plus50)
                )
        );

        cmptRecyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // With no item animator, the notifyDataSetChanged in setSelectedPosition rebinds items
        // without the default change animation.
        cmptRecyclerView.setItemAnimator(null);
        cmptAdapter = new DealSelectionAdapter();
        cmptRecyclerView.setAdapter(cmptAdapter);

        ivButton.setOnClickListener(this::onExpandClick);

        addView(thisLayout);
    }

    public DealSelectionAdapter getCmptAdapter() {
        return cmptAdapter;
    }

    public RecyclerView getCmptRecyclerView() {
        return cmptRecyclerView;
    }

    public int getSelectedPosition() {
        return cmptAdapter.getSelectedPosition();
    }

    @Override
    public void onItemClicked(DealCmptMergeItem dispCmptList, int position) {
        int dispRank = dispCmptList.getItemIndex();
        if (dispRank != cmptAdapter.getSelectedPosition()) {
            UnitTextInfo textInfo = null;

            String itemId = "";
            String areaCode = "";
            String areaName = "";
            // An index of -1 is logged as the "all" entry, with its own area code and text info
            // and no item id. Other entries are logged with their item id.
            if (dispRank == -1) {
                areaCode = "t00060";
                areaName = "구성상품_전체";
                textInfo = new UnitTextInfo("tarea_addt_val", "구성상품_전체");
            } else {
                areaCode = "t00017";
                areaName = "구성상품_선택";
                itemId = dispCmptList.getDispDealCmptList().getItemId();
            }

            if (logData != null) {
                String unitInx = null;
                // The unit index stays null when the log data has no detail info.
                if (logData.getTarea_dtl_info() != null) {
                    unitInx = logData.getTarea_dtl_info().getUnit_inx();
                }
                if (textInfo == null) {
                    ReactingLogger.sendReacting(areaCode, logData,
                            new TrackingParams(new TrackingParams.UnitInfo("item", itemId,
                                    unitInx)), areaName, "");
                } else {
                    ReactingLogger.sendReacting(areaCode, logData,
                            new TrackingParams(new TrackingParams.UnitInfo("item", itemId,
                                    unitInx)), areaName, "", textInfo);
                }
            }
            // The selection is updated before the callback runs, so getSelectedPosition already
            // returns the new value inside it.
            setSelectedPosition(dispRank);
            scrollToPosition(position);

            if (callback != null) {
                callback.onItemClicked(dispRank);
            }
        }
    }

    public void scrollToPosition(int position) {
        // The default offset is the left-margin dimension, so the target item lines up with the
        // list's left padding.
        scrollToPosition(position, getResources().getDimensionPixelSize(DimenRes2.pd_margin_left));
    }

    public void scrollToPosition(int position, int itemOffset) {
        RecyclerView.LayoutManager layoutManager = cmptRecyclerView.getLayoutManager();
        // Only a LinearLayoutManager supports scrolling with an offset. With any other manager
        // this does nothing.
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            llm.scrollToPositionWithOffset(position, itemOffset);
        }
    }

    public void selectAndScrollPosition(int position) {
        setSelectedPosition(position);
        scrollToPosition(position);
    }

    public void setCallback(SelectionCallback callback) {
        this.callback = callback;
        // Until this runs, the adapter has no bridge and item clicks never reach onItemClicked.
        cmptAdapter.setBridgeCallback(this);
    }

    public void setContract(AnchorPageListener contract) {
        cmptAdapter.setContract(contract);
    }

    public void setDataList(ArrayList<DealCmptMergeItem> dataList) {
        // Clearing first makes each call replace the contents. Later changes to the caller's list
        // do not affect this one.
        this.dataList.clear();
        this.dataList.addAll(dataList);
        cmptAdapter.setDataList(this.dataList);
    }

    public void setLogData(ReactingLogData logData) {
        cmptAdapter.setLogData(logData);
        this.logData = logData;
    }

    public void setSelectedPosition(int position) {
        cmptAdapter.setSelectedPosition(position);
        // The whole set is rebound, because both the old and the new selected items need to
        // redraw.
        cmptAdapter.notifyDataSetChanged();
    }

    public void setUIMode(int uiMode) {
        cmptAdapter.setUIMode(uiMode);
    }

    // 구성상품 선택지를 클릭할 경우, 호출하는 클릭 리스너입니다.
    public interface SelectionCallback {
        /**
         * Receives the item's itemIndex, where -1 is the "all" entry, not the adapter position.
         */
        void onItemClicked(int position);

        /**
         * The position is the adapter's selected position, which may be -1 when nothing is
         * selected.
         */
        void onExpandBtnClicked(int position, ArrayList<DealCmptMergeItem> dataList);
    }
}
