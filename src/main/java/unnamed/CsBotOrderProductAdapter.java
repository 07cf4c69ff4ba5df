/*
 * Shows one chat message followed by a list of order products in a RecyclerView. setInitData
 * supplies the products, the message, the channel, the resend listener and the time flag, and must
 * be called before any row binds. Position 0 is the message row, bound as a BaseViewHolder2 with
 * read count, sending state, resend button and time. Positions 1 to n show product n-1 with image,
 * status name, date, name and quantity, and a tap opens the product link. View types 333, 222 and
 * 111 pick the message row, a middle product row and the last product row.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

import java.util.ArrayList;

public class CsBotOrderProductAdapter extends RecyclerView.Adapter {
    public Context context;
    public boolean hideMessageTime;
    public ChatMessageAdapter.ResendListener listener;
    public GroupChannel mGroupChannel;
    public ChatMessageItem messageItem;
    public ArrayList<CSBotOrderProductListData> orderProducts;
    public String readReceiptText;


    /**
     * Shows the channel's read receipt count, or blank text when there is no channel or the count
     * is zero or less; e.g. a count of 2 shows "2". The same text is stored in readReceiptText.
     */
    public final void updateReadReceipt(View readReceiptView, BaseMessage message) {
        String text;
        if (mGroupChannel == null) {
            text = "";
        } else {
            int receipts = mGroupChannel.getReadReceipt(message);
            text = "";
            if (receipts > 0) {
                text = "" + receipts;
            }
        }
        // LightTextView is checked first so its own setText is used; a view that is neither type
        // is left unchanged.
        if (readReceiptView instanceof LightTextView) {
            ((LightTextView) readReceiptView).setText(text);
        } else if (readReceiptView instanceof TextView) {
            ((TextView) readReceiptView).setText(text);
        }
        readReceiptText = text;
    }

    public final void updateSendingStatus(final ChatMessageItem messageItem, final BaseViewHolder2 holder) {
        // Returns early when any of the three views is missing, so their visibility is left as it
        // was.
        if (holder.getSendingIconImageView() == null || holder.getReadCountTextView() == null || holder.getMessageTimeTextView() == null) {
            return;
        }
        // Status 1 hides the sending icon and hides read count and time while keeping their space.
        // Status 2 shows the sending icon with the other two hidden. Any other status shows read
        // count and time only.
        if (messageItem.getStatus() == 1) {
            holder.getSendingIconImageView().setVisibility(View.GONE);
            holder.getReadCountTextView().setVisibility(View.INVISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.INVISIBLE);
        } else if (messageItem.getStatus() == 2) {
            holder.getSendingIconImageView().setVisibility(View.VISIBLE);
            holder.getReadCountTextView().setVisibility(View.INVISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.INVISIBLE);
        } else {
            holder.getSendingIconImageView().setVisibility(View.GONE);
            holder.getReadCountTextView().setVisibility(View.VISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.VISIBLE);
        }
    }

    public final void bindResendButton(ImageView myResendButton, final ChatMessageItem messageItem) {
        if (myResendButton == null) {
            return;
        }
        // Only status 1 shows the resend button and wires its click; both other branches remove it
        // from layout with GONE.
        if (messageItem.getStatus() == 1) {
            myResendButton.setVisibility(View.VISIBLE);
            myResendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener field is read at click time, so a listener passed later to
                    // setInitData is the one called.
                    if (listener != null) {
                        listener.reSendOrCancelMessage(messageItem);
                    }
                }
            });
        } else if (messageItem.getStatus() == 2) {
            myResendButton.setVisibility(View.GONE);
        } else {
            myResendButton.setVisibility(View.GONE);
        }
    }

    @Nullable
    public ArrayList<CSBotOrderProductListData> getItem(int position) {
        // Returns the whole product list, not one entry. For a non-empty list that happens at any
        // position. For an empty list it happens only at position 0, and null comes back
        // otherwise. Each row then picks its own entry by index.
        if (orderProducts.size() > 0 && position != orderProducts.size() || position == orderProducts.size()) {
            return orderProducts;
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the message at position 0; e.g. 3 products give 4 rows. No
        // products give no rows, so the message row is not shown either.
        if (orderProducts == null || orderProducts.size() == 0) {
            return 0;
        }
        return 1 + orderProducts.size();
    }

    @Override
    public int getItemViewType(int position) {
        ArrayList<CSBotOrderProductListData> orderProducts = getItem(position);
        // With 3 products, position 0 gives 333, positions 1 and 2 give 222, and position 3, equal
        // to the size, gives 111 for the last product.
        return (position == 0 || orderProducts == null) ? 333 : position == orderProducts.size() ? 111 : 222;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ArrayList<CSBotOrderProductListData> orderProducts = getItem(position);

        if (holder instanceof CsBotOrderProductViewHolder) {
            // Product rows start at position 1, so position 3 reads product index 2.
            final int finalposition = position - 1;
            // Binding stops for an empty list, an index past the end or a null entry.
            if (orderProducts.size() <= 0 || finalposition >= orderProducts.size() || orderProducts.get(finalposition) == null) {
                return;
            }
            // Without an image URL, the entry's getNoImgUrl address is loaded instead.
            if (TextUtils.isEmpty(orderProducts.get(finalposition).getImgUrl())) {
                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setSellerOrderPickData"), 0, ((CsBotOrderProductViewHolder) holder).getmOrderImageViewItem(), orderProducts.get(finalposition).getNoImgUrl(), null);

            } else {
                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "setSellerOrderPickData"), 0, ((CsBotOrderProductViewHolder) holder).getmOrderImageViewItem(), orderProducts.get(finalposition).getImgUrl(), null);
            }
            ((CsBotOrderProductViewHolder) holder).getmOrderItemStatusName().setText(orderProducts.get(finalposition).getOrdItemStatNm());
            // Passes the entry's getOrordNo value to DateUtils.setCalendarDateForCsbot, together
            // with the row's date view.
            DateUtils.setCalendarDateForCsbot(orderProducts.get(finalposition).getOrordNo(), ((CsBotOrderProductViewHolder) holder).getmOrderRcpDates());
            ((CsBotOrderProductViewHolder) holder).mProductName.setText(orderProducts.get(finalposition).getItemNm());
            ((CsBotOrderProductViewHolder) holder).getmRlordQty().setText(orderProducts.get(finalposition).getRlordQty());
            ((CsBotOrderProductViewHolder) holder).mProductLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link is read from the same entry when the row is tapped; nothing happens
                    // when it is empty.
                    if (!TextUtils.isEmpty(orderProducts.get(finalposition).getItemLnkdUrl())) {

                        WebLauncher.get().loadUrl(orderProducts.get(finalposition).getItemLnkdUrl());
                    }

                }
            });

        } else if (holder instanceof BaseViewHolder2) {
            // The message row treats the item's base message as a UserMessage. When it is null,
            // only the sending status and the resend button are updated further down.
            UserMessage userMessage = (UserMessage) messageItem.getBaseMessage();
            if (userMessage != null) {
                BaseViewHolder2 messageHolder = (BaseViewHolder2) holder;
                updateReadReceipt(messageHolder.getReadCountTextView(), messageItem.getBaseMessage());
                updateSendingStatus(messageItem, messageHolder);
                bindResendButton(messageHolder.getMyResendButton(), messageItem);
                // With hideMessageTime, the time view is removed from layout and no time text is
                // set.
                if (hideMessageTime) {
                    messageHolder.getMessageTimeTextView().setVisibility(View.GONE);
                    return;
                }
                if (messageHolder.getMessageTimeTextView() instanceof LightTextView) {
                    ((LightTextView) messageHolder.getMessageTimeTextView()).setText(HtmlUtils2.getDisplayTime(context, messageItem.getCreatedAt().longValue()));
                } else {
                    ((TextView) messageHolder.getMessageTimeTextView()).setText(HtmlUtils2.getDisplayTime(context, messageItem.getCreatedAt().longValue()));
                }
                // This runs after updateSendingStatus, so the time view ends up visible here
                // whatever the status.
                messageHolder.getMessageTimeTextView().setVisibility(View.VISIBLE);
                return;
            }
            // With no message, the read receipt and the time text are left as they were.
            updateSendingStatus(messageItem, (BaseViewHolder2) holder);
            bindResendButton(((BaseViewHolder2) holder).getMyResendButton(), messageItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 111 and 222 both use the product layout, and the boolean is true only for the last
        // product row; 333 and any other type use the message layout.
        switch (viewType) {
            case 111:
                return new CsBotOrderProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talkchat_seller_order_list_body_unit, parent, false), true);
            case 222:
                return new CsBotOrderProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talkchat_seller_order_list_body_unit, parent, false), false);
            case 333:
                return new BaseViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_me_retry_message, parent, false));
            default:
                return new BaseViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_me_retry_message, parent, false));
        }
    }


    /**
     * Replaces all state in one call and redraws every row; the product list is kept by reference.
     */
    public void setInitData(ArrayList<CSBotOrderProductListData> orderProducts, ChatMessageItem messageItem, Context context, GroupChannel channel, ChatMessageAdapter.ResendListener listener, boolean hideMessageTime) {
        this.orderProducts = orderProducts;
        this.messageItem = messageItem;
        this.context = context;
        this.mGroupChannel = channel;
        this.hideMessageTime = hideMessageTime;
        this.listener = listener;
        notifyDataSetChanged();
    }
}
