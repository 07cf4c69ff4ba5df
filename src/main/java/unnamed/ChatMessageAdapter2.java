/*
 * Builds its item list from one chat message. setInitData stores the side, channel, message and
 * listeners. bindItem then fills i with product units from the message data and puts the info card
 * at index 0, and notifyDataSetChanged redraws the list. View type 1 becomes a
 * ProductUnitTwinViewHolder bound with the unit's data. Every other type inflates the product info
 * layout, and the message's time, read count and share/info clicks are bound to the sender or own
 * half that f selects.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;

import java.util.ArrayList;

/**
 * Horizontal product list inside a talk message: item 0 is the message's info card (time, read
 * count, share and info buttons), the rest are product units (view type 1).
 */
public class ChatMessageAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /** Side of the message: 0 sender, 1 mine. */
    public int f;
    public GroupChannel g;
    public ChatMessageItem h;
    /**
     * Starts empty, so getItemCount is 0 before setInitData. After bindItem it always holds at
     * least the info card.
     */
    public ArrayList<ListItem2> i = new ArrayList<>();
    public ArrayList<ItemUnit> j;
    public VideoEventListener k;
    public BridgeCallback l;
    public RecyclerView.RecycledViewPool m;
    /**
     * The click handlers read this when clicked, so setting it after binding still takes effect.
     */
    public ChatMessageAdapter.ShareInfoClickListener n;

    public void setInitData(int side, GroupChannel channel, ChatMessageItem item, BridgeCallback orderListener,
                            VideoEventListener productClickListener, RecyclerView.RecycledViewPool viewPool) {
        f = side;
        g = channel;
        h = item;
        l = orderListener;
        k = productClickListener;
        m = viewPool;
        // bindItem passes l to the product units, so the listeners must be stored before this
        // call.
        bindItem(item);
        notifyDataSetChanged();
    }

    public void setShareInfoClickListener(ChatMessageAdapter.ShareInfoClickListener listener) {
        n = listener;
    }

    public void bindItem(ChatMessageItem item) {
        // A fresh list on every call, so rebinding never adds to the items of the previous
        // message.
        i = new ArrayList<>();
        Message itemMessage = item.getMessageItem();
        if (itemMessage != null && itemMessage.getMessage() != null) {
            MessageData messageData = itemMessage.getMessage();
            j = messageData.getItemList();
            // When the message carries an item list, its units are added under view type 1, which
            // onCreateViewHolder maps to the twin product holder.
            if (j != null)
                ProductUnitKt2.setProductUnitList(i, 1, j, l);
        }
        // The card is added last but at index 0; for example, 3 products give 4 items, with the
        // card at 0 and the products at 1 to 3. The card wraps the field h, not the argument.
        i.add(0, new ListItem2(0, h));
    }

    @Override
    public int getItemCount() {
        return i == null ? 0 : i.size();
    }

    @Override
    public int getItemViewType(int position) {
        return i.get(position).getViewType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // The twin holder receives the order listener l and the product click listener k.
            return new ProductUnitTwinViewHolder(parent, new AbstractReactingViewHolder.HolderProperty(l, k));
        }
        // Every type other than 1 lands here and is inflated with the application's activity
        // context; ChatMessageViewHolder finds its views only for type 0.
        View view = LayoutInflater.from(SsgApplication.sActivityContext).inflate(R.layout.talkchats_product_info, parent, false);
        return new ChatMessageViewHolder(view, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == 1) {
            // A null item returns without binding, so a reused holder keeps the product it showed
            // before.
            Object item = i.get(position).getItem();
            if (item != null)
                ((ProductUnitTwinViewHolder) holder).setData((ProductItemUiData) item);
            return;
        }
        ChatMessageViewHolder viewHolder = (ChatMessageViewHolder) holder;
        // With no message stored, the card is left as it was last bound.
        if (h == null)
            return;
        // A message that has a base message counts as sent; only sent messages have a read receipt
        // and their own timestamp.
        boolean sent = h.getBaseMessage() != null;
        // The read count is 0 when the message is unsent or there is no channel, and 0 later shows
        // as blank.
        int readCount = sent && g != null ? g.getReadReceipt(h.getBaseMessage()) : 0;
        // Timestamp precedence: the base message's time if sent, else the item's createdAt, else
        // 0.
        long createdAt = sent ? h.getBaseMessage().getCreatedAt()
            : (h.getCreatedAt() != null ? h.getCreatedAt() : 0L);
        String time = HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext, createdAt);
        // No channel, or a channel whose custom type is "seller", hides the read count on both
        // sides.
        boolean hideReadCount = g == null || g.getCustomType().equals("seller") || g.getCustomType().equals("");

        View.OnClickListener shareClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (n != null)
                    n.onClickShare(h);
            }
        };
        View.OnClickListener infoClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (n != null)
                    n.onClickInfo(207);
            }
        };

        // Each branch shows one half and sets the other to GONE, so a recycled card never shows
        // both sides.
        if (f == 0) {
            viewHolder.senderLayout.setVisibility(View.VISIBLE);
            viewHolder.myLayout.setVisibility(View.GONE);
            viewHolder.senderTime.setText(time);
            // For example, 2 readers on a non-seller channel show "2", while 0 readers show an
            // empty string.
            viewHolder.senderReadCount.setText(readCount > 0 && !hideReadCount ? String.valueOf(readCount) : "");
            viewHolder.senderBtnShare.setOnClickListener(shareClick);
            viewHolder.senderBtnInfo.setOnClickListener(infoClick);
        } else {
            viewHolder.myLayout.setVisibility(View.VISIBLE);
            viewHolder.senderLayout.setVisibility(View.GONE);
            // Unlike the sender side, an unsent message of one's own shows no time.
            viewHolder.myTime.setText(sent ? time : "");
            viewHolder.myReadCount.setText(readCount > 0 && !hideReadCount ? String.valueOf(readCount) : "");
            viewHolder.myBtnShare.setOnClickListener(shareClick);
            viewHolder.myBtnInfo.setOnClickListener(infoClick);
        }
    }

    /** Info card of the product list; subclasses add their own view types. */
    public static class ChatMessageViewHolder extends RecyclerView.ViewHolder {
        public View senderLayout;
        public TextView senderTime;
        public TextView senderReadCount;
        public View senderBtnShare;
        public View senderBtnInfo;

        public View myLayout;
        public TextView myTime;
        public TextView myReadCount;
        public View myBtnShare;
        public View myBtnInfo;

        /**
         * Views are looked up only for type 0; for any other type, every field stays null.
         */
        public ChatMessageViewHolder(View itemView, int type) {
            super(itemView);
            if (type == 0) {
                senderLayout = itemView.findViewById(R.id.sender_product_info_layout);
                senderTime = (TextView) itemView.findViewById(ViewIds2.sender_time);
                senderReadCount = (TextView) itemView.findViewById(ViewIds2.sender_read_count);
                senderBtnShare = itemView.findViewById(ViewIds2.sender_btn_share);
                senderBtnInfo = itemView.findViewById(ViewIds2.sender_btn_info);

                myLayout = itemView.findViewById(R.id.my_product_info_layout);
                myTime = (TextView) itemView.findViewById(ViewIds2.my_time);
                myReadCount = (TextView) itemView.findViewById(ViewIds2.my_read_count);
                myBtnShare = itemView.findViewById(ViewIds2.my_btn_share);
                myBtnInfo = itemView.findViewById(ViewIds2.my_btn_info);
            }
        }
    }
}
