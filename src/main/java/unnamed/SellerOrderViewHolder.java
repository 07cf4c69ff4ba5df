/*
 * Finds the message views once and sets up the vertical product list, so binding only has to fill
 * in data. The list uses a view pool passed in from outside and its own CsBotOrderProductAdapter,
 * created empty for each holder.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the user's own order-complete message to a seller (ChatMessageAdapter,
 * talkchats_seller_order_message): the text and the ordered products, whose list comes with its
 * CsBotOrderProductAdapter for the adapter to fill.
 */
public class SellerOrderViewHolder extends ChatBaseViewHolder {
    public View myMsgLayout;
    public TextView myMessage;
    public RecyclerView myProductOrderList;

    public SellerOrderViewHolder(View v, RecyclerView.RecycledViewPool productViewPool) {
        super(v);
        myMsgLayout = v.findViewById(R.id.my_message_layout);
        myMessage = v.findViewById(R.id.my_message);
        myProductOrderList = v.findViewById(R.id.my_order_list);
        myProductOrderList.setLayoutManager(new LinearLayoutManager(v.getContext(), RecyclerView.VERTICAL, false));
        // The pool comes from the caller, so product rows can be reused across every list that
        // shares it, not only within this holder.
        myProductOrderList.setRecycledViewPool(productViewPool);
        // The inner list does not take vertical scroll gestures from the chat list.
        myProductOrderList.setNestedScrollingEnabled(false);
        myProductOrderList.setAdapter(new CsBotOrderProductAdapter());
    }
}
