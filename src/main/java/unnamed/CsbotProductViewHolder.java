/*
 * Holds a sender chat message row whose item view contains a horizontal product list. The
 * constructor finds that inner RecyclerView and turns off its item animations and nested
 * scrolling. It gives the list a horizontal layout manager and a new CSBotEventAdapter2. The list
 * is exposed through InnerRecyclerHost so that outer code can reach it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CsbotProductViewHolder extends SenderMessageViewHolder implements InnerRecyclerHost{

    public Context context;

    public RecyclerView productList;

    public CsbotProductViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;

        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        productList = (RecyclerView) itemView.findViewById(ViewIds.csbot_product_recycler_view);
        productList.setItemAnimator(null);
        productList.setNestedScrollingEnabled(false);
        productList.setLayoutManager(layoutManager);

        CSBotEventAdapter2 adapter = new CSBotEventAdapter2();
        productList.setAdapter(adapter);
    }

    @Override
    public RecyclerView getInnerRecyclerView() {
        // Reads through the getter, so a list swapped in by setProductList is what hosts receive.
        return getProductList();
    }

    public RecyclerView getProductList() {
        return productList;
    }

    public void setProductList(RecyclerView productList) {
        this.productList = productList;
    }
}
