/*
 * Adapts a list of DealCmptMergeItem to a RecyclerView in one of two modes, plain items or
 * selectable anchor items. The mode is stored once and returned as the view type of every row, so
 * all rows switch layout together. Callbacks, the contract and log data should be set before rows
 * are created or bound, because new holders and each bind read them. The selected position is
 * shared by all rows and is passed to each holder on bind. The anchor helpers use it to expand or
 * reset the anchor data of the selected item.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class DealSelectionAdapter extends RecyclerView.Adapter<BaseAdViewHolder> {

    private final static int NORMAL_ITEM = 0;
    private final static int SELECT_ITEM = 1;

    @IntDef({NORMAL_ITEM, SELECT_ITEM})
    @Retention(RetentionPolicy.SOURCE)
    @interface UIMode {

    }

    /**
     * Returned as the view type of every position. The mode should be set before the list is
     * shown, because existing holders are not recreated here.
     */
    public int uiMode = NORMAL_ITEM;

    /**
     * -1 means nothing is selected. Each method that indexes dataList with it checks both -1 and
     * the list size first.
     */
    public int selectedPosition = -1;
    public final ArrayList<DealCmptMergeItem> dataList = new ArrayList<>();

    public AnchorPageListener contract;
    public BridgeCallback2 bridgeCallback;
    public ReactingLogData logData;

    public void updateAnchorData(boolean needExpand) {
        updateAnchorData(needExpand, 0);
    }

    public void updateAnchorData(boolean needExpand, int anchorHeight) {
        // Guards against no selection and against a stale index after the list has shrunk. With 3
        // items and selectedPosition 5, nothing happens.
        if (selectedPosition != -1 && dataList.size() > selectedPosition) {
            AnchorHelper.setAnchorData(dataList.get(selectedPosition), needExpand, anchorHeight);
        }
    }

    public void setUIMode(@UIMode int uiMode) {
        this.uiMode = uiMode;
    }

    public void setSelectedPosition(int position) {
        // In select mode, the anchor data of every item is reset before the new index is stored,
        // so only one item can carry anchor data afterwards.
        if (uiMode == SELECT_ITEM) {
            AnchorHelper.resetAnchorData(dataList);
        }

        selectedPosition = position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setDataList(ArrayList<DealCmptMergeItem> dataList) {
        this.dataList.clear();
        // Copies into the adapter-owned list, so later changes to the caller's list do not affect
        // the rows.
        this.dataList.addAll(dataList);
        notifyDataSetChanged();
    }

    public void notifyItemChanged() {
        if (selectedPosition != -1 && dataList.size() > selectedPosition) {
            // Refreshes only the selected row, and only when the index is valid.
            notifyItemChanged(selectedPosition);
        }
    }

    @Override
    @NonNull
    public BaseAdViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case NORMAL_ITEM:
                return new DealCmptItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_deal_cmpt_selection_item, parent, false), bridgeCallback);
            case SELECT_ITEM:
                return new SelectionItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_deal_cmpt_selection_item_anchor, parent, false), bridgeCallback, contract);
        }
        // Fallback for any view type other than the two modes: an empty placeholder view.
        return new SimpleMenuViewHolder(new View(parent.getContext()));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseAdViewHolder holder, int position) {
        // Ad logging is bound for every holder before any data is set.
        AdvertiseViewHolderBinder.onBindViewHolder(holder, logData);

        switch (getItemViewType(position)) {
            case NORMAL_ITEM:
                ((DealCmptItemViewHolder) holder).setData(dataList.get(position), selectedPosition);
                break;
            case SELECT_ITEM:
                ((SelectionItemViewHolder) holder).setData(dataList.get(position), selectedPosition);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return uiMode;
    }

    public void setBridgeCallback(BridgeCallback2 bridgeCallback) {
        this.bridgeCallback = bridgeCallback;
    }

    /*
     * Contract 설정
     */
    public void setContract(AnchorPageListener contract) {
        this.contract = contract;
    }

    public void setLogData(ReactingLogData ReactingLogData) {
        this.logData = ReactingLogData;
    }
}
