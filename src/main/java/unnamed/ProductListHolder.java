/*
 * View holder for a message row that shows products in a horizontal inner RecyclerView. The list
 * is set up once in the constructor, with a CSBotOrderListAdapter built from images, and is handed
 * to the host through getInnerRecyclerView.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class ProductListHolder extends SenderMessageViewHolder implements InnerRecyclerHost {
    public RecyclerView productList;
    public Context context;

    public ProductListHolder(View itemView, Context context, DisplayMall images) {
        super(itemView);

        this.context = context;

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        productList = itemView.findViewById(ViewIds.csbot_product_recycler_view);
        // Item animations are turned off and nested scrolling is disabled, so the inner list
        // neither animates its changes nor passes its scrolling to the outer list.
        productList.setItemAnimator(null);
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(linearLayoutManager);
        CSBotOrderListAdapter testListAdapter = new CSBotOrderListAdapter(
                images);
        productList.setAdapter(testListAdapter);
    }

    @Override
    public RecyclerView getInnerRecyclerView() {
        return getProductList();
    }

    public RecyclerView getProductList() {
        return productList;
    }

    /**
     * Swapping the list here does not reapply the layout manager or the adapter set up in the
     * constructor.
     */
    public void setProductList(RecyclerView productList) {
        this.productList = productList;
    }
}
