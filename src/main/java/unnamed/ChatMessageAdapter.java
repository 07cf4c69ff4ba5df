/*
 * Feeds a RecyclerView chat screen from one list of ChatMessageItem rows, plus one footer row past
 * the end of that list. The insert methods skip duplicates, drop SENDBIRD-typed items in some
 * channel types, add date-divider rows where neighbouring rows fall on different dates, and sort.
 * onCreateViewHolder picks a layout and holder class for each numeric item type, and
 * onBindViewHolder fills it. A row uses the right-hand layout when its transState is 1 and the
 * sender layout otherwise, and its grouping with neighbours decides bubble shape, margins, name,
 * thumbnail and time. groupChannel must be set through setGroupChannel before rows with read
 * counts are bound. Link previews arrive later from a network request that updates the item,
 * refreshes its row and may scroll to the bottom.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkEventOffer;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkOGTag;
import com.minolio.base.data.entity.EventDownloadCoupon;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ChatResponseData;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.MessageData;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.ChatVariableMessageUnit;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;

import java.util.ArrayList;
import java.util.Collections;

/**
 * 채팅 adapter
 */
public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseViewHolder> {

  public static final int SENDER = 0;
  public static final int MY = 1;

  /**
   * Shared pool handed to the SellerOrderViewHolder (type 302) and ProductMessageViewHolder (type
   * 207) holders in onCreateViewHolder, so their nested lists can reuse item views across chat
   * rows; the constructor caps view type 207 in it at 10 recycled views.
   */
  public RecyclerView.RecycledViewPool productViewPool = new RecyclerView.RecycledViewPool();
  /**
   * Second shared pool, passed into each nested product adapter's setInitData for rows of type 207
   * and 214, so the views inside those nested lists are reused across chat rows as well.
   */
  public RecyclerView.RecycledViewPool productDetailViewPool = new RecyclerView.RecycledViewPool();
  /**
   * Channel the rows belong to. setReadCount, case 207, case 212 and openProfileFragment read it
   * without a null check, so it must be set through setGroupChannel before those rows are bound.
   * checkInsertMessage and the seller-name rule test it for null.
   */
  public GroupChannel groupChannel;
  /**
   * Backing list of message rows and of the date-divider rows this adapter inserts. The footer is
   * not stored here, so positions 0 to size-1 are list indexes and position size is the footer.
   * getMessageItems hands out this same list, so outside changes reach the view without any notify
   * call.
   */
  public final ArrayList<ChatMessageItem> messageItems;
  public final LayoutInflater inflater;

  public final FragmentActivity activity;
  /**
   * Seller contact, set by setSellerData. In a seller channel, bindSenderHeader and
   * openProfileFragment use its nickname for senders whose id starts with S; while it is null
   * those senders keep their contact or SendBird nickname.
   */
  public ContactData sellerData;
  public DisplayMall chatHost;
  /**
   * Used only by setLinkPreview, which posts a scroll on it after a preview arrives; its layout
   * manager is cast to LinearLayoutManager there.
   */
  public RecyclerView recyclerView;
  /**
   * Set true by the first scroll that setLinkPreview posts and runs; nothing in this adapter sets
   * it back to false, so after that run no later preview posts another scroll.
   */
  public boolean scrollScheduled;


  public TalkChatBaseFragment.ShareCallback shareSearchListener;
  /**
   * Receives taps on command type T buttons in sender-side variable messages (type 218). It is set
   * only through setSellerOrderItemClickListener and is called there without a null check.
   */
  public SellerOrderItemClickListener sellerOrderItemClickListener;
  /**
   * Optional. onBindViewHolder calls it for pending photo and video rows whose status is 2,
   * handing over the progress view so the host can keep updating it.
   */
  public UploadProgressListener uploadProgressListener;
  /**
   * Optional. The resend button calls its reSendOrCancelMessage through setMessageClickListener,
   * and the nested order list of type 302 rows also receives it.
   */
  public ResendListener resendListener;
  /**
   * Passed into the nested product adapters of type 207 and 214 rows together with orderListener.
   */
  public VideoEventListener productClickListener;
  public BridgeCallback orderListener;
  public StoreClickListener storeClickListener;

  /**
   * Callback for resending. setMessageClickListener calls reSendOrCancelMessage when the my_resend
   * view is tapped. The same listener object is handed to the nested order list of type 302 rows.
   */
  public interface ResendListener {

    void reSend(ChatMessageItem item);

    void reSendOrCancelMessage(ChatMessageItem item);
  }

  /**
   * Share and info taps coming from nested product adapters. shareInfoListener near the end of the
   * class is the implementation handed to them, and a chatType of 207 picks the product-info toast
   * over the event-info one.
   */
  public interface ShareInfoClickListener {

    void onClickInfo(int chatType);

    void onClickShare(ChatMessageItem item);
  }

  /**
   * Lets the host drive the upload progress of a pending photo or video row. onBindViewHolder
   * calls it each time such a row is bound with status 2, so the host receives the progress view
   * of whichever holder currently shows the item.
   */
  public interface UploadProgressListener {

    void setUploadProgress(
        TalkDownloadProgressView progressView, ChatBaseViewHolder baseViewHolder, ChatMessageItem item);
  }

  /**
   * Stores the host activity, the RecyclerView and the listeners, and creates the empty row list.
   * groupChannel, sellerData and the remaining listeners are not set here and come only through
   * their setters; the two Nullable listeners are null-checked before each use.
   */
  public ChatMessageAdapter(@NonNull FragmentActivity activity, DisplayMall chatHost,
      @NonNull RecyclerView recyclerView, @NonNull BridgeCallback orderListener,
      @Nullable UploadProgressListener uploadProgressListener,
      @Nullable ResendListener resendListener, VideoEventListener productClickListener) {
    this.activity = activity;
    this.chatHost = chatHost;
    this.recyclerView = recyclerView;
    this.uploadProgressListener = uploadProgressListener;
    this.resendListener = resendListener;
    this.productClickListener = productClickListener;
    this.orderListener = orderListener;

    // The inflater is taken from the activity, so rows are inflated with the activity's theme.
    inflater = (LayoutInflater) activity.getSystemService((Context.LAYOUT_INFLATER_SERVICE));
    messageItems = new ArrayList<>();
    // Keeps up to 10 recycled views of type 207 in the shared product pool; other view types keep
    // the pool's default limit.
    productViewPool.setMaxRecycledViews(207, 10);
  }

  /**
   * chat fragment 데이터를 삭제한다.
   */
  public void clear() {
    // Empties the list without notifying the adapter, so the caller has to refresh the view
    // afterwards.
    messageItems.clear();
  }

  /**
   * 데이터를 삭제한다.
   */
  public void delete(ChatMessageItem item) {
    // Removes the first row equal to the item; an absent item is ignored. No notify is sent, so
    // the caller refreshes the view.
    messageItems.remove(item);
  }

  /**
   * 데이터 position을 구한다.
   */
  public int getItemPosition(ChatMessageItem item) {
    // indexOf compares with equals, so an equal but different object still finds the stored row;
    // -1 means the item is not in the list.
    return messageItems != null ? messageItems.indexOf(item) : -1;
  }

  /**
   * 채팅리스트를 가져온다.
   */
  public ArrayList<ChatMessageItem> getMessageItems() {
    return messageItems;
  }

  /**
   * 채팅데이터중 첫번째 아이템을 가져온다.
   */
  public ChatMessageItem getFirstItem() {
    // Walks forward and stops at the first row whose custom type is not exactly SENDBIRD. If every
    // row is SENDBIRD, the loop ends with the last row still held, and that row is returned; an
    // empty list gives null. Example: custom types [SENDBIRD, date, text] return the date row,
    // since divider rows are not skipped.
    ChatMessageItem item = null;
    for (int i = 0; i < messageItems.size(); i++) {
      item = messageItems.get(i);
      if (!item.getCustomType().equals("SENDBIRD")) {
        break;
      }
    }
    return item;
  }

  /**
   * 채팅데이터중 마지막 아이템을 가져온다.
   */
  public ChatMessageItem getLastItem() {
    // Mirror of getFirstItem walking from the end. It returns the last row whose custom type is
    // not SENDBIRD, the first row when every row is SENDBIRD, and null for an empty list.
    ChatMessageItem item = null;
    for (int i = messageItems.size() - 1; i >= 0; i--) {
      item = messageItems.get(i);
      if (!item.getCustomType().equals("SENDBIRD")) {
        break;
      }
    }
    return item;
  }


  /**
   * 최상단에 날짜 divider를 넣어준다.
   */
  public void addDateDividerData() {
    // Puts a divider carrying the first row's time at index 0 unless the first row already is a
    // divider, so repeated calls add at most one; an empty list is left alone. Unlike the insert
    // methods, this one notifies the insertion itself.
    if (messageItems != null && messageItems.size() > 0) {
      ChatMessageItem item = messageItems.get(0);
      if (TextUtils.equals(item.getCustomType(), "date")) {
        return;
      }
      messageItems.add(0, createDateDivider(item));
      notifyItemInserted(0);
    }
  }

  /**
   * 채팅을 삽입한다.
   */
  public void insertMessage(ChatMessageItem item) {

    // Type 201 rows ask for a preview before the duplicate check, so an item already in the list
    // still triggers a request while it has no image URL. setLinkPreview returns at once when an
    // image URL is already stored.
    if(item.getType() == 201) {
      setLinkPreview(item, item.getMessage());
    }

    // A duplicate is found through equals and leaves the stored row as it is; the incoming object
    // is not stored.
    if (messageItems.indexOf(item) >= 0) {
      return;
    }

    // Items rejected by checkInsertMessage are neither added nor given a divider.
    if (checkInsertMessage(item)) {
      messageItems.add(item);
    } else {
      return;
    }

    // addDateDividerBefore runs while the new item is still last, so its date is compared with the
    // row that was last before it. The whole list is then sorted with
    // TalkChatFragment.MessageStatusComparator. No notify is sent here, so the caller refreshes
    // the view.
    addDateDividerBefore(item);
    Collections.sort(messageItems, new TalkChatFragment.MessageStatusComparator());

  }

  /**
   * Rejects an item only when three things hold: its custom type starts with SENDBIRD, a channel
   * is set, and that channel's custom type is ssgTeam, seller, me or ssgCs. Example: an item with
   * custom type SENDBIRD is rejected in a seller channel, but accepted while setGroupChannel has
   * not yet been called.
   */
  public boolean checkInsertMessage(ChatMessageItem item) {
    if (item.getCustomType().startsWith("SENDBIRD") && groupChannel != null && (groupChannel.getCustomType()
        .equals("ssgTeam") || groupChannel.getCustomType().equals("seller") || groupChannel.getCustomType()
        .equals("me") || groupChannel.getCustomType()
        .equals("ssgCs"))) {
      return false;
    }
    return true;
  }

  /**
   * 채팅 리스트를 삽입한다.
   */
  public void insertMessages(ArrayList<ChatMessageItem> messages) {
    // Null or empty input does nothing. Each item passes the same preview, duplicate and channel
    // filters as insertMessage, except that incoming rows with custom type date are never stored,
    // since this adapter makes its own dividers.
    if (messages != null && messages.size() > 0) {
      for (int i = 0; i < messages.size(); i++) {
        ChatMessageItem item = messages.get(i);

        // Only type 201 rows that carry a base message ask for a preview. The text is read from
        // the UserMessage, and any other base message is read through a cast to AdminMessage.
        if (item.getType() == 201 && item.getBaseMessage() != null) {
          setLinkPreview(item, item.getBaseMessage() instanceof UserMessage ? ((UserMessage) item
              .getBaseMessage()).getMessage() : ((AdminMessage) item.getBaseMessage()).getMessage());
        }

        if (messageItems.indexOf(item) >= 0) {
          continue;
        }

        if (checkInsertMessage(item)) {
          // A date row that passes the filters is not stored, but it still reaches
          // addDateDividerBefore below, which does not find it in the list and returns.
          if (!TextUtils.equals(item.getCustomType(), "date")) {
            messageItems.add(item);
          }
        } else {
          continue;
        }

        // Every stored item gets a divider check except the first item of a batch of exactly 30.
        // Example: a batch of 30 checks items 1 to 29, while a batch of 12 checks items 0 to 11.
        // Each check runs while the item is last, so it compares the item with the row stored just
        // before it.
        if (messages.size() != 30 || i != 0) {
          addDateDividerBefore(item);
        }
      }
      // The list is sorted once after the whole batch. No notify is sent here, so the caller
      // refreshes the view.
      Collections.sort(messageItems, new TalkChatFragment.MessageStatusComparator());
    }

  }


  /**
   * 채팅 리스트를 앞에 삽입한다.
   */
  public void insertPrevMessages(ArrayList<ChatMessageItem> messages) {

    // Walks the batch from its end and inserts each new row at index 0, so the batch keeps its own
    // order ahead of the existing rows. Example: batch [a, b, c] is inserted as c, then b, then a,
    // which leaves [a, b, c, old rows].
    for (int i = messages.size() - 1; i >= 0; i--) {
      ChatMessageItem item = messages.get(i);
      // Unlike insertMessages, every type 201 row here is cast and read without a null check, so
      // such rows must carry a base message.
      if (item.getType() == 201) {
        setLinkPreview(item, item.getBaseMessage() instanceof UserMessage ? ((UserMessage) item
            .getBaseMessage()).getMessage() : ((AdminMessage) item.getBaseMessage()).getMessage());
      }
      // A row already in the list is replaced in place by the incoming object and keeps its
      // position. A new row that fails checkInsertMessage is skipped.
      int index = messageItems.indexOf(item);
      if (index < 0) {
        if (checkInsertMessage(item)) {
          messageItems.add(0, item);
        } else {
          continue;
        }
      } else {
        messageItems.set(index, item);
      }
    }

    // Dividers are worked out over the whole list once the batch is in place, instead of item by
    // item as in insertMessage.
    int dateDividerCount = insertDateDividers();

    // The notified range counts every batch item plus the dividers just made, starting at the top.
    // Example: 20 messages and 2 new dividers give notifyItemRangeInserted(0, 22).
    int count = messages.size() + dateDividerCount;
    notifyItemRangeInserted(0, count);

    // When at least one row follows that range, the row at index messages.size() is rebound so it
    // can redraw against its new upper neighbour; any exception from that call is swallowed.
    // Example: 22 notified rows need a list of 23 or more rows before the rebind happens.
    if (count + 1 <= messageItems.size()) {
      try {
        notifyItemRangeChanged(messages.size(), 1);
      } catch (Exception e) {
      }
    }
  }

  @Override
  public int getItemViewType(int position) {
    // Positions at or past the list size are the footer, type 301, which onCreateViewHolder
    // inflates from talkchats_footer_message.
    if (messageItems.size() <= position) {
      return 301;
    } else {
      // Any other position reports the stored row's getType value, which both switch statements
      // key on.
      return messageItems.get(position).getType();
    }
  }

  @Override
  public int getItemCount() {
    // One more than the list size, for the footer at the last position; an empty chat still shows
    // a single footer row.
    return messageItems.size() + 1;
  }

  /**
   * Most cases split three ways. With no base message yet, a pending row is drawn on the right
   * from the item's local fields. With transState 1, the right-hand layout is filled through
   * bindMyMessageTime or bindMyTransMessage. Any other transState fills the sender layout through
   * one of the bindSender methods. Each case casts the holder to the class onCreateViewHolder
   * creates for that type.
   */
  @Override
  public void onBindViewHolder(final ChatBaseViewHolder holder, final int position) {
    // The type is read before the item, then replaced with 301 when getItem gives null, so the
    // footer and an empty list both end in the empty case.
    int itemViewType = getItemViewType(position);
    final ChatMessageItem item = (ChatMessageItem) getItem(position);
    // messageItem holds the parsed message content and is null whenever the row is.
    final Message messageItem = item == null ? null : item.getMessageItem();
    if (item == null) {
      itemViewType = 301;
    }

    switch (itemViewType) {
      case 301: {
        break;
      }
      case 101: {
        // Divider rows carry only a creation time, copied by createDateDivider from the row they
        // precede, and show it formatted as a day.
        Long createdAt = ((ChatMessageItem) getItem(position)).getCreatedAt();
        ((DateDividerViewHolder) holder).mDate
            .setText(HtmlUtils2.getDisplayDateDay(activity, createdAt.longValue()));
        break;
      }
      case 302: {
        // Status is bound first, so the right container shows even when messageItem is null.
        bindMySendingStatus(item, holder);
        if (messageItem != null) {
          SellerOrderViewHolder viewHolder = (SellerOrderViewHolder) holder;
          viewHolder.myMessage.setText(messageItem.getMessage().getText());
          CsBotOrderProductAdapter productAdapter
              = (CsBotOrderProductAdapter) viewHolder.myProductOrderList.getAdapter();
          // The nested order list is filled from the message's product list, with the channel and
          // the resend listener, so taps inside it can resend.
          productAdapter.setInitData(messageItem.getMessage().getProductList(),
              item, SsgApplication.getContext(), groupChannel, resendListener, false
          );
        }

        UserMessage message = (UserMessage) item.getBaseMessage();
        // The grouping below needs a sent base message, parsed data and a previous row.
        if (message != null && messageItem != null) {
          bindMyMessageTime(holder, message, position, item);
          ChatMessageItem previousChatItem = getPreviousItem(position);
          if (previousChatItem != null) {
            BaseMessage previousMessage = previousChatItem.getBaseMessage();
            // When the previous row is a non-admin message and HtmlUtils2.compareTime holds for
            // its time and this one, the row continues a group with bubble_me2 and a 3dp top
            // margin. Otherwise it starts a group with bubble_me and 10dp. A previous row with no
            // message, or with an admin message, gives bubble_me with 3dp.
            if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
              if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), message.getCreatedAt())) {
                ((SellerOrderViewHolder) holder).myMsgLayout.setBackgroundResource(
                    R.drawable.a_ssgtalk_chat_bubble_me2);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (
                    (SellerOrderViewHolder) holder).rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
                ((SellerOrderViewHolder) holder).rightContainer.setLayoutParams(params);
              } else {
                ((SellerOrderViewHolder) holder).myMsgLayout.setBackgroundResource(
                    R.drawable.a_ssgtalk_chat_bubble_me);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (
                    (SellerOrderViewHolder) holder).rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
                ((SellerOrderViewHolder) holder).rightContainer.setLayoutParams(params);
              }
            } else {
              ((SellerOrderViewHolder) holder).myMsgLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_me);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) (
                  (SellerOrderViewHolder) holder).rightContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
              ((SellerOrderViewHolder) holder).rightContainer.setLayoutParams(params);
            }
          }
        }
        break;
      }

      case 200: {
        // transState 1 is the right-hand layout; any other value is another member's text. A null
        // base message is a pending send drawn from the item's own text.
        UserMessage message = (UserMessage) item.getBaseMessage();
        if (message != null) {
          if (item.getTransState() == 1) {

            // bindMyMessageTime calls bindMySendingStatus again, and the time visibility it picks
            // from the next row is the one that stays.
            bindMySendingStatus(item, holder);
            bindMyMessageTime(holder, message, position, item);
            ((TextMessageViewHolder) holder).myMsg.setText(message.getMessage());

            ChatMessageItem previousChatItem = getPreviousItem(position);
            if (previousChatItem != null) {
              BaseMessage previousMessage = previousChatItem.getBaseMessage();
              // Same grouping as type 302, except after a previous row that is an admin message or
              // has no message. There the margin is left as it is, and a padding view is hidden
              // when that previous row is a date divider and shown otherwise.
              if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
                if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), message.getCreatedAt())) {
                  ((TextMessageViewHolder) holder).myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me2);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextMessageViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                        SsgApplication.getContext(), 3);
                  ((TextMessageViewHolder) holder).rightContainer.setLayoutParams(params);
                } else {
                  ((TextMessageViewHolder) holder).myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextMessageViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                        SsgApplication.getContext(), 10);
                  ((TextMessageViewHolder) holder).rightContainer.setLayoutParams(params);
                }
              } else {
                ((TextMessageViewHolder) holder).myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                if (TextUtils.equals(previousChatItem.getCustomType(), "date")) {
                  ((TextMessageViewHolder) holder).myMsgPadding.setVisibility(View.GONE);
                } else {
                  ((TextMessageViewHolder) holder).myMsgPadding.setVisibility(View.VISIBLE);
                }
              }
              // The accessibility text reads the time and read count already written into the
              // holder, so it has to run after them.
              HtmlUtils2.setAccessibilityMyMessage(holder.itemView, message.getMessage(),
                  holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
            }
          } else {
            // bindSenderHeader runs first because it decides the thumbnail visibility that the
            // lines below read to choose the bubble and margin.
            bindSenderHeader(holder, message, position);
            ((TextMessageViewHolder) holder).senderMsg.setText(message.getMessage());
            ((TextMessageViewHolder) holder).senderMsg.setAutoLinkMask(Linkify.ALL);
            // A visible thumbnail marks the first row of a sender group: name shown, partner
            // bubble, 10dp top margin. A hidden one continues the group with partner2 and 3dp.
            if (((TextMessageViewHolder) holder).senderThumbnail.getVisibility() == View.VISIBLE) {
              ((TextMessageViewHolder) holder).senderName.setVisibility(View.VISIBLE);
              ((TextMessageViewHolder) holder).senderMsgLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_partner);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextMessageViewHolder) holder).leftContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
              ((TextMessageViewHolder) holder).leftContainer.setLayoutParams(params);

            } else {
              ((TextMessageViewHolder) holder).senderName.setVisibility(View.GONE);
              ((TextMessageViewHolder) holder).senderMsgLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_partner2);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextMessageViewHolder) holder).leftContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
              ((TextMessageViewHolder) holder).leftContainer.setLayoutParams(params);
            }

            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                ((TextMessageViewHolder) holder).senderName.getText().toString(),
                message.getMessage(), holder.senderTime.getText().toString(),
                holder.senderReadCnt.getText().toString());

          }
        } else {
          ((TextMessageViewHolder) holder).myMsg.setText(item.getMessage());
          ((TextMessageViewHolder) holder).myMsgLayout.setBackgroundResource(
              R.drawable.a_ssgtalk_chat_bubble_me2);
          // A pending text row shows its local text in the continuation bubble, with status views
          // from bindMySendingStatus; accessibility uses the sending variant with the current time
          // label.
          bindMySendingStatus(item, holder);
          HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, item.getMessage(),
              holder.myTime.getText().toString());
        }
        break;
      }

      case 201: {
        // Link rows show a preview block once setLinkPreview has stored an image URL on the item,
        // and a plain text view until then.
        UserMessage message = (UserMessage) item.getBaseMessage();
        if (message != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ((LinkMessageViewHolder) holder).myMsg.setText(message.getMessage());
            ((LinkMessageViewHolder) holder).myNoLink.setVisibility(View.GONE);
            // An empty image URL shows only the plain text view. The preview block has its own
            // time and read-count views, looked up by id and filled here on top of what
            // bindMyMessageTime wrote.
            if (!StringUtils2.isEmpty(item.getImgUrl())) {
              ((LinkMessageViewHolder) holder).myLinkLayout.setVisibility(View.VISIBLE);
              ((TextView) ((LinkMessageViewHolder) holder).myLinkLayout.findViewById(R.id.my_time))
                  .setText(
                      HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));

              TextView readCountView = (TextView) ((LinkMessageViewHolder) holder).myLinkLayout.findViewById(
                  R.id.my_read_count);
              setReadCount(readCountView, message);

              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  600, ((LinkMessageViewHolder) holder).myPreview,
                  item.getImgUrl(), null);
              ((LinkMessageViewHolder) holder).myLinkTitle.setText(item.getLinkTitle());
              ((LinkMessageViewHolder) holder).myLinkUrl.setText(item.getLinkUrl());

              // The first URL found in the message text becomes the tap target of the preview
              // image area.
              if (HtmlUtils2.getLinkUrls(message.getMessage()).size() > 0) {
                setLinkClickListener(HtmlUtils2.getLinkUrls(message.getMessage()).get(0),
                    ((LinkMessageViewHolder) holder).myPreviewLayout, message.getCustomType(),
                    item.getTransState());
              }
              // The share button goes through setMessageClickListener, whose id-based switch opens
              // the share screen for this item.
              setMessageClickListener(((LinkMessageViewHolder) holder).myBtnShare, item, messageItem);
            } else {
              ((LinkMessageViewHolder) holder).myNoLink.setVisibility(View.VISIBLE);
              ((LinkMessageViewHolder) holder).myLinkLayout.setVisibility(View.GONE);
            }

            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, message.getMessage(),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderHeader(holder, message, position);
            // The thumbnail is forced visible after bindSenderHeader, so link rows from others
            // always show it, even inside a group.
            setSenderThumbnailVisible(holder, true);

            ((LinkMessageViewHolder) holder).senderMsg.setText(message.getMessage());
            ((LinkMessageViewHolder) holder).senderNoLink.setVisibility(View.GONE);

            // As on the right side, the preview is drawn only when an image URL is stored, with
            // its own time and read-count views.
            if (!StringUtils2.isEmpty(item.getImgUrl())) {
              ((LinkMessageViewHolder) holder).senderLinkLayout.setVisibility(View.VISIBLE);
              TextView timeView = (TextView) ((LinkMessageViewHolder) holder).senderLinkLayout.findViewById(
                  R.id.sender_time);
              timeView
                  .setText(HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
              TextView readCountView = (TextView) ((LinkMessageViewHolder) holder).senderLinkLayout.findViewById(
                  R.id.sender_read_count);
              setReadCount(readCountView, message);

              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  600, ((LinkMessageViewHolder) holder).senderPreview,
                  item.getImgUrl(), null);
              ((LinkMessageViewHolder) holder).senderLinkTitle.setText(item.getLinkTitle());
              ((LinkMessageViewHolder) holder).senderLinkUrl.setText(item.getLinkUrl());

              if (HtmlUtils2.getLinkUrls(message.getMessage()).size() > 0) {
                setLinkClickListener(HtmlUtils2.getLinkUrls(message.getMessage()).get(0),
                    ((LinkMessageViewHolder) holder).senderPreviewLayout, message.getCustomType(),
                    item.getTransState());
              }
              setMessageClickListener(((LinkMessageViewHolder) holder).senderBtnShare, item,
                  messageItem);

              // In the preview branch, accessibility reads the preview block's own time and
              // read-count views; without a preview it reads the holder's standard ones.
              HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                  message.getMessage(), timeView.getText().toString(),
                  readCountView.getText().toString());

            } else {
              ((LinkMessageViewHolder) holder).senderNoLink.setVisibility(View.VISIBLE);
              ((LinkMessageViewHolder) holder).senderLinkLayout.setVisibility(View.GONE);
              HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                  message.getMessage(), holder.senderTime.getText().toString(),
                  holder.senderReadCnt.getText().toString());
            }
          }
        } else {
          ((LinkMessageViewHolder) holder).myMsg.setText(item.getMessage());

          // A pending link row hides the preview block only when no image URL is stored yet.
          if (StringUtils2.isEmpty(item.getImgUrl())) {
            ((LinkMessageViewHolder) holder).myLinkLayout.setVisibility(View.GONE);
          }

          // For a pending link row the accessibility time slot receives the read-count label's
          // text.
          bindMySendingStatus(item, holder);
          HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, item.getMessage(),
              holder.myReadCnt.getText().toString());
        }
        break;
      }

      case 202: {
        // Photo rows load the server URL with a width parameter for sent and received messages,
        // and the local file path for pending ones while upload progress is shown.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {

            bindMyMessageTime(holder, message, position, item);
            ((PhotoMessageViewHolder) holder).myPhoto.setMessage(messageItem);
            // The failure image is set before the load and may be replaced below, depending on
            // status.
            if (messageItem.getMessage() != null) {
              ((PhotoMessageViewHolder) holder).myPhoto.getHierarchy()
                  .setFailureImage(R.drawable.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
              ((PhotoMessageViewHolder) holder).myPhoto.setFrescoItemImage(
                  messageItem.getMessage().getUrl(), null, "&w=300");

              // showUploadProgress picks the progress views from the status, and progressCnt over
              // upLoadMax feeds the progress view.
              holder.showUploadProgress(item.getStatus(), holder);
              ((PhotoMessageViewHolder) holder).myProgressView.setProgress(item.getProgressCnt(),
                  item.getUpLoadMax());
              // Status 0 keeps the rounded media drawable as failure image; any other status swaps
              // in a transparent one.
              if (item.getStatus() == 0) {
                ((PhotoMessageViewHolder) holder).myPhoto.getHierarchy()
                    .setFailureImage(R.drawable.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
              } else {
                ((PhotoMessageViewHolder) holder).myPhoto.getHierarchy()
                    .setFailureImage(R.drawable.transparent);
              }
            }
            // Photo and share both get the id-dispatching listener; a tap does something only for
            // the ids listed in setMessageClickListener.
            setMessageClickListener(((PhotoMessageViewHolder) holder).myPhoto, item, messageItem);
            setMessageClickListener(((PhotoMessageViewHolder) holder).myShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_picture),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            // Received photos get the sender header, then the rounded failure image, then the
            // load.
            bindSenderHeader(holder, message, position);
            ((PhotoMessageViewHolder) holder).senderPhoto.setMessage(messageItem);
            ((PhotoMessageViewHolder) holder).senderPhoto.getHierarchy()
                .setFailureImage(R.drawable.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
            if (messageItem.getMessage() != null) {
              if (item.getVideoThumbnailPath() != null && !"".equals(item.getVideoThumbnailPath())) {
                ((PhotoMessageViewHolder) holder).senderPhoto.setFrescoItemImage(
                    item.getImageThumbnailPath(), null, "&w=300");
              } else {
                ((PhotoMessageViewHolder) holder).senderPhoto.setFrescoItemImage(
                    messageItem.getMessage().getUrl(), null, "&w=300");
              }
            }
            setMessageClickListener(((PhotoMessageViewHolder) holder).senderPhoto, item,
                messageItem);
            setMessageClickListener(((PhotoMessageViewHolder) holder).senderShare, item, messageItem);
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                holder.senderName.getText().toString(),
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_picture),
                holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
          }
        } else {
          // Status views are bound even without item data, but the image, progress and listeners
          // only when data exists.
          bindMySendingStatus(item, holder);
          if (item.getData() != null) {
            ((PhotoMessageViewHolder) holder).myPhoto.setMessage(messageItem);
            ((PhotoMessageViewHolder) holder).myPhoto.setFrescoItemImage(
                item.getMessageItem().getMessage().getFilePath(), null, "&w=300");

            holder.showUploadProgress(item.getStatus(), holder);
            ((PhotoMessageViewHolder) holder).myProgressView.setProgress(item.getProgressCnt(),
                item.getUpLoadMax());
            // Status 2 hands the progress view to the host listener, so updates reach whichever
            // holder shows the row now.
            if (item.getStatus() == 2) {
              if (uploadProgressListener != null) {
                uploadProgressListener.setUploadProgress(((PhotoMessageViewHolder) holder).myProgressView,
                    holder, item);
              }
            }

            setMessageClickListener(((PhotoMessageViewHolder) holder).myResend, item, messageItem);
            setMessageClickListener(((PhotoMessageViewHolder) holder).myPhoto, item, messageItem);
            setMessageClickListener(((PhotoMessageViewHolder) holder).myShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_picture),
                holder.myReadCnt.getText().toString());
          }
        }
        break;
      }

      case 203: {
        // Video rows follow photo rows, using a thumbnail URL and a duration label instead of the
        // image.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {

            bindMyMessageTime(holder, message, position, item);
            ((TalkVideoMessageViewHolder) holder).myVideo.setMessage(messageItem);
            if (messageItem.getMessage() != null) {
              ((TalkVideoMessageViewHolder) holder).myVideo.setFrescoItemImage(
                  messageItem.getMessage().getThumbnailUrl(), null, null);
              ((TalkVideoMessageViewHolder) holder).myVideoDuration.setText(
                  messageItem.getMessage().getDuration());
              holder.showUploadProgress(item.getStatus(), holder);
              ((TalkVideoMessageViewHolder) holder).myProgressView.setProgress(item.getProgressCnt(),
                  item.getUpLoadMax());
              // Status 0 shows the play icon and duration over the rounded failure image; any
              // other status hides both and uses a transparent failure image.
              if (item.getStatus() == 0) {
                ((TalkVideoMessageViewHolder) holder).myVideo.getHierarchy()
                    .setFailureImage(R.drawable.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
                ((TalkVideoMessageViewHolder) holder).myVideoPlay.setVisibility(View.VISIBLE);
                ((TalkVideoMessageViewHolder) holder).myVideoDuration.setVisibility(View.VISIBLE);
              } else {
                ((TalkVideoMessageViewHolder) holder).myVideo.getHierarchy()
                    .setFailureImage(R.drawable.transparent);
                ((TalkVideoMessageViewHolder) holder).myVideoPlay.setVisibility(View.GONE);
                ((TalkVideoMessageViewHolder) holder).myVideoDuration.setVisibility(View.GONE);
              }
            }
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myResend, item, messageItem);
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myVideo, item, messageItem);
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_video),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderHeader(holder, message, position);
            ((TalkVideoMessageViewHolder) holder).senderVideo.setMessage(messageItem);
            ((TalkVideoMessageViewHolder) holder).senderVideoDuration.setText(
                messageItem.getMessage().getDuration());
            if (messageItem.getMessage() != null) {
              ((TalkVideoMessageViewHolder) holder).senderVideo.getHierarchy()
                  .setFailureImage(R.drawable.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
              // A received video uses the item's local thumbnail path when it is non-empty, and
              // the server thumbnail URL otherwise.
              if (item.getVideoThumbnailPath() != null && !"".equals(item.getVideoThumbnailPath())) {
                ((TalkVideoMessageViewHolder) holder).senderVideo.setFrescoItemImage(
                    item.getVideoThumbnailPath(), null, null);
              } else {
                ((TalkVideoMessageViewHolder) holder).senderVideo.setFrescoItemImage(
                    messageItem.getMessage().getThumbnailUrl(), null, null);
              }
            }
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).senderVideo, item, messageItem);
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).senderShare, item, messageItem);
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_video),
                holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
          }
        } else {
          bindMySendingStatus(item, holder);
          // A pending video shows the local file path with a width parameter and the same progress
          // handling as pending photos.
          if (item.getData() != null) {
            ((TalkVideoMessageViewHolder) holder).myVideo.setMessage(messageItem);
            ((TalkVideoMessageViewHolder) holder).myVideo.getHierarchy()
                .setFailureImage(R.drawable.transparent);
            ((TalkVideoMessageViewHolder) holder).myVideo.setFrescoItemImage(
                item.getMessageItem().getMessage().getFilePath(), null, "&w=300");

            holder.showUploadProgress(item.getStatus(), holder);
            ((TalkVideoMessageViewHolder) holder).myProgressView.setProgress(item.getProgressCnt(),
                item.getUpLoadMax());
            // Status 2 hands the progress view to the host listener, as for photos.
            if (item.getStatus() == 2) {
              if (uploadProgressListener != null) {
                uploadProgressListener.setUploadProgress(((TalkVideoMessageViewHolder) holder).myProgressView,
                    holder, item);
              }
            }

            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myResend, item, messageItem);
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myVideo, item, messageItem);
            setMessageClickListener(((TalkVideoMessageViewHolder) holder).myShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_video),
                holder.myReadCnt.getText().toString());
          }
        }
        break;
      }

      case 204: {
        // Emoji rows look up a drawable by the image name in the message; Resources.getIdentifier
        // returns 0 when no drawable of that name exists in this package.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {

            bindMyMessageTime(holder, message, position, item);
            ((EmojiMessageViewHolder) holder).myEmoji.setImageResource(
                SsgApplication.sActivityContext.getResources()
                    .getIdentifier(messageItem.getMessage().getImageName(), "drawable",
                        activity.getPackageName()));
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderHeader(holder, message, position);
            ((EmojiMessageViewHolder) holder).senderEmoji.setImageResource(
                SsgApplication.sActivityContext.getResources()
                    .getIdentifier(messageItem.getMessage().getImageName(), "drawable",
                        activity.getPackageName()));
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                holder.senderName.getText().toString(),
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
                holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
          }
        } else {
          bindMySendingStatus(item, holder);
          // A pending emoji is drawn only when the item has data and parsed content.
          if (item.getData() != null && messageItem != null) {
            ((EmojiMessageViewHolder) holder).myEmoji.setImageResource(
                SsgApplication.sActivityContext.getResources()
                    .getIdentifier(messageItem.getMessage().getImageName(), "drawable",
                        activity.getPackageName()));
            HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
                holder.myReadCnt.getText().toString());
          }
        }
        break;
      }
      case 205: {
        // Birthday rows are always drawn on the sender side, and only when both a base message and
        // parsed data exist; the inner list receives the birthday units.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          bindSenderHeader(holder, message, position);

          ((BirthdayViewHolder) holder).birthDayAdapter.setDatas(
              messageItem.getMessage().getBirthdayUnit());
          HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
              SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_birthday),
              holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
        }

        break;
      }

      case 206: {
        // Map rows show the address and an image URL from the parsed message. Taps on the map
        // block and share button go through setMessageClickListener, which reacts only to the
        // share id.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ((MapViewHolder) holder).myMapAddr.setText(messageItem.getMessage().getAddress());

            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                600, ((MapViewHolder) holder).myMapImage,
                messageItem.getMessage().getImageUrl(), null);
            setMessageClickListener(((MapViewHolder) holder).myMapLayout, item, messageItem);
            setMessageClickListener(((MapViewHolder) holder).myBtnShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, messageItem.getMessage().getAddress(),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderHeader(holder, message, position);
            ((MapViewHolder) holder).senderMapAddr.setText(messageItem.getMessage().getAddress());
            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                600, ((MapViewHolder) holder).senderMapImage,
                messageItem.getMessage().getImageUrl(), null);
            setMessageClickListener(((MapViewHolder) holder).senderMapLayout, item, messageItem);
            setMessageClickListener(((MapViewHolder) holder).senderBtnShare, item, messageItem);
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                messageItem.getMessage().getAddress(), holder.senderTime.getText().toString(),
                holder.senderReadCnt.getText().toString());
          }
        }
        break;
      }

      case 207: {
        // Product rows hold a nested list whose adapter comes with the holder. setInitData gets 1
        // for the right side and 0 for the sender side, plus the channel, item, listeners and the
        // shared detail pool.
        UserMessage message = (UserMessage) item.getBaseMessage();

        ProductMessageViewHolder viewHolder = (ProductMessageViewHolder) holder;
        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            viewHolder.rightContainer.setVisibility(View.VISIBLE);
            viewHolder.leftContainer.setVisibility(View.GONE);
            viewHolder.myMessage.setText(messageItem.getMessage().getText());

            ChatMessageAdapter2 adapter = (ChatMessageAdapter2) viewHolder.myProductList.getAdapter();
            adapter.setInitData(1, groupChannel, item, orderListener, productClickListener,
                productDetailViewPool);
            adapter.setShareInfoClickListener(shareInfoListener);

            // The count comes straight from getReadReceipt instead of setReadCount, and 0 is
            // spoken as empty text. Example: 2 gives "2", 0 gives "".
            int readCount = groupChannel.getReadReceipt(item.getBaseMessage());

            String time = HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext,
                item.getBaseMessage().getCreatedAt());

            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                holder.senderName.getText().toString(), messageItem.getMessage().getText(),
                time, readCount > 0 ? readCount + "" : "");
            // The nested list gets the same description as the row.
            HtmlUtils2.setAccessibilityOtherMessage(viewHolder.myProductList,
                holder.senderName.getText().toString(), messageItem.getMessage().getText(),
                time, readCount > 0 ? readCount + "" : "");
          } else {
            // Sender product rows show name and thumbnail without the neighbour grouping of
            // bindSenderHeader.
            bindSenderNameOnly(holder, message);
            viewHolder.senderMessage.setText(messageItem.getMessage().getText());
            ChatMessageAdapter2 adapter = (ChatMessageAdapter2) viewHolder.senderProductList.getAdapter();
            adapter.setInitData(0, groupChannel, item, orderListener, productClickListener,
                productDetailViewPool);
            adapter.setShareInfoClickListener(shareInfoListener);

            int readCount = groupChannel.getReadReceipt(item.getBaseMessage());

            String time = HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext,
                item.getBaseMessage().getCreatedAt());

            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                holder.senderName.getText().toString(), messageItem.getMessage().getText(),
                time, readCount > 0 ? readCount + "" : "");
          }
        } else {
          bindMySendingStatus(item, holder);
          // A pending product row fills the right side only when the item has data, using the
          // item's own creation time for accessibility.
          if (item.getData() != null && messageItem != null) {
            viewHolder.myMessage.setText(messageItem.getMessage().getText());
            ChatMessageAdapter2 adapter = (ChatMessageAdapter2) viewHolder.myProductList.getAdapter();
            adapter.setInitData(1, groupChannel, item, orderListener, productClickListener,
                productDetailViewPool);
            adapter.setShareInfoClickListener(shareInfoListener);
            String time = HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext,
                item.getCreatedAt());
            HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView,
                messageItem.getMessage().getText(), time);
          }
        }
        break;
      }

      case 208: {
        // Coupon rows need both a coupon list and a sent base message; with no base message only
        // the status views are bound.
        UserMessage message = (UserMessage) item.getBaseMessage();
        if (message != null && messageItem != null) {
          ArrayList<MessageData.Coupon> couponItems = messageItem.getMessage().getCouponUnit();
          if (couponItems != null) {
            if (item.getTransState() == 1) {
              bindMyMessageTime(holder, message, position, item);
              ((MessageCouponViewHolder) holder).myMessage.setText(messageItem.getMessage().getText());

              ((MessageCouponViewHolder) holder).myCouponLayout.removeAllViews();
              // One coupon view is inflated per coupon on every bind, after the container is
              // cleared, so a recycled holder does not keep the previous row's coupons.
              for (MessageData.Coupon item_coupon : couponItems) {
                View layoutView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_coupon, null);
                ((MessageCouponViewHolder) holder).setCouponIcon(layoutView, item_coupon);
                ((MessageCouponViewHolder) holder).myCouponLayout.addView(layoutView);
                // sellerCoupon coupons send an event-offer request by offer id when tapped; every
                // other custom type opens the coupon's link through setLinkClickListener.
                if (message.getCustomType().equals("sellerCoupon")) {
                  bindEventOfferClick(item_coupon.getOfferId(), layoutView);
                } else {
                  setLinkClickListener(item_coupon.getLinkUrl(), layoutView, message.getCustomType(),
                      item.getTransState());
                }
              }
              HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                  messageItem.getMessage().getText(), holder.myTime.getText().toString(),
                  holder.myReadCnt.getText().toString());
            } else {

              bindSenderHeader(holder, message, position);
              // Thumbnail and name are forced visible after bindSenderHeader, so coupon rows from
              // others always show their sender.
              setSenderThumbnailVisible(holder, true);

              ((MessageCouponViewHolder) holder).senderName.setVisibility(View.VISIBLE);
              ((MessageCouponViewHolder) holder).senderMessage.setText(messageItem.getMessage().getText());

              ((MessageCouponViewHolder) holder).senderCouponLayout.removeAllViews();
              for (MessageData.Coupon item_coupon : couponItems) {
                View layoutView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_coupon, null);
                ((MessageCouponViewHolder) holder).setCouponIcon(layoutView, item_coupon);
                ((MessageCouponViewHolder) holder).senderCouponLayout.addView(layoutView);

                if (message.getCustomType().equals("sellerCoupon")) {
                  bindEventOfferClick(item_coupon.getOfferId(), layoutView);
                } else {
                  setLinkClickListener(item_coupon.getLinkUrl(), layoutView, message.getCustomType(),
                      item.getTransState());
                }
              }
              HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                  messageItem.getMessage().getText(), holder.senderTime.getText().toString(),
                  holder.senderReadCnt.getText().toString());

            }
          }
        } else {
          bindMySendingStatus(item, holder);
        }
        break;
      }

      case 209: {
        UserMessage message = (UserMessage) item.getBaseMessage();

        // Search rows show text and an image, with taps on the search block and share button sent
        // through setMessageClickListener.
        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ((ChatSearchViewHolder) holder).myMsg.setText(messageItem.getMessage().getText());

            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 602,
                ((ChatSearchViewHolder) holder).mySearchImage, messageItem.getMessage().getImageUrl(),
                null);
            setMessageClickListener(((ChatSearchViewHolder) holder).mySearchLayout, item, messageItem);
            setMessageClickListener(((ChatSearchViewHolder) holder).myBtnShare, item, messageItem);
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, messageItem.getMessage().getText(),
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderHeader(holder, message, position);
            ((ChatSearchViewHolder) holder).senderMsg.setText(messageItem.getMessage().getText());

            FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 602,
                ((ChatSearchViewHolder) holder).senderSearchImage, messageItem.getMessage().getImageUrl(),
                null);
            setMessageClickListener(((ChatSearchViewHolder) holder).senderSearchLayout, item,
                messageItem);
            setMessageClickListener(((ChatSearchViewHolder) holder).senderBtnShare, item, messageItem);
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                messageItem.getMessage().getText(), holder.senderTime.getText().toString(),
                holder.senderReadCnt.getText().toString());

          }
        } else {
          bindMySendingStatus(item, holder);
        }
        break;
      }
      case 210: {
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ((PlanEventViewHolder) holder).myMsg.setText(messageItem.getMessage().getText());


            // Plan rows inflate one card per plan. Only the first card has the share and info
            // buttons, and only the last shows time and read count. Example: with three plans,
            // card 0 has the buttons, card 2 the time, card 1 neither.
            ArrayList<MessageData.Plan> plan = messageItem.getMessage().getPlanUnit();
            if (plan != null && plan.size() > 0) {
              // Old cards are removed first so a recycled holder does not keep another row's
              // cards.
              if (((PlanEventViewHolder) holder).myPlevLayout.getChildCount() > 0) {
                ((PlanEventViewHolder) holder).myPlevLayout.removeAllViews();
              }
              View planView;
              MessageData.Plan planItem;
              for (int i = 0; i < plan.size(); i++) {
                planItem = plan.get(i);
                planView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_planevent_my, null);
                ((TextView) planView.findViewById(R.id.my_title)).setText(planItem.getTitle());

                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 602,
                    (SimpleDraweeView) planView.findViewById(R.id.my_plev_image),
                    planItem.getImageUrl(), null);

                ((PlanEventViewHolder) holder).myPlevLayout.addView(planView);
                // Each card's plan link is wired through setLinkClickListener, which logs a gift
                // tap for the message custom type before opening it.
                setLinkClickListener(planItem.getLinkUrl(), planView.findViewById(R.id.my_plev_layout),
                    message.getCustomType(), item.getTransState());

                if (i == 0) {
                  planView.findViewById(R.id.my_btn_share).setVisibility(View.VISIBLE);
                  planView.findViewById(R.id.my_btn_info).setVisibility(View.VISIBLE);
                  setMessageClickListener(planView.findViewById(R.id.my_btn_share), item,
                      messageItem);
                  setMessageClickListener(planView.findViewById(R.id.my_btn_info), item,
                      messageItem);
                } else {
                  planView.findViewById(R.id.my_btn_share).setVisibility(View.GONE);
                  planView.findViewById(R.id.my_btn_info).setVisibility(View.GONE);
                }

                TextView timeView = (TextView) planView.findViewById(R.id.my_time);
                TextView readCountView = (TextView) planView.findViewById(R.id.my_read_count);
                timeView.setText(
                    HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
                setReadCount(readCountView, message);

                if (i != plan.size() - 1) {
                  timeView.setVisibility(View.GONE);
                  readCountView.setVisibility(View.GONE);
                } else {
                  timeView.setVisibility(View.VISIBLE);
                  readCountView.setVisibility(View.VISIBLE);
                }
                // This runs inside the loop, so the description set on the last pass is the one
                // that stays.
                HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                    messageItem.getMessage().getText(),
                    timeView.getText().toString(), readCountView.getText().toString());
              }
            }
          } else {


            bindSenderHeader(holder, message, position);
            ((PlanEventViewHolder) holder).senderMsg.setText(messageItem.getMessage().getText());

            // Sender plan cards follow the same first-card-buttons, last-card-time rule.
            ArrayList<MessageData.Plan> plan = messageItem.getMessage().getPlanUnit();
            if (plan != null && plan.size() > 0) {
              if (((PlanEventViewHolder) holder).senderPlevLayout.getChildCount() > 0) {
                ((PlanEventViewHolder) holder).senderPlevLayout.removeAllViews();
              }
              View planView;
              MessageData.Plan planItem;
              for (int i = 0; i < plan.size(); i++) {
                planItem = plan.get(i);
                planView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_planevent_sender, null);
                ((TextView) planView.findViewById(R.id.sender_title)).setText(planItem.getTitle());
                FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 602,
                    (SimpleDraweeView) planView.findViewById(R.id.sender_plev_image),
                    planItem.getImageUrl(), null);
                ((PlanEventViewHolder) holder).senderPlevLayout.addView(planView);
                setLinkClickListener(planItem.getLinkUrl(), planView.findViewById(R.id.sender_plev_layout),
                    message.getCustomType(), item.getTransState());
                if (i == 0) {
                  planView.findViewById(R.id.sender_btn_share).setVisibility(View.VISIBLE);
                  planView.findViewById(R.id.sender_btn_info).setVisibility(View.VISIBLE);
                  setMessageClickListener(planView.findViewById(R.id.sender_btn_share), item,
                      messageItem);
                  setMessageClickListener(planView.findViewById(R.id.sender_btn_info), item,
                      messageItem);
                } else {
                  planView.findViewById(R.id.sender_btn_share).setVisibility(View.GONE);
                  planView.findViewById(R.id.sender_btn_info).setVisibility(View.GONE);
                }

                TextView timeView = (TextView) planView.findViewById(R.id.sender_time);
                TextView readCountView = (TextView) planView.findViewById(R.id.sender_read_count);
                timeView.setText(
                    HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
                setReadCount(readCountView, message);

                if (i != plan.size() - 1) {
                  timeView.setVisibility(View.GONE);
                  readCountView.setVisibility(View.GONE);
                } else {
                  timeView.setVisibility(View.VISIBLE);
                  readCountView.setVisibility(View.VISIBLE);
                }
                // As on the right side, the last pass of the loop sets the final description.
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                    holder.senderName.getText().toString(),
                    messageItem.getMessage().getText(), timeView.getText().toString(),
                    readCountView.getText().toString());
              }
            }
          }
        } else {
          bindMySendingStatus(item, holder);
        }
        break;
      }

      case 211: {
        // Flexible rows show any mix of text, title, image, video, note, link and coupons, each
        // only when its field is non-empty. The spoken text joins text, title, note and coupon
        // text in that order with no separator.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null && messageItem.getMessage() != null) {
          MessageData messageData = messageItem.getMessage();
          ArrayList<MessageData.Coupon> itemCoupons = messageData.getCouponUnit();

          if (item.getTransState() == 1) {

            // bindMyTransMessage shows the right side and fills time and read count without
            // neighbour grouping.
            bindMyTransMessage(holder, message, item);

            String a11yText = "";
            // Empty text hides the text bubble on the right side.
            if (StringUtils2.isEmpty(messageData.getText())) {
              ((FlexibleMessageViewHolder) holder).myMsgLayout.setVisibility(View.GONE);
            } else {
              ((FlexibleMessageViewHolder) holder).myMsg.setText(messageData.getText());
              a11yText += messageData.getText();
            }

            if (messageData.getTitle() != null && !messageData.getTitle().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).myTitle.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).myTitle.setText(messageData.getTitle());
              a11yText += messageData.getTitle();
            } else {
              ((FlexibleMessageViewHolder) holder).myTitle.setVisibility(View.GONE);
            }

            // Image and video width and height are strings parsed as floats, so they must be
            // numeric; their ratio sizes the view. Example: width "600" and height "300" give
            // aspect ratio 2.0.
            if (messageData.getImageUrl() != null && !messageData.getImageUrl().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).myFlexImage.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).myFlexImage.setAspectRatio(
                  Float.parseFloat(messageData.getImageWidth()) / Float.parseFloat(
                      messageData.getImageHeight()));
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  602, ((FlexibleMessageViewHolder) holder).myFlexImage,
                  messageData.getImageUrl(), null);
              setMessageClickListener(((FlexibleMessageViewHolder) holder).myFlexImage, item,
                  messageItem);
            } else {
              ((FlexibleMessageViewHolder) holder).myFlexImage.setVisibility(View.GONE);
            }

            // Video parts show a thumbnail and duration, and a tap on the video layout goes
            // through setMessageClickListener.
            if (messageData.getVideoUrl() != null && !messageData.getVideoUrl().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).myVideoLayout.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).myFlexVideo.setAspectRatio(
                  Float.parseFloat(messageData.getVideoWidth()) / Float.parseFloat(
                      messageData.getVideoHeight()));
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  602, ((FlexibleMessageViewHolder) holder).myFlexVideo,
                  messageData.getVideoThumbnailUrl(), null);
              ((FlexibleMessageViewHolder) holder).myVideoDuration.setText(
                  messageData.getVideoDuration());
              setMessageClickListener(((FlexibleMessageViewHolder) holder).myVideoLayout, item,
                  messageItem);
            } else {
              ((FlexibleMessageViewHolder) holder).myVideoLayout.setVisibility(View.GONE);
            }

            // Notes of post messages are capped at two lines on the right side.
            if (messageData.getNote() != null && !messageData.getNote().isEmpty()) {
              if (message.getCustomType().equals("post")) {
                ((FlexibleMessageViewHolder) holder).myNote.setMaxLines(2);
              }
              ((FlexibleMessageViewHolder) holder).myNote.setText(messageData.getNote());
              a11yText += messageData.getNote();
            } else {
              ((FlexibleMessageViewHolder) holder).myNote.setVisibility(View.GONE);
            }

            if (StringUtils2.isEmpty(messageData.getLinkText())) {
              ((FlexibleMessageViewHolder) holder).myLinkLayout.setVisibility(View.GONE);
            } else {
              ((FlexibleMessageViewHolder) holder).myLink.setText(messageData.getLinkText());
              // For sellerNotice and post, the link text gets the id-dispatching listener; for any
              // other type the whole flexible block opens the link URL.
              if (message.getCustomType().equals("sellerNotice") ||
                  message.getCustomType().equals("post")) {
                setMessageClickListener(((FlexibleMessageViewHolder) holder).myLink, item, messageItem);
              } else {
                setLinkClickListener(messageData.getLinkUrl(),
                    ((FlexibleMessageViewHolder) holder).myFlexLayout, message.getCustomType(),
                    item.getTransState());
              }

            }

            // Coupons are drawn into the row's coupon container. A separate
            // MessageCouponViewHolder is inflated only to reuse its icon binding and header, and
            // its own view is never added to the row.
            LinearLayout layout = ((FlexibleMessageViewHolder) holder).myCouponLayout;
            if (itemCoupons != null && itemCoupons.size() > 0) {
              layout.setVisibility(View.VISIBLE);
              MessageCouponViewHolder couponHolder = new MessageCouponViewHolder(
                  LayoutInflater.from(SsgApplication.sActivityContext)
                      .inflate(R.layout.talkchats_coupon_message, null));
              bindMyTransMessage(couponHolder, message, item);
              couponHolder.myMessage.setText(messageItem.getMessage().getCouponText());
              a11yText += messageItem.getMessage().getCouponText();
              layout.removeAllViews();
              for (MessageData.Coupon item_coupon : itemCoupons) {
                View layoutView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_coupon, null);
                couponHolder.setCouponIcon(layoutView, item_coupon);
                // These three custom types send an event-offer request by offer id; any other
                // custom type opens the coupon link.
                if (message.getCustomType().equals("sellerCoupon") ||
                    message.getCustomType().equals("ssgNoticeCoupon") ||
                    message.getCustomType().equals("ssgWelcomeCoupon")) {
                  bindEventOfferClick(item_coupon.getOfferId(), layoutView);
                } else {
                  setLinkClickListener(item_coupon.getLinkUrl(), layoutView,
                      message.getCustomType(), item.getTransState());
                }
                // Each coupon view is added after its listener is set; the container was cleared
                // just before the loop.
                layout.addView(layoutView);
              }
            } else {
              layout.setVisibility(View.GONE);
            }

            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, a11yText, holder.myTime.getText().toString(),
                holder.myReadCnt.getText().toString());

          } else {

            // The sender side uses the simple header, which groups name and thumbnail but only
            // ever hides the time.
            bindSenderSimpleHeader(holder, message, position);
            String a11yText = "";
            if (messageData.getText() != null && !messageData.getText().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).senderMsgLayout.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).senderMsg.setText(messageData.getText());
              a11yText += messageData.getText();
            } else {
              ((FlexibleMessageViewHolder) holder).senderMsgLayout.setVisibility(View.GONE);
              // Without text, the flexible block moves flush left and takes the partner bubble in
              // place of the hidden text bubble.
              RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((FlexibleMessageViewHolder) holder).senderFlexLayout.getLayoutParams();
              params.leftMargin = DisplayUtils.dpToPx(
                  SsgApplication.sActivityContext, 0);
              ((FlexibleMessageViewHolder) holder).senderFlexLayout.setLayoutParams(params);
              ((FlexibleMessageViewHolder) holder).senderFlexLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_partner);
            }

            if (messageData.getTitle() != null && !messageData.getTitle().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).senderTitle.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).senderTitle.setText(messageData.getTitle());
              a11yText += messageData.getTitle();
            } else {
              ((FlexibleMessageViewHolder) holder).senderTitle.setVisibility(View.GONE);
            }
            if (messageData.getImageUrl() != null && !messageData.getImageUrl().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).senderFlexImage.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).senderFlexImage.setAspectRatio(
                  Float.parseFloat(messageData.getImageWidth()) / Float.parseFloat(
                      messageData.getImageHeight()));
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  602, ((FlexibleMessageViewHolder) holder).senderFlexImage,
                  messageData.getImageUrl(), null);
              setMessageClickListener(((FlexibleMessageViewHolder) holder).senderFlexImage, item,
                  messageItem);
            } else {
              ((FlexibleMessageViewHolder) holder).senderFlexImage.setVisibility(View.GONE);
            }

            if (messageData.getVideoUrl() != null && !messageData.getVideoUrl().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).senderVideoLayout.setVisibility(View.VISIBLE);
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  602, ((FlexibleMessageViewHolder) holder).senderFlexVideo,
                  messageData.getVideoThumbnailUrl(), null);
              ((FlexibleMessageViewHolder) holder).senderFlexVideo.setAspectRatio(
                  Float.parseFloat(messageData.getVideoWidth()) / Float.parseFloat(
                      messageData.getVideoHeight()));
              ((FlexibleMessageViewHolder) holder).senderVideoDuration.setText(
                  messageData.getVideoDuration());
              setMessageClickListener(((FlexibleMessageViewHolder) holder).senderVideoLayout, item,
                  messageItem);
            } else {
              ((FlexibleMessageViewHolder) holder).senderVideoLayout.setVisibility(View.GONE);
            }

            if (messageData.getNote() != null && !messageData.getNote().isEmpty()) {
              ((FlexibleMessageViewHolder) holder).senderNote.setText(messageData.getNote());
              a11yText += messageData.getNote();
            } else {
              ((FlexibleMessageViewHolder) holder).senderNote.setVisibility(View.GONE);
            }

            if (StringUtils2.isEmpty(messageData.getLinkText())) {
              ((FlexibleMessageViewHolder) holder).senderLinkLayout.setVisibility(View.GONE);
            } else {
              ((FlexibleMessageViewHolder) holder).senderLinkLayout.setVisibility(View.VISIBLE);
              ((FlexibleMessageViewHolder) holder).senderLink.setText(messageData.getLinkText());
              // Same link rule as the right side: post and sellerNotice go through
              // setMessageClickListener, other types open the link from the whole block.
              if (message.getCustomType().equals("sellerNotice") ||
                  message.getCustomType().equals("post")) {
                setMessageClickListener(((FlexibleMessageViewHolder) holder).senderLink, item,
                    messageItem);
              } else {
                setLinkClickListener(messageData.getLinkUrl(),
                    ((FlexibleMessageViewHolder) holder).senderFlexLayout, message.getCustomType(),
                    item.getTransState());
              }
            }

            // Sender coupons follow the right-side rule, with the helper holder bound through the
            // simple sender header.
            LinearLayout layout = ((FlexibleMessageViewHolder) holder).senderCouponLayout;
            if (itemCoupons != null && itemCoupons.size() > 0) {
              layout.setVisibility(View.VISIBLE);
              MessageCouponViewHolder messageCouponHolder = new MessageCouponViewHolder(
                  LayoutInflater.from(SsgApplication.sActivityContext)
                      .inflate(R.layout.talkchats_coupon_message, null));
              bindSenderSimpleHeader(messageCouponHolder, message, position);
              messageCouponHolder.senderMessage.setText(messageItem.getMessage().getCouponText());
              a11yText += messageItem.getMessage().getCouponText();
              layout.removeAllViews();
              for (MessageData.Coupon item_coupon : itemCoupons) {
                View layoutView = LayoutInflater.from(SsgApplication.sActivityContext)
                    .inflate(R.layout.talkchats_coupon, null);
                messageCouponHolder.setCouponIcon(layoutView, item_coupon);
                if (message.getCustomType().equals("sellerCoupon") ||
                    message.getCustomType().equals("ssgNoticeCoupon") ||
                    message.getCustomType().equals("ssgWelcomeCoupon")) {
                  bindEventOfferClick(item_coupon.getOfferId(), layoutView);
                } else {
                  setLinkClickListener(item_coupon.getLinkUrl(), layoutView,
                      message.getCustomType(), item.getTransState());
                }
                layout.addView(layoutView);
              }
            } else {
              layout.setVisibility(View.GONE);
            }

            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                a11yText, holder.senderTime.getText().toString(),
                holder.senderReadCnt.getText().toString());
          }
        } else {
          bindMySendingStatus(item, holder);
        }

        break;
      }

      case 212: {
        AdminMessage adminMessage = (AdminMessage) item.getBaseMessage();
        if (adminMessage != null) {
          // Join and leave notices list the affected users, skipping the inviter. Each name is
          // followed by the mr_mrs suffix, and names are separated by commas. A contact record's
          // nickname wins over the SendBird nickname. Example: users A, B and C with inviter A
          // give B plus suffix, then a comma and C plus suffix.
          MessageData messageData = item.getMessageData();

          StringBuffer buffer = new StringBuffer();
          MessageData.User invite = messageData.getInviter();

          for (int i = 0; i < messageData.getUsers().size(); i++) {
            MessageData.User user = messageData.getUsers().get(i);
            if (invite != null && TextUtils.equals(invite.getUser_id(), user.getUser_id())) {
              continue;
            }
            if (buffer.length() == 0) {

              buffer.append(HtmlUtils2.getContactData(user.getUser_id()) == null ? user.getNickname() :
                  HtmlUtils2.getContactData(user.getUser_id()).getNickName());

              buffer.append(SsgApplication.getContext().getString(R.string.mr_mrs));
            } else {
              buffer.append(", ");
              buffer.append(HtmlUtils2.getContactData(user.getUser_id()) == null ? user.getNickname() :
                  HtmlUtils2.getContactData(user.getUser_id()).getNickName());
              buffer.append(SsgApplication.getContext().getString(R.string.mr_mrs));
            }
          }

          // USER_JOIN uses the invited template when there is no inviter, and the invite template
          // with the inviter's name otherwise. In a cartShare channel with an inviter, the
          // cart-share template with the inviter's SendBird nickname replaces both.
          if (messageData.getType().equals("USER_JOIN")) {

            String inviteMessage = "";

            if (invite == null) {
              inviteMessage =
                  String.format(activity.getString(R.string.talk_chat_invited), buffer.toString());
            } else {
              inviteMessage = String.format(activity.getString(R.string.talk_chat_invite),
                  HtmlUtils2.getContactData(invite.getUser_id()) == null ? invite.getNickname() :
                      HtmlUtils2.getContactData(invite.getUser_id()).getNickName(), buffer.toString());
            }

            if (groupChannel.getCustomType().equals("cartShare") && invite != null) {
              inviteMessage = String.format(activity.getString(R.string.talk_chat_share_cart_invited),
                  invite.getNickname());
            }

            ((SystemMessageViewHolder) holder).systemMessage.setText(inviteMessage);

          } else if (messageData.getType().equals("USER_LEAVE")) {
            // The three leave reasons use one shared template; any other reason sets no text.
            if (messageData.getReason().equals("LEFT")) {
              ((SystemMessageViewHolder) holder).systemMessage.setText(
                  String.format(activity.getString(R.string.talk_chat_leave), buffer.toString()));
            } else if (messageData.getReason().equals("DEACTIVATED")) {
              ((SystemMessageViewHolder) holder).systemMessage.setText(
                  String.format(activity.getString(R.string.talk_chat_leave), buffer.toString()));
            } else if (messageData.getReason().equals("DELETED")) {
              ((SystemMessageViewHolder) holder).systemMessage.setText(
                  String.format(activity.getString(R.string.talk_chat_leave), buffer.toString()));
            }
          }
        }
        break;
      }

      case 213: {
        // Invite rows are drawn only when the parsed message carries SMS units and names the
        // current user's talk id as sender; for other viewers nothing is bound.
        final BaseMessage adminMessage = (AdminMessage) item.getBaseMessage();
        if (adminMessage != null) {
          MessageData messageData = messageItem.getMessage();
          ArrayList<MessageData.SMS> smsItems = messageData.getSmsUnit();
          if (smsItems != null && messageData.getSenderTalkID()
              .equals(TalkManager.getInstance().getMyProfile().getTalkId())) {
            InviteViewHolder viewHolder = (InviteViewHolder) holder;
            viewHolder.senderInviteLayout.removeAllViews();
            // One view is inflated per SMS unit, and the invitee's nickname comes from the contact
            // list by user id.
            for (final MessageData.SMS sms : smsItems) {
              View inviteView = LayoutInflater.from(SsgApplication.sActivityContext)
                  .inflate(R.layout.talkchats_invite, null);
              ((TextView) inviteView.findViewById(R.id.sender_invite_member)).setText(
                  SsgApplication.sActivityContext.getResources().getString(R.string.talk_invite_user,
                      TalkManager.getInstance().getContactDataByUserId(sms.getUserID()).getNickName()));
              ((TextView) inviteView.findViewById(R.id.sender_time))
                  .setText(HtmlUtils2.getDisplayTime(activity, adminMessage.getCreatedAt()));
              setReadCount((TextView) inviteView.findViewById(R.id.sender_read_count), adminMessage);
              viewHolder.senderInviteLayout.addView(inviteView);
              // The send link logs a fixed tap event, then passes MarketNavigator.sendSMS a
              // template filled with both nicknames and followed by the unit's text. An unknown
              // contact gives an empty nickname and an empty phone number.
              inviteView.findViewById(R.id.sender_link).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "",
                      "", "",
                      "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|SMS\ucd08\ub300_\ud074\ub9ad");
                  ContactData myProfile = TalkManager.getInstance().getMyProfile();
                  ContactData contactData = TalkManager.getInstance().getContactDataByUserId(sms.getUserID());
                  String nickName = "";
                  String phoneNumber;
                  if (contactData != null) {
                    phoneNumber = contactData.getPhoneNumber();
                    nickName = contactData.getNickName();
                  } else {
                    phoneNumber = "";
                  }
                  MarketNavigator.sendSMS(SsgApplication.getContext(),
                      String.format(SsgApplication.getContext().getResources()
                          .getString(R.string.talk_chat_invite_sms), myProfile.getNickName(), nickName)
                          + sms.getSmsText(), phoneNumber);
                }
              });
              // The info link shows a fixed explanation toast for 3000 ms.
              inviteView.findViewById(R.id.invite_info).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  ToastManager.getInstance().showToast(SsgApplication.sActivityContext,
                      SsgApplication.getContext().getResources().getString(R.string.talk_chat_invite_info),
                      3000L);
                }
              });
              // The right container of each invite view is hidden, so only its sender-side part
              // shows.
              inviteView.findViewById(R.id.right_container).setVisibility(View.GONE);
            }
            // Accessibility uses the message time and no read count, and it is set once after all
            // invite views are added.
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_invite),
                HtmlUtils2.getDisplayTime(activity, adminMessage.getCreatedAt()), "");
          }
        }
        break;
      }

      case 214: {
        UserMessage message = (UserMessage) item.getBaseMessage();
        String linkUrl;
        // The link URL is read before the null checks below, so a row without parsed content
        // simply has no link.
        if (item.getMessageItem() != null && item.getMessageItem().getMessage() != null) {
          linkUrl = item.getMessageItem().getMessage().getLinkUrl();
        } else {
          linkUrl = null;
        }
        SenderViewHolder viewHolder = (SenderViewHolder) holder;
        if (message != null && messageItem != null) {
          bindSenderNameOnly(holder, message);
          viewHolder.senderMessage.setText(messageItem.getMessage().getText());
          ProductMoreAdapter adapter = (ProductMoreAdapter) viewHolder.senderProductList.getAdapter();
          // A non-empty link turns on the more button, handled by productMoreListener.
          if (!TextUtils.isEmpty(linkUrl)) {
            adapter.setMoreBtnLink(linkUrl);
            adapter.setOnClickProductMoreItemListener(productMoreListener);
          }
          adapter.setInitData(0, groupChannel, item, orderListener, productClickListener,
              productDetailViewPool);
          adapter.setShareInfoClickListener(shareInfoListener);
          String time = HtmlUtils2.getDisplayTime(SsgApplication.sActivityContext,
              item.getBaseMessage().getCreatedAt());
          // Accessibility is set only when a display time was produced, and no read count is
          // spoken for these rows.
          if (time != null) {
            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView,
                holder.senderName.getText().toString(), messageItem.getMessage().getText(),
                time, "");
          }
        }
        break;
      }

      case 215: {
        // Sent moving-emoji rows. A pending row is drawn from local data only when the item has
        // data and parsed content.
        UserMessage message = (UserMessage) item.getBaseMessage();

        if (message != null && messageItem != null) {
          bindMyMessageTime(holder, message, position, item);
          ((MovingEmojiSendViewHolder) holder).setMovingEmoticon(
              messageItem.getMessage(), ((MovingEmojiSendViewHolder) holder).myMovingEmoji);
          HtmlUtils2.setAccessibilityMyMessage(holder.itemView,
              SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
              holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
        } else {
          bindMySendingStatus(item, holder);

          if (item.getData() != null && messageItem != null) {
            ((MovingEmojiSendViewHolder) holder).setMovingEmoticon(
                messageItem.getMessage(), ((MovingEmojiSendViewHolder) holder).myMovingEmoji);
            HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView,
                SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
                holder.myReadCnt.getText().toString());
          }
        }
        break;
      }

      case 217: {
        // Received moving-emoji rows are bound without null checks, so they need a base message
        // and parsed content.
        UserMessage message = (UserMessage) item.getBaseMessage();

        bindSenderHeader(holder, message, position);
        ((MovingEmojiReceiveViewHolder) holder).setMovingEmoticon(
            messageItem.getMessage(), ((MovingEmojiReceiveViewHolder) holder).senderMovingEmoji);
        HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
            SsgApplication.getContext().getString(R.string.accessibility_ssgtalk_sticker),
            holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
        break;
      }

      case 218: {
        // Variable rows add one ChatVariableMessageUnit per block, rebuilt on each bind after the
        // container is cleared.
        UserMessage message = (UserMessage) item.getBaseMessage();


        if (message != null && messageItem != null && messageItem.getMessage() != null) {
          ArrayList<MessageData.Variable> variableItems = messageItem.getMessage().getBlocks();
          if (item.getTransState() == 1) {
            bindMyTransMessage(holder, message, item);
            ((VariableMessageViewHolder) holder).myVariLayoutSub.removeAllViews();
            for (MessageData.Variable item_variable : variableItems) {
              ChatVariableMessageUnit chatVariableMessageUnit = new ChatVariableMessageUnit(activity);
              chatVariableMessageUnit.setChatVariableButtonCilckListener(new ChatVariableMessageUnit
                  .OnButtonClickListener() {
                @Override
                public void onButtonClick(MessageData.VariableButton linkUrl) {
                  // A button opens its app link in the talk screen when openTalkByUrl accepts it,
                  // and through WebLauncher otherwise.
                  if (!TalkManager.openTalkByUrl(linkUrl.getLinkUrlApp())) {
                    WebLauncher.get().loadUrl(linkUrl.getLinkUrlApp());
                  }
                }
              });
              chatVariableMessageUnit.setData(item_variable);
              ((VariableMessageViewHolder) holder).myVariLayoutSub.addView(chatVariableMessageUnit);
            }
            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, "",
                holder.myTime.getText().toString(), holder.myReadCnt.getText().toString());
          } else {

            bindSenderSimpleHeader(holder, message, position);
            ((VariableMessageViewHolder) holder).senderVariLayoutSub.removeAllViews();
            for (MessageData.Variable item_variable : variableItems) {
              ChatVariableMessageUnit chatVariableMessageUnit = new ChatVariableMessageUnit(activity);
              chatVariableMessageUnit.setChatVariableButtonCilckListener(new ChatVariableMessageUnit
                  .OnButtonClickListener() {
                @Override
                public void onButtonClick(final MessageData.VariableButton button) {

                  // On the sender side, a button that openTalkByUrl does not take and whose
                  // command type is T goes to sellerOrderItemClickListener with its link and
                  // title, so that listener must be set beforehand.
                  if (!TalkManager.openTalkByUrl(button.getLinkUrlApp())) {
                    if (TextUtils.equals("T", button.getCommandType())) {
                      sellerOrderItemClickListener
                          .sendOrederdBuy(button.getLinkUrlApp(), button.getWebViewMainTitle());
                    } else {
                      WebLauncher.get().loadUrl(button.getLinkUrlApp());
                    }
                  }
                }
              });
              chatVariableMessageUnit.setData(item_variable);
              ((VariableMessageViewHolder) holder).senderVariLayoutSub.addView(chatVariableMessageUnit);
            }

            HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, holder.senderName.getText().toString(),
                "", holder.senderTime.getText().toString(), holder.senderReadCnt.getText().toString());
          }
        } else {
          bindMySendingStatus(item, holder);
        }
        break;
      }

      case 219: {
        // Text-with-product rows group bubbles like text rows and add the product image, name and
        // option from getMessageData.
        UserMessage message = (UserMessage) item.getBaseMessage();
        MessageData messageData = item.getMessageData();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ((TextProductViewHolder) holder).myMsg.setText(message.getMessage());
            ChatMessageItem prevMessageItem = getPreviousItem(position);
            if (prevMessageItem != null) {
              BaseMessage previousMessage = prevMessageItem.getBaseMessage();
              if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
                if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), message.getCreatedAt())) {
                  ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                      R.drawable.a_ssgtalk_chat_bubble_me2);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                      SsgApplication.getContext(), 3);
                  ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
                } else {
                  ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                      R.drawable.a_ssgtalk_chat_bubble_me);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                      SsgApplication.getContext(), 10);
                  ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
                }
              } else {
                ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                    R.drawable.a_ssgtalk_chat_bubble_me);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(
                    SsgApplication.getContext(), 3);
                ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
              }
            }

            if (messageData != null) {
              //썸네일
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  605, ((TextProductViewHolder) holder).myPhoto,
                  messageData.getItemImgUrl(), null);

              ((TextProductViewHolder) holder).myProductTitle.setText(messageData.getRepItemNm());
              ((TextProductViewHolder) holder).myProductOption.setText(messageData.getAddMsg());
              // A null or empty option hides the option view; any other value shows it.
              if(messageData.getAddMsg() != null) {
                if (messageData.getAddMsg().equals("")) {
                  ((TextProductViewHolder) holder).myProductOption.setVisibility(View.GONE);
                } else {
                  ((TextProductViewHolder) holder).myProductOption.setVisibility(View.VISIBLE);
                }
              } else {
                ((TextProductViewHolder) holder).myProductOption.setVisibility(View.GONE);
              }
            }
          } else {
            bindSenderHeader(holder, message, position);
            ((TextProductViewHolder) holder).senderMsg.setText(message.getMessage());
            // The thumbnail visibility set by bindSenderHeader picks partner with 10dp or partner2
            // with 3dp, as for text rows.
            if (((TextProductViewHolder) holder).senderThumbnail.getVisibility() == View.VISIBLE) {
              ((TextProductViewHolder) holder).senderMsgLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_partner);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).leftContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(
                  SsgApplication.getContext(), 10);
              ((TextProductViewHolder) holder).leftContainer.setLayoutParams(params);

            } else {
              ((TextProductViewHolder) holder).senderMsgLayout.setBackgroundResource(
                  R.drawable.a_ssgtalk_chat_bubble_partner2);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).leftContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(
                  SsgApplication.getContext(), 3);
              ((TextProductViewHolder) holder).leftContainer.setLayoutParams(params);
            }

            if (messageData != null) {
              //썸네일
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  605, ((TextProductViewHolder) holder).senderPhoto,
                  messageData.getItemImgUrl(), null);

              ((TextProductViewHolder) holder).senderProductTitle.setText(messageData.getRepItemNm());
              ((TextProductViewHolder) holder).senderProductOption.setText(messageData.getAddMsg());
              if(messageData.getAddMsg() != null) {
                if (messageData.getAddMsg().equals("")) {
                  ((TextProductViewHolder) holder).senderProductOption.setVisibility(View.GONE);
                } else {
                  ((TextProductViewHolder) holder).senderProductOption.setVisibility(View.VISIBLE);
                }
              } else {
                ((TextProductViewHolder) holder).senderProductOption.setVisibility(View.GONE);
              }

            }
          }
        } else {
          bindMySendingStatus(item, holder);
          if (item.getData() != null && messageItem != null) {
            ChatMessageItem prevMessageItem = getPreviousItem(position);
            if (prevMessageItem != null) {
              BaseMessage previousMessage = prevMessageItem.getBaseMessage();
              if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
                // Pending rows compare the previous row with the item's own creation time, since
                // no base message exists yet.
                if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), item.getCreatedAt())) {
                  ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                      R.drawable.a_ssgtalk_chat_bubble_me2);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                      SsgApplication.getContext(), 3);
                  ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
                } else {
                  ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                      R.drawable.a_ssgtalk_chat_bubble_me);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(
                      SsgApplication.getContext(), 10);
                  ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
                }
              } else {
                ((TextProductViewHolder) holder).myMsgLayout.setBackgroundResource(
                    R.drawable.a_ssgtalk_chat_bubble_me);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ((TextProductViewHolder) holder).rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(
                    SsgApplication.getContext(), 3);
                ((TextProductViewHolder) holder).rightContainer.setLayoutParams(params);
              }
            }
            ((TextProductViewHolder) holder).myMsg.setText(item.getMessage());

            if (messageData != null) {
              //썸네일
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"),
                  605, ((TextProductViewHolder) holder).myPhoto,
                  messageData.getItemImgUrl(), null);

              ((TextProductViewHolder) holder).myProductTitle.setText(messageData.getRepItemNm());
              ((TextProductViewHolder) holder).myProductOption.setText(messageData.getAddMsg());
              if(messageData.getAddMsg() != null) {
                if (messageData.getAddMsg().equals("")) {
                  ((TextProductViewHolder) holder).myProductOption.setVisibility(View.GONE);
                } else {
                  ((TextProductViewHolder) holder).myProductOption.setVisibility(View.VISIBLE);
                }
              } else {
                ((TextProductViewHolder) holder).myProductOption.setVisibility(View.GONE);
              }

            }
          }
        }
        break;
      }

      case 220: {
        // Order-complete rows group bubbles like text rows. Order details are filled by
        // bindMyOrderInfo on the right and inline on the sender side.
        UserMessage message = (UserMessage) item.getBaseMessage();
        final MessageData messageData = item.getMessageData();

        if (message != null && messageItem != null) {
          if (item.getTransState() == 1) {
            bindMyMessageTime(holder, message, position, item);
            ChatOrderViewHolder viewHolder = (ChatOrderViewHolder) holder;
            viewHolder.myMsg.setText(message.getMessage());
            ChatMessageItem prevMessageItem = getPreviousItem(position);
            if (prevMessageItem != null) {
              BaseMessage previousMessage = prevMessageItem.getBaseMessage();
              if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
                if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), message.getCreatedAt())) {
                  viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me2);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
                  viewHolder.rightContainer.setLayoutParams(params);
                } else {
                  viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
                  viewHolder.rightContainer.setLayoutParams(params);
                }
              } else {
                viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
                viewHolder.rightContainer.setLayoutParams(params);
              }
            }
            if (messageData != null) {
              bindMyOrderInfo(viewHolder, messageData);
            }
          } else {
            bindSenderHeader(holder, message, position);
            ChatOrderViewHolder viewHolder = (ChatOrderViewHolder) holder;
            viewHolder.senderMsg.setText(message.getMessage());
            // The thumbnail visibility left by bindSenderHeader picks the partner or partner2
            // bubble.
            if (viewHolder.senderThumbnail.getVisibility() == View.VISIBLE) {
              viewHolder.senderMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_partner);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
              viewHolder.rightContainer.setLayoutParams(params);
            } else {
              viewHolder.senderMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_partner2);
              LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
              params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
              viewHolder.rightContainer.setLayoutParams(params);
            }
            if (messageData != null) {
              FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 605,
                  viewHolder.senderPhoto, messageData.getItemImgUrl(), null);
              viewHolder.senderOrderTitle.setText(messageData.getOrdStatText() != null
                  ? messageData.getOrdStatText()
                  : SsgApplication.getContext().getResources().getString(R.string.order_complete));
              viewHolder.senderOrderDate.setText(messageData.getRcpDts());
              viewHolder.senderMall.setText(DisplayMallProvider.getMallName(messageData.siteNo));
              setMallTextColor(viewHolder, messageData.getSiteNo());
              viewHolder.senderProdTitle.setText(messageData.getRepItemNm());
              // The detail tap logs a fixed event and opens the order link only when one is set.
              viewHolder.senderOrderDetailLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(),
                      "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc8fc\ubb38\ub0b4\uc5ed_\uc0c1\uc138\ubcf4\uae30");
                  if (!TextUtils.isEmpty(messageData.getLinkUrl())) {
                    WebLauncher.get().loadUrl(messageData.getLinkUrl());
                  }
                }
              });
            }
          }
        } else {
          bindMySendingStatus(item, holder);
          if (item.getData() != null && messageItem != null) {
            ChatOrderViewHolder viewHolder = (ChatOrderViewHolder) holder;
            ChatMessageItem prevMessageItem = getPreviousItem(position);
            if (prevMessageItem != null) {
              BaseMessage previousMessage = prevMessageItem.getBaseMessage();
              if (previousMessage != null && !(previousMessage instanceof AdminMessage)) {
                if (HtmlUtils2.compareTime(previousMessage.getCreatedAt(), item.getCreatedAt())) {
                  viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me2);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
                  viewHolder.rightContainer.setLayoutParams(params);
                } else {
                  viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                  LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                  params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
                  viewHolder.rightContainer.setLayoutParams(params);
                }
              } else {
                viewHolder.myMsgLayout.setBackgroundResource(R.drawable.a_ssgtalk_chat_bubble_me);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.rightContainer.getLayoutParams();
                params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 3);
                viewHolder.rightContainer.setLayoutParams(params);
              }
            }
            viewHolder.myMsg.setText(item.getMessage());
            if (messageData != null) {
              bindMyOrderInfo(viewHolder, messageData);
            }
          }
        }
        break;
      }

      default: {
        // Any type without its own case, except 301, is drawn as an unsupported-message row;
        // onCreateViewHolder's default creates the matching UpdateLinkViewHolder.
        bindUnsupportedMessage((UpdateLinkViewHolder) holder, item, position);
      }
    }
  }

  // 내가 보낸 주문 완료 메시지의 주문 정보를 채운다.
  private void bindMyOrderInfo(ChatOrderViewHolder viewHolder, final MessageData messageData) {
    // Fills the right-side order card: image, status text (falling back to the order_complete
    // string), receipt date, mall name from the site number, item name, and a detail tap that logs
    // and opens the link when one is set.
    FrescoImageLoader.loadImage(new ImageLoadTag(getClass(), "onBindViewHolder"), 605,
        viewHolder.myPhoto, messageData.getItemImgUrl(), null);
    viewHolder.myOrderTitle.setText(messageData.getOrdStatText() != null
        ? messageData.getOrdStatText()
        : SsgApplication.getContext().getResources().getString(R.string.order_complete));
    viewHolder.myOrderDate.setText(messageData.getRcpDts());
    viewHolder.myMall.setText(DisplayMallProvider.getMallName(messageData.siteNo));
    setMallTextColor(viewHolder, messageData.getSiteNo());
    viewHolder.myProdTitle.setText(messageData.getRepItemNm());
    viewHolder.myOrderDetailLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(),
            "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc8fc\ubb38\ub0b4\uc5ed_\uc0c1\uc138\ubcf4\uae30");
        if (!TextUtils.isEmpty(messageData.getLinkUrl())) {
          WebLauncher.get().loadUrl(messageData.getLinkUrl());
        }
      }
    });
  }

  /**
   * Sets both the right-side and sender-side mall labels to one fixed color resource; both sides
   * of type 220 call it.
   */
  public final void setMallTextColor(ChatOrderViewHolder holder, String siteNo) {
    TextView myMall = holder.myMall;
    Resources resources = SsgApplication.getContext().getResources();
    int emartPrimary = R.color.emart_primary;
    myMall.setTextColor(resources.getColor(emartPrimary));
    holder.senderMall.setTextColor(SsgApplication.getContext().getResources().getColor(emartPrimary));
  }

  /**
   * Maps each type number to a layout and holder class; the casts in onBindViewHolder depend on
   * this mapping, so a new type needs a case in both switches. Types 207 and 214 share the product
   * layout but use different holders, and only 302 and 207 get the shared productViewPool.
   */
  @Override
  public ChatBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ChatBaseViewHolder viewHolder;

    switch (viewType) {
      case 301: {
        // The footer is a plain ChatBaseViewHolder that onBindViewHolder never fills.
        View view = inflater.inflate(R.layout.talkchats_footer_message, parent, false);
        viewHolder = new ChatBaseViewHolder(view);
        break;
      }

      case 101: {
        View view = inflater.inflate(R.layout.talkchats_date_divider, parent, false);
        viewHolder = new DateDividerViewHolder(view);
        break;
      }
      case 302: {
        View view = inflater.inflate(R.layout.talkchats_seller_order_message, parent, false);
        viewHolder = new SellerOrderViewHolder(view, productViewPool);
        break;
      }
      case 200: {
        View view = inflater.inflate(R.layout.talkchats_text_message, parent, false);
        viewHolder = new TextMessageViewHolder(view);
        break;
      }
      case 201: {
        View view = inflater.inflate(R.layout.talkchats_link_message, parent, false);
        viewHolder = new LinkMessageViewHolder(view);
        break;
      }
      case 202: {
        View view = inflater.inflate(R.layout.talkchats_photo_message, parent, false);
        viewHolder = new PhotoMessageViewHolder(view);
        break;
      }
      case 203: {
        View view = inflater.inflate(R.layout.talkchats_video_message, parent, false);
        viewHolder = new TalkVideoMessageViewHolder(view);
        break;
      }
      case 204: {
        View view = inflater.inflate(R.layout.talkchats_emoji_message, parent, false);
        viewHolder = new EmojiMessageViewHolder(view);
        break;
      }
      case 205: {
        View view = inflater.inflate(R.layout.talkchats_birthday_message, parent, false);
        viewHolder = new BirthdayViewHolder(view);
        break;
      }
      case 206: {
        View view = inflater.inflate(R.layout.talkchats_map_message, parent, false);
        viewHolder = new MapViewHolder(view);
        break;
      }
      case 207: {
        View view = inflater.inflate(R.layout.talkchats_product_message, parent, false);
        viewHolder = new ProductMessageViewHolder(view, productViewPool);
        break;
      }
      case 208: {
        View view = inflater.inflate(R.layout.talkchats_coupon_message, parent, false);
        viewHolder = new MessageCouponViewHolder(view);
        break;
      }
      case 209: {
        View view = inflater.inflate(R.layout.talkchats_search_message, parent, false);
        viewHolder = new ChatSearchViewHolder(view);
        break;
      }
      case 210: {
        View view = inflater.inflate(R.layout.talkchats_planevent_message, parent, false);
        viewHolder = new PlanEventViewHolder(view);
        break;
      }
      case 211: {
        View view = inflater.inflate(R.layout.talkchats_flexible_message, parent, false);
        viewHolder = new FlexibleMessageViewHolder(view);
        break;
      }
      case 212: {
        View view = inflater.inflate(R.layout.talkchats_system_message, parent, false);
        viewHolder = new SystemMessageViewHolder(view);
        break;
      }

      case 213: {
        View view = inflater.inflate(R.layout.talkchats_invite_message, parent, false);
        viewHolder = new InviteViewHolder(view);
        break;
      }
      case 214: {
        View view = inflater.inflate(R.layout.talkchats_product_message, parent, false);
        viewHolder = new SenderViewHolder(view);
        break;
      }
      case 215: {
        View view = inflater.inflate(R.layout.talkchats_moving_emoji_send_message, parent, false);
        viewHolder = new MovingEmojiSendViewHolder(view);
        break;
      }

      case 217: {
        View view = inflater.inflate(R.layout.talkchats_moving_emoji_receive_message, parent, false);
        viewHolder = new MovingEmojiReceiveViewHolder(view);
        break;
      }

      case 218: {
        View view = inflater.inflate(R.layout.talkchats_variable_message, parent, false);
        viewHolder = new VariableMessageViewHolder(view);
        break;
      }

      case 219: {
        View view = inflater.inflate(R.layout.talkchats_text_producct_message, parent, false);
        viewHolder = new TextProductViewHolder(view);
        break;
      }

      case 220: {
        View view = inflater.inflate(R.layout.talkchats_order_complete_message, parent, false);
        viewHolder = new ChatOrderViewHolder(view);
        break;
      }

      default: {
        View view = inflater.inflate(R.layout.talkchats_unsupport_message, parent, false);
        // Any unlisted type gets the unsupported-message layout.
        viewHolder = new UpdateLinkViewHolder(view);
      }
    }

    return viewHolder;
  }

  /**
   * 아이템 데이터를 가져온다.
   */
  public Object getItem(int position) {
    // Gives null at the footer position, which equals the list size, and at every position when
    // the list is empty. Other positions are not range-checked here.
    return messageItems.size() > 0 && position != messageItems.size() ?
        messageItems.get(position) : null;
  }

  /**
   * Shows the right side and writes the time, then applies bindMySendingStatus, then sets time
   * visibility from the next row, replacing what the status step chose. Holders without myTime
   * stop after the container switch.
   */
  public final void bindMyMessageTime(
      ChatBaseViewHolder holder, UserMessage message, int position, ChatMessageItem chatMessageItem) {
    if (holder.leftContainer != null) {
      holder.leftContainer.setVisibility(View.GONE);
    }

    if (holder.rightContainer != null) {
      holder.rightContainer.setVisibility(View.VISIBLE);
    }

    if (holder.myTime == null) {
      return;
    }

    holder.myTime.setText(HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));

    bindMySendingStatus(chatMessageItem, holder);

    // The time is hidden only when the next row is a user message from the same sender for which
    // HtmlUtils2.compareTime holds. An admin next row, a different sender, a false compare or no
    // next user message all show it. Example: two close messages from me hide the first row's time
    // and keep the second's.
    BaseMessage nextMessage = getNextUserMessage(position);

    if (nextMessage != null) {
      if (nextMessage instanceof AdminMessage) {
        holder.myTime.setVisibility(View.VISIBLE);
      } else if (HtmlUtils2.compareTime(nextMessage.getCreatedAt(), message.getCreatedAt())) {
        if (nextMessage instanceof UserMessage && !((UserMessage) nextMessage).getSender()
            .getUserId().equals(message.getSender().getUserId())) {
          holder.myTime.setVisibility(View.VISIBLE);
        } else {
          holder.myTime.setVisibility(View.GONE);
        }
      } else {
        holder.myTime.setVisibility(View.VISIBLE);
      }

    } else {
      holder.myTime.setVisibility(View.VISIBLE);
    }

    // The read count is written even when the time is hidden.
    setReadCount(holder.myReadCnt, message);
  }

  public final void bindMyTransMessage(
      ChatBaseViewHolder holder, UserMessage message, ChatMessageItem chatMessageItem) {
    // Lighter right-side binding used by flexible and variable rows. Time visibility is left to
    // bindMySendingStatus, and the holder must have a rightContainer and a myTime.
    holder.rightContainer.setVisibility(View.VISIBLE);
    if (holder.leftContainer != null) {
      holder.leftContainer.setVisibility(View.GONE);
    }
    holder.myTime.setText(HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
    bindMySendingStatus(chatMessageItem, holder);
    setReadCount(holder.myReadCnt, message);
  }

  /**
   * Shows the right side and sets the status views from the item status. Status 1 hides sending
   * icon, read count and time and shows the resend button. Status 2 shows only the sending icon.
   * Any other status shows read count and time.
   */
  public final void bindMySendingStatus(ChatMessageItem chatMessageItem, ChatBaseViewHolder baseViewHolder) {
    if (baseViewHolder.leftContainer != null) {
      baseViewHolder.leftContainer.setVisibility(View.GONE);
    }

    if (baseViewHolder.rightContainer != null) {
      baseViewHolder.rightContainer.setVisibility(View.VISIBLE);
    }

    // These three views change only when the holder has all of them, and resend only when it has
    // one.
    if (baseViewHolder.mySendingIcon != null && baseViewHolder.myReadCnt != null
        && baseViewHolder.myTime != null) {
      if (chatMessageItem.getStatus() == 1) {
        baseViewHolder.mySendingIcon.setVisibility(View.GONE);
        baseViewHolder.myReadCnt.setVisibility(View.GONE);
        baseViewHolder.myTime.setVisibility(View.GONE);
      } else if (chatMessageItem.getStatus() == 2) {
        baseViewHolder.mySendingIcon.setVisibility(View.VISIBLE);
        baseViewHolder.myReadCnt.setVisibility(View.GONE);
        baseViewHolder.myTime.setVisibility(View.GONE);
      } else {
        baseViewHolder.mySendingIcon.setVisibility(View.GONE);
        baseViewHolder.myReadCnt.setVisibility(View.VISIBLE);
        baseViewHolder.myTime.setVisibility(View.VISIBLE);
      }
    }
    if (baseViewHolder.myResend != null) {
      if (chatMessageItem.getStatus() == 1) {
        baseViewHolder.myResend.setVisibility(View.VISIBLE);
        // The resend button gets the id-dispatching listener, which calls reSendOrCancelMessage
        // for the my_resend id.
        setMessageClickListener(
            baseViewHolder.myResend, chatMessageItem, chatMessageItem.getMessageItem());
      } else if (chatMessageItem.getStatus() == 2) {
        baseViewHolder.myResend.setVisibility(View.GONE);
      } else {
        baseViewHolder.myResend.setVisibility(View.GONE);
      }
    }
  }

  public final void setMessageClickListener(
      View view, final ChatMessageItem chatMessageItem, final Message messageItem) {
    // Installs one listener that acts on the tapped view's id. Share ids open the share screen for
    // the item, info ids show the event-info toast, my_resend calls the resend listener when one
    // is set, and any other id does nothing.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.my_btn_share:
          case R.id.sender_btn_share: {
            openShareMessage(chatMessageItem);
            break;
          }
          case R.id.my_btn_info:
          case R.id.sender_btn_info: {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext,
                SsgApplication.getContext().getResources().getString(R.string.talk_chat_share_event_info),
                3000L);
            break;
          }
          case R.id.my_resend: {
            if (resendListener != null) {
              resendListener.reSendOrCancelMessage(chatMessageItem);
            }
            break;
          }

          default: {
          }
        }
      }
    });
  }

  /**
   * Writes the read-count label from groupChannel.getReadReceipt. In a seller channel it is empty
   * for senders whose id starts with B or S, and otherwise shows 1 whenever the count is at least
   * 1. In an ssgTeam channel it is always empty. Elsewhere it shows the count, or nothing for 0.
   * Example: count 3 gives "1", "" and "3" in those three cases.
   */
  public final void setReadCount(TextView readCountView, BaseMessage message) {
    int unreadCount = groupChannel.getReadReceipt(message);
    if (!groupChannel.getCustomType().equals("seller")) {

      if (!groupChannel.getCustomType().equals("ssgTeam")) {
        if (unreadCount > 0) {
          readCountView.setText(unreadCount + "");
        } else {
          readCountView.setText("");
        }
      } else {
        readCountView.setText("");
      }
    } else {

      if ((message instanceof UserMessage) && (((UserMessage) message).getSender().getUserId()
          .startsWith("B") || ((UserMessage) message).getSender().getUserId().startsWith("S"))) {
        readCountView.setText("");
      } else if (unreadCount >= 1) {
        readCountView.setText("" + 1);
      } else {
        readCountView.setText("");
      }
    }
  }

  /**
   * Shows the sender side and sets time, name and thumbnail from both neighbours. The next-row
   * rule runs first and the previous-row rule second, so for name and thumbnail the previous row
   * wins. Example: same-sender messages A, B, C, each close to the next: A shows name and
   * thumbnail but hides its time, B hides all three, C hides name and thumbnail and shows its
   * time.
   */
  public final void bindSenderHeader(ChatBaseViewHolder baseViewHolder, UserMessage message, int position) {
    baseViewHolder.leftContainer.setVisibility(View.VISIBLE);
    if (baseViewHolder.rightContainer != null) {
      baseViewHolder.rightContainer.setVisibility(View.GONE);
    }


    BaseMessage prevMessage = getPreviousBaseMessage(position);
    BaseMessage nextMessage = getNextUserMessage(position);

    bindSenderThumbnail(message, baseViewHolder);

    // In a seller channel, senders whose id starts with S are named with the seller's nickname
    // when sellerData is set; others use the contact nickname, falling back to the SendBird
    // nickname.
    if (message.getSender().getUserId().startsWith("S") && sellerData != null && groupChannel != null
        && groupChannel.getCustomType().equals("seller")) {
      baseViewHolder.senderName.setText(sellerData.getNickName());
    } else {
      baseViewHolder.senderName.setText(
          HtmlUtils2.getContactData(message.getSender().getUserId()) == null ?
              message.getSender().getNickname() : HtmlUtils2.getContactData(message.getSender().getUserId())
              .getNickName());
    }

    // A thumbnail tap opens the sender's profile through openProfileFragment.
    baseViewHolder.senderThumbnail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openProfileFragment(message, baseViewHolder);
      }
    });

    // Holders without a time view skip time, read count and all grouping rules.
    if (baseViewHolder.senderTime == null) {
      return;
    }

    baseViewHolder.senderTime.setText(HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));

    setReadCount(baseViewHolder.senderReadCnt, message);

    if (nextMessage != null) {
      // The cast holds because getNextUserMessage returns only UserMessage objects.
      if (!((UserMessage) nextMessage).getSender().getUserId()
          .equals(message.getSender().getUserId())) {
        baseViewHolder.senderTime.setVisibility(View.VISIBLE);
      } else {
        if (HtmlUtils2.compareTime(nextMessage.getCreatedAt(), message.getCreatedAt())) {
          baseViewHolder.senderTime.setVisibility(View.GONE);
          baseViewHolder.senderName.setVisibility(View.GONE);
          setSenderThumbnailVisible(baseViewHolder, false);
        } else {
          baseViewHolder.senderTime.setVisibility(View.VISIBLE);
        }
      }
    } else {
      baseViewHolder.senderTime.setVisibility(View.VISIBLE);
    }

    if (prevMessage != null) {
      // The admin check comes first because getPreviousBaseMessage can also return admin messages,
      // which this cast cannot take.
      if (!(prevMessage instanceof AdminMessage) && ((UserMessage) prevMessage).getSender()
          .getUserId().equals(message.getSender().getUserId())) {
        if (HtmlUtils2.compareTime(prevMessage.getCreatedAt(), message.getCreatedAt())) {
          baseViewHolder.senderName.setVisibility(View.GONE);
          setSenderThumbnailVisible(baseViewHolder, false);
        } else {
          baseViewHolder.senderName.setVisibility(View.VISIBLE);
          setSenderThumbnailVisible(baseViewHolder, true);
        }
      } else {
        baseViewHolder.senderName.setVisibility(View.VISIBLE);
        setSenderThumbnailVisible(baseViewHolder, true);
      }
    } else {
      // With no previous message row, including position 0, the row starts a group with a 10dp top
      // margin and shows name and thumbnail.
      LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) baseViewHolder.leftContainer.getLayoutParams();
      params.topMargin = DisplayUtils.dpToPx(SsgApplication.getContext(), 10);
      baseViewHolder.leftContainer.setLayoutParams(params);
      baseViewHolder.senderName.setVisibility(View.VISIBLE);
      setSenderThumbnailVisible(baseViewHolder, true);
    }
  }

  /**
   * Like bindSenderHeader, except the time is only hidden, never shown again, when the next row is
   * the same sender and compareTime holds. With no previous message row, name and thumbnail keep
   * their current visibility, and no margin is set.
   */
  public final void bindSenderSimpleHeader(ChatBaseViewHolder baseViewHolder, UserMessage message, int position) {
    baseViewHolder.leftContainer.setVisibility(View.VISIBLE);
    if (baseViewHolder.rightContainer != null) {
      baseViewHolder.rightContainer.setVisibility(View.GONE);
    }
    bindSenderThumbnail(message, baseViewHolder);
    baseViewHolder.senderTime.setText(HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
    baseViewHolder.senderName.setText(
        HtmlUtils2.getContactData(message.getSender().getUserId()) == null ?
            message.getSender().getNickname()
            : HtmlUtils2.getContactData(message.getSender().getUserId()).getNickName());

    BaseMessage prevMessage = getPreviousBaseMessage(position);
    BaseMessage nextMessage = getNextUserMessage(position);

    if (nextMessage != null && ((UserMessage) nextMessage).getSender().getUserId()
        .equals(message.getSender().getUserId())) {
      if (HtmlUtils2.compareTime(nextMessage.getCreatedAt(), message.getCreatedAt())) {
        baseViewHolder.senderTime.setVisibility(View.GONE);
      }
    }

    if (prevMessage != null) {
      if (!(prevMessage instanceof AdminMessage) && ((UserMessage) prevMessage).getSender()
          .getUserId().equals(message.getSender().getUserId())) {
        if (HtmlUtils2.compareTime(prevMessage.getCreatedAt(), message.getCreatedAt())) {
          baseViewHolder.senderName.setVisibility(View.GONE);
          setSenderThumbnailVisible(baseViewHolder, false);
        } else {
          baseViewHolder.senderName.setVisibility(View.VISIBLE);
          setSenderThumbnailVisible(baseViewHolder, true);
        }
      } else {
        baseViewHolder.senderName.setVisibility(View.VISIBLE);
        setSenderThumbnailVisible(baseViewHolder, true);
      }
    }

    baseViewHolder.senderThumbnail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openProfileFragment(message, baseViewHolder);
      }
    });

    setReadCount(baseViewHolder.senderReadCnt, message);
  }

  /**
   * Shows the sender side with thumbnail and an always visible name; used by product rows, which
   * have no time view or grouping.
   */
  public final void bindSenderNameOnly(ChatBaseViewHolder viewHolder, UserMessage message) {
    viewHolder.leftContainer.setVisibility(View.VISIBLE);
    if (viewHolder.rightContainer != null) {
      viewHolder.rightContainer.setVisibility(View.GONE);
    }
    bindSenderThumbnail(message, viewHolder);
    ContactData contactData = HtmlUtils2.getContactData(message.getSender().getUserId());
    viewHolder.senderName.setVisibility(View.VISIBLE);
    viewHolder.senderName.setText(
        contactData == null ? message.getSender().getNickname() : contactData.getNickName());
    viewHolder.senderThumbnail.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        openProfileFragment(message, viewHolder);
      }
    });
  }

  public final void bindSenderLoginStatus(final UserMessage message, ChatBaseViewHolder baseViewHolder) {
    // Sender ids starting with T show the login-status view; all others hide it.
    if (message.getSender()
        .getUserId()
        .startsWith("T")) {
      baseViewHolder.senderLoginStatus.setVisibility(View.VISIBLE);
    } else {
      baseViewHolder.senderLoginStatus.setVisibility(View.GONE);
    }
  }

  public final void bindSenderThumbnail(final UserMessage message, ChatBaseViewHolder baseViewHolder) {

    // Looks up a contact by talk id using the SendBird user id. A known contact gives the profile
    // URL, falling back to the SendBird profile URL when empty, and a placeholder chosen by
    // HtmlUtils2.getImg from profileRid. An unknown sender gets the SendBird URL and a fixed
    // placeholder.
    ContactData sender = TalkManager.getInstance().getContactDataByTalkId(message.getSender().getUserId());

    if (sender != null) {
      String profileUrl = sender.getProfileUrl();
      if (TextUtils.isEmpty(profileUrl)) {
        profileUrl = message.getSender().getProfileUrl();
      }
      GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "setSenderThumbnail"), 605,
          baseViewHolder.senderThumbnail,profileUrl,
          HtmlUtils2.profileRid[HtmlUtils2.getImg(sender)],
          1);
    } else {

      GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "setSenderThumbnail"), 605,
          baseViewHolder.senderThumbnail, message.getSender()
              .getProfileUrl(),
          R.drawable.i_ssgtalk_profile_1_circle, 1);
    }

    // Login status is bound after the image on every thumbnail bind.
    bindSenderLoginStatus(message, baseViewHolder);
  }

  /**
   * INVISIBLE keeps the space, so a hidden thumbnail still holds the sender column width.
   */
  public final void setSenderThumbnailVisible(ChatBaseViewHolder baseViewHolder, boolean isShow) {
    if (baseViewHolder.senderThumbnailContainer != null) {
      baseViewHolder.senderThumbnailContainer.setVisibility(
          isShow ? View.VISIBLE : View.INVISIBLE);
    }
    baseViewHolder.senderThumbnail.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
  }

  public final void bindUnsupportedMessage(
      UpdateLinkViewHolder viewHolder, ChatMessageItem chatMessageItem, int position) {

    // transState 0 shows the sender side and any other value the right side. Both sides fill time
    // and read count and route the update link to MarketNavigator.gotoMarket with an empty
    // argument.
    BaseMessage message = chatMessageItem.getBaseMessage();
    viewHolder.rightContainer.setVisibility(chatMessageItem.getTransState() == 0 ? View.GONE : View.VISIBLE);
    viewHolder.leftContainer.setVisibility(chatMessageItem.getTransState() == 0 ? View.VISIBLE : View.GONE);
    if (chatMessageItem.getTransState() == 0) {
      viewHolder.senderTime.setText(
          HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
      viewHolder.senderUpdateLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MarketNavigator.gotoMarket(activity, "");
        }
      });
      setReadCount(viewHolder.senderReadCnt, message);
      // Only a UserMessage sender also gets a thumbnail, name and profile tap; admin and file
      // messages get none.
      if (message instanceof UserMessage) {
        final UserMessage userMessage = (UserMessage) message;

        bindSenderThumbnail(userMessage, viewHolder);

        viewHolder.senderName.setText(
            HtmlUtils2.getContactData(userMessage.getSender().getUserId()) == null ?
                userMessage.getSender().getNickname() : HtmlUtils2.getContactData(userMessage.getSender().getUserId())
                .getNickName());
        viewHolder.senderThumbnail.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            openProfileFragment(userMessage, viewHolder);
          }
        });
      } else if (message instanceof AdminMessage) {

      } else if (message instanceof FileMessage) {

      }
    } else {
      viewHolder.myTime.setText(
          HtmlUtils2.getDisplayTime(activity, message.getCreatedAt()));
      viewHolder.myUpdateLink.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          MarketNavigator.gotoMarket(activity, "");
        }
      });
      setReadCount(viewHolder.myReadCnt, message);
    }

  }

  public final void bindEventOfferClick(final String offerId, View view) {
    // A tap sends an event-offer request for the offer id with the top display mall's site number.
    // On error or success, the response's data message, when present, is shown as a toast for 3000
    // ms, and onResultError returns true.
    view.setOnClickListener(new View.OnClickListener() { // 오퍼쿠폰
      @Override
      public void onClick(View v) {
        new ReqTalkEventOffer(offerId).send(
            new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
            new ResultCallback.EmptyResultCallback<ReqTalkEventOffer, EventDownloadCoupon>() {
              @Override
              public boolean onResultError(ReqTalkEventOffer request, EventDownloadCoupon response) {
                if (response != null && response.getData() != null) {
                  ToastManager.getInstance()
                      .showToast(SsgApplication.sActivityContext, response.getData().getMessage(), 3000L);
                }
                return true;
              }

              @Override
              public void onResultSuccess(boolean isOptional, ReqTalkEventOffer request,
                  EventDownloadCoupon response) {
                super.onResultSuccess(isOptional, request, response);
                if (response != null && response.getData() != null) {
                  ToastManager.getInstance()
                      .showToast(SsgApplication.sActivityContext, response.getData().getMessage(), 3000L);
                }
              }
            });
      }
    });
  }

  // 다음 아이템이 사용자 메시지일 때만 반환한다.
  public final BaseMessage getNextUserMessage(int position) {
    // Returns the next row's message only when it is a UserMessage on a row of type 200 or above;
    // dividers, admin rows and the last index give null.
    if (position == messageItems.size() - 1) {
      return null;
    }
    ChatMessageItem itemNext = messageItems.get(position + 1);
    if (itemNext != null && itemNext.getBaseMessage() instanceof UserMessage && itemNext.getType() >= 200) {
      return itemNext.getBaseMessage();
    }

    return null;
  }

  public final BaseMessage getPreviousBaseMessage(int position) {
    // Unlike getNextUserMessage this can also return admin messages, so callers check for
    // AdminMessage before casting; position 0 and other rows give null.
    if (position == 0) {
      return null;
    }

    ChatMessageItem item = messageItems.get(position - 1);

    if ((item.getBaseMessage() instanceof AdminMessage) ||
        (item.getBaseMessage() instanceof UserMessage && item.getType() >= 200)) {
      return item.getBaseMessage();
    }

    return null;
  }

  public final ChatMessageItem getPreviousItem(int position) {
    // Returns any previous row, including dividers, and null at position 0.
    return position == 0 ? null : messageItems.get(position - 1);
  }

  public final boolean handleTalkUrl(String str) {
    // A URL containing ssgtalk/opentab closes the chat fragment and reports true; the caller loads
    // any other URL itself.
    if (str.contains("ssgtalk/opentab")) {

      removeChatFragment();
      return true;
    }
    return false;
  }

  public final ChatMessageItem createDateDivider(ChatMessageItem chatMessageItem) {
    // The divider gets custom type date, which the insert methods test for, and only the creation
    // time of the row it is built for.
    ChatMessageItem dateDivider = new ChatMessageItem("", "", "date");
    dateDivider.setCreatedAt(chatMessageItem.getCreatedAt());
    return dateDivider;
  }

  public final void removeChatFragment() {
    // Removes the fragment registered under the chat tag from the current activity.
    FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT);
  }

  public final void openProfileFragment(UserMessage message, ChatBaseViewHolder baseViewHolder) {
    // Logs a fixed tap event, then opens the profile screen with the sender's id, nickname and
    // profile URL, the channel member count and the thumbnail view.
    ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
        "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\ud504\ub85c\ud544_\ud074\ub9ad");

    Bundle bundle = new Bundle();
    bundle.putString("USER_ID", message.getSender()
        .getUserId());
    bundle.putInt("MEMBER_CNT", groupChannel.getMemberCount());
    bundle.putString("NICKNAME", message.getSender()
        .getNickname());
    bundle.putString("PROFILE_URL", message.getSender()
        .getProfileUrl());

    // BOTNAME follows the seller naming rule of bindSenderHeader.
    if (message.getSender().getUserId().startsWith("S") && sellerData != null && groupChannel != null
        && groupChannel.getCustomType().equals("seller")) {
      bundle.putString("BOTNAME", sellerData.getNickName());
    }

    TalkScreenNavigator.talkProfileFragment(
        SsgApplication.sActivityContext, bundle, baseViewHolder.senderThumbnail, null);
  }

  public final void openShareMessage(ChatMessageItem chatMessageItem) {
    // Builds a share command from the row and hands it to TalkManager.
    TalkManager.openTalkShare(ShareMainCommand.getShareMainCommand(chatMessageItem));
  }

  public final void trackGiftClick(String customType, int state) {
    // Logs one fixed event per gift-related custom type, with presentGift split by state 1 versus
    // any other; other custom types log nothing.
    if (customType.equals("couponGift")) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\ucfe0\ud3f0\ubc1b\uae30");
    } else if (customType.equals("plan")) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uae30\ud68d\uc804_\ud074\ub9ad");
    } else if (customType.equals("smoneyGift")) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|S\uba38\ub2c8\ubc1b\uae30");
    } else if (customType.equals("presentGift")) {
      if (state == 1) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
            "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\ubcf4\ub0b8\uc120\ubb3c_\ud655\uc778_\ud074\ub9ad");
      } else {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
            "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\ubc1b\uc740\uc120\ubb3c_\ud655\uc778_\ud074\ub9ad");
      }
    } else if (customType.equals("pleaseGift")) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc120\ubb3c\uc870\ub974\uae30");
    } else if (customType.equals("completeGift")) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc120\ubb3c\ud558\uae30");
    }
  }

  public final void setLinkClickListener(
      final String linkurl, final View view, final String customType, final int state) {
    // An empty link leaves the view without a listener, so an earlier listener on a recycled view
    // stays.
    if (TextUtils.isEmpty(linkurl)) {
      return;
    }

    // The text custom type opens the link through an ACTION_VIEW intent and hides the keyboard;
    // other types log via trackGiftClick, then close the chat for opentab links or give any other
    // link to WebLauncher. Only this branch checks for a null view.
    if (customType.equals("text")) {
      if (view == null) {
        return;
      }
      view.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Uri linkUri = Uri.parse(linkurl);
          if (linkUri != null) {
            Intent intent;
            // A link with no scheme is opened with the http scheme prepended to the raw text.
            if (linkUri.getScheme() != null) {
              intent = new Intent(Intent.ACTION_VIEW, linkUri);
            } else {
              intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + linkurl));
            }
            SsgApplication.sActivityContext.startActivity(intent);
            KeyboardUtils.hide(SsgApplication.sActivityContext);
          }
        }
      });
    } else {
      if (linkurl.contains("ssgtalk/opentab")) {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            trackGiftClick(customType, state);

            handleTalkUrl(linkurl);
            KeyboardUtils.hide(SsgApplication.sActivityContext);
          }
        });
      } else {
        view.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            trackGiftClick(customType, state);

            WebLauncher.get().loadUrl(linkurl);
          }
        });
      }
    }
  }

  public void setGroupChannel(GroupChannel groupChannel) {
    this.groupChannel = groupChannel;
  }

  public void setLinkPreview(final ChatMessageItem chatMessageItem, String message) {
    // Sends a ReqTalkOGTag request for the first URL in the text, once per item: an item with an
    // image URL already stored is skipped. Text without a URL sends nothing.
    if(!TextUtils.isEmpty(chatMessageItem.getImgUrl())) {
      return ;
    }

    if(HtmlUtils2.getLinkUrls(message).size() > 0) {
      final String linkUrl = HtmlUtils2.getLinkUrls(message).get(0);

      new ReqTalkOGTag(linkUrl).send(
          new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false,
          new ResultCallback.EmptyResultCallback() {
            @Override
            public boolean onResultError(BaseNetRequest request, Object result) {
              return super.onResultError(request, result);

            }

            @Override
            public void onResultSuccess(boolean isOptional, BaseNetRequest request, Object result) {
              // A null result leaves the item unchanged, so a later insert can request again.
              if(result == null) {
                return;
              }

              // Image, title and description are stored on the item, with the description going
              // into linkUrl, which the row shows under the title.
              chatMessageItem.setImgUrl(((ChatResponseData)result).getImage());
              chatMessageItem.setLinkTitle(((ChatResponseData)result).getTitle());
              chatMessageItem.setLinkUrl(((ChatResponseData)result).getDescription());
              // The position is looked up when the response arrives, since inserts and sorting may
              // have moved the row in the meantime.
              int itemPostion = messageItems.indexOf(chatMessageItem);

              notifyItemChanged(itemPostion);

              if(recyclerView != null) {
                final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // A scroll is posted only while scrollScheduled is false. The flag is set inside
                // run, so responses arriving before that run may still post, and none after it.
                if(!scrollScheduled) {
                  recyclerView.post(new Runnable() {
                    @Override
                    public void run() {
                      try {
                        scrollScheduled = true;
                        int lastIndex = messageItems.size() - 1;
                        int firstVisibleIndex = layoutManager.findFirstVisibleItemPosition();
                        int lastVisibleIndex = layoutManager.findLastVisibleItemPosition();
                        // Scrolls to the last row when the last visible position is within one
                        // screenful of it. Example: 50 rows with 40 to 45 visible: 45 >= 49 - 5 =
                        // 44, so it scrolls to 49; with 30 to 35 visible it stays.
                        if (lastVisibleIndex >= (lastIndex - Math.abs(firstVisibleIndex - lastVisibleIndex))) {
                          layoutManager.scrollToPositionWithOffset(lastIndex,0);
                        }
                      } catch (Exception e) {
                      }
                    }
                  });
                }
              }
            }
          });
    }
  }

  public void setSellerData(ContactData sellerData) {
    this.sellerData = sellerData;
  }

  /**
   * Inserts a divider before every row whose date differs from the previous row's per
   * HtmlUtils2.isSameDate, skipping pairs that involve a divider, and returns the count. The list
   * grows during the loop, so after an insert the next pair is divider and row and is skipped.
   * Example: dates [D1, D1, D2, D3] become [D1, D1, div, D2, div, D3] and 2 is returned.
   */
  public final int insertDateDividers() {
    int insertCount = 0;
    if (messageItems == null) {
      return 0;
    }
    for (int i = 1; i < messageItems.size(); i++) {
      ChatMessageItem prevMessage = messageItems.get(i - 1);
      ChatMessageItem currentMessage = messageItems.get(i);
      if (TextUtils.equals(prevMessage.getCustomType(), "date")
          || TextUtils.equals(currentMessage.getCustomType(), "date")) {
        continue;
      }
      if (!HtmlUtils2.isSameDate(prevMessage.getCreatedAt(), currentMessage.getCreatedAt())) {
        messageItems.add(i, createDateDivider(currentMessage));
        insertCount++;
      }
    }
    return insertCount;
  }

  /**
   * Adds one divider directly before the given row when it starts a new date. At position 0 that
   * always happens unless the row is itself a divider; elsewhere only when neither row is a
   * divider and isSameDate is false. Absent rows are ignored, and no notify is sent.
   */
  public final void addDateDividerBefore(ChatMessageItem chatMessageItem) {

    if (messageItems == null) {
      return;
    }
    int position = messageItems.indexOf(chatMessageItem);

    if (position < 0) {
      return;
    }

    if (position == 0) {
      if (TextUtils.equals(chatMessageItem.getCustomType(), "date")) {
        return;
      }
      messageItems.add(0, createDateDivider(chatMessageItem));
      return;
    }

    ChatMessageItem prevMessage = messageItems.get(position - 1);

    if (TextUtils.equals(prevMessage.getCustomType(), "date")
        || TextUtils.equals(chatMessageItem.getCustomType(), "date")) {
      return;
    }

    if (!HtmlUtils2.isSameDate(prevMessage.getCreatedAt(), chatMessageItem.getCreatedAt())) {
      messageItems.add(position, createDateDivider(chatMessageItem));
    }
  }

  public void setSellerOrderItemClickListener(
      SellerOrderItemClickListener sellerOrderItemClickListener) {
    this.sellerOrderItemClickListener = sellerOrderItemClickListener;
  }

  public void setmOnShareSearchListener(TalkChatBaseFragment.ShareCallback listener) {
    this.shareSearchListener = listener;
  }

  public void setStoreClickListener(StoreClickListener listener) {
    this.storeClickListener = listener;
  }

  /**
   * Handed to nested product adapters. Share logs a fixed event and opens the share screen for the
   * item. Info logs a fixed event and shows the product-info toast for chatType 207, the
   * event-info toast for any other.
   */
  public ShareInfoClickListener shareInfoListener = new ShareInfoClickListener() {

    @Override
    public void onClickShare(ChatMessageItem item) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uacf5\uc720\ud558\uae30");
      openShareMessage(item);
    }

    @Override
    public void onClickInfo(int chatType) {
      ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
          "\uce5c\uad6c_\ub300\ud654\ubc29|\ub300\ud654_\ubaa9\ub85d|\uc0c1\ud488_\uc815\ubcf4_\ud074\ub9ad");
      if (chatType == 207) {
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext,
            SsgApplication.getContext().getResources().getString(R.string.talk_chat_share_prd_info), 3000L);
      } else {
        ToastManager.getInstance().showToast(SsgApplication.sActivityContext,
            SsgApplication.getContext().getResources().getString(R.string.talk_chat_share_event_info), 3000L);
      }
    }
  };

  /**
   * Handles the more button of type 214 rows: empty URLs are ignored, opentab URLs close the chat
   * through handleTalkUrl, and any other URL goes to WebLauncher.
   */
  public ProductMoreListener productMoreListener = new ProductMoreListener() {
    @Override
    public void onClickProductMoreButton(String url) {
      if (!TextUtils.isEmpty(url) && !handleTalkUrl(url)) {
        WebLauncher.get().loadUrl(url);
      }
    }
  };
}
