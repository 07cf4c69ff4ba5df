/*
 * Copies the given items and builds one row per item. The row whose item index equals that of the
 * item at defaultIndex is marked as selected. Taps go to the listener as adapter positions, and
 * the item itself is not forwarded.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of the expanded component selector (DealCmptSelectionExpandFragment): one
 * DealCmptItemViewHolder (view_deal_cmpt_selection_item) per DealCmptMergeItem, as in the normal
 * mode of DealSelectionAdapter. The row at defaultIndex is shown selected; a tap reports the
 * row's position to the OnItemClickListener (the fragment compares it with defaultIndex).
 */
public class SelectionAdapter extends RecyclerView.Adapter<DealCmptItemViewHolder> implements BridgeCallback2 {

    /**
     * A copy is held, so later changes to the caller's list do not reach the adapter. A null list
     * gives no rows.
     */
    public final ArrayList<DealCmptMergeItem> dataList = new ArrayList<>();
    public final int defaultIndex;
    /** 0 from the component detail screen, 1 from the deal review collection (their callers). */
    public final int pickyDealType;
    public final OnItemClickListener listener;

    public SelectionAdapter(ArrayList<DealCmptMergeItem> itemList, int defaultIndex, int pickyDealType, OnItemClickListener listener) {
        if (itemList != null) {
            dataList.addAll(itemList);
        }
        this.defaultIndex = defaultIndex;
        this.pickyDealType = pickyDealType;
        this.listener = listener;
    }

    /** The item index of the selected row (DealCmptItemViewHolder.setData compares item indexes). */
    private int selectedItemIndex() {
        // The index is checked against the list. For example, with 3 items, defaultIndex 1 gives
        // dataList[1]'s item index, while -1 or 3 gives Integer.MIN_VALUE as the selected index.
        if (defaultIndex >= 0 && defaultIndex < dataList.size()) {
            return dataList.get(defaultIndex).getItemIndex();
        }
        return Integer.MIN_VALUE;
    }

    @NonNull
    @Override
    public DealCmptItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The holder receives this adapter as its click callback, which leads to onItemClicked.
        return new DealCmptItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_deal_cmpt_selection_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(@NonNull DealCmptItemViewHolder holder, int position) {
        DealCmptMergeItem item = dataList.get(position);
        // The holder's click reads the item back from the row's tag.
        holder.itemView.setTag(item);
        // The selected item index is recomputed on every bind and compared by the holder.
        holder.setData(item, selectedItemIndex());
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onItemClicked(DealCmptMergeItem item, int position) {
        // NO_POSITION comes from a holder that is no longer bound, so such taps are dropped.
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onClickItem(position);
        }
    }
}
