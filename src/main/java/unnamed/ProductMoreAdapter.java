/*
 * Chat list adapter that adds a "more" row with view type 4 on top of ChatMessageAdapter2.
 * bindItem rebuilds the row list i from the message's item list and always puts one ListItem2 at
 * index 0, of type 4 when the message data has a link URL and of type 0 otherwise.
 * onCreateViewHolder and onBindViewHolder handle type 4 with ProductMoreViewHolder and pass every
 * other type to the base adapter. A click on the more button sends moreBtnLink, set separately
 * through setMoreBtnLink, to the registered ProductMoreListener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;

import java.util.ArrayList;

public class ProductMoreAdapter extends ChatMessageAdapter2 {

    public String moreBtnLink;
    public ProductMoreListener productMoreListener;

    @Override
    public void bindItem(ChatMessageItem item) {
        // A fresh list on each call means rows from a previous message never carry over.
        i = new ArrayList<>();

        com.minolio.base.data.entity.ssgtalk.message.Message itemMessage = item.getMessageItem();

        com.minolio.base.data.entity.ssgtalk.message.MessageData messageData = null;
        if(itemMessage != null && itemMessage.getMessage() != null) {
            messageData = itemMessage.getMessage();
            j = messageData.getItemList();
            // Product rows are added only when the message data has a non-null item list;
            // otherwise i holds just the head row added below.
            if(j != null)
                ProductUnitKt2.setProductUnitList(i, 1, j, l);
        }

        // With a null message, null data or an empty link URL the head row is type 0. Example:
        // three products and a URL give four rows, with the type 4 row at index 0 ahead of the
        // product rows.
        if(messageData != null && !TextUtils.isEmpty(messageData.getLinkUrl())) {
            ListItem2 listItem = new ListItem2(4, h);
            i.add(0, listItem);
        }
        else {
            ListItem2 listItem = new ListItem2(0, h);
            i.add(0, listItem);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if(type == 4) {
            ProductMoreViewHolder productMoreViewHolder = (ProductMoreViewHolder)holder;

            // The read receipt for the base message of h is looked up through g.
            int readCount = g.getReadReceipt(h.getBaseMessage());

            // The row is made visible and filled only when f is 0; otherwise the holder keeps
            // whatever state it had.
            if( f == 0) {
                productMoreViewHolder.senderProductMoreItemLayout.setVisibility(View.VISIBLE);

                productMoreViewHolder.senderTime.setText(HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext, h.getBaseMessage().getCreatedAt()));
                // Only positive counts are shown; 0 or less leaves the text empty.
                if(readCount > 0)
                    productMoreViewHolder.senderReadCount.setText(String.valueOf(readCount));
                else
                    productMoreViewHolder.senderReadCount.setText("");

                // A custom type of "seller" or the empty string clears the count again, overriding
                // the value just set.
                if(g.getCustomType().equals("seller") || g.getCustomType().equals(""))
                    productMoreViewHolder.senderReadCount.setText("");

                // A new listener is attached on every bind; moreBtnLink and the listener are read
                // at click time, so a later setter call changes what a click sends.
                productMoreViewHolder.senderMoreBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(productMoreListener != null)
                            productMoreListener.onClickProductMoreButton(moreBtnLink);
                    }
                });
            }
        }
        else {
            super.onBindViewHolder(holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 4) {
            // The layout is inflated from SsgApplication.sActivityContext rather than from the
            // parent's context.
            View view = LayoutInflater.from(SsgApplication.sActivityContext).inflate(LayoutIds.talkchats_list_more, parent, false);

            return new ProductMoreViewHolder(view, viewType);
        }
        else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    public void setMoreBtnLink(String link) {
        moreBtnLink = link;
    }

    public void setOnClickProductMoreItemListener(ProductMoreListener productMoreListener) {
        this.productMoreListener = productMoreListener;
    }

    public static class ProductMoreViewHolder extends ChatMessageViewHolder {
        public RelativeLayout senderProductMoreItemLayout;
        public View           senderMoreBtn;

        public ProductMoreViewHolder(View itemView, int type) {
            super(itemView, type);

            // Only type 4 looks up the more-row views; senderTime and senderReadCount are fields
            // inherited from ChatMessageViewHolder.
            if (type == 4) {
                senderProductMoreItemLayout = (RelativeLayout) itemView.findViewById(ViewIds.sender_product_more_item_layout);

                senderTime = (TextView) itemView.findViewById(ViewIds.sender_time);
                senderReadCount = (TextView) itemView.findViewById(ViewIds.sender_read_count);

                senderMoreBtn = itemView.findViewById(ViewIds.sender_btn_more);
            }
        }
    }
}
