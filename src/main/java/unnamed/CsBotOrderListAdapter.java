/*
 * Shows one order-list message in a CS bot chat as a RecyclerView. Row 0 is the user message
 * bubble, with its read count, sending state, resend button and time. The rows after it are the
 * order's products, bound through OrderViewBinder. setInitData supplies the order, the message
 * item, context, channel and action listener, and must run before rows are bound because binding
 * reads those fields. Product rows use the listener from setOnCsbotOrderListListener, while the
 * resend tap goes to the OrderActionListener, which is looked up at click time.
 */
package unnamed;

import android.content.Context;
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
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;

public class CsBotOrderListAdapter extends RecyclerView.Adapter {

    /**
     * Order whose product list drives the row count; a null or empty list yields no rows at all.
     */
    public CSBotProductListData.OrderProductListData orderList;
    public Context context;
    public boolean hideTime;
    public GroupChannel groupChannel;
    public String readCount;
    public CsBotOrderListListener orderListListener;
    public CSBotMessageAdapter.OrderActionListener listener;
    /**
     * Message item for row 0; onBindViewHolder casts it to CSBotUserMessageItem, so setInitData
     * must be given that subtype whenever the order has products.
     */
    public CSBotItem item;
    public DisplayMall displayMall;

    public CsBotOrderListAdapter(DisplayMall displayMall) {
        this.displayMall = displayMall;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View types come from getItemViewType: 222 is an inner product row, 111 the last product
        // row and 333 the message row; any other value falls back to the same message layout as
        // 333.
        switch (viewType) {
            case 222:
                return new CsBotOrderListItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.talk_csbot_me_order_list_message_unit, viewGroup, false));
            case 111:
                return new CsBotOrderListItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.talk_csbot_me_last_order_list_message_unit, viewGroup, false));
            case 333:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.talk_csbot_me_retry_message, viewGroup, false);
                return new ProductMoreHolder(view);
            default:
                return new ProductMoreHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutIds.talk_csbot_me_retry_message, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // getItem returns the whole order for every position in range, so item is the order
        // itself, not a single product.
        final CSBotProductListData.OrderProductListData item = getItem(position);
        if(holder instanceof CsBotOrderListItemViewHolder) {
            // Row 0 is the message, so position - 1 is the product index: with three products,
            // positions 1 to 3 map to indices 0 to 2.
            OrderViewBinder.setCSBotMyOrderData(holder, context, position - 1, item, orderListListener,displayMall);
        } else if (holder instanceof ProductMoreHolder) {
            CSBotUserMessageItem userMessageItem = (CSBotUserMessageItem) this.item;
            // When the base message is null, read count and time are skipped and only sending
            // state and resend button are bound, in the else branch.
            final UserMessage userMessage = (UserMessage) this.item.getBaseMessage();
            if (userMessage != null) {
                final BaseViewHolder2 userMessageHolder = (ProductMoreHolder) holder;
                bindReadCount(userMessageHolder.getReadCountTextView(), userMessageItem.getBaseMessage());
                bindSendingState(this.item, userMessageHolder);
                bindResendButton(userMessageHolder.getMyResendButton(), this.item);

                // This runs after bindSendingState, so the time-label visibility set here
                // overrides the one chosen there.
                if (hideTime) {
                    userMessageHolder.getMessageTimeTextView().setVisibility(View.GONE);
                } else {
                    if (userMessageHolder.getMessageTimeTextView() instanceof LightTextView) {
                        ((LightTextView) userMessageHolder.getMessageTimeTextView()).setText(this.item.getCreatedAtText());
                    } else {
                        ((TextView) userMessageHolder.getMessageTimeTextView()).setText(this.item.getCreatedAtText());
                    }
                    userMessageHolder.getMessageTimeTextView().setVisibility(View.VISIBLE);
                }
            } else {
                BaseViewHolder2 userMessageHolder = (ProductMoreHolder) holder;

                bindSendingState(this.item, userMessageHolder);
                bindResendButton(userMessageHolder.getMyResendButton(), this.item);
            }
        }
    }






    public
    void setInitData(CSBotProductListData.OrderProductListData item, CSBotItem messageItem, Context context
            , GroupChannel groupChannel, CSBotMessageAdapter.OrderActionListener listener, boolean hideTime) {
        this.orderList = item;
        this.item = messageItem;
        this.context = context;
        this.groupChannel = groupChannel;
        this.hideTime = hideTime;
        this.listener = listener;

        // Every row depends on these fields, so the whole list is rebound rather than single
        // items.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the message at position 0, so three products give 4; with
        // no products the message row is not shown either.
        if(orderList == null || orderList.getProductList() == null || orderList.getProductList().size() == 0) {
            return 0;
        }
        return orderList.getProductList().size() + 1;
    }

    @Nullable
    public CSBotProductListData.OrderProductListData getItem(int position) {
        // For a non-empty list this is true at every position, since the position either differs
        // from the size or equals it; with an empty list only position 0 matches, and getItemCount
        // then reports no rows.
        if((orderList.getProductList().size() > 0 && position != orderList.getProductList().size()) || position == orderList.getProductList().size()) {
            return orderList;
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        final CSBotProductListData.OrderProductListData csBotOrderItem = getItem(position);

        // 333: 첫 행 메시지, 111: 마지막 주문 행, 222: 주문 행
        if(position == 0 || csBotOrderItem == null) {
            return 333;
        }

        // With three products, position 3 equals the size and gets 111, positions 1 and 2 get 222,
        // and position 0 already got 333 above.
        if(position == csBotOrderItem.getProductList().size()) {
            return 111;
        }

        return 222;
    }

    /**
     * Computes the read-count text from the channel's read receipt and writes it to the label and
     * the readCount field. Seller channels show at most "1", and nothing for user messages whose
     * sender id starts with "B" or "S". ssgTeam channels show nothing. Other channels show the
     * receipt count when it is above zero. Without a channel the text is empty.
     */
    public final void bindReadCount(View readCountView, BaseMessage message) {
        String readCountStr = "";
        if (groupChannel != null)  {
            int readCount = groupChannel.getReadReceipt(message);
            if (groupChannel.getCustomType().equals("seller")) {
                if (message instanceof UserMessage) {
                    UserMessage msg = (UserMessage) message;
                    if (msg.getSender().getUserId().startsWith("B") || msg.getSender().getUserId().startsWith("S")) {
                        readCountStr = "";

                    } else {
                        // A receipt of 3 shows "1" here, while the last branch below would show
                        // "3".
                        readCountStr = readCount >= 1 ? "1" : "";
                    }

                } else {
                    readCountStr = readCount >= 1 ? "1" : "";
                }

            } else if (groupChannel.getCustomType().equals("ssgTeam")) { // ssgTeam 채널은 읽음 수 미표시
                readCountStr = "";

            } else {
                if (readCount > 0) {
                    readCountStr = "" + readCount;
                }
            }
        }

        if (readCountView instanceof LightTextView) {
            ((LightTextView) readCountView).setText(readCountStr);

        } else if (readCountView instanceof TextView) {
            ((TextView) readCountView).setText(readCountStr);
        }
        // The int local from the channel block is out of scope here, so this assigns the String
        // field.
        readCount = readCountStr;
    }

    public String getReadCount() {
        return this.readCount;
    }

    /**
     * Status 1 hides the sending icon and makes read count and time invisible. Status 2 shows the
     * sending icon with the other two invisible. Any other status shows read count and time.
     * INVISIBLE keeps their space in the layout. If any of the three views is missing, nothing
     * changes.
     */
    public final void bindSendingState(CSBotItem item, BaseViewHolder2 userMessageHolder) {
        if (userMessageHolder.getSendingIconImageView() == null || userMessageHolder.getReadCountTextView() == null || userMessageHolder.getMessageTimeTextView() == null) {
            return;
        }

        if (item.getStatus() == 1) {
            userMessageHolder.getSendingIconImageView().setVisibility(View.GONE);
            userMessageHolder.getReadCountTextView().setVisibility(View.INVISIBLE);
            userMessageHolder.getMessageTimeTextView().setVisibility(View.INVISIBLE);

        } else if (item.getStatus() == 2) {
            userMessageHolder.getSendingIconImageView().setVisibility(View.VISIBLE); //전송중 아이콘
            userMessageHolder.getReadCountTextView().setVisibility(View.INVISIBLE);
            userMessageHolder.getMessageTimeTextView().setVisibility(View.INVISIBLE);

        } else {
            userMessageHolder.getSendingIconImageView().setVisibility(View.GONE);
            userMessageHolder.getReadCountTextView().setVisibility(View.VISIBLE);
            userMessageHolder.getMessageTimeTextView().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only status 1 shows the button, and its click forwards the item to the OrderActionListener;
     * every other status hides it.
     */
    public final void bindResendButton(ImageView resendButton, CSBotItem item) {
        if (resendButton == null) {
            return;
        }
        if (item.getStatus() == 1) {
            resendButton.setVisibility(View.VISIBLE);
            resendButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set by a later setInitData is
                    // used, and a null listener makes the tap do nothing.
                    if (getListener(CsBotOrderListAdapter.this) == null) {
                        return;
                    }
                    getListener(CsBotOrderListAdapter.this).onClickReSendOrCancelButton(item);
                }
            });

        } else if (item.getStatus() == 2) {
            resendButton.setVisibility(View.GONE);

        } else {
            resendButton.setVisibility(View.GONE);
        }
    }

    /**
     * Listener handed to OrderViewBinder for the product rows; it is separate from the one passed
     * to setInitData.
     */
    public void setOnCsbotOrderListListener(final CsBotOrderListListener listener) {
        this.orderListListener = listener;
    }

    public static CSBotMessageAdapter.OrderActionListener getListener(CsBotOrderListAdapter adapter) {
        return adapter.listener;
    }
}
