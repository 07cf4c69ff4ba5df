/*
 * A RecyclerView adapter that lists (key, AnchorItem) pairs, each row showing the item's title and
 * total count, and marks one selected key. setAnchorData installs the list and its group, a row
 * click reads the pair stored as that row's tag and makes its key the selection, and
 * setCurPosition moves the selection from outside. Selection is matched against each pair's first
 * value, not against the adapter index. After any change the whole list is redrawn, and clicks
 * report the key together with the current anchorGroup to the listener.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * 앵커 자식 리스트 어댑터.
 */
public class AnchorAdapter extends RecyclerView.Adapter<AnchorAdapter.AnchorViewHolder> {
    /**
     * May be null; the click handler checks it before reporting a selection.
     */
    public final AnchorPageListener listener;

    /**
     * Passed back unchanged with every click selection; it is replaced only together with the
     * anchors list.
     */
    public ReactingLogData anchorGroup;

    /**
     * Holds the first value of the selected pair, not an adapter index; -1 matches no row because
     * onBindViewHolder compares it with each pair's key.
     */
    public int selectedPosition = -1;

    public AnchorAdapter(AnchorPageListener listener) {
        this.listener = listener;
    }

    public class AnchorViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView countView;

        public AnchorViewHolder(@NonNull View anchorItemView) {
            super(anchorItemView);
            titleView = anchorItemView.findViewById(ViewIds2.tvAnchorTitle);
            countView = anchorItemView.findViewById(ViewIds2.tvAnchorCnt);

            anchorItemView.setOnClickListener(this::onAnchorClick);
        }

        private void onAnchorClick(View view) {
            // The tag is the pair stored in onBindViewHolder; a view whose tag is not a Pair
            // ignores the click.
            Object tag = view.getTag();
            if (tag instanceof Pair) {
                @SuppressWarnings("unchecked")
                Pair<Integer, AnchorItem> anchorItemPair = (Pair<Integer, AnchorItem>) tag;
                int itemPos = anchorItemPair.first;
                selectedPosition = itemPos;
                // A full redraw is needed so the previously selected row also rebinds and drops
                // its selected state.
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onSelectAnchor(itemPos, anchorGroup);
                }
            }
        }
    }

    /**
     * Stays null until the first non-empty setAnchorData; getItemCount reports 0 while it is null.
     */
    public ArrayList<Pair<Integer, AnchorItem>> anchors;

    public final Pair<Integer, AnchorItem> getAnchor(int position) {
        return anchors.get(position);
    }

    @Override
    public int getItemCount() {
        return anchors == null ? 0 : anchors.size();
    }

    public void setAnchorData(ArrayList<Pair<Integer, AnchorItem>> anchorInfo, ReactingLogData anchorGroup) {
        // An empty list is ignored, so the previous anchors and group stay on screen.
        if (anchorInfo.size() > 0) {
            this.anchors = anchorInfo;
            this.anchorGroup = anchorGroup;
            notifyDataSetChanged();
        }
    }

    public void setCurPosition(int position) {
        // Skips the scan and the redraw when the key is already selected.
        if (selectedPosition == position) {
            return;
        }

        // 목록에 없는 position 이면 현재 선택을 유지
        boolean isExistPosition = false;
        // Example: with keys 3, 5 and 7, setCurPosition(5) selects 5 and redraws, while
        // setCurPosition(4) finds no match and keeps the current selection.
        for (Pair<Integer, AnchorItem> anchor : anchors) {
            if (anchor.first == position) {
                isExistPosition = true;
                break;
            }
        }

        if (!isExistPosition) {
            position = -1;
        }

        if (position != -1) {
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.view_deal_cmpt_selection_item_anchor_child, parent, false);
        return new AnchorViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder holder, int position) {
        Pair<Integer, AnchorItem> anchor = getAnchor(position);
        AnchorItem anchorItem = anchor.second;
        // Stores the pair on the row so the click handler can recover its key without a position
        // lookup.
        holder.itemView.setTag(anchor);
        holder.titleView.setText(anchorItem.getTitle());
        holder.countView.setText(anchorItem.getTotalCnt());
        holder.itemView.setSelected(selectedPosition == anchor.first);
    }
}
