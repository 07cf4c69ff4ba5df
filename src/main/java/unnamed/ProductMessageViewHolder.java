/*
 * Prepares a chat message row with two halves, sender and mine, each made of a text view and a
 * horizontal product list. The constructor finds the views and configures both lists once: a
 * shared recycled view pool, a horizontal layout manager, nested scrolling off, a spacing
 * decoration and a fresh adapter. Nothing here sets the texts or fills the lists; that happens
 * through the public fields.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;

public class ProductMessageViewHolder extends ChatBaseViewHolder {

    // Sender
    public TextView senderMessage;
    public RecyclerView senderProductList;

    // Mine
    public TextView myMessage;
    public RecyclerView myProductList;

    public ProductMessageViewHolder(View v, RecyclerView.RecycledViewPool commonVerticalMainPool) {
        super(v);

        // Sender
        LinearLayoutManager senderLayoutManager = new LinearLayoutManager(SsgApplication.sActivityContext, RecyclerView.HORIZONTAL, false);
        // Only the sender list lays out in reverse, so its items start from the opposite edge to
        // the mine list.
        senderLayoutManager.setReverseLayout(true);
        // Lets RecyclerView prefetch two items of this nested list before the row scrolls into
        // view.
        senderLayoutManager.setInitialPrefetchItemCount(2);

        // These lookups are not null-checked, so the layout must contain these ids or the calls on
        // the lists below throw NullPointerException.
        senderMessage = v.findViewById(ViewIds2.sender_message);

        senderProductList = v.findViewById(ViewIds2.sender_product_list);
        // Both lists take the pool passed in, so their item views can be recycled across holders
        // that share it.
        senderProductList.setRecycledViewPool(commonVerticalMainPool);
        senderProductList.setLayoutManager(senderLayoutManager);
        // With nested scrolling off, these horizontal lists don't feed scroll into an enclosing
        // scrolling parent.
        senderProductList.setNestedScrollingEnabled(false);
        // The divider colour is fully transparent, so it only adds spacing.
        senderProductList.addItemDecoration(new ListDividerDecoration("#00000000",0,5));
        senderProductList.setAdapter(new ChatMessageAdapter2());

        // Mine
        LinearLayoutManager myLayoutManager = new LinearLayoutManager(SsgApplication.sActivityContext, RecyclerView.HORIZONTAL, false);
        // Like the sender manager, this one is built from the static sActivityContext rather than
        // from the context of v.
        myLayoutManager.setInitialPrefetchItemCount(2);

        myMessage = v.findViewById(ViewIds2.my_message);

        myProductList = v.findViewById(ViewIds2.my_product_list);
        myProductList.setRecycledViewPool(commonVerticalMainPool);
        // Only the mine list declares a fixed size.
        myProductList.setHasFixedSize(true);
        myProductList.setLayoutManager(myLayoutManager);
        myProductList.setNestedScrollingEnabled(false);
        myProductList.addItemDecoration(new ListDividerDecoration("#00000000",0,5));
        // Each list gets its own adapter instance; the two lists share only the view pool.
        myProductList.setAdapter(new ChatMessageAdapter2());
    }
}
