/*
 * Row holder that sets up a nested horizontal list of recommended sellers. The constructor finds
 * the RecyclerView, gives it a horizontal layout manager, turns off nested scrolling and attaches
 * a SellerRecommendAdapter built with the same callback.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SellerViewHolder extends RecyclerView.ViewHolder {
    public DisplayMall callback;
    public RecyclerView recyclerView;
    public SellerRecommendAdapter recSellerAdapter;

    public SellerViewHolder(View parent, DisplayMall callback) {
        super(parent);
        this.callback = callback;
        RecyclerView recyclerView = (RecyclerView) parent.findViewById(ViewIds.recyclerView);
        this.recyclerView = recyclerView;
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and false keeps items in normal order
        // rather than reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        this.recyclerView.setNestedScrollingEnabled(false);
        this.recSellerAdapter = new SellerRecommendAdapter(this.recyclerView.getContext(), this.callback);
        this.recyclerView.setAdapter(this.recSellerAdapter);
    }

    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * Only replaces the field; the new view gets no layout manager or adapter from this holder.
     */
    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
