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
    public ReactingLogData anchorInfo;
    public final AnchorPageListener listener;
    /**
     * Holds an anchor id (Pair.first), not an adapter position. -1 means nothing is selected.
     */
    public int curPosition = -1;

    public ProductStickyAnchorAdapter(AnchorPageListener anchorPageListener) {
        this.listener = anchorPageListener;
    }

    public Pair<Integer, AnchorItem> getAnchor(int i) {
        return this.anchors.get(i);
    }

    @Override
    public int getItemCount() {
        ArrayList<Pair<Integer, AnchorItem>> arrayList = this.anchors;
        return arrayList == null ? 0 : arrayList.size();
    }

    public boolean isExist(int i) {
        Iterator<Pair<Integer, AnchorItem>> it = this.anchors.iterator();
        while (true) {
            if (!it.hasNext()) {
                return false;
            }
            if (((Integer) it.next().first).intValue() == i) {
                return true;
            }
        }
    }

    public void setAnchorDatas(ArrayList<Pair<Integer, AnchorItem>> arrayList, ReactingLogData anchorInfo) {
        // An empty list is ignored, so the previous anchors and info stay shown.
        if (arrayList.size() > 0) {
            this.anchors = arrayList;
            this.anchorInfo = anchorInfo;
            notifyDataSetChanged();
        }
    }

    public void setCurPosition(int i) {
        if (this.curPosition == i) {
            return;
        }
        // Id 4 is accepted even when no anchor has it.
        if (i == 4) {
            this.curPosition = i;
            notifyDataSetChanged();
            return;
        }
        // Any other id is selected only if some anchor carries it. Otherwise the selection is left
        // unchanged.
        Iterator<Pair<Integer, AnchorItem>> it = this.anchors.iterator();
        while (true) {
            if (!it.hasNext()) {
                i = -1;
                break;
            } else if (((Integer) it.next().first).intValue() == i) {
                break;
            }
        }
        if (i != -1) {
            this.curPosition = i;
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull AnchorViewHolder viewHolder, int i) {
        Pair<Integer, AnchorItem> anchor = getAnchor(i);
        AnchorItem anchorItem = (AnchorItem) anchor.second;
        
        // The click handler reads the anchor id from this tag rather than from the adapter
        // position.
        viewHolder.itemView.setTag(anchor);
        viewHolder.titleView.setText(anchorItem.getTitle());
        viewHolder.cntView.setText(anchorItem.getTotalCnt());

        // The row is matched by id, so the highlight follows the id wherever the anchor sits in
        // the list.
        viewHolder.itemView.setSelected(this.curPosition == ((Integer) anchor.first).intValue());
    }

    @NonNull
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public AnchorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        return new AnchorViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.pd_view_anchor_txt, parent, false));
    }

    public class AnchorViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final TextView cntView;

        public AnchorViewHolder(@NonNull View view) {
            super(view);

            AnchorViewHolder holder = this;
            this.titleView = (TextView) view.findViewById(ViewIds2.tvAnchorTitle);
            this.cntView = (TextView) view.findViewById(ViewIds2.tvAnchorCnt);

            view.setOnClickListener((v) -> holder.onItemClick(v));
        }

        private void onItemClick(View v) {
            Object tag = v.getTag();
            if (!(tag instanceof Pair)) return;

            // Clicks set the selection directly, skipping setCurPosition's checks. The listener is
            // told even when the same anchor is clicked again.
            int intValue = ((Integer) ((Pair) tag).first).intValue();
            ProductStickyAnchorAdapter.this.curPosition = intValue;
            ProductStickyAnchorAdapter.this.notifyDataSetChanged();
            ProductStickyAnchorAdapter.this.listener.onSelectAnchor(intValue, ProductStickyAnchorAdapter.this.anchorInfo);
        }
    }
}
