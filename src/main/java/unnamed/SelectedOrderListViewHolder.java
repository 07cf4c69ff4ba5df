/*
 * Holds a horizontal, non-animating inner RecyclerView of orders backed by a
 * CsBotOrderListAdapter. It exposes that list through InnerRecyclerHost so the outer list can
 * reach the nested one.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The user's own message with the orders picked from the bot's list (type 407): a horizontal list
 * whose first row carries read count, time and resend, nested inside the outer list.
 */
public class SelectedOrderListViewHolder extends BaseViewHolder2 implements InnerRecyclerHost {

    public RecyclerView productList;
    public Context context;

    public SelectedOrderListViewHolder(View itemView, Context context, DisplayMall displayMall) {
        super(itemView);
        this.context = context;
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        productList = itemView.findViewById(ViewIds2.my_order_list);
        // Without an item animator, changes in the inner list are applied without animation.
        productList.setItemAnimator(null);
        // With nested scrolling off, the horizontal list does not dispatch nested scroll events to
        // the outer list.
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(linearLayoutManager);
        // Each holder gets its own adapter, and displayMall is used only to build it.
        productList.setAdapter(new CsBotOrderListAdapter(displayMall));
    }

    @Override
    public RecyclerView getInnerRecyclerView() {
        // Returns the same list that getProductList returns.
        return getProductList();
    }

    public RecyclerView getProductList() {
        return productList;
    }
}
