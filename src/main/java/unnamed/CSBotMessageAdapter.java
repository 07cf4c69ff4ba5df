/*
 * Feeds a RecyclerView of chatbot conversation rows from one shared list of CSBotItem, plus one
 * trailing footer row that has no item behind it. Callers add, replace and remove items through
 * the insert and remove methods, which lock on the list, sort new items by MessageTimeComparator
 * and send the matching RecyclerView notifications; link messages also start a preview request
 * whose completion refreshes the row. getItemViewType turns each item's type and transState into a
 * view type, onCreateViewHolder picks a layout and holder for it, and onBindViewHolder fills the
 * holder and wires clicks to callbacks stored on the item or to the adapter's listeners. The
 * previous and next items decide nickname, profile, bubble background, padding and time
 * visibility, so a row's look depends on its neighbours. Rows that host an inner list save and
 * restore its scroll position in scrollStates, keyed by item, across view recycling.
 */
package unnamed;

import com.facebook.drawee.drawable.ScalingUtils;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.TalkHtmlTitleText;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotCategoryMessageData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotHappytalkData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotLinkUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMainCategoryListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMenuListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotMessageTextLinkData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotOrderProductListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotPhotoData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotProductListData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSalestrInfoData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotSatisfyRatingMessageData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUnitMoreData;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotVideoData;
import com.minolio.base.data.entity.ssgtalk.csbot.ImageTextButtonData;
import com.minolio.base.data.entity.ssgtalk.csbot.PhotoMessage;
import com.minolio.base.data.entity.ssgtalk.csbot.TextButtonData;
import com.minolio.base.data.entity.ssgtalk.csbot.VideoMessage;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotCategoryUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotEventListUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotOrderProductListUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotSalestrInfoUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.usermessageitems.CSBotSatisfyRatingUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.presentation.ssgtalk.view.album.SinglePhotoViewFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.LightTextView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkDownloadProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaImageView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkMediaView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkScaleImageView;
import com.minolio.base.presentation.ssgtalk.view.widget.TextImageLinkView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Any code that changes items outside the methods here must also send the matching notify call
 * itself, because the adapter never re-reads the list on its own. getItemCount adds one footer row
 * after the items, so a position can be one past the last item.
 */
public class CSBotMessageAdapter extends RecyclerView.Adapter<BaseCSBotViewHolder> {
    /**
     * View types come in mirrored pairs: the positive value is used when isSending is true for the
     * item and the negated value when it is false. For example a type 202 item with transState 1
     * becomes 202, and with any other transState becomes -202. onCreateViewHolder switches on
     * these values, and onBindViewHolder switches on the raw item type and repeats the isSending
     * test to pick the same branch.
     */
    public static final int VIEW_TYPE_UNSUPPORTED_OTHER = -300;
    public static final int VIEW_TYPE_UNSUPPORTED_ME = 300;
    public static final int VIEW_TYPE_USER_MESSAGE_OTHER = -200;
    public static final int VIEW_TYPE_USER_MESSAGE_ME = 200;
    public static final int VIEW_TYPE_USER_LINK_MESSAGE_OTHER = -201;
    public static final int VIEW_TYPE_USER_LINK_MESSAGE_ME = 201;
    public static final int VIEW_TYPE_PHOTO_MESSAGE_OTHER = -202;
    public static final int VIEW_TYPE_PHOTO_MESSAGE_ME = 202;
    public static final int VIEW_TYPE_VIDEO_MESSAGE_OTHER = -203;
    public static final int VIEW_TYPE_VIDEO_MESSAGE_ME = 203;

    /** 만족도 조사 점수 선택 항목의 개수 */
    public static final int CSBOT_CHECK_SATISFY_RATING_COUNT = 5;
    /**
     * Kept for building views during binding: link button views, dp-to-pixel conversions for the
     * category popup and the context handed to several inner adapters and holders.
     */
    public final Context context;
    /**
     * The single backing list for every row. It is also the lock object for the insert and remove
     * methods, and it is kept in MessageTimeComparator order after each insertMessage call. The
     * footer row is not stored here; getItemCount adds it.
     */
    public final ArrayList<CSBotItem> items = new ArrayList<>();
    /**
     * Must be set with setGroupChannel before any row whose binding calls bindReadCount is bound,
     * because bindReadCount dereferences it without a null check.
     */
    public GroupChannel groupChannel;
    /**
     * Passed into the holders for types 405, 406, 407 and 411 when they are created; it is not
     * called directly here.
     */
    public DisplayMall actionListener;
    /**
     * Read when the resend image is clicked, not when it is bound, so a listener set after binding
     * still receives clicks. It is also handed to the inner adapter of type 407 rows.
     */
    public OrderActionListener resendListener;
    /**
     * Used only by the category popup in type 411 rows, to ask the outer list to scroll so the
     * popup has room above the tapped category. A null listener skips that scroll.
     */
    public ScrollEventListener scrollListener;
    /**
     * Called while binding a type 503 row that sits at the last item position; it receives that
     * row's message each time the row is rebound there.
     */
    public PopUpUnitListener popUpUnitListener;
    /**
     * Holds the category popup created by the latest tap in a type 411 row. Each tap replaces it,
     * the menu click inside the popup dismisses it, and hidePopupWindow dismisses it from outside.
     */
    public PopupWindow popupWindow = null;

    /**
     * 이너 리사이클러뷰를 가진 아이템별 스크롤 상태를 저장할 맵 객체.
     */
    public HashMap<CSBotItem, Parcelable> scrollStates = new HashMap<>();

    /**
     * Written only by setLastCSBotItem. getLastItem does not read it; that method returns the last
     * element of items instead.
     */
    public CSBotItem lastItem;

    /**
     * The channel and the three optional listeners are not set here; they are supplied later
     * through setGroupChannel and the setOn... methods.
     */
    public CSBotMessageAdapter(@NonNull Context context, DisplayMall actionListener) {
        this.context = context;
        this.actionListener = actionListener;
    }

