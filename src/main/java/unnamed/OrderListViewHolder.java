/*
 * Sets up a nested horizontal product list once per holder: a horizontal linear layout manager, no
 * item animator, no nested scrolling and an OrderProductAdapter for the given mall. The list is
 * exposed through InnerRecyclerHost so outer list code can reach it, and rows arrive later through
 * the adapter's setInitData.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The bot's order list message (type 405): a horizontal list of ordered products with a "more"
 * footer, nested inside the outer list. Built like ProductListHolder.
 */
public class OrderListViewHolder extends SenderMessageViewHolder implements InnerRecyclerHost {

    public RecyclerView productList;
    public Context context;

    public OrderListViewHolder(View itemView, Context context, DisplayMall displayMall) {
        super(itemView);
        this.context = context;
        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        productList = itemView.findViewById(ViewIds.csbot_product_recycler_view);
        // Without an item animator, notifyDataSetChanged redraws rows with no change animation.
        productList.setItemAnimator(null);
        // The inner list does not pass nested scrolls up, so it does not drive the outer list's
        // scrolling.
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(linearLayoutManager);
        productList.setAdapter(new OrderProductAdapter(displayMall));
    }

    @Override
    public RecyclerView getInnerRecyclerView() {
        return getProductList();
    }

    public RecyclerView getProductList() {
        return productList;
    }
}
