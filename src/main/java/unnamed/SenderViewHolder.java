/*
 * A chat view holder for a sender row, with a message text and a horizontal product list. The list
 * is laid out in reverse, so its first item sits at the end edge.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

public class SenderViewHolder extends ChatBaseViewHolder {
    public RecyclerView senderProductList;
    public TextView senderMessage;

    public SenderViewHolder(View v) {
        super(v);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SsgApplication.sActivityContext, RecyclerView.HORIZONTAL, false);
        linearLayoutManager.setReverseLayout(true);

        senderMessage = v.findViewById(ViewIds2.sender_message);
        senderProductList = v.findViewById(ViewIds2.sender_product_list);
        senderProductList.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the inner list does not pass scroll events to a scrolling
        // parent.
        senderProductList.setNestedScrollingEnabled(false);
        senderProductList.addItemDecoration(new ListDividerDecoration("#00000000", 0, 5));
        // Each holder gets its own new ProductMoreAdapter.
        senderProductList.setAdapter(new ProductMoreAdapter());
    }
}