    /**
     * Returns null for the footer position, which equals items.size(), and for any position while
     * the list is empty. For example with three items, positions 0 to 2 return items and position
     * 3 returns null; getItemViewType and onBindViewHolder both read that null as the footer.
     */
    @Nullable
    public CSBotItem getItem(int position) {
        // The size check keeps an empty list from reaching items.get, so the lone footer row at
        // position 0 still resolves to null.
        if (items.size() > 0 && position != items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so an empty list still shows one row, typed 301.
        return items.size() + 1;
    }

    /**
     * Uses indexOf, so lookup goes by the item's equals method; an item that is not in the list
     * gives -1.
     */
    public int getItemPosition(CSBotItem message) {
        return items == null ? -1 : items.indexOf(message);
    }

    /**
     * Resolves the view type in three steps: a null item means the footer, type 300 items get the
     * mirrored unsupported pair, and CSBotUserMessageItem instances of types 200 to 203 get the
     * mirrored pair for their type. Every other item returns its raw type, which
     * onCreateViewHolder either has a case for or sends to the default holder.
     */
    @Override
    public int getItemViewType(int position) {
        CSBotItem item = getItem(position);
        if (item == null) {
            // 301 is the footer view type; onCreateViewHolder builds the footer holder for it and
            // onBindViewHolder leaves it unbound.
            return 301;
        }
        int type = item.getType();
        // Type 300 is checked before the class test, so any item class with that type gets the
        // unsupported layouts.
        if (type == 300) {
            if (isSending(item)) {
                return VIEW_TYPE_UNSUPPORTED_ME;
            } else {
                return VIEW_TYPE_UNSUPPORTED_OTHER;
            }
        } else if (item instanceof CSBotUserMessageItem) {

            // Only CSBotUserMessageItem instances reach these checks; an item of another class
            // with type 200 to 203 falls through to the raw type in the outer else.
            if (type == 200) {
                if (isSending(item)) {
                    return VIEW_TYPE_USER_MESSAGE_ME;
                } else {
                    return VIEW_TYPE_USER_MESSAGE_OTHER;
                }
            } else if (type == 201) {
                if (isSending(item)) {
                    return VIEW_TYPE_USER_LINK_MESSAGE_ME;
                } else {
                    return VIEW_TYPE_USER_LINK_MESSAGE_OTHER;
                }
            } else if (type == 202) {
                if (isSending(item)) {
                    return VIEW_TYPE_PHOTO_MESSAGE_ME;
                } else {
                    return VIEW_TYPE_PHOTO_MESSAGE_OTHER;
                }
            } else if (type == 203) {
                if (isSending(item)) {
                    return VIEW_TYPE_VIDEO_MESSAGE_ME;
                } else {
                    return VIEW_TYPE_VIDEO_MESSAGE_OTHER;
                }

            } else {
                // A user message item of another type, such as 400 or 503, keeps its raw type, so
                // one item class can feed many layouts.
                return item.getType();
            }
        } else {
            return item.getType();
        }
    }

    /**
     * Returns the live backing list, not a copy. Changing it directly skips both the lock and the
     * RecyclerView notifications.
     */
    public ArrayList<CSBotItem> getItems() {
        return items;
    }

    /**
     * Holds the list lock for the size check and the read together, so another locked insert or
     * remove cannot shrink the list between them. Returns null when the list is empty and never
     * returns the footer.
     */
    public CSBotItem getLastItem() {
        synchronized (items) {
            if (items.size() > 0) {
                return items.get(items.size() - 1);
            }
        }
        return null;
    }

    /**
     * Replaces the channel that bindReadCount reads; rows already on screen keep their old count
     * until they are rebound.
     */
    public void setGroupChannel(GroupChannel newGroupChannel) {
        groupChannel = newGroupChannel;
    }

    /**
     * Gives -1 for an empty list, because the footer row is not counted.
     */
    public int getLastItemIndex() {
        return items.size() - 1;
    }

    /**
     * True only for the last real item, never for the footer. With four items, position 3 is last
     * and position 4, the footer, is not. Satisfaction rating rows use this to decide whether they
     * accept input.
     */
    public final boolean isLastPosition(int position) {
        return position == items.size() - 1;
    }

    /**
     * Answers whether the item at position and the one after it form one visual run. Both must be
     * CSBotUserMessageItem, share a user id, and HtmlUtils2.compareTime must return true for the
     * next item's created-at text against the current one. A last item has no next item and is
     * never grouped. The result is handed to inner adapters of list-style rows.
     */
    public final boolean isGroupedWithNext(CSBotItem currentItem, int position) {
        CSBotItem nextItem = getNextItem(position);

        if (nextItem != null && currentItem instanceof CSBotUserMessageItem && nextItem instanceof CSBotUserMessageItem) {
            String nextUserId = ((CSBotUserMessageItem) nextItem).getUserId();
            String currentUserId = ((CSBotUserMessageItem) currentItem).getUserId();
            // Different senders end the run at once, before any time comparison.
            if (!nextUserId.equals(currentUserId)) {
                return false;
            }
            // Argument order here is next then current; updateTimeVisibility uses the same order,
            // while the previous-item checks pass the earlier item first.
            if (HtmlUtils2.compareTime(nextItem.getCreatedAtText(), currentItem.getCreatedAtText())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns null for the last item. It expects a real item position below items.size(), because
     * the lookup reads position + 1.
     */
    @Nullable
    public final CSBotItem getNextItem(int currentPosition) {
        if (currentPosition == items.size() - 1) {
            return null;
        } else {
            CSBotItem nextItem = items.get(currentPosition + 1);
            if (nextItem != null) {
                return nextItem;
            } else {
                return null;
            }
        }
    }

    /**
     * Returns null only at position 0; every other position reads the element before it, so it
     * expects a position no greater than items.size().
     */
    public final CSBotItem getPreviousItem(int currentPosition) {
        if (currentPosition == 0) {
            return null;
        } else {
            return items.get(currentPosition - 1);
        }
    }

    /**
     * Items with transState 1 are laid out with the positive ME view types and bound through the
     * ME branches of onBindViewHolder; any other transState gives the negative OTHER types.
     */
    public final boolean isSending(CSBotItem item) {
        return item.getTransState() == 1;
    }

    /**
     * Insert restored messages to top of the items.
     *
     * @param prevItems Restored messages.
     */
    public void insertPrevMessages(ArrayList<CSBotItem> prevItems) {
        // The whole batch runs under the list lock, so a concurrent insertMessage or removeMessage
        // cannot interleave with the front insertions and break the inserted count.
        synchronized (items) {
            int inserted = 0;
            // Walking the batch from its end and inserting each new item at index 0 keeps the
            // batch's own order. For prevItems [A, B, C] the list becomes C first, then B before
            // it, then A before that, ending as A, B, C followed by the rows that were already
            // there.
            for (int i = prevItems.size() - 1; i >= 0; i--) {
                CSBotItem item = prevItems.get(i);

                // A link message gets a preview request; when it completes, onLinkPreviewLoaded
                // refreshes whatever index the item holds at that moment.
                if (LinkPreviewHelper.isLinkMessage(item)) {
                    CSBotLinkUserMessageItem linkUserMessageItem = (CSBotLinkUserMessageItem) item;
                    String message;
                    // The preview text comes from the SDK message: a UserMessage when that is the
                    // base message, otherwise the base message is cast to AdminMessage.
                    if (item.getBaseMessage() instanceof UserMessage) {
                        message = ((UserMessage) item.getBaseMessage()).getMessage();
                    } else {
                        message = ((AdminMessage) item.getBaseMessage()).getMessage();
                    }

                    LinkPreviewHelper.requestLinkPreviewData(linkUserMessageItem,
                        message,
                        () -> onLinkPreviewLoaded(item));
                }
                // indexOf uses equals, so an item already in the list is replaced in place,
                // keeping its position, instead of being added twice.
                int indexOf = items.indexOf(item);
                if (indexOf < 0) {
                    items.add(0, item);
                    inserted++;
                } else {
                    items.set(indexOf, item);
                }
            }

            // Only the rows actually added at the top are announced as inserted. Entries that
            // replaced existing ones are not counted.
            notifyItemRangeInserted(0, inserted);
        }
    }

    /**
     * Insert message to the last position of the items.
     *
     * @param item A new message to update.
     */
    public boolean insertMessage(CSBotItem item, @Nullable Function1<Unit, Unit> callback) {
        // Returns true when the item was new and inserted, false when an equal item was already
        // present; in that case the existing entry is kept and only refreshed, the passed instance
        // is not stored.
        synchronized (items) {
            // The callback given by the caller is invoked only when a preview request completes,
            // so it never runs for non-link messages.
            if (LinkPreviewHelper.isLinkMessage(item)) {
                CSBotLinkUserMessageItem linkUserMessageItem = (CSBotLinkUserMessageItem) item;
                LinkPreviewHelper.requestLinkPreviewData(linkUserMessageItem, item.getMessage(),
                    () -> onLinkPreviewInsertedCallback(item, callback));
            }

            // contains uses equals, so duplicates are detected by the item's equality, not by
            // reference.
            if (!items.contains(item)) {
                items.add(item);
                // The list is re-sorted by time after the append, so the new item may not end up
                // last. The notification that follows reports the index where it landed.
                Collections.sort(items, new MessageTimeComparator());
                notifyItemInserted(items.indexOf(item));
                return true;
            } else {
                // An item already present is not moved or re-sorted; the row at its current index
                // is redrawn.
                notifyItemChanged(items.indexOf(item));
                return false;
            }
        }
    }

    /**
     * Insert messages to the last position of the items.
     *
     * @param items New messages to update.
     */
    public void insertMessage(@Nullable ArrayList<CSBotItem> items, @Nullable Function1<Unit, Unit> callback) {
        // A null or empty batch does nothing, and in that case the callback is never invoked.
        if (items != null && items.size() > 0) {
            synchronized (this.items) {
                for (int i = 0; i < items.size(); i++) {
                    CSBotItem item = items.get(i);
                    // Each link message in the batch gets its own preview request, and the
                    // callback runs once per completed request, so it may run several times for
                    // one batch.
                    if (LinkPreviewHelper.isLinkMessage(item)) {
                        CSBotLinkUserMessageItem linkUserMessageItem = (CSBotLinkUserMessageItem) item;

                        String message;
                        if (item.getBaseMessage() instanceof UserMessage) {
                            message = ((UserMessage) item.getBaseMessage()).getMessage();
                        } else {
                            message = ((AdminMessage) item.getBaseMessage()).getMessage();
                        }
                        LinkPreviewHelper.requestLinkPreviewData(linkUserMessageItem, message,
                            () -> onLinkPreviewLoadedCallback(item, callback));
                    }
                    // Unlike insertPrevMessages, an equal item already in the list is kept as it
                    // is and the new instance is dropped.
                    if (!this.items.contains(item)) {
                        this.items.add(item);
                    }
                }
                // Sorting once after the whole batch is cheaper than sorting per item, and since
                // new rows may land anywhere, a full data-set notification follows instead of
                // range inserts.
                Collections.sort(this.items, new MessageTimeComparator());
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Notify data of a message has been changed.
     *
     * @param item A message to notify.
     */
    public void notifyItemChanged(CSBotItem item) {
        // Looks the item up by equals under the lock; an item not in the list triggers no
        // notification.
        synchronized (items) {
            int indexOf = items.indexOf(item);
            if (indexOf > -1) {
                notifyItemChanged(indexOf);
            }
        }
    }

    /**
     * Remove a message item from the list.
     *
     * @param item A message to remove.
     */
    public void removeItem(CSBotItem item) {
        // Removes the first element equal to item but sends no RecyclerView notification, so the
        // caller has to notify, for example with notifyDataSetChanged, before the next layout
        // pass. The scrollStates entry for the item is left in place.
        synchronized (items) {
            if (items.size() > 0) {
                items.remove(item);
            }
        }
    }

    /**
     * Remove a message item from the list and notify the removal.
     *
     * @param item A message to remove.
     */
    public void removeMessage(CSBotItem item) {
        // The index is read before removal because notifyItemRemoved must receive the position the
        // row had while it was still in the list. An item not present changes nothing and sends
        // nothing.
        synchronized (items) {
            int indexOf = items.indexOf(item);
            if (indexOf > -1) {
                items.remove(item);
                notifyItemRemoved(indexOf);
            }
        }
    }

    /**
     * This listener is read when a resend image is clicked and is passed into type 407 inner
     * adapters at bind time.
     */
    public void setOnResendListener(OrderActionListener listener) {
        this.resendListener = listener;
    }

    /**
     * Read inside the type 411 category click handler when it decides whether the outer list needs
     * to scroll.
     */
    public void setOnCsbotScrollEventListener(ScrollEventListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    /**
     * Invoked from binding of type 503 rows at the last position; null means no callback.
     */
    public void setOnCsbotPopUpUnitCallback(PopUpUnitListener popUpUnitCallback) {
        this.popUpUnitListener = popUpUnitCallback;
    }

    /**
     * Runs when a preview requested by the batch insertMessage completes. It redraws the item's
     * current row, then invokes the caller's callback with null. It returns null in place of a
     * Unit value so the lambda that calls it can return it.
     */
    private Unit onLinkPreviewLoadedCallback(CSBotItem item, Function1<Unit, Unit> callback) {
        notifyItemChanged(items.indexOf(item));
        if (callback != null) {
            callback.invoke(null);
        }
        return null;
    }

    /**
     * Same behaviour as onLinkPreviewLoadedCallback, used by the single-item insertMessage; the
     * index is looked up when the preview arrives, so re-sorting after the request does not
     * matter.
     */
    private Unit onLinkPreviewInsertedCallback(CSBotItem item, Function1<Unit, Unit> callback) {
        notifyItemChanged(items.indexOf(item));
        if (callback != null) {
            callback.invoke(null);
        }
        return null;
    }

    /**
     * Used by insertPrevMessages, which takes no callback, so it only redraws the item's row.
     */
    private Unit onLinkPreviewLoaded(CSBotItem item) {
        notifyItemChanged(items.indexOf(item));
        return null;
    }

    /**
     * Always writes the created-at text first, then decides visibility from the next item. The
     * time is hidden only when the next item is a CSBotUserMessageItem from the same user and
     * HtmlUtils2.compareTime returns true; for ISSENDING rows it becomes GONE, freeing the space,
     * and for others INVISIBLE, keeping the space. Any other case, including the last item, shows
     * it. A null view is ignored.
     */
    public final void updateTimeVisibility(View timeView, CSBotItem message, int position) {
        if (timeView == null) {
            return;
        }
        bindText(timeView, message.getCreatedAtText());

        CSBotItem nextItem = getNextItem(position);
        if (nextItem != null) {
            if (message instanceof CSBotUserMessageItem && nextItem instanceof CSBotUserMessageItem) {
                String nextUserId = ((CSBotUserMessageItem) nextItem).getUserId();
                String currentUserId = ((CSBotUserMessageItem) message).getUserId();
                if (nextUserId.equals(currentUserId)) {
                    if (HtmlUtils2.compareTime(nextItem.getCreatedAtText(), message.getCreatedAtText())
                    ) {
                        if (isSending(message)) {
                            timeView.setVisibility(View.GONE);
                        } else {
                            timeView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        timeView.setVisibility(View.VISIBLE);
                    }
                } else {
                    timeView.setVisibility(View.VISIBLE);
                }
            } else {
                timeView.setVisibility(View.VISIBLE);
            }
        } else {
            timeView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Picks the bubble background for ISSENDING rows from the previous item. Same user with
     * compareTime true gives the continuation bubble a_ssgtalk_chat_bubble_me2 and hides the
     * padding view; a different user, a false comparison or a non-user previous item gives
     * a_ssgtalk_chat_bubble_me and shows the padding. At position 0 there is no previous item and
     * the method changes nothing.
     */
    public final void updateMyBubbleBackground(@NonNull BaseViewHolder2 holder, @NonNull CSBotUserMessageItem message, int position) {
        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentId = message.getUserId();

                if (prevId.equals(currentId)
                        && HtmlUtils2.compareTime(prevItem.getCreatedAtText(), message.getCreatedAtText())) {
                    holder.getMessageTextViewLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_me2);
                    if (holder.getMessageTextViewPadding() != null) {
                        holder.getMessageTextViewPadding().setVisibility(View.GONE);
                    }
                } else {
                    holder.getMessageTextViewLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_me);
                    if (holder.getMessageTextViewPadding() != null) {
                        holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                    }
                }
            } else {
                holder.getMessageTextViewLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_me);
                if (holder.getMessageTextViewPadding() != null) {
                    holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Needs all three views; a holder missing any of them is left untouched. Status 1 hides the
     * sending icon and hides read count and time, status 2 shows the sending icon and hides the
     * other two, and every other status hides the icon and shows read count and time.
     */
    public final void updateSendingStatus(CSBotItem message, BaseViewHolder2 holder) {
        if (holder.getSendingIconImageView() == null
            || holder.getReadCountTextView() == null
            || holder.getMessageTimeTextView() == null) {
            return;
        }

        // Read count and time use INVISIBLE rather than GONE, so the row keeps its width while
        // they are hidden.
        if (message.getStatus() == 1) {
            holder.getSendingIconImageView().setVisibility(View.GONE);
            holder.getReadCountTextView().setVisibility(View.INVISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.INVISIBLE);
        } else if (message.getStatus() == 2) {
            holder.getSendingIconImageView().setVisibility(View.VISIBLE);
            holder.getReadCountTextView().setVisibility(View.INVISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.INVISIBLE);
        } else {
            holder.getSendingIconImageView().setVisibility(View.GONE);
            holder.getReadCountTextView().setVisibility(View.VISIBLE);
            holder.getMessageTimeTextView().setVisibility(View.VISIBLE);
        }

    }

    /**
     * Shows the count that GroupChannel.getReadReceipt returns for the message, or an empty string
     * when it is zero or below. For example 2 gives "2" and 0 gives "". The same text is returned
     * so callers can feed it into the accessibility description.
     */
    public final String bindReadCount(View readView, BaseMessage message) {
        int unreadCount = groupChannel.getReadReceipt(message);
        String text = "";
        if (unreadCount > 0) {
            text = unreadCount + "";
        }
        bindText(readView, text);
        return text;
    }

    /**
     * Only type 407 messages have their padding changed. With a previous user item, same user and
     * compareTime true hide the padding, otherwise it is shown; with a previous item of another
     * class, the padding is hidden when that item has type 1001 and shown otherwise. At position 0
     * nothing changes.
     */
    public final void updateMyOrderPadding(BaseViewHolder2 holder, CSBotUserMessageItem message, int position) {

        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentId = message.getUserId();

                if (prevId.equals(currentId)
                        && HtmlUtils2.compareTime(prevItem.getCreatedAtText(), message.getCreatedAtText())) {
                    if (message.getType() == 407) {
                        holder.getMessageTextViewPadding().setVisibility(View.GONE);
                    }
                } else {
                    if (message.getType() == 407) {
                        holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (message.getType() == 407) {
                    if (prevItem.getType() == 1001) {
                        holder.getMessageTextViewPadding().setVisibility(View.GONE);
                    } else {
                        holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Same grouping rule as updateMyBubbleBackground but touching only the padding view: hidden
     * for a continuation of the same user's run, shown otherwise, unchanged at position 0. A
     * holder without a padding view is skipped.
     */
    public final void updateMyMessagePadding(@NonNull BaseViewHolder2 holder, @NonNull CSBotUserMessageItem message, int position) {

        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentId = message.getUserId();

                if (prevId.equals(currentId)
                        && HtmlUtils2.compareTime(prevItem.getCreatedAtText(), message.getCreatedAtText())) {
                    if (holder.getMessageTextViewPadding() != null) {
                        holder.getMessageTextViewPadding().setVisibility(View.GONE);
                    }
                } else {
                    if (holder.getMessageTextViewPadding() != null) {
                        holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (holder.getMessageTextViewPadding() != null) {
                    holder.getMessageTextViewPadding().setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * For received messages, the nickname, profile and head bubble are shown only at the start of
     * a run. A continuation hides the nickname, keeps the profile slot INVISIBLE so bubbles stay
     * aligned, and uses the partner2 bubble. At position 0 the full header is shown.
     */
    public final void updateOtherProfileHeader(@NonNull SenderMessageViewHolder holder,
                                          @NonNull CSBotUserMessageItem message, int position) {
        // The outer test only fails when there is no previous item at a position other than 0, in
        // which case nothing is changed.
        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null || position == 0) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentId = message.getUserId();

                if (prevId.equals(currentId)
                ) {
                    // This header check passes the created-at texts, while
                    // updateOtherNameVisibility and updateOtherBubbleWithHeader pass the
                    // getCreatedAt values.
                    if (HtmlUtils2.compareTime(prevItem.getCreatedAtText(), message.getCreatedAtText())) {
                        holder.getNicknameTextView().setVisibility(View.GONE);
                        holder.getProfileImageViewLayout().setVisibility(View.INVISIBLE);

                        if (holder.getMessageTextViewPaddingView() != null) {
                            holder.getMessageTextViewPaddingView().setVisibility(View.GONE);
                        }

                        if (holder.getMessageBubbleBackgroundLayout() != null) {
                            holder.getMessageBubbleBackgroundLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_partner2);
                        }
                        return;
                    }
                }
            }

            // The profile image is loaded only on head rows, so continuation rows do not start
            // image requests.
            loadProfileImage(holder.getProfileImageView(), message);
            holder.getNicknameTextView().setVisibility(View.VISIBLE);
            holder.getProfileImageViewLayout().setVisibility(View.VISIBLE);
            if (holder.getMessageTextViewPaddingView() != null) {
                holder.getMessageTextViewPaddingView().setVisibility(View.VISIBLE);
            }
            if (holder.getMessageBubbleBackgroundLayout() != null) {
                holder.getMessageBubbleBackgroundLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_partner);
            }
            bindText(holder.getNicknameTextView(), message.getNickname());
        }
    }

    /**
     * Applies the same run rule as updateOtherProfileHeader to nickname, profile slot and padding,
     * but leaves the bubble background alone and loads no profile image; callers that need the
     * image load it themselves. The padding view is used without a null check, so holders passed
     * here must have one.
     */
    public final void updateOtherNameVisibility(@NonNull SenderMessageViewHolder holder,
                                           @NonNull CSBotUserMessageItem message, int position) {
        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null || position == 0) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentId = message.getUserId();
                if (prevId.equals(currentId)
                ) {
                    if (HtmlUtils2.compareTime(prevItem.getCreatedAt(), message.getCreatedAt())) {
                        holder.getNicknameTextView().setVisibility(View.GONE);
                        holder.getProfileImageViewLayout().setVisibility(View.INVISIBLE);
                        holder.getMessageTextViewPaddingView().setVisibility(View.GONE);

                        return;
                    }
                }
            }
            holder.getNicknameTextView().setVisibility(View.VISIBLE);
            holder.getProfileImageViewLayout().setVisibility(View.VISIBLE);
            holder.getMessageTextViewPaddingView().setVisibility(View.VISIBLE);
            bindText(holder.getNicknameTextView(), message.getNickname());
        }
    }

    /**
     * Combines the run rule with the bot bubble choice. A continuation row uses
     * csbot_chat_default, or csbot_chat_title_default when the holder is a BottomUnitViewHolder
     * with a title view and hasHeader is true; a head row uses csbot_chat_bubble_bot, or
     * csbot_chat_title_bubble in the same title case. Category, rating and 411 rows pass true for
     * hasHeader, happytalk and store rows pass false.
     */
    public final void updateOtherBubbleWithHeader(SenderMessageViewHolder holder, CSBotUserMessageItem message,
                                             int position, boolean hasHeader) {
        CSBotItem prevItem = getPreviousItem(position);
        if (prevItem != null || position == 0) {
            if (prevItem instanceof CSBotUserMessageItem) {
                String prevUserId = ((CSBotUserMessageItem) prevItem).getUserId();
                String currentUserId = message.getUserId();

                if (prevUserId.equals(currentUserId)
                ) {
                    // The cast to CSBotUserMessageItem is already guaranteed by the instanceof
                    // check above; getCreatedAt is compared here, not the created-at text.
                    if (HtmlUtils2.compareTime(((CSBotUserMessageItem) prevItem).getCreatedAt(), message.getCreatedAt())) {
                        holder.getNicknameTextView().setVisibility(View.GONE);
                        holder.getProfileImageViewLayout().setVisibility(View.INVISIBLE);
                        if (holder.getMessageTextViewPaddingView() != null) {
                            holder.getMessageTextViewPaddingView().setVisibility(View.GONE);
                        }

                        if (holder.getMessageBubbleBackgroundLayout() != null) {
                            if (holder instanceof BottomUnitViewHolder) {
                                if (((BottomUnitViewHolder) holder).getBotUnitTitle() != null && hasHeader) {
                                    holder.getMessageBubbleBackgroundLayout()
                                            .setBackgroundResource(DrawableIds2.csbot_chat_title_default);
                                } else {
                                    holder.getMessageBubbleBackgroundLayout()
                                            .setBackgroundResource(DrawableIds2.csbot_chat_default);
                                }
                            } else {
                                holder.getMessageBubbleBackgroundLayout()
                                        .setBackgroundResource(DrawableIds2.csbot_chat_default);
                            }
                        }
                        return;
                    }
                }
            }
            holder.getNicknameTextView().setVisibility(View.VISIBLE);
            holder.getProfileImageViewLayout().setVisibility(View.VISIBLE);
            if (holder.getMessageTextViewPaddingView() != null) {
                holder.getMessageTextViewPaddingView().setVisibility(View.VISIBLE);
            }

            if (holder.getMessageBubbleBackgroundLayout() != null) {
                if (holder instanceof BottomUnitViewHolder) {
                    if (((BottomUnitViewHolder) holder).getBotUnitTitle() != null && hasHeader) {
                        holder.getMessageBubbleBackgroundLayout().setBackgroundResource(DrawableIds2.csbot_chat_title_bubble);
                    } else {
                        holder.getMessageBubbleBackgroundLayout().setBackgroundResource(DrawableIds2.csbot_chat_bubble_bot);
                    }
                } else {
                    holder.getMessageBubbleBackgroundLayout().setBackgroundResource(DrawableIds2.csbot_chat_bubble_bot);
                }
            }
            // The nickname text is written only for head rows; continuation rows keep whatever
            // text the view had, hidden with GONE.
            bindText(holder.getNicknameTextView(), message.getNickname());
        }
    }

    public final void setLinkClickListener(final String url, View view, final String customType) {
        if (customType.equals("text")) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Uri uri = Uri.parse(url);
                    if (uri != null) {
                        Intent intent = null;
                        if (uri.getScheme() != null) {
                            intent = new Intent(Intent.ACTION_VIEW, uri);

                        } else {
                            // A bare host and path would otherwise produce a Uri with no scheme
                            // for the intent; the prefix turns it into an http URL.
                            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + url));
                        }
                        SsgApplication.sActivityContext.startActivity(intent);
                        // The keyboard is hidden right after starting the viewer activity, using
                        // the same static activity context.
                        KeyboardUtils.hide(SsgApplication.sActivityContext);
                    }
                }
            });
        } else {
            if (url.contains("ssgtalk/opentab")) {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        TalkUrlHandlerKt.loadUrl(SsgApplication.sActivityContext, url);
                    }
                });
            } else {
                view.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        WebLauncher.get().loadUrl(url);
                    }
                });
            }
        }
    }

    /**
     * Only status 1 shows the resend image and attaches a click listener that forwards the message
     * to resendListener; status 2 and every other status hide the image. A null view is ignored.
     */
    public final void bindResendButton(ImageView resendImage, CSBotItem message) {
        if (resendImage == null) {
            return;
        }
        if (message.getStatus() == 1) {
            resendImage.setVisibility(View.VISIBLE);
            resendImage.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (resendListener != null) {
                        resendListener.onClickReSendOrCancelButton(message);
                    }
                }
            });
        } else if (message.getStatus() == 2) {
            resendImage.setVisibility(View.GONE);

        } else {
            resendImage.setVisibility(View.GONE);
        }
    }

    /**
     * A null message clears the text. Otherwise a prepared htmlText is used as it is, and only
     * when it is absent is the raw text parsed with HtmlUtils2.fromHtml, falling back to an empty
     * string when parsing yields null.
     */
    public final void bindHtmlText(@NonNull TextView textView, @Nullable TalkHtmlTitleText message) {
        if (message == null) {
            textView.setText("");
            return;
        }
        //변환된 HTML 텍스트가 있으면 그대로 사용
        if (message.getHtmlText() != null) {
            textView.setText(message.getHtmlText());
        } else {
            Spanned spanned = HtmlUtils2.fromHtml(message.getText());
            if (spanned != null) {
                textView.setText(spanned);
            } else {
                textView.setText("");
            }
        }
    }

    /**
     * Same fallback order as bindHtmlText but for the title fields, and the message must not be
     * null.
     */
    public final void bindHtmlTitle(@NonNull TextView messageTextView, @NonNull TalkHtmlTitleText message) {
        //변환된 HTML 타이틀이 있으면 그대로 사용
        if (message.getHtmlTitle() != null) {
            messageTextView.setText(message.getHtmlTitle());
        } else {
            Spanned spanned = HtmlUtils2.fromHtml(message.getTitle());
            if (spanned != null) {
                messageTextView.setText(spanned);
            } else {
                messageTextView.setText("");
            }
        }
    }

    /**
     * Handles LightTextView before plain TextView; any other view type, and null, is ignored
     * without error, which lets callers pass holder getters that may not exist in a layout.
     */
    public final void bindText(@Nullable View view, @Nullable String text) {
        if (view instanceof LightTextView) {
            ((LightTextView) view).setText(text);
        } else if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }

    /**
     * Loads the sender's profile URL as a circular image through GlideImageLoader, with
     * i_ssgtalk_profile_1_circle passed as the fallback drawable.
     */
    public final void loadProfileImage(ImageView profileImage, CSBotUserMessageItem message) {
        String profileUrl = message.getProfileUrl();
        GlideImageLoader.loadCircleImage(new ImageLoadTag(getClass(), "setSenderThumbnail"), 605, profileImage, profileUrl, DrawableIds2.i_ssgtalk_profile_1_circle, 1);
    }

    /**
     * Stores the item in lastItem only; no notification or rebinding follows.
     */
    public void setLastCSBotItem(CSBotItem item) {
        lastItem = item;
    }

    /**
     * Does nothing when no category popup has been created yet.
     */
    public void hidePopupWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Maps each view type to a layout and holder. Several types share a layout: 400 and 401 use
     * the category list layout with different holders, 405 and 406 share the order list layout,
     * 503 and VIEW_TYPE_USER_MESSAGE_OTHER share the other-user message layout, and 410, 511 and
     * 512 share one holder. VIEW_TYPE_UNSUPPORTED_OTHER and any type without a case reach the
     * default unsupported-other holder.
     */
    @Override
    public BaseCSBotViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_UNSUPPORTED_ME:
                return new UnsupportedMeViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_unsupport_me, parent, false));
            // 301 is the footer type from getItemViewType; its holder is never filled by
            // onBindViewHolder.
            case 301:
                return new ChatBottomViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_footer_message, parent, false));
            case 400:
                return new CategoryListViewHolder2(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.talk_csbot_category_list, parent, false));
            case 401:
                return new MultiLinkUnitViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_category_list, parent, false));
            case 502:
                return new SatisfyRatingViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.talk_csbot_satisfy_rating, parent, false));
            case 503:
                return new SenderMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_user_message_other, parent, false));
            case 410:
            case 511:
            case 512:
                return new TextImageHappytalkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_text_image_happytalk, parent, false));
            case VIEW_TYPE_VIDEO_MESSAGE_OTHER:
                return new OtherVideoMessageViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.talk_csbot_video_message_other, parent, false));
            case VIEW_TYPE_PHOTO_MESSAGE_OTHER:
                return new CsBotSenderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_photo_message_other, parent, false));
            case VIEW_TYPE_USER_LINK_MESSAGE_OTHER:
                return new SenderLinkViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_link_message_other, parent, false));
            case VIEW_TYPE_USER_MESSAGE_OTHER:
                return new SenderMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_user_message_other, parent, false));
            case VIEW_TYPE_USER_MESSAGE_ME:
                return new BaseViewHolder2(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_user_message_me, parent, false));
            case VIEW_TYPE_USER_LINK_MESSAGE_ME:
                return new MyLinkPreviewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.talk_csbot_link_message_me, parent, false));
            case VIEW_TYPE_PHOTO_MESSAGE_ME:
                return new UploadProgressViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_photo_message_me, parent, false));
            case VIEW_TYPE_VIDEO_MESSAGE_ME:
                return new VideoMessageViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_video_message_me, parent, false));
            // These holders receive the adapter's context and actionListener at creation, so
            // changing actionListener later does not reach holders already created.
            case 405:
                return new OrderListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_order_list, parent, false), context, actionListener);
            case 406:
                return new ProductListHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_order_list, parent, false), context, actionListener);
            case 407:
                return new SelectedOrderListViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_order_list_selected, parent, false), context, actionListener);
            case 408:
                return new CsbotProductViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_event_list, parent, false), context);
            case 409:
                return new SalestrInfoViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_map_unit, parent, false));
            case 411:
                return new CategoryViewHolder4(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_main_category_list, parent, false), context, actionListener);
            default:
                return new SenderUpdateViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(LayoutIds.talk_csbot_unsupport_other, parent, false));
        }
    }

    /**
     * Before a holder is reused, an inner list's scroll position is saved under the item stored in
     * the row's tag. Types 405, 407 and 408 set that tag during binding, and restoreScrollState
     * reads the saved state back when the same item is bound again.
     */
    @Override
    public void onViewRecycled(BaseCSBotViewHolder holder) {
        View itemView = holder.itemView;

        // 뷰홀더가 이너리사이클러뷰와 재사용할 경우 이를 처리하기 위함.
        if (holder instanceof InnerRecyclerHost) {
            //태그는 마지막 바인딩시 할당된 아이템 저장.
            CSBotItem item = (CSBotItem) itemView.getTag();
            RecyclerView innerRecyclerView = ((InnerRecyclerHost) holder).getInnerRecyclerView();
            saveScrollState(innerRecyclerView, item);
        }

        // The superclass call comes after saving, while the inner list still holds the recycled
        // item's layout state.
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(BaseCSBotViewHolder holder, int position) {
        // Switches on the item's raw type, not on the view type, so types 200 to 203 and 300
        // repeat the isSending test inside their cases to match the ME or OTHER holder that
        // getItemViewType chose. A null item means the footer and is treated as 301.
        CSBotItem message = getItem(position);
        int viewType = message != null ? message.getType() : 301;
        switch (viewType) {
            // The footer has nothing to bind.
            case 301:
                break;
            // Category menu row: forwards menu taps to the item's own callback, fills the inner
            // menu adapter, then draws the title, profile, bubble and time.
            case 400: {
                CSBotCategoryUserMessageItem item = (CSBotCategoryUserMessageItem) message;
                CSBotCategoryMessageData data = (CSBotCategoryMessageData) item.getData();
                if (data == null) {
                    break;
                }
                CSBotCategoryMessageData.CategoryLinkData categoryLinkData = data.getMessage();
                if (categoryLinkData == null) {
                    break;
                }
                CategoryListViewHolder2 categoryListViewHolder = (CategoryListViewHolder2) holder;
                // The inner adapter is expected to be installed by the holder; this case only
                // refills it.
                CSBotCategoryMenuAdapter categoryLinkAdapter = (CSBotCategoryMenuAdapter) categoryListViewHolder.getMultiLinkRecyclerView().getAdapter();

                // The listener is replaced on every bind because the holder is reused for other
                // items, and the new one captures this item so taps reach the current row's
                // callback.
                categoryLinkAdapter.setOnCsbotCategoryMessageListener(new CategoryMenuClickListener() {
                    @Override
                    public void onClickCategoryButton(@NonNull CSBotItem clickedMessage, @NonNull CSBotCategoryMenuListData category, int menuPosition) {
                        if (item.getOnClickCategoryMenuButton() != null) {
                            item.getOnClickCategoryMenuButton().invoke(clickedMessage, category, menuPosition);
                        }
                    }
                });

                categoryLinkAdapter.setInitData(categoryLinkData.getMenuButtons(), message);
                // The title must be bound before the accessibility call below, which reads the
                // text back from the title view.
                bindHtmlTitle(categoryListViewHolder.getMultiLinkTitle(), categoryLinkData);
                loadProfileImage(categoryListViewHolder.getProfileImageView(), item);
                // hasHeader is true so a holder with a title view gets the title bubble variants.
                updateOtherBubbleWithHeader(categoryListViewHolder, item, position, true);
                updateTimeVisibility(categoryListViewHolder.getMessageTimeTextView(), message, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), categoryListViewHolder.getMultiLinkTitle().getText().toString(), item.getCreatedAtText(), "");
                break;
            }
            case 401: {
                //드랍다운이 없는 직사각형 형태
                //링크버튼 데이터 설정 및 클릭 리스너 설정
                CSBotCategoryUserMessageItem item = (CSBotCategoryUserMessageItem) message;
                // Same flow as case 400 but with the sub-category adapter, whose listener setter
                // has a different name.
                CSBotCategoryMessageData data = (CSBotCategoryMessageData) item.getData();
                if (data == null) {
                    break;
                }
                CSBotCategoryMessageData.CategoryLinkData categoryLinkData = data.getMessage();
                if (categoryLinkData == null) {
                    break;
                }
                MultiLinkUnitViewHolder multiLinkUnitViewHolder = (MultiLinkUnitViewHolder) holder;
                CSBotSubCategoryAdapter multiLinkAdapter = (CSBotSubCategoryAdapter) multiLinkUnitViewHolder.getMultiLinkRecyclerView().getAdapter();

                multiLinkAdapter.setmOnCsbotCategoryMessageListener(new CategoryMenuClickListener() {
                    @Override
                    public void onClickCategoryButton(@NonNull CSBotItem clickedMessage, @NonNull CSBotCategoryMenuListData category, int menuPosition) {
                        if (item.getOnClickCategoryMenuButton() != null) {
                            item.getOnClickCategoryMenuButton().invoke(clickedMessage, category, menuPosition);
                        }
                    }
                });

                multiLinkAdapter.setInitData(categoryLinkData.getMenuButtons(), message);
                bindHtmlTitle(multiLinkUnitViewHolder.getMultiLinkTitle(), categoryLinkData);
                loadProfileImage(multiLinkUnitViewHolder.getProfileImageView(), item);
                updateOtherBubbleWithHeader(multiLinkUnitViewHolder, item, position, true);
                updateTimeVisibility(multiLinkUnitViewHolder.getMessageTimeTextView(), message, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), multiLinkUnitViewHolder.getMultiLinkTitle().getText().toString(), item.getCreatedAtText(), "");
                break;
            }
            case 502: {
                //만족도 조사 점수 선택 및 의견 등록/완료 버튼
                CSBotSatisfyRatingUserMessageItem item = (CSBotSatisfyRatingUserMessageItem) message;
                // The rating data is cast without a null check on getData itself; only the inner
                // message is checked.
                CSBotSatisfyRatingMessageData.SatisfyRatingData data = ((CSBotSatisfyRatingMessageData) item.getData()).getMessage();

                if (data == null) {
                    break;
                }
                // Binding order matters here: the five rows are reset first, the buttons are wired
                // by position, and only then are earlier choices drawn back, because every
                // bindRatingCheckBox call clears all five rows.
                SatisfyRatingViewHolder satisfyHolder = (SatisfyRatingViewHolder) holder;
                bindHtmlTitle(satisfyHolder.getSatisfyRatingTitle(), data);
                // Button labels are taken from the data only when exactly two link buttons are
                // present, the first for the enroll opinion button and the second for the complete
                // button; any other count leaves the layout's own labels.
                if (data.getLinkButtons() != null && data.getLinkButtons().size() == 2) {
                    satisfyHolder.getEnrollOpinionTxt().setText(data.getLinkButtons().get(0).getTitle());
                    satisfyHolder.getCompleteOpinionTxt().setText(data.getLinkButtons().get(1).getTitle());
                }

                // The loop runs CSBOT_CHECK_SATISFY_RATING_COUNT times; rows are clickable only at
                // the last position.
                for (int i = 0; i < CSBOT_CHECK_SATISFY_RATING_COUNT; i++) {
                    final int fidx = i;
                    bindRatingCheckBox(satisfyHolder, fidx, data, isLastPosition(position));
                }

                // Only the last row accepts answers. Older rating rows disable both buttons and
                // turn the whole bubble into a tap target that shows the unable-selected toast.
                if (isLastPosition(position)) {
                    satisfyHolder.getEnrollOpinion().setClickable(true);
                    // The enroll button forwards to the same item callback as the complete button,
                    // but without requiring a chosen score.
                    satisfyHolder.getEnrollOpinion().setOnClickListener(new EnrollOpinionClickListener(data, item, message));

                    satisfyHolder.getCompleteOpinion().setClickable(true);
                    satisfyHolder.getCompleteOpinion().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // clickTxt is filled when a score row is tapped; with none chosen the
                            // complete button only shows the not-complete toast, and with one
                            // chosen it invokes the callback and then shows the complete toast for
                            // 3000 ms.
                            if (data.getClickTxt() == null || data.getClickTxt().isEmpty()) {
                                ToastManager.getInstance().showToast(SsgApplication.sActivityContext
                                        , SsgApplication.getContext().getResources().getString(StringIds.talk_csbot_satisfy_not_complete), 3000L);
                            } else {
                                if (item.getOnClickSatisfyRatingButton() != null) {
                                    item.getOnClickSatisfyRatingButton().invoke(message, data);
                                }
                                ToastManager.getInstance().showToast(SsgApplication.sActivityContext
                                        , SsgApplication.getContext().getResources().getString(StringIds.talk_csbot_satisfy_complete), 3000L);
                            }
                        }
                    });

                    // The bubble itself is made non-clickable on the last row so taps go to the
                    // score rows and buttons.
                    satisfyHolder.getMessageBubbleBackgroundLayout().setClickable(false);
                } else {
                    satisfyHolder.getEnrollOpinion().setClickable(false);
                    satisfyHolder.getCompleteOpinion().setClickable(false);

                    satisfyHolder.getMessageBubbleBackgroundLayout().setClickable(true);
                    satisfyHolder.getMessageBubbleBackgroundLayout().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastManager.getInstance().showToast(SsgApplication.sActivityContext
                                    , SsgApplication.getContext().getResources().getString(StringIds.talk_csbot_unable_selected), 3000L);
                        }
                    });
                }

                //답변을 한 경우 선택했던 점수 항목을 다시 선택 상태로 표시한다.
                if (data.getClickTxt() != null && !data.getClickTxt().isEmpty() && data.getClickIdx() < 5) {
                    // clickIdx is used as a child index, so 0 to 4 map to the five score rows.
                    // Because the loop above cleared every row, toggleSelection here turns the
                    // remembered row on.
                    LinearLayout layout = (LinearLayout) satisfyHolder.getCSbotCheckLayout().getChildAt(data.getClickIdx());
                    if (layout.getChildCount() > 1) {
                        toggleSelection(layout.getChildAt(0), layout.getChildAt(1));
                    }
                }

                if (!TextUtils.isEmpty(data.getGrade())) {
                    try {
                        // A non-numeric grade throws NumberFormatException, which the empty catch
                        // absorbs, leaving the rows as they are.
                        int grade = Integer.parseInt(data.getGrade());
                        // Rows are ordered from the highest score down, so the row index is 5
                        // minus grade: grade 5 selects row 0 and grade 1 selects row 4. A grade
                        // above 5 is ignored.
                        if (grade <= 5) {
                            // 입력된 점수에 해당하는 항목을 선택 상태로 표시
                            LinearLayout layout = (LinearLayout) satisfyHolder.getCSbotCheckLayout().getChildAt(5 - grade);

                            // Selection is set directly rather than toggled, so it stays on even
                            // if the clickTxt restore above already selected the same row.
                            layout.getChildAt(0).setSelected(true);
                            layout.getChildAt(1).setSelected(true);
                            ((TextView) layout.getChildAt(1)).setTypeface(null, Typeface.BOLD);
                        }
                    } catch (Exception e) {}

                }

                // The profile image is loaded on every bind here, while
                // updateOtherBubbleWithHeader decides whether it is visible.
                loadProfileImage(satisfyHolder.getProfileImageView(), item);
                updateOtherBubbleWithHeader(satisfyHolder, item, position, true);

                updateTimeVisibility(satisfyHolder.getMessageTimeTextView(), message, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), satisfyHolder.getSatisfyRatingTitle().getText().toString(), item.getCreatedAtText(), "");
                break;
            }
            case 503: {
                // The body runs only when ChangeChecker.isChanged returns true for this view and
                // message; otherwise the row keeps what it showed from its previous bind.
                if (ChangeChecker.isChanged(holder.itemView, message)) {
                    CSBotUserMessageItem item = (CSBotUserMessageItem) message;
                    TextButtonData botData = ((CSBotMessageTextLinkData) message.getData()).getMessage();
                    if (botData == null) {
                        break;
                    }
                    // The popup callback fires from binding, so it can run again each time the
                    // last-position row is rebound with changed content.
                    if (popUpUnitListener != null && isLastPosition(position)) {
                        popUpUnitListener.onCallbackPopupUnit(message);
                    }
                    SenderMessageViewHolder senderMessageViewHolder = (SenderMessageViewHolder) holder;

                    updateTimeVisibility(senderMessageViewHolder.getMessageTimeTextView(), message, position);
                    bindText(senderMessageViewHolder.getMessageTextView(), botData.getText());
                    // The header update runs after the text so nickname, profile and bubble follow
                    // the run rule against the previous item.
                    updateOtherProfileHeader(senderMessageViewHolder, item, position);
                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), botData.getText(), item.getCreatedAtText(), "");
                }
                break;
            }
            // Happytalk row with plain text and an optional image; its text is not parsed as HTML,
            // unlike type 410.
            case 511: {
                CSBotUserMessageItem item = (CSBotUserMessageItem) message;
                ImageTextButtonData happyData = ((CSBotHappytalkData) item.getData()).getMessage();

                if (happyData == null) {
                    break;
                }
                TextImageHappytalkViewHolder happytalkViewHolder = (TextImageHappytalkViewHolder) holder;
                happytalkViewHolder.getTxtImgHappyTitle().setText(happyData.getText());

                // The image is shown only when the URL is non-empty and width and height are
                // non-empty digit strings. For width "640" and height "480" the view is sized to
                // 640 by 480 before loading; missing or non-numeric sizes hide the image.
                if (happyData.getImage() != null && !TextUtils.isEmpty(happyData.getImage().getUrl())
                        && !TextUtils.isEmpty(happyData.getImage().getWidth())
                        && !TextUtils.isEmpty(happyData.getImage().getHeight())
                        && TextUtils.isDigitsOnly(happyData.getImage().getWidth())
                        && TextUtils.isDigitsOnly(happyData.getImage().getHeight())) {
                    happytalkViewHolder.getTxtImgHappyImg().setSize(Integer.parseInt(happyData.getImage().getWidth()), Integer.parseInt(happyData.getImage().getHeight()));
                    happytalkViewHolder.getTxtImgHappyImg().setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(new ImageLoadTag(this.getClass(), "onBindViewHolder"), 0, happytalkViewHolder.getTxtImgHappyImg(), happyData.getImage().getUrl());

                    // Tapping the image opens the scalable viewer with the same URL and the item's
                    // nickname and time.
                    happytalkViewHolder.getTxtImgHappyImg().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showScalePhotoViewer(happytalkViewHolder.getTxtImgHappyImg(), happyData.getImage().getUrl(), item);
                        }
                    });
                } else {
                    happytalkViewHolder.getTxtImgHappyImg().setVisibility(View.GONE);
                }

                loadProfileImage(happytalkViewHolder.getProfileImageView(), item);
                // hasHeader is false, so this row always gets the plain bot bubbles.
                updateOtherBubbleWithHeader(happytalkViewHolder, item, position, false);
                updateTimeVisibility(happytalkViewHolder.getMessageTimeTextView(), message, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), happyData.getText(), item.getCreatedAtText(), "");

                break;
            }
            // Shared binding for 410 and 512: the same holder and data shape, differing only in
            // how the title text is set.
            case 410:
            case 512: {
                // 이미지와 텍스트, 링크버튼을 가진 데이터 형태.
                CSBotUserMessageItem item = (CSBotUserMessageItem) message;
                // The data is cast straight to ImageTextButtonData; only its null case is checked.
                ImageTextButtonData txtImgHappyData = (ImageTextButtonData) message.getData().getMessage();
                TextImageHappytalkViewHolder txtImgHappyHolder = (TextImageHappytalkViewHolder) holder;
                if (txtImgHappyData == null) {
                    break;
                }
                // 512 shows the text as it is, 410 goes through bindHtmlText so its HTML is
                // rendered.
                if (viewType == 512) {
                    txtImgHappyHolder.getTxtImgHappyTitle().setText(txtImgHappyData.getText());
                } else if (viewType == 410) {
                    bindHtmlText(txtImgHappyHolder.getTxtImgHappyTitle(), txtImgHappyData);
                }

                // Same image rule as case 511: a URL plus digit-only width and height, otherwise
                // the image is hidden.
                if (txtImgHappyData.getImage() != null
                        && !TextUtils.isEmpty(txtImgHappyData.getImage().getUrl())
                        && !TextUtils.isEmpty(txtImgHappyData.getImage().getWidth())
                        && !TextUtils.isEmpty(txtImgHappyData.getImage().getHeight())
                        && TextUtils.isDigitsOnly(txtImgHappyData.getImage().getWidth())
                        && TextUtils.isDigitsOnly(txtImgHappyData.getImage().getHeight())) {
                    txtImgHappyHolder.getTxtImgHappyImg().setSize(Integer.parseInt(txtImgHappyData.getImage().getWidth()), Integer.parseInt(txtImgHappyData.getImage().getHeight()));
                    txtImgHappyHolder.getTxtImgHappyImg().setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(new ImageLoadTag(this.getClass(), "onBindViewHolder"), 0, txtImgHappyHolder.getTxtImgHappyImg(), txtImgHappyData.getImage().getUrl());

                    txtImgHappyHolder.getTxtImgHappyImg().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showScalePhotoViewer(txtImgHappyHolder.getTxtImgHappyImg(), txtImgHappyData.getImage().getUrl(), item);
                        }
                    });
                } else {
                    txtImgHappyHolder.getTxtImgHappyImg().setVisibility(View.GONE);
                }


                // The container is emptied first because a reused holder still carries the buttons
                // of the item it showed before.
                txtImgHappyHolder.getTxtImgHappyLink().removeAllViews();

                if (txtImgHappyData.getLinkButtons() != null) {
                    int linkCount = txtImgHappyData.getLinkButtons().size();
                    for (int i = 0; i < linkCount; i++) {
                        // One TextImageLinkView is built per link button, in list order.
                        TextImageLinkView linkView = new TextImageLinkView(context);
                        linkView.getTitle().setText(txtImgHappyData.getLinkButtons().get(i).getTitle());
                        txtImgHappyHolder.mTxtImgHappyLink.addView(linkView);

                        txtImgHappyHolder.mTxtImgHappyLink.setClickable(true);
                        final int index = i;
                        // getChildAt(i) returns the view just added, since the container started
                        // empty; index is captured so each button reports its own link.
                        txtImgHappyHolder.mTxtImgHappyLink.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Both view types invoke the same item callback with the message
                                // and the tapped link button.
                                if (viewType == 512) {
                                    if (item.getOnClickLinkButton() != null) {
                                        item.getOnClickLinkButton().invoke(message, txtImgHappyData.getLinkButtons().get(index));
                                    }
                                } else if (viewType == 410) {
                                    if (item.getOnClickLinkButton() != null) {
                                        item.getOnClickLinkButton().invoke(message, txtImgHappyData.getLinkButtons().get(index));
                                    }
                                }
                            }
                        });
                    }
                }
                // The title is read back from the view for accessibility, so it must be bound
                // before this point.
                loadProfileImage(txtImgHappyHolder.getProfileImageView(), item);
                updateOtherBubbleWithHeader(txtImgHappyHolder, item, position, false);
                updateTimeVisibility(txtImgHappyHolder.getMessageTimeTextView(), message, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), txtImgHappyHolder.getTxtImgHappyTitle().getText().toString(), item.getCreatedAtText(), "");

                break;
            }
            // Plain text message. ISSENDING rows with an SDK message get read count, sending
            // status, resend, time, text and bubble; ISSENDING rows without an SDK message skip
            // the read count and time. Other rows use the sender holder and an empty read count.
            case 200: {
                CSBotUserMessageItem userMessageItem = (CSBotUserMessageItem) message;
                if (isSending(message)) {
                    BaseViewHolder2 userMessageViewHolder = (BaseViewHolder2) holder;
                    // A null base message marks the pending case; bindReadCount is skipped there
                    // because it needs an SDK message for the read receipt.
                    if ((UserMessage) message.getBaseMessage() != null) {
                        String readCount = bindReadCount(userMessageViewHolder.getReadCountTextView(), userMessageItem.getBaseMessage());
                        updateSendingStatus(message, userMessageViewHolder);
                        bindResendButton(userMessageViewHolder.getMyResendButton(), message);
                        updateTimeVisibility(userMessageViewHolder.getMessageTimeTextView(), message, position);
                        bindText(userMessageViewHolder.getMessageTextView(), userMessageItem.getMessage());

                        // The bubble depends on the previous item, so it is set after the text for
                        // the grouped look.
                        updateMyBubbleBackground(userMessageViewHolder, userMessageItem, position);
                        HtmlUtils2.setAccessibilityMyMessage(holder.itemView, userMessageItem.getMessage(), userMessageItem.getCreatedAtText(), readCount);
                    } else {
                        bindText(userMessageViewHolder.getMessageTextView(), userMessageItem.getMessage());
                        updateMyBubbleBackground(userMessageViewHolder, userMessageItem, position);
                        // This runs after updateMyBubbleBackground and overrides it, so a pending
                        // message always shows the continuation bubble.
                        userMessageViewHolder.getMessageTextViewLayout().setBackgroundResource(DrawableIds2.a_ssgtalk_chat_bubble_me2);
                        updateSendingStatus(message, userMessageViewHolder);
                        bindResendButton(userMessageViewHolder.getMyResendButton(), message);
                        HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, userMessageItem.getMessage(), userMessageItem.getCreatedAtText());
                    }
                } else {
                    SenderMessageViewHolder senderMessageViewHolder = (SenderMessageViewHolder) holder;
                    updateTimeVisibility(senderMessageViewHolder.getMessageTimeTextView(), message, position);
                    bindText(senderMessageViewHolder.getMessageTextView(), userMessageItem.getMessage());
                    updateOtherProfileHeader(senderMessageViewHolder, userMessageItem, position);

                    // Rows from the other side carry no read count in their accessibility
                    // description.
                    String readCount = "";
                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, userMessageItem.getNickname(), userMessageItem.getMessage(), userMessageItem.getCreatedAtText(), readCount);
                }
                break;
            }
            // Link message: the SDK message is cast to UserMessage up front and every path below
            // ends in break, so the case never falls into 202.
            case 201: {
                // 사용자 텍스트 형태의 링크
                //해당 링크 클릭 리스너
                CSBotLinkUserMessageItem item = (CSBotLinkUserMessageItem) message;
                UserMessage userMessage = (UserMessage) (message.getBaseMessage());
                // ISSENDING rows split again on whether the SDK message exists; OTHER rows use the
                // SDK message's text directly and expect it to be present.
                if (isSending(message)) {
                    if (userMessage != null) {
                        MyLinkPreviewHolder myLinkPreviewHolder = (MyLinkPreviewHolder) holder;

                        bindText(myLinkPreviewHolder.getMessageTextView(), item.getMessage());
                        updateMyBubbleBackground(myLinkPreviewHolder, item, position);

                        myLinkPreviewHolder.getMyNoLink().setVisibility(View.GONE);

                        updateSendingStatus(message, myLinkPreviewHolder);
                        bindResendButton(myLinkPreviewHolder.getNoLinkReSendButton(), message);
                        // A preview image URL decides between the preview card and the plain
                        // no-link layout, and each layout has its own read count and time views.
                        if (!StringUtils2.isEmpty(item.getLinkImageUrl())) {
                            myLinkPreviewHolder.getMyLinkLayout().setVisibility(View.VISIBLE);
                            FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), "onBindViewHolder"), 600, myLinkPreviewHolder.getMyPreview(), item.getLinkImageUrl(), null);
                            myLinkPreviewHolder.getMyLinkTitle().setText(item.getLinkTitle());
                            myLinkPreviewHolder.getMyLinkUrl().setText(item.getLinkDescription());

                            String readCount = bindReadCount(myLinkPreviewHolder.getReadCountTextView(), item.getBaseMessage());
                            updateTimeVisibility(myLinkPreviewHolder.getMessageTimeTextView(), message, position);

                            // Only the preview area is clickable; the target is chosen by
                            // setLinkClickListener from the item's custom type.
                            setLinkClickListener(item.getLinkUrl(), myLinkPreviewHolder.getMyPreviewLayout(), item.getCustomType());

                            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, item.getMessage(), item.getCreatedAtText(), readCount);

                            break;
                        } else {
                            //일반 채팅과 동일하게 처리
                            myLinkPreviewHolder.getMyNoLink().setVisibility(View.VISIBLE);
                            // Without a preview image the row looks like an ordinary message, so
                            // read count and time go to the no-link views.
                            myLinkPreviewHolder.getMyLinkLayout().setVisibility(View.GONE);
                            String readCount = bindReadCount(myLinkPreviewHolder.getNoLinkReadCountTextView(), item.getBaseMessage());
                            updateTimeVisibility(myLinkPreviewHolder.getNoLinkTimeTextView(), message, position);
                            HtmlUtils2.setAccessibilityMyMessage(holder.itemView, item.getMessage(), item.getCreatedAtText(), readCount);
                            break;
                        }
                    } else {
                        // Pending link message: text, bubble, sending status and resend are bound,
                        // but no read count, time or click target.
                        MyLinkPreviewHolder myLinkPreviewHolder = (MyLinkPreviewHolder) holder;

                        bindText(myLinkPreviewHolder.getMessageTextView(), item.getMessage());
                        updateMyBubbleBackground(myLinkPreviewHolder, item, position);

                        //메세지 전송중
                        if (StringUtils2.isEmpty(item.getLinkImageUrl())) {
                            // The preview layout is hidden only when no image URL is known; when
                            // one is already present the layout keeps its current visibility.
                            myLinkPreviewHolder.getMyLinkLayout().setVisibility(View.GONE);
                        }

                        updateSendingStatus(message, myLinkPreviewHolder);
                        bindResendButton(myLinkPreviewHolder.getNoLinkReSendButton(), message);
                        HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, item.getMessage(), item.getCreatedAtText());
                        break;
                    }
                } else {
                    SenderLinkViewHolder senderLinkViewHolder = (SenderLinkViewHolder) holder;

                    // The displayed text comes from the SDK UserMessage, while the accessibility
                    // description further down uses item.getMessage.
                    String message2 = userMessage.getMessage();
                    bindText(senderLinkViewHolder.getMessageTextView(), message2);
                    updateOtherProfileHeader(senderLinkViewHolder, item, position);
                    senderLinkViewHolder.getSenderNoLink().setVisibility(View.GONE);

                    if (!StringUtils2.isEmpty(item.getLinkImageUrl())) {
                        senderLinkViewHolder.getSenderLinkLayout().setVisibility(View.VISIBLE);
                        FrescoImageLoader.loadImage(new ImageLoadTag(this.getClass(), "onBindViewHolder"), 600, senderLinkViewHolder.senderPreview, item.getLinkImageUrl(), null);
                        senderLinkViewHolder.getSenderLinkTitle().setText(item.getLinkTitle());
                        senderLinkViewHolder.getSenderLinkUrl().setText(item.getLinkDescription());

                        updateTimeVisibility(senderLinkViewHolder.getMessageTimeTextView(), message, position);

                        // Only rows with a preview image get a click listener on the preview
                        // layout; the no-link layout gets none here.
                        setLinkClickListener(item.getLinkUrl(), senderLinkViewHolder.getSenderPreviewLayout(), item.getCustomType());
                    } else {
                        //일반 채팅과 동일하게 처리
                        senderLinkViewHolder.getSenderNoLink().setVisibility(View.VISIBLE);
                        senderLinkViewHolder.getSenderLinkLayout().setVisibility(View.GONE);
                        updateTimeVisibility(senderLinkViewHolder.getNoLinkMessageTimeTextView(), message, position);
                    }

                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), item.getMessage(), item.getCreatedAtText(), "");
                    break;
                }
            }
            // Photo message. ISSENDING rows bind sending status, resend, read count, padding,
            // time, image and upload progress; pending rows without an SDK message add cancel
            // handling; OTHER rows show the photo with the sender header.
            case 202: {
                CSBotUserMessageItem item = (CSBotUserMessageItem) message;
                if (isSending(message)) {
                    UploadProgressViewHolder photoHolder = (UploadProgressViewHolder) holder;
                    UserMessage userMessage = (UserMessage) (message.getBaseMessage());
                    // With an SDK message present the full set is bound, including read count for
                    // accessibility.
                    if (userMessage != null) {
                        updateSendingStatus(message, photoHolder);
                        bindResendButton(photoHolder.getMyResendButton(), message);
                        String readCount = bindReadCount(photoHolder.getReadCountTextView(), userMessage);
                        updateMyMessagePadding(photoHolder, item, position);
                        updateTimeVisibility(photoHolder.getMessageTimeTextView(), message, position);

                        if (message.getData() != null && message.getData() instanceof CSBotPhotoData) {
                            PhotoMessage data = (PhotoMessage) message.getData().getMessage();
                            if (data != null) {
                                photoHolder.getMyPhoto().setMessage(data.getWidth(), data.getHeight());
                                // A local sending file path, when present, wins over the server
                                // URL, so the picture stays visible during upload; with no local
                                // path the server URL is used.
                                if (TextUtils.isEmpty(data.getSendingFilePath())) {
                                    photoHolder.getMyPhoto().setImage(data.getUrl(), "");
                                } else {
                                    photoHolder.getMyPhoto().setImage(data.getSendingFilePath(), "");
                                }

                                // The viewer always opens the server URL, even when the thumbnail
                                // came from the local file.
                                photoHolder.getMyPhoto().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showPhotoViewer(photoHolder.getMyPhoto(), data.getUrl(), item);
                                    }
                                });
                                // Upload progress shows progressCnt out of upLoadMax from the
                                // item.
                                photoHolder.showUploadProgress(message.getStatus());
                                photoHolder.getMyProgressView().setProgress(message.getProgressCnt(), message.getUpLoadMax());
                            }
                        }
                        HtmlUtils2.setAccessibilityMyMessage(holder.itemView, SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_picture), item.getCreatedAtText(), readCount);
                    } else {
                        updateSendingStatus(message, photoHolder);
                        bindResendButton(photoHolder.getMyResendButton(), message);
                        updateMyMessagePadding(photoHolder, item, position);
                        // The click listener is cleared because a reused holder could otherwise
                        // open the viewer for a photo that has no server URL yet.
                        photoHolder.getMyPhoto().setOnClickListener(null);

                        if (message.getData() != null && message.getData() instanceof CSBotPhotoData) {
                            PhotoMessage data = ((CSBotPhotoData) message.getData()).getMessage();
                            if (data != null) {
                                photoHolder.getMyPhoto().setMessage(data.getWidth(), data.getHeight());
                                // Pending photos always load from the local sending file path.
                                photoHolder.getMyPhoto().setImage(data.getSendingFilePath(), "");

                                photoHolder.showUploadProgress(message.getStatus());
                                photoHolder.getMyProgressView().setProgress(message.getProgressCnt(), message.getUpLoadMax());

                                //사진 전송 취소
                                if (message.getStatus() == 2) {
                                    // Cancel handling is attached only while status is 2. Both
                                    // onCancel and onRetake cancel the item's AsyncTask, set
                                    // status to 1 and redraw the progress; with no task they do
                                    // nothing.
                                    photoHolder.getMyProgressView().setOnStateListener(new TalkDownloadProgressView.StateListener() {
                                        @Override
                                        public void onCancel() {
                                            AsyncTask asyncTask = message.getAsyncTask();
                                            if (asyncTask != null) {
                                                // cancel(true) allows the running upload to be
                                                // interrupted, and setStatus(1) makes
                                                // bindResendButton show the resend image on the next
                                                // bind.
                                                asyncTask.cancel(true);
                                                message.setStatus(1);
                                                photoHolder.showUploadProgress(1);
                                                // A full refresh is used so this row and its
                                                // neighbours rebind with the new status.
                                                notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onRetake() {
                                            AsyncTask asyncTask = message.getAsyncTask();
                                            if (asyncTask != null) {
                                                asyncTask.cancel(true);
                                                message.setStatus(1);
                                                photoHolder.showUploadProgress(1);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_picture), item.getCreatedAtText());

                    }
                } else {
                    // For received photos the time and header are updated before the image, and
                    // the image opens the viewer with the server URL.
                    CsBotSenderViewHolder photoSenderHolder = (CsBotSenderViewHolder) holder;
                    updateTimeVisibility(photoSenderHolder.getMessageTimeTextView(), message, position);
                    updateOtherProfileHeader(photoSenderHolder, item, position);

                    // Only CSBotPhotoData is shown; other data leaves the photo view as it was.
                    if (item.getData() != null && item.getData() instanceof CSBotPhotoData) {
                        PhotoMessage data = (PhotoMessage) item.getData().getMessage();
                        if (data != null) {
                            photoSenderHolder.getSenderPhoto().setMessage(data.getWidth(), data.getHeight());
                            photoSenderHolder.getSenderPhoto().setImage(data.getUrl(), "");

                            photoSenderHolder.getSenderPhoto().setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showPhotoViewer(photoSenderHolder.getSenderPhoto(), data.getUrl(), item);
                                }
                            });
                        }
                    }

                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_picture), item.getCreatedAtText(), "");
                }
                break;
            }
            // Video message, structured like case 202 but showing a thumbnail, duration and a play
            // icon.
            case 203: {
                CSBotUserMessageItem videoMessageItem = (CSBotUserMessageItem) message;
                if (isSending(message)) {
                    VideoMessageViewHolder myVideoHolder = (VideoMessageViewHolder) holder;
                    UserMessage userMessage = (UserMessage) (message.getBaseMessage());
                    // With an SDK message the server thumbnail URL is loaded and the tap opens the
                    // video viewer.
                    if (userMessage != null) {
                        updateSendingStatus(message, myVideoHolder);
                        bindResendButton(myVideoHolder.getMyResendButton(), message);
                        String readCount = bindReadCount(myVideoHolder.getReadCountTextView(), userMessage);
                        updateTimeVisibility(myVideoHolder.getMessageTimeTextView(), message, position);
                        updateMyMessagePadding(myVideoHolder, videoMessageItem, position);

                        if (message.getData() != null) {
                            VideoMessage data = (VideoMessage) message.getData().getMessage();

                            if (data != null) {
                                myVideoHolder.getMyVideo().setMessage(data.getWidth(), data.getHeight());
                                myVideoHolder.getMyVideo().setFrescoItemImage(data.getThumbnailUrl(), null, null);
                                myVideoHolder.getMyVideoDuration().setText(data.getDuration());

                                myVideoHolder.showUploadProgress(message.getStatus());
                                myVideoHolder.getMyProgressView().setProgress(message.getProgressCnt(), message.getUpLoadMax());

                                // Any status other than 0 hides the play icon and duration and
                                // uses a transparent failure image; status 0 shows both and uses
                                // ssgtalk_radius_media, scaled FIT_XY, as the failure image.
                                if (message.getStatus() != 0) {
                                    myVideoHolder.getMyVideo().getHierarchy().setFailureImage(DrawableIds2.transparent);
                                    myVideoHolder.getMyVideoPlay().setVisibility(View.GONE);
                                    myVideoHolder.getMyVideoDuration().setVisibility(View.GONE);
                                } else {
                                    myVideoHolder.getMyVideo().getHierarchy().setFailureImage(DrawableIds2.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);
                                    myVideoHolder.getMyVideoPlay().setVisibility(View.VISIBLE);
                                    myVideoHolder.getMyVideoDuration().setVisibility(View.VISIBLE);
                                }

                                // The viewer is attached whatever the status; showVideoViewer
                                // itself returns without action unless the data is CSBotVideoData
                                // with a message.
                                myVideoHolder.getMyVideo().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        showVideoViewer(myVideoHolder.getMyVideo(), videoMessageItem);
                                    }
                                });
                            }
                        }

                        HtmlUtils2.setAccessibilityMyMessage(holder.itemView, SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_video), videoMessageItem.getCreatedAtText(), readCount);
                    } else {
                        // Pending video: the click listener is cleared and the preview is loaded
                        // from the local file path, with "&w=300" passed as the third argument to
                        // setFrescoItemImage.
                        updateSendingStatus(message, myVideoHolder);
                        bindResendButton(myVideoHolder.getMyResendButton(), message);
                        myVideoHolder.getMyVideo().setOnClickListener(null);
                        updateMyMessagePadding(myVideoHolder, videoMessageItem, position);

                        if (message.getData() != null && message.getData() instanceof CSBotVideoData) {
                            // CSBotVideoData.getMessage is typed here as PhotoMessage, and its
                            // file path feeds the preview.
                            PhotoMessage data = ((CSBotVideoData) message.getData()).getMessage();
                            if (data != null) {
                                myVideoHolder.getMyVideo().setMessage(data.getWidth(), data.getHeight());
                                myVideoHolder.getMyVideo().getHierarchy().setFailureImage(DrawableIds2.transparent);
                                myVideoHolder.getMyVideo().setFrescoItemImage(data.getFilePath(), null, "&w=300");

                                myVideoHolder.showUploadProgress(message.getStatus());
                                myVideoHolder.getMyProgressView().setProgress(message.getProgressCnt(), message.getUpLoadMax());

                                //동영상 전송 취소
                                if (message.getStatus() == 2) {
                                    // Same cancel handling as pending photos: only while status is
                                    // 2, both callbacks cancel the task, set status 1 and refresh
                                    // everything.
                                    myVideoHolder.getMyProgressView().setOnStateListener(new TalkDownloadProgressView.StateListener() {
                                        @Override
                                        public void onCancel() {
                                            AsyncTask asyncTask = message.getAsyncTask();
                                            if (asyncTask != null) {
                                                asyncTask.cancel(true);
                                                message.setStatus(1);
                                                myVideoHolder.showUploadProgress(1);
                                                notifyDataSetChanged();
                                            }
                                        }

                                        @Override
                                        public void onRetake() {
                                            AsyncTask asyncTask = message.getAsyncTask();
                                            if (asyncTask != null) {
                                                asyncTask.cancel(true);
                                                message.setStatus(1);
                                                myVideoHolder.showUploadProgress(1);
                                                notifyDataSetChanged();
                                            }
                                        }
                                    });
                                }
                            }
                        }

                        HtmlUtils2.setAccessibilityMyMessageSending(holder.itemView, SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_video), videoMessageItem.getCreatedAtText());
                    }
                } else {
                    // For received videos the failure image is set before loading so a failed
                    // thumbnail shows the rounded media placeholder.
                    OtherVideoMessageViewHolder videoHolder = (OtherVideoMessageViewHolder) holder;
                    updateTimeVisibility(videoHolder.getMessageTimeTextView(), message, position);
                    updateOtherProfileHeader(videoHolder, videoMessageItem, position);

                    videoHolder.getSenderVideo().getHierarchy().setFailureImage(DrawableIds2.ssgtalk_radius_media, ScalingUtils.ScaleType.FIT_XY);

                    // Only a VideoMessage payload is bound; anything else leaves size, duration,
                    // thumbnail and click as they were.
                    if (videoMessageItem.getData() != null && videoMessageItem.getData().getMessage() instanceof VideoMessage) {
                        VideoMessage videoMessage = (VideoMessage) (videoMessageItem.getData().getMessage());
                        videoHolder.getSenderVideo().setMessage(videoMessage.getWidth(), videoMessage.getHeight());
                        videoHolder.getSenderVideoDuration().setText(videoMessage.getDuration());
                        videoHolder.getSenderVideo().setFrescoItemImage(videoMessage.getThumbnailUrl(), null, null);
                        videoHolder.getSenderVideo().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                showVideoViewer(videoHolder.getSenderVideo(), videoMessageItem);
                            }
                        });
                    }

                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, videoMessageItem.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_message_video), videoMessageItem.getCreatedAtText(), "");
                }
                break;
            }
            // Order list row: computes whether more pages exist, fills the inner adapter, restores
            // the inner scroll position, tags the row for onViewRecycled and wires the order
            // callbacks.
            case 405: {
                // 주문내역리스트 아이템 설정 및 더보기 여부
                CSBotOrderProductListUserMessageItem item = (CSBotOrderProductListUserMessageItem) message;
                CSBotProductListData.OrderProductListData orderData = ((CSBotProductListData) item.getData()).getMessage();

                if (orderData == null) {
                    break;
                }
                OrderListViewHolder orderListHolder = (OrderListViewHolder) holder;
                // The inner adapter is expected to be an OrderProductAdapter installed by the
                // holder.
                OrderProductAdapter adapter = (OrderProductAdapter) orderListHolder.getProductList().getAdapter();
                CSBotUnitMoreData moreBtn = orderData.getMoreButtons();
                boolean hasMore;
                // More pages exist only when the button data is present, both page numbers are
                // non-zero and the current page is below the total. For current 1 of 3 hasMore is
                // true; for 3 of 3, 0 of 3 or a missing button it is false.
                if (moreBtn == null || moreBtn.getCurrentPage() == 0 || moreBtn.getTotalPage() == 0
                        || moreBtn.getCurrentPage() >= moreBtn.getTotalPage()) {
                    hasMore = false;
                } else {
                    hasMore = true;
                }

                // The inner adapter also receives whether this is the last row and whether it is
                // grouped with the next one.
                adapter.setInitData(orderData, message, context, hasMore,
                        isLastPosition(position), isGroupedWithNext(message, position));
                // Restoring after setInitData applies the saved position to the freshly loaded
                // list; with no saved state the list scrolls to the start, so a reused holder does
                // not keep another item's offset.
                restoreScrollState(orderListHolder.getProductList(), message);

                // onViewRecycled reads this tag to know which item the inner scroll state belongs
                // to.
                holder.itemView.setTag(message);
                adapter.setOnCsbotOrderListListener(makeOrderListListener(item));
                loadProfileImage(orderListHolder.getProfileImageView(), item);
                if (orderListHolder.getMessageTextView() != null) {
                    bindHtmlText(orderListHolder.getMessageTextView(), orderData);
                }

                // Only nickname, profile slot and padding follow the run rule here; the bubble
                // background is left to the layout.
                updateOtherNameVisibility(orderListHolder, item, position);
                // The same description is set on the row and on the inner list so both announce
                // the order list.
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderlist), item.getCreatedAtText(), "");
                HtmlUtils2.setAccessibilityOtherMessage(orderListHolder.getProductList(), item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderlist), item.getCreatedAtText(), "");
                break;
            }
            // Product list row: fills the CSBotOrderListAdapter with the order data and grouping
            // flag, and wires the shared order callbacks. It does not check the data for null,
            // restore scroll or set a tag.
            case 406: {
                CSBotOrderProductListUserMessageItem item = (CSBotOrderProductListUserMessageItem) message;
                CSBotProductListData.OrderProductListData orderData = ((CSBotProductListData) item.getData()).getMessage();

                ProductListHolder productListHolder = (ProductListHolder) holder;
                CSBotOrderListAdapter adapter = (CSBotOrderListAdapter) productListHolder.getProductList().getAdapter();
                // Unlike case 405, no page or last-position flags are passed, only the grouping
                // flag.
                adapter.setInitData(orderData, message, context, isGroupedWithNext(message, position));
                adapter.setOnCsbotOrderListListener(makeOrderListListener(item));

                loadProfileImage(productListHolder.getProfileImageView(), item);
                if (productListHolder.getMessageTextView() != null) {
                    bindHtmlText(productListHolder.getMessageTextView(), orderData);
                }
                updateOtherNameVisibility(productListHolder, (CSBotUserMessageItem) message, position);
                HtmlUtils2.setAccessibilityOtherMessage(productListHolder.itemView, item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderitem), item.getCreatedAtText(), "");
                HtmlUtils2.setAccessibilityOtherMessage(productListHolder.getProductList(), item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderitem), item.getCreatedAtText(), "");
                break;
            }
            // Selected order row, laid out as an ISSENDING row: the inner adapter gets the channel
            // and resend listener so it can show its own read count and resend control.
            case 407: {
                //선택된 주문내역리스트 아이템 설정
                CSBotOrderProductListUserMessageItem item = (CSBotOrderProductListUserMessageItem) message;
                CSBotProductListData.OrderProductListData orderData = ((CSBotProductListData) message.getData()).getMessage();

                SelectedOrderListViewHolder selectedOrderListViewHolder = (SelectedOrderListViewHolder) holder;
                CsBotOrderListAdapter orderListAdapter = (CsBotOrderListAdapter) selectedOrderListViewHolder.getProductList().getAdapter();
                // groupChannel and resendListener are passed as they are at bind time; a later
                // setter call does not reach this adapter until the row is rebound.
                orderListAdapter.setInitData(orderData, message, context, groupChannel, resendListener, isGroupedWithNext(message, position));
                // Restored after setInitData for the same reason as in case 405, and tagged below
                // for onViewRecycled.
                restoreScrollState(selectedOrderListViewHolder.getProductList(), message);

                holder.itemView.setTag(message);
                orderListAdapter.setOnCsbotOrderListListener(makeOrderListListener(item));
                // Padding follows updateMyOrderPadding, which acts only because this row's type is
                // 407.
                updateMyOrderPadding(selectedOrderListViewHolder, item, position);
                // The read count for accessibility comes from the inner adapter, not from
                // bindReadCount.
                HtmlUtils2.setAccessibilityMyMessage(holder.itemView, SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderlist), item.getCreatedAtText(), orderListAdapter.getReadCount());
                HtmlUtils2.setAccessibilityMyMessage(selectedOrderListViewHolder.getProductList(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_orderlist), item.getCreatedAtText(), orderListAdapter.getReadCount());
                break;
            }
            // Event list row: same more-page rule as case 405, then the inner adapter, scroll
            // restore, tag and three click callbacks.
            case 408: {
                //이벤트 상품리스트 아이템 설정 및 더보기 여부
                CSBotEventListUserMessageItem item = (CSBotEventListUserMessageItem) message;
                CSBotEventListData.EventProductListData eventProductList = ((CSBotEventListData) item.getData()).getMessage();
                if (eventProductList == null) {
                    break;
                }
                CsbotProductViewHolder eventHolder = (CsbotProductViewHolder) holder;
                CSBotEventAdapter2 eventAdapter = (CSBotEventAdapter2) eventHolder.getProductList().getAdapter();
                CSBotUnitMoreData moreBtn = eventProductList.getMoreButtons();
                // Same rule as case 405 written as one expression: hasMore is true only when the
                // button exists, both pages are non-zero and the current page is below the total.
                boolean hasMore = !(moreBtn == null || moreBtn.getCurrentPage() == 0 || moreBtn.getTotalPage() == 0
                        || moreBtn.getCurrentPage() >= moreBtn.getTotalPage());

                eventAdapter.setInitData(eventProductList, message, context, hasMore,
                        isLastPosition(position), isGroupedWithNext(message, position));
                // Restored after setInitData; with no saved state the list returns to its start.
                restoreScrollState(eventHolder.getProductList(), message);

                holder.itemView.setTag(message);
                // Each callback checks the item's matching callback for null and forwards the
                // arguments unchanged.
                eventAdapter.setOnCsbotEventListListener(new EventListClickListener() {
                    @Override
                    public void onClickEventBanner(@NonNull String linkUrl) {
                        if (item.getOnClickEventBanner() != null) {
                            item.getOnClickEventBanner().invoke(linkUrl);
                        }
                    }

                    @Override
                    public void onClickEventListListener(@NonNull CSBotItem clickedMessage, @NonNull CSBotEventListData.EventProductListData productData, int productPosition, @NonNull CSBotMenuListData buttonData) {
                        if (item.getOnClickEventListListener() != null) {
                            item.getOnClickEventListListener().invoke(clickedMessage, productData, productPosition, buttonData);
                        }
                    }

                    @Override
                    public void onClickEventMoreListener(@NonNull String linkUrl, @NonNull CSBotEventListData.EventProductListData eventData) {
                        if (item.getOnClickEventMoreListener() != null) {
                            item.getOnClickEventMoreListener().invoke(linkUrl, eventData);
                        }
                    }
                });

                loadProfileImage(eventHolder.getProfileImageView(), item);
                updateOtherNameVisibility(eventHolder, item, position);
                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_csbot_eventlist), item.getCreatedAtText(), "");
                break;
            }
            // Store info row: HTML text, an optional image that opens a map, and rebuilt link
            // buttons.
            case 409: {
                // 매장안내 텍스트, 이미지, 링크버튼
                CSBotSalestrInfoUserMessageItem item = (CSBotSalestrInfoUserMessageItem) message;
                // The data is cast and read before the holder cast; only the inner message is
                // checked for null.
                CSBotSalestrInfoData.SalestrInfo salestrInfo = ((CSBotSalestrInfoData) item.getData()).getMessage();
                SalestrInfoViewHolder salestrInfoViewHolder = (SalestrInfoViewHolder) holder;
                if (salestrInfo == null) {
                    break;
                }
                bindHtmlText(salestrInfoViewHolder.getMessageTextView(), salestrInfo);

                // Same image rule as the happytalk rows: a URL plus digit-only width and height,
                // otherwise the image is hidden.
                if (salestrInfo.getImage() != null && !TextUtils.isEmpty(salestrInfo.getImage().getUrl())
                        && !TextUtils.isEmpty(salestrInfo.getImage().getWidth())
                        && !TextUtils.isEmpty(salestrInfo.getImage().getHeight())
                        && TextUtils.isDigitsOnly(salestrInfo.getImage().getWidth())
                        && TextUtils.isDigitsOnly(salestrInfo.getImage().getHeight())) {
                    salestrInfoViewHolder.getStoreImage().setSize(Integer.parseInt(salestrInfo.getImage().getWidth()), Integer.parseInt(salestrInfo.getImage().getHeight()));
                    salestrInfoViewHolder.getStoreImage().setVisibility(View.VISIBLE);
                    GlideImageLoader.loadImage(new ImageLoadTag(this.getClass(), "onBindViewHolder"), 0, salestrInfoViewHolder.getStoreImage(), salestrInfo.getImage().getUrl());
                    // A tap opens the map screen at the point's x and y; without a point the tap
                    // does nothing.
                    salestrInfoViewHolder.getStoreImage().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CSBotSalestrInfoData.Point point = salestrInfo.getPoint();
                            if (point != null) {
                                TalkScreenNavigator.talkMapFragment(SsgApplication.sActivityContext, point.getX(), point.getY());
                            }
                        }
                    });
                } else {
                    salestrInfoViewHolder.getStoreImage().setVisibility(View.GONE);
                }

                // Old buttons are removed because a reused holder still holds the previous item's
                // buttons.
                salestrInfoViewHolder.getStoreButtonsBody().removeAllViews();

                if (salestrInfo.getLinkButtons() != null) {
                    int linkCount = salestrInfo.getLinkButtons().size();

                    for (int i = 0; i < linkCount; i++) {
                        TextImageLinkView linkView = new TextImageLinkView(context);
                        linkView.getTitle().setText(salestrInfo.getLinkButtons().get(i).getTitle());

                        salestrInfoViewHolder.getStoreButtonsBody().addView(linkView);

                        salestrInfoViewHolder.getStoreButtonsBody().setClickable(true);

                        final int index = i;
                        // Each button passes the message and its own index to the item's callback,
                        // not the button data.
                        salestrInfoViewHolder.getStoreButtonsBody().getChildAt(i).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (item.getOnClickSalestrInfoLinkButton() != null) {
                                    item.getOnClickSalestrInfoLinkButton().invoke(message, index);
                                }
                            }
                        });
                    }
                }

                loadProfileImage(salestrInfoViewHolder.getProfileImageView(), item);
                updateOtherBubbleWithHeader(salestrInfoViewHolder, item, position, false);
                updateTimeVisibility(salestrInfoViewHolder.getMessageTimeTextView(), message, position);

                HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, item.getNickname(), salestrInfoViewHolder.getMessageTextView().getText().toString(), item.getCreatedAtText(), "");
                break;
            }
            // Main category row: a horizontal category list whose taps scroll the list, may scroll
            // the outer list, and open a popup menu of the tapped category's buttons.
            case 411: {
                //카테고리 메인 대분류
                CSBotCategoryUserMessageItem categoryItem = (CSBotCategoryUserMessageItem) message;
                // Category data is cast without a null check on getData; only the inner message is
                // checked.
                CSBotCategoryListData.CategoryListData categoryList = ((CSBotCategoryListData) categoryItem.getData()).getMessage();
                if (categoryList == null) {
                    break;
                }
                CategoryViewHolder4 categoryListViewHolder = (CategoryViewHolder4) holder;
                CSBotCategoryListAdapter categoryListAdapter = (CSBotCategoryListAdapter) categoryListViewHolder.getCategoryList().getAdapter();

                // The listener is rebuilt on each bind, capturing this item, its holder and the
                // bind-time position used for outer scrolling.
                categoryListAdapter.setCsbotCategoryListener(new MainCategoryClickListener() {
                    @Override
                    public void onClickCategory(int categoryPosition, @NonNull CSBotMainCategoryListData category, @NonNull CSBotItem item) {

                        // Everything in the handler runs inside a try; any exception, such as
                        // findViewByPosition returning null for a view not laid out, ends the
                        // handler with no popup.
                        try {
                            // A tap acts only outside happy talk mode and only for a category with
                            // at least one menu button; otherwise nothing happens.
                            if (!HappyTalkHelper.INSTANCE.isInHappyTalkMode(item) && category.getMenuButtons().size() > 0) {
                                if (categoryItem.getOnClickCategoryButton() != null) {
                                    categoryItem.getOnClickCategoryButton().invoke(item, category, categoryPosition);
                                }
                                // The tapped view's screen position is read before any scrolling,
                                // and that location feeds both the horizontal and the vertical
                                // decisions below.
                                LinearLayoutManager manager = categoryListViewHolder.getSenderLayoutManager();
                                View view = manager.findViewByPosition(categoryPosition);
                                int[] location = new int[2];
                                view.getLocationOnScreen(location);
                                // Only completely visible items count as inside the visible range.
                                int first = manager.findFirstCompletelyVisibleItemPosition();
                                int last = manager.findLastCompletelyVisibleItemPosition();
                                // A fully visible category is moved to 50 dp from the left when it
                                // starts left of 50 dp or right of the display width minus 295; a
                                // category not fully visible is always moved there.
                                if (first <= categoryPosition && categoryPosition <= last) {
                                    if (location[0] < DisplayUtils.dpToPx(context, 50)) {
                                        manager.scrollToPositionWithOffset(categoryPosition, DisplayUtils.dpToPx(context, 50));
                                    } else if (DisplayUtils.getDisplayWidth(context) - 295 < location[0]) {
                                        manager.scrollToPositionWithOffset(categoryPosition, DisplayUtils.dpToPx(context, 50));
                                    }
                                } else {
                                    manager.scrollToPositionWithOffset(categoryPosition, DisplayUtils.dpToPx(context, 50));
                                }

                                // y is the popup's estimated height: 40 dp per menu button plus 21
                                // dp. At a density of 2 with three buttons that is 3 × 80 + 42 =
                                // 282 px.
                                int y = category.getMenuButtons().size() * DisplayUtils.dpToPx(context, 40) + DisplayUtils.dpToPx(context, 21);

                                // When the space above the category, less 40 dp, is smaller than
                                // y, the outer list is asked to place this row 15 dp plus y from
                                // its top so the popup fits above.
                                if (location[1] - DisplayUtils.dpToPx(context, 40) < y && scrollListener != null) {
                                    scrollListener.onScrollToPositionWithOffset(position, DisplayUtils.dpToPx(context, 15) + y);
                                }
                                // The popup is inflated without a parent, then filled with the
                                // tapped category's menu buttons through CsBotCategoryMenuAdapter.
                                View popupView = LayoutInflater.from(context).inflate(LayoutIds.layout_talk_csbot_category_popup, null);
                                ListView listView = (ListView) popupView.findViewById(ViewIds2.list_view);
                                CsBotCategoryMenuAdapter menuAdapter = new CsBotCategoryMenuAdapter(context);
                                menuAdapter.setInitData(category.getMenuButtons(), categoryItem);
                                listView.setAdapter(menuAdapter);

                                // A menu tap forwards to the item's menu callback and then
                                // dismisses the popup.
                                menuAdapter.setOnCsbotCategoryMessageListener(new CategoryMenuClickListener() {
                                    @Override
                                    public void onClickCategoryButton(@NonNull CSBotItem clickedMessage, @NonNull CSBotCategoryMenuListData data, int menuPosition) {
                                        if (categoryItem.getOnClickCategoryMenuButton() != null) {
                                            categoryItem.getOnClickCategoryMenuButton().invoke(clickedMessage, data, menuPosition);
                                        }
                                        // The field is read at tap time, so this dismisses the
                                        // most recent popup.
                                        popupWindow.dismiss();
                                    }
                                });
                                // Stored in the field so the menu tap and hidePopupWindow can
                                // reach it; outside touches may dismiss it.
                                popupWindow = new PopupWindow(popupView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                                popupWindow.setOutsideTouchable(true);
                                // The Handler posts to the calling thread's looper, the UI thread
                                // for a click; the 50 ms delay lets the scroll above settle before
                                // the view's position is read again.
                                Handler handler = new Handler();
                                // 스크롤 이동 후의 위치에 팝업을 표시하기 위해 지연 실행
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The view is looked up again because scrolling may have
                                        // moved or rebound it.
                                        View view = manager.findViewByPosition(categoryPosition);
                                        int[] location = new int[2];
                                        view.getLocationOnScreen(location);
                                        // The popup is placed 40 dp left of the category and y
                                        // pixels above it, so its estimated height ends at the
                                        // category's top edge.
                                        popupWindow.showAtLocation(popupView, Gravity.TOP | Gravity.LEFT, location[0] - DisplayUtils.dpToPx(context, 40), location[1] - y);
                                    }
                                }, 50L);
                            }
                        } catch (Exception e) {

                        }
                    }
                });
                // Filling the adapter and resetting the horizontal scroll to 0 means a reused
                // holder never keeps another item's offset; this type has no saved scroll state.
                categoryListAdapter.setInitData(categoryList.getFirstMenuButtons(), message, context, isGroupedWithNext(message, position));
                // The scroll reset happens after setInitData so it applies to the new list.
                categoryListViewHolder.getSenderLayoutManager().scrollToPosition(0);
                loadProfileImage(categoryListViewHolder.getProfileImageView(), categoryItem);
                updateOtherBubbleWithHeader(categoryListViewHolder, categoryItem, position, true);
                break;
            }
            // Covers type 300 and any type without its own case. The isSending test mirrors
            // getItemViewType, which builds UnsupportedMeViewHolder for VIEW_TYPE_UNSUPPORTED_ME
            // and the default holder otherwise.
            default:
                // ISSENDING rows show time, read count and an update link; the accessibility text
                // joins two string resources with a space.
                if (isSending(message)) {
                    UnsupportedMeViewHolder unsupportedMeViewHolder = (UnsupportedMeViewHolder) holder;
                    updateTimeVisibility(unsupportedMeViewHolder.getMessageTimeTextView(), message, position);
                    String readCount = bindReadCount(unsupportedMeViewHolder.getReadCountTextView(), message.getBaseMessage());
                    unsupportedMeViewHolder.getUpdateLink().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MarketNavigator.gotoMarket(context, "");
                        }
                    });
                    String unsupportedAccessibility = SsgApplication.getContext().getString(StringIds.talk_chat_update_message) + " " + SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_chatroom_update_msg);
                    HtmlUtils2.setAccessibilityMyMessage(holder.itemView, unsupportedAccessibility, message.getCreatedAtText(), readCount);
                    break;
                }
                // Other rows show time, and for user message items also profile and nickname;
                // other item classes are described with an empty nickname.
                SenderUpdateViewHolder senderUpdateViewHolder = (SenderUpdateViewHolder) holder;
                updateTimeVisibility(senderUpdateViewHolder.getMessageTimeTextView(), message, position);
                if (message instanceof CSBotUserMessageItem) {
                    CSBotUserMessageItem userMessageItem = (CSBotUserMessageItem) message;
                    loadProfileImage(senderUpdateViewHolder.getProfileImageView(), userMessageItem);
                    bindText(senderUpdateViewHolder.getNicknameTextView(), userMessageItem.getNickname());
                    String unsupportedAccessibility = SsgApplication.getContext().getString(StringIds.talk_chat_update_message) + " " + SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_chatroom_update_msg);
                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, userMessageItem.getNickname(), unsupportedAccessibility, message.getCreatedAtText(), "");
                } else {
                    String unsupportedAccessibility = SsgApplication.getContext().getString(StringIds.talk_chat_update_message) + " " + SsgApplication.getContext().getString(StringIds.accessibility_ssgtalk_chatroom_update_msg);
                    HtmlUtils2.setAccessibilityOtherMessage(holder.itemView, "", unsupportedAccessibility, message.getCreatedAtText(), "");
                }
                // The update link opens the market page through MarketNavigator with the adapter's
                // context.
                senderUpdateViewHolder.getUpdateLink().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MarketNavigator.gotoMarket(context, "");
                    }
                });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseCSBotViewHolder holder, int position, @NonNull List<Object> payloads) {
        // With no payload RecyclerView needs a full bind, and the superclass call routes to the
        // two-argument onBindViewHolder.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // Only String payloads "like" and "dislike" are acted on; any other payload is ignored,
        // and the row keeps its current binding instead of getting a full bind.
        for (Object payload : payloads) {
            if (payload instanceof String) {
                String payloadStr = (String) payload;

                if (TextUtils.equals(payloadStr, "like") || TextUtils.equals(payloadStr, "dislike")) {
                    // 이너 리사이클러뷰의 마지막 아이템에 알리는 방식.
                    if (holder instanceof InnerRecyclerHost) {
                        // A row hosting an inner list passes the payload on to that list's last
                        // item; with four inner items, item 3 is notified with the same string.
                        RecyclerView innerRecyclerView = ((InnerRecyclerHost) holder).getInnerRecyclerView();

                        if (innerRecyclerView != null && innerRecyclerView.getAdapter() != null) {
                            int itemCount = innerRecyclerView.getAdapter().getItemCount();

                            // An empty inner list gives -1 here, so nothing is notified.
                            if (itemCount - 1 >= 0) {
                                innerRecyclerView.getAdapter().notifyItemChanged(innerRecyclerView.getAdapter().getItemCount() - 1, payloadStr);
                            }
                        }

                        // continue keeps an inner-list row from also reaching the animation branch
                        // below.
                        continue;
                    }

                    // Plain sender rows animate their like image instead; a missing image view or
                    // one that is not an ImageView skips the animation.
                    if (holder instanceof SenderMessageViewHolder) {
                        View image = ((SenderMessageViewHolder) holder).getShowLikeImageView();
                        if (image != null) {
                            if (image instanceof ImageView) {
                                // true animates "like", false animates "dislike".
                                if (TextUtils.equals(payloadStr, "like")) {
                                    AnimationHelper.startLikeDisLikeAnim((ImageView) image, true);

                                } else {
                                    AnimationHelper.startLikeDisLikeAnim((ImageView) image, false);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Resets every score row to unselected, then makes row idx clickable or not. Called once per
     * row during binding, so the whole set is cleared five times, and selections are drawn back
     * only after that loop.
     */
    public final void bindRatingCheckBox(SatisfyRatingViewHolder satisfyHolder, final int idx, @NonNull CSBotSatisfyRatingMessageData.SatisfyRatingData data, boolean clickable) {
        // The check layout is a RelativeLayout whose first five children are LinearLayouts, each
        // holding an icon at child 0 and a TextView at child 1.
        RelativeLayout layout = satisfyHolder.getCSbotCheckLayout();
        LinearLayout childLayout = (LinearLayout) satisfyHolder.getCSbotCheckLayout().getChildAt(idx);

        // The loop reads CSBOT_CHECK_SATISFY_RATING_COUNT children, so the layout must hold at
        // least that many.
        for (int j = 0; j < CSBOT_CHECK_SATISFY_RATING_COUNT; j++) {
            LinearLayout foundLayout = (LinearLayout) layout.getChildAt(j);
            clearSelection(foundLayout.getChildAt(0), foundLayout.getChildAt(1));
        }
        if (clickable) {
            childLayout.setClickable(true);
            // The tap listener captures idx and data, so the chosen score is written into the
            // rating data object itself.
            childLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 중첩 선택이 발생하지 않도록 모든 항목의 선택을 해제
                    for (int j = 0; j < CSBOT_CHECK_SATISFY_RATING_COUNT; j++) {
                        // Clearing all rows first means at most one score is selected at a time.
                        LinearLayout foundLayout = (LinearLayout) layout.getChildAt(j);
                        clearSelection(foundLayout.getChildAt(0), foundLayout.getChildAt(1));
                    }

                    // The tapped view is the row layout itself, so child 0 is its icon and child 1
                    // its label.
                    LinearLayout clickedLayout = (LinearLayout) v;
                    ImageView checkIcon = (ImageView) clickedLayout.getChildAt(0);
                    TextView checkText = (TextView) clickedLayout.getChildAt(1);
                    toggleSelection(checkIcon, checkText);
                    // Because every row was just cleared, toggleSelection always selects the
                    // tapped row here, and its index and label are written to clickIdx and
                    // clickTxt; for example tapping row 2 stores index 2 and that row's label.
                    if (checkIcon.isSelected()) {
                        data.setClickIdx(idx);
                        data.setClickTxt(checkText.getText().toString());
                    }
                }
            });
        } else {
            // Only clickability is turned off; no new listener is set in this branch.
            childLayout.setClickable(false);
        }

    }

    public CsBotOrderListListener makeOrderListListener(CSBotOrderProductListUserMessageItem orderItem) {
        // Each callback forwards to the matching callback on orderItem and does nothing when that
        // callback is unset.
        return new CsBotOrderListListener() {
            @Override
            public void onClickOrderListListener(CSBotItem message, CSBotProductListData.OrderProductListData parent,
                                                 int position, CSBotMenuListData menuData) {
                // The product is looked up by position in the parent's product list; a null list
                // or a null entry at that position skips the callback.
                if (orderItem.getOnClickOrderListProductItemButton() != null &&
                        parent.getProductList() != null &&
                        parent.getProductList().get(position) != null) {
                    orderItem.getOnClickOrderListProductItemButton().invoke(
                            message, parent.getProductList().get(position),
                            position, menuData);
                }
            }

            @Override
            public void onClickOrderDetailListener(@NonNull String orderNumber) {
                // The order number is passed through unchanged.
                if (orderItem.getOnClickOrderDetail() != null) {
                    orderItem.getOnClickOrderDetail().invoke(orderNumber);
                }
            }

            @Override
            public void onClickOrderItemListener(CSBotItem message, CSBotProductListData.OrderProductListData parent,
                                                 int position, CSBotMenuListData menuData) {
                // Same guards as onClickOrderListListener, but it routes to the item-level product
                // callback instead of the list-level one.
                if (orderItem.getOnClickOrderItemProductItemButton() != null &&
                        parent.getProductList() != null &&
                        parent.getProductList().get(position) != null) {
                    orderItem.getOnClickOrderItemProductItemButton().invoke(
                            message, parent.getProductList().get(position),
                            position, menuData);
                }
            }

            @Override
            public void onClickOrderMoreListener(@NonNull String orderNumber, @NonNull CSBotProductListData.OrderProductListData orderData) {
                // The more callback receives the order number together with the whole order data.
                if (orderItem.getOnClickOrderMore() != null) {
                    orderItem.getOnClickOrderMore().invoke(orderNumber, orderData);
                }
            }
        };
    }

    /**
     * Receives the message whose resend image was tapped; bindResendButton calls it and type 407
     * inner adapters receive it too.
     */
    @FunctionalInterface
    public interface OrderActionListener {
        void onClickReSendOrCancelButton(CSBotItem botMessage);
    }

    public final void toggleSelection(View checkIcon, View checkText)
    {

        // The icon and the text flip independently, so they stay in step only if they start in the
        // same state; clearSelection puts both in the unselected state.
        checkIcon.setSelected(!checkIcon.isSelected());

        // The typeface is chosen from the text's state before it flips: an unselected text turns
        // bold as it becomes selected, and a selected one turns normal.
        if (checkText.isSelected()) {
            ((TextView) checkText).setTypeface(null, Typeface.NORMAL);
        } else {
            ((TextView) checkText).setTypeface(null, Typeface.BOLD);
        }

        // The flip happens after the typeface change because the check above reads the old state.
        checkText.setSelected(!checkText.isSelected());
    }

    public final void clearSelection(View checkIcon, View checkText)
    {

        // Unlike toggleSelection, this sets a fixed state, so calling it twice leaves the same
        // result.
        checkIcon.setSelected(false);

        // The typeface is reset only when the label is a TextView; other views just lose their
        // selected state.
        if (checkText instanceof TextView) {
            ((TextView) checkText).setTypeface(null, Typeface.NORMAL);
        }

        checkText.setSelected(false);
    }

    /**
     * Click handler for the enroll opinion button of the last rating row; it captures the rating
     * data, the item and the message at bind time.
     */
    private class EnrollOpinionClickListener implements View.OnClickListener {
        private CSBotSatisfyRatingMessageData.SatisfyRatingData data;
        private CSBotSatisfyRatingUserMessageItem item;
        private CSBotItem message;
        /**
         * The three references are stored for later clicks; the data object is the same one the
         * score rows write into, so a score chosen after binding is still seen.
         */
        public EnrollOpinionClickListener(
                CSBotSatisfyRatingMessageData.SatisfyRatingData data,
                CSBotSatisfyRatingUserMessageItem item,
                CSBotItem message
        ) {
            this.data = data;
            this.item = item;
            this.message = message;
        }

        @Override
        public void onClick(View v) {
            // It calls the same item callback as the complete button but skips the chosen-score
            // check and shows no toast.
            if (item.getOnClickSatisfyRatingButton() != null) {
                item.getOnClickSatisfyRatingButton().invoke(message, data);
            }
        }
    }

    /**
     * 선택한 사진을 단일 사진 보기 화면으로 연다.
     *
     * @param url 서버의 사진 URL
     * @param item {@link CSBotUserMessageItem} 현재 선택된 아이템
     */
    public final void showPhotoViewer(TalkMediaImageView mediaImageView, @Nullable String url, CSBotUserMessageItem item) {

        // The bundle gets the URL, or an empty string when it is null, the download path, the
        // item's nickname and time text, and 0 as the last argument.
        Bundle bundle = SinglePhotoViewFragment.getBundleOfModeImageDownloader(
                url == null ? "" : url,
                FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext),
                item.getNickname(),
                item.getCreatedAtText(),
                0);
        // Opens the single-photo viewer with mode 3 and the tapped view, and handles sharing
        // through the listener below.
        TalkScreenNavigator.singlePhotoViewFragment(SsgApplication.sActivityContext, 3, bundle, null, new SinglePhotoViewFragment.ShareClickListener() {
            @Override
            public void onShareClick(int topMargin, int botMargin) {
                // Sharing builds a media message with the file host added to the same URL for both
                // URL arguments, together with the viewer's margins, and opens the share screen
                // labelled "(사진)".
                String image = Message.setMediaMessageData(FileSizeUtils.addFileHost(url), FileSizeUtils.addFileHost(url), botMargin, topMargin, "", "");
                ChatMessageItem mitem = new ChatMessageItem(String.format("(%s)", "사진"), image, "image");
                TalkScreenNavigator.talkShareMainFragment(SsgApplication.sActivityContext, mitem);
            }
        }, mediaImageView);
    }

    /**
     * Same flow as showPhotoViewer, for the scalable image view used by happytalk rows.
     */
    public final void showScalePhotoViewer(TalkScaleImageView scaleImageView, @Nullable String url, CSBotUserMessageItem item) {

        Bundle bundle = SinglePhotoViewFragment.getBundleOfModeImageDownloader(
                url == null ? "" : url,
                FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext),
                item.getNickname(),
                item.getCreatedAtText(),
                0);
        TalkScreenNavigator.singlePhotoViewFragment(SsgApplication.sActivityContext, 3, bundle, null, new SinglePhotoViewFragment.ShareClickListener() {
            @Override
            public void onShareClick(int topMargin, int botMargin) {
                String image = Message.setMediaMessageData(FileSizeUtils.addFileHost(url), FileSizeUtils.addFileHost(url), botMargin, topMargin, "", "");
                ChatMessageItem mitem = new ChatMessageItem(String.format("(%s)", "사진"), image, "image");
                TalkScreenNavigator.talkShareMainFragment(SsgApplication.sActivityContext, mitem);
            }
        }, scaleImageView);
    }

    /**
     * Does nothing unless the data is CSBotVideoData with a non-null message; otherwise it opens
     * the viewer in mode 4 with thumbnail, video URL, download path, nickname, time, 0 and
     * duration.
     */
    public final void showVideoViewer(TalkMediaView mediaView, CSBotUserMessageItem item) {
        CSBotData data = item.getData();

        if (data instanceof CSBotVideoData && data.getMessage() != null) {
            VideoMessage message = (VideoMessage) data.getMessage();
            String imageUrl = message.getThumbnailUrl();
            String videoUrl = message.getUrl();
            String downloadPath = FileSizeUtils.getDownloadPath(SsgApplication.sActivityContext);
            String duration = message.getDuration();
            Bundle bundle = SinglePhotoViewFragment.getBundleOfModeVideoDownloader(imageUrl, videoUrl, downloadPath,
                item.getNickname(), item.getCreatedAtText(), 0, duration);
            final String uImageUrl = imageUrl;
            final String uVideoUrl = videoUrl;

            TalkScreenNavigator.singlePhotoViewFragment(SsgApplication.sActivityContext, 4, bundle, null, new SinglePhotoViewFragment.ShareClickListener() {
                @Override
                public void onShareClick(int topMargin, int botMargin) {
                    // Only the video URL gets the file host added; the thumbnail URL is passed as
                    // it is.
                    String videoImage = Message.setMediaMessageData(FileSizeUtils.addFileHost(uVideoUrl), uImageUrl, botMargin, topMargin, "", "");
                    ChatMessageItem mitem = new ChatMessageItem(String.format("(%s)", "동영상"), videoImage, "video");
                    TalkScreenNavigator.talkShareMainFragment(SsgApplication.sActivityContext, mitem);
                }
            }, mediaView);
        }
    }

    /**
     * 해당 메세지의 저장된 스크롤 상태가 있으면 복원하고, 없으면 처음 위치로 스크롤한다.
     *
     * @param message 바인드하려는 메세지를 전달한다.
     * @return 저장된 스크롤 상태를 복원했으면 true
     */
    public final boolean restoreScrollState(RecyclerView view, CSBotItem message)
    {
        // HashMap lookup uses the item's equals and hashCode, so an equal item replacing the old
        // instance still finds its saved state.
        if (scrollStates.containsKey(message)) {
            // The state is handed to the layout manager, which applies it when it next lays out
            // the list.
            view.getLayoutManager().onRestoreInstanceState(scrollStates.get(message));
            return true;
        } else {
            view.getLayoutManager().scrollToPosition(0);
        }

        return false;
    }

    /**
     * Overwrites any earlier state for the same item. removeItem and removeMessage leave
     * scrollStates unchanged, so entries for removed items stay in the map.
     */
    public final void saveScrollState(RecyclerView view, CSBotItem message)
    {
        // The layout manager captures its own position and offset; the view must already have a
        // layout manager, as the list rows here do.
        Parcelable scrollState = view.getLayoutManager().onSaveInstanceState();

        scrollStates.put(message, scrollState);

    }

}
