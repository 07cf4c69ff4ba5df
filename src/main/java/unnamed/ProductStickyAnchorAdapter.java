/*
 * Keeps an anchor list and one selected anchor id. setAnchorDatas replaces the list and its log
 * info, and setCurPosition moves the selection from outside. A row click sets the selection
 * directly and reports it, with anchorInfo, to the AnchorPageListener. Every change redraws all
 * rows with notifyDataSetChanged.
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
import java.util.Iterator;

/**
 * Lists anchors as title and count rows and highlights the selected anchor id.
 */
public class ProductStickyAnchorAdapter extends RecyclerView.Adapter<ProductStickyAnchorAdapter.AnchorViewHolder> {
    /**
     * Stays null until the first non-empty setAnchorDatas. Only getItemCount allows for that;
     * isExist, setCurPosition and getAnchor would throw.
     */
    public ArrayList<Pair<Integer, AnchorItem>> anchors;
    /**
     * Passed unchanged to the listener on every row click, and replaced only together with a
     * non-empty anchor list.
     */
    public ReactingLogData anchorInfo;
    public final AnchorPageListener listener;
    /**
     * Holds an anchor id (Pair.first), not an adapter position. -1 means nothing is selected.
     */
    public int curPosition = -1;

    public ProductStickyAnchorAdapter(AnchorPageListener anchorPageListener) {
        this.listener = anchorPageListener;
    }

    /**
     * position is an index into anchors, not an anchor id; onBindViewHolder passes the adapter
     * position straight through.
     */
    public Pair<Integer, AnchorItem> getAnchor(int position) {
        return this.anchors.get(position);
    }

    @Override
    public int getItemCount() {
        ArrayList<Pair<Integer, AnchorItem>> currentAnchors = this.anchors;
        return currentAnchors == null ? 0 : currentAnchors.size();
    }

    /**
     * A linear scan by id. With anchor ids 1, 3 and 5, isExist(3) returns true at the second
     * element and isExist(4) returns false.
     */
    public boolean isExist(int anchorId) {
        Iterator<Pair<Integer, AnchorItem>> it = this.anchors.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (it.next().first.intValue() == anchorId) {
                return true;
            }
        }
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setAnchorDatas(ArrayList<Pair<Integer, AnchorItem>> anchors, ReactingLogData anchorInfo) {
        // An empty list is ignored, so the previous anchors and info stay shown.
        if (anchors.size() > 0) {
            this.anchors = anchors;
            this.anchorInfo = anchorInfo;
            notifyDataSetChanged();
        }
    }

    /**
     * Worked case: curPosition is 1 and the anchor ids are 1 and 2. setCurPosition(2) finds 2,
     * selects it and redraws. setCurPosition(9) runs out of anchors and leaves 1 selected.
     */
    public void setCurPosition(int anchorId) {
        // Skipping an unchanged id avoids a full redraw.
        if (this.curPosition == anchorId) {
            return;
        }
        // Id 4 is accepted even when no anchor has it.
        if (anchorId == 4) {
            this.curPosition = anchorId;
            notifyDataSetChanged();
            return;
        }
        // Any other id is selected only if some anchor carries it. Otherwise the selection is left
        // unchanged.
        Iterator<Pair<Integer, AnchorItem>> it = this.anchors.iterator();
        while (true) {
            if (!it.hasNext()) {
                // -1 doubles as the not-found marker, so this method can never select -1. A search
                // for -1 ends with anchorId -1 whether or not an anchor has that id, and the
                // selection stays as it was.
                anchorId = -1;
                break;
            } else if (it.next().first.intValue() == anchorId) {
                break;
            }
        }
        if (anchorId != -1) {
            this.curPosition = anchorId;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder viewHolder, int position) {
        Pair<Integer, AnchorItem> anchor = getAnchor(position);
        AnchorItem anchorItem = anchor.second;
        
        // The click handler reads the anchor id from this tag rather than from the adapter
        // position.
        viewHolder.itemView.setTag(anchor);
        viewHolder.titleView.setText(anchorItem.getTitle());
        viewHolder.cntView.setText(anchorItem.getTotalCnt());

        // The row is matched by id, so the highlight follows the id wherever the anchor sits in
        // the list.
        viewHolder.itemView.setSelected(this.curPosition == anchor.first.intValue());
    }

    /**
     * Inflated with attachToParent false because RecyclerView attaches holder views itself.
     */
    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new AnchorViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pd_view_anchor_txt, parent, false));
    }

    /**
     * Not static, so its click handler can reach the adapter's selection, anchorInfo and listener.
     */
    public class AnchorViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView cntView;

        public AnchorViewHolder(@NonNull View view) {
            super(view);

            this.titleView = (TextView) view.findViewById(ViewIds2.tvAnchorTitle);
            this.cntView = (TextView) view.findViewById(ViewIds2.tvAnchorCnt);

            // The listener is set once per holder, and the anchor is read from the tag at click
            // time, so a recycled row reports the anchor it was last bound to.
            view.setOnClickListener((v) -> this.onItemClick(v));
        }

        private void onItemClick(View v) {
            Object tag = v.getTag();
            // A view without a Pair tag, such as one never bound, is ignored.
            if (!(tag instanceof Pair)) return;

            // Clicks set the selection directly, skipping setCurPosition's checks. The listener is
            // told even when the same anchor is clicked again.
            int anchorId = ((Integer) ((Pair) tag).first).intValue();
            ProductStickyAnchorAdapter.this.curPosition = anchorId;
            ProductStickyAnchorAdapter.this.notifyDataSetChanged();
            ProductStickyAnchorAdapter.this.listener.onSelectAnchor(anchorId, ProductStickyAnchorAdapter.this.anchorInfo);
        }
    }
}
