/*
 * Binds a mixed talk list in a RecyclerView, made of chat channels, seller search results, titles,
 * tab headers, an empty row and a footer. onBindViewHolder picks a bind method by the holder's
 * class, and each bind method casts the entry at that position in items to the type it expects.
 * Taps open a chat or seller home or switch tabs. Long presses open a dialog whose choices start
 * bookmark, hide, block or leave requests, each reporting back through a small callback object
 * that holds this adapter. Only context, fragment and userSession are assigned in this class;
 * searchHelper, tabView and recyclerView must be set before the paths that use them run.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SellerData;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.adapter.viewholder.SearchResultTabView;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.ProfileImageView;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableRelativeLayout;

import java.util.ArrayList;

public class TalkListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read from the fragment in the constructor; the callback classes use it to load toast
     * strings.
     */
    public Context context;
    public TalkBaseFragment fragment;
    /**
     * Read by adapter position. Each entry's getItem() must hold what the bound holder casts to:
     * SsgGroupChannel for chat rows, SellerData for seller rows and String for title rows.
     */
    public ArrayList<ListItem2> items;
    public SearchItemListener searchItemListener;
    public String searchWord = "";
    public boolean flag = false;
    /**
     * Removes chats and friends and switches tabs. The menu callbacks, leaveChannel and the tab
     * click handler all call it directly, so it must be assigned before any of them runs.
     */
    public ChatSearchPresenter searchHelper;
    /**
     * Supplies the site number sent with every chat-row click log.
     */
    public DisplayMall userSession;
    /**
     * Used together with recyclerView only by the tab rows' click handler, so both must be set
     * before a tab row is tapped.
     */
    public SearchResultTabView tabView;
    public RecyclerView recyclerView;

    /**
     * Holds a single title view. HeaderViewHolder and SubTitleViewHolder extend it, so
     * onBindViewHolder binds them as title rows too.
     */
    public static class TitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ViewIds2.title);
        }
    }

    /**
     * Tab holders are not TitleViewHolder subclasses, so onBindViewHolder gives them a tab click
     * handler instead of title text.
     */
    public static class TabTitleViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;

        public TabTitleViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(ViewIds2.title);
        }
    }


    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }


    public static class EmptyViewHolder extends RecyclerView.ViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker subclass; onBindViewHolder passes it code -902, which selects tab 203.
     */
    public static class SellerTabViewHolder extends TabTitleViewHolder {

        public SellerTabViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Marker subclass; onBindViewHolder passes it code -908, which selects tab 201.
     */
    public static class FriendTabViewHolder extends TabTitleViewHolder {

        public FriendTabViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends TitleViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class SubTitleViewHolder extends TitleViewHolder {

        public SubTitleViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the seller row's views once per holder, so rebinding a recycled row reuses them.
     */
    public static class SellerViewHolder extends RecyclerView.ViewHolder {
        public CheckableRelativeLayout selector;
        public ImageView profileImage;
        public TextView nameText;
        public TextView messageText;
        public TextView statusText;
        public AddProgressView addFriendButton;
        public CheckBox checkBox;

        public SellerViewHolder(View itemView) {
            super(itemView);
            selector = (CheckableRelativeLayout) itemView.findViewById(ViewIds2.selector);
            profileImage = (ImageView) itemView.findViewById(ViewIds2.profile);
            nameText = (TextView) itemView.findViewById(ViewIds2.name);
            messageText = (TextView) itemView.findViewById(ViewIds2.msg);
            statusText = (TextView) itemView.findViewById(ViewIds2.status_msg);
            addFriendButton = (AddProgressView) itemView.findViewById(ViewIds2.add_friend);
            checkBox = (CheckBox) itemView.findViewById(ViewIds2.check);
        }
    }

    /**
     * Looks up the chat row's views once per holder for reuse by bindChatViewHolder.
     */
    public static class ChatViewHolder extends RecyclerView.ViewHolder {
        public CheckableRelativeLayout selector;
        public ProfileImageView chatThumnail;
        public TextView chatMembers;
        public TextView chatMembersCount;
        public TextView chatDate;
        public TextView chatDesc;
        public TextView chatUnReadCount;
        public CheckBox check;
        public ImageView chatBookmark;
        public ImageView channelType;
        public ChatViewHolder(View itemView) {
            super(itemView);
            selector = (CheckableRelativeLayout) itemView.findViewById(ViewIds2.selector);
            chatThumnail = (ProfileImageView) itemView.findViewById(ViewIds2.talk_chat_thumbnail);
            chatMembers = (TextView) itemView.findViewById(ViewIds2.chat_members);
            chatMembersCount = (TextView) itemView.findViewById(ViewIds2.chat_member_count);
            chatDate = (TextView) itemView.findViewById(ViewIds2.chat_date);
            chatDesc = (TextView) itemView.findViewById(ViewIds2.chat_desc);
            chatUnReadCount = (TextView) itemView.findViewById(ViewIds2.chat_unread_count);
            check = (CheckBox) itemView.findViewById(ViewIds2.check);
            chatBookmark = (ImageView) itemView.findViewById(ViewIds2.chat_bookmark);
            channelType = (ImageView) itemView.findViewById(ViewIds2.channel_type);

        }
    }

    /**
     * context is read from fragment.getContext() at construction, so the fragment should already
     * be attached when the adapter is built.
     */
    public TalkListAdapter(TalkBaseFragment fragment, DisplayMall displayMall) {
        this.fragment = fragment;
        this.context = fragment.getContext();
        this.userSession = displayMall;
    }

    /**
     * Sets the add-friend button from a contact's group and blocked flag, and returns the group it
     * used. A null contact counts as NOT_FRIEND_SELLER and gets the add image. For a non-null
     * contact, being blocked always shows the clear image. An unblocked NOT_FRIEND_SELLER shows
     * the add image, and an unblocked contact in any other group hides the button. refresh() runs
     * on every path.
     */
    public final ContactData.GROUP bindFriendButton(ContactData cd, AddProgressView button) {
        ContactData.GROUP group = null;
        if (cd == null) {
            group = ContactData.GROUP.NOT_FRIEND_SELLER;
            button.setVisibility(View.VISIBLE);
            button.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_add);
        } else {
            group = cd.getGroup();
            if (group == ContactData.GROUP.NOT_FRIEND_SELLER) {

                if (cd.isBlocked()) {
                    button.setVisibility(View.VISIBLE);
                    button.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_clear);
                } else {
                    button.setVisibility(View.VISIBLE);
                    button.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_add);
                }
            } else {
                if (cd.isBlocked()) {
                    button.setVisibility(View.VISIBLE);
                    button.setImageResource(DrawableIds2.btn_ssgtalk_seller_home_friend_clear);
                } else {
                    button.setVisibility(View.GONE);
                }
            }
        }
        button.refresh();

        return group;
    }


    public ChatSearchPresenter getmSearchHelper() {
        return searchHelper;

    }

    /**
     * Sends a tap to the fragment's onAdd with the position and contact captured at bind time.
     * Nothing happens unless the fragment is a TalkChatListFragment.
     */
    public void setAddClickListener(AddProgressView button, final int position, final ContactData contact) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TalkBaseFragment fragment = TalkListAdapter.this.fragment;
                if (fragment != null && fragment instanceof TalkChatListFragment) {
                    ((TalkChatListFragment) fragment).onAdd(v, position, contact);
                }
            }
        });
    }

    /**
     * Fills a chat row from the channel at position and installs tap and long-press handlers that
     * capture that channel and position.
     */
    public void bindChatViewHolder(final ChatViewHolder holder, int position) {
        // The item must be an SsgGroupChannel, or this cast throws ClassCastException.
        final SsgGroupChannel ssgGroupChannel = (SsgGroupChannel) items.get(position).getItem();
        final GroupChannel groupChannel = ssgGroupChannel.getGroupChannel();
        holder.chatMembers.setText(HtmlUtils2.getDisplayMemberNames(context, groupChannel, false));

        // With no unread messages the badge is INVISIBLE rather than GONE, so it keeps its space
        // in the layout.
        if (groupChannel.getUnreadMessageCount() > 0) {
            holder.chatUnReadCount.setVisibility(View.VISIBLE);
            holder.chatUnReadCount.setText(HtmlUtils2.coolFormat(groupChannel.getUnreadMessageCount()) + "");
        } else {
            holder.chatUnReadCount.setVisibility(View.INVISIBLE);
        }

        int memberCount = HtmlUtils2.getDisplayMemberCount(groupChannel);
        // The count is shown only when memberCount - 1 exceeds 1. For example, 3 members gives 2
        // and shows it, while 2 members gives 1 and hides it. The text is set either way.
        if (memberCount - 1 > 1) {
            holder.chatMembersCount.setVisibility(View.VISIBLE);
        } else {
            holder.chatMembersCount.setVisibility(View.GONE);
        }
        holder.chatMembersCount.setText(memberCount + "");

        // A thumbnail failure is printed and swallowed, so the rest of the row still binds.
        try {
            holder.chatThumnail.setMembers(groupChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only channels of custom type "me" show the channel-type icon; "ssgTeam" and every other
        // type hide it.
        if (groupChannel.getCustomType().equals("ssgTeam")) {
            holder.channelType.setVisibility(View.GONE);
        } else if (groupChannel.getCustomType().equals("me")) {
            holder.channelType.setVisibility(View.VISIBLE);
        } else {
            holder.channelType.setVisibility(View.GONE);
        }

        // The last message sets the date and the preview. No message clears both. User and admin
        // messages show their text, and a file message shows the fixed "(FILE)" label. Any other
        // message type sets neither here.
        BaseMessage baseMessage = groupChannel.getLastMessage();
        if (baseMessage == null) {
            holder.chatDate.setText("");
            holder.chatDate.setContentDescription("");
            holder.chatDesc.setText("");
        } else if (baseMessage instanceof UserMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, baseMessage.getCreatedAt()));
            holder.chatDate.setContentDescription(HtmlUtils2.getAccessbilityTimeOrDate(baseMessage.getCreatedAt()));
            holder.chatDesc.setText(((UserMessage) baseMessage).getMessage() + "");
        } else if (baseMessage instanceof AdminMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, baseMessage.getCreatedAt()));
            holder.chatDate.setContentDescription(HtmlUtils2.getAccessbilityTimeOrDate(baseMessage.getCreatedAt()));
            holder.chatDesc.setText(((AdminMessage) baseMessage).getMessage() + "");
        } else if (baseMessage instanceof FileMessage) {
            holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, baseMessage.getCreatedAt()));
            holder.chatDate.setContentDescription(HtmlUtils2.getAccessbilityTimeOrDate(baseMessage.getCreatedAt()));
            holder.chatDesc.setText("(FILE)");
        }
        // A tap opens the channel, except for the special cases handled below.
        holder.selector.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The bundle is built on every tap but is only used by the branch that opens the
                // chat screen.
                bundle.putString("channel_url", groupChannel.getUrl());
                bundle.putString("channel_type", groupChannel.getCustomType());

                // A seller channel with exactly one member is not opened. The user only sees a
                // notice, and the channel is left when Close is pressed.
                if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
                    new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                            .setMessage(StringResourceIds.talk_chat_seller_dont2)
                            .setPositiveButton(StringResourceIds.close, (dialog, which) -> {
                                dialog.dismiss();
                                // The leave passes a null handler, so its result is not observed,
                                // unlike the menu leave, which uses LeaveChannelHandler.
                                groupChannel.leave(null);
                            })
                            .show();
                } else {
                    // A CS channel logs its click and starts a CsBotSearchHandler instead of
                    // opening the chat screen.
                    if (TextUtils.equals(groupChannel.getCustomType(), "ssgCs")) {
                        ReactingLogSender.send("", userSession.getSiteNo(), "", "", "", "", "", "", "대화TAB|대화_목록|CS봇_클릭");
                        new CsBotSearchHandler(SsgApplication.sActivityContext).execute(null);

                    } else {
                        // Every other type logs a click label chosen by its custom type, then
                        // opens the chat screen with the channel URL and type.
                        if (TextUtils.equals(groupChannel.getCustomType(), "ssgTeam")) {
                            ReactingLogSender.send("", userSession.getSiteNo(), "", "", "", "", "", "", "대화TAB|대화_목록|SSG팀_클릭");
                        } else if (TextUtils.equals(groupChannel.getCustomType(), "seller")) {
                            ReactingLogSender.send("", userSession.getSiteNo(), "", "", "", "", "", "", "대화TAB|대화_목록|쓱톡_클릭");
                        } else {
                            ReactingLogSender.send("", userSession.getSiteNo(), "", "", "", "", "", "", "대화TAB|대화_목록|친구_클릭");
                        }
                        TalkScreenNavigator.talkChatFragment(bundle, null);
                    }
                }
            }
        });
        // The same one-member seller check as a tap applies here, so such a channel never reaches
        // the leave menu. Returning true consumes the long press so no normal click follows.
        holder.selector.setOnLongClickListener(
            new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(View view) {

                    if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
                        new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                            .setMessage(StringResourceIds.talk_chat_seller_dont2)
                            .setPositiveButton(StringResourceIds.close, (dialog, which) -> {
                                groupChannel.leave(null);
                                dialog.dismiss();
                            })
                            .show();
                    } else {
                        longClick(view, ssgGroupChannel, position);
                    }

                    return true;
                }
            }
        );
    }

    /**
     * Used in place of the add listener when the seller's existing contact is blocked. It calls
     * the fragment's blockSeller with false, and only a TalkChatListFragment reacts.
     */
    public void setBlockClickListener(AddProgressView button, final ContactData contact) {
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                TalkBaseFragment fragment = TalkListAdapter.this.fragment;
                if (fragment != null && fragment instanceof TalkChatListFragment) {
                    ((TalkChatListFragment) fragment).blockSeller(v, contact, false);
                }
            }
        });
    }





    /**
     * Maps the contact menu's item index to an action. 0 flips the bookmark, 1 hides the contact
     * and 2 blocks it, each passing the fragment and a callback bound to this adapter. Any other
     * index does nothing. The order must match the string arrays that longClick picks.
     */
    private void onContactMenuSelected(ContactData contact, DialogInterface dialog, int pos) {

        switch (pos) {
            case 0:
                // Computed before the request so BookmarkCallback can choose its message. For
                // example, a bookmarked contact gives false, so the bookmark-off text is shown.
                final boolean isBookMark = !contact.isBookmarked();
                BookmarkManager.bookMarkUpdate(fragment, contact, isBookMark, new BookmarkCallback(this, isBookMark));
                break;
            case 1:
                HiddenUpdateHelper.hideUpdate(fragment, contact, true, new HideCallback(this));
                break;
            case 2:
                TalkBlockHelper.blockUpdate(fragment, contact, true, new BlockCallback(this));

                break;
        }
    }

    /**
     * Starts the leave and removes the chat through the search presenter at once, without waiting
     * for LeaveChannelHandler's result. Only that handler's error path reacts if the leave fails.
     */
    private void leaveChannel(final GroupChannel groupChannel, Object obj, final DialogInterface dialog, final int pos) {
        groupChannel.leave(new LeaveChannelHandler(this));
        searchHelper.removeChat((SsgGroupChannel) obj);
    }

    /**
     * Dismisses the menu dialog first, then asks for confirmation. Only OK reaches leaveChannel;
     * cancel just closes the dialog.
     */
    private void confirmLeaveChannel(final GroupChannel groupChannel, Object obj, final DialogInterface dialog, int pos) {
        dialog.dismiss();
        new CustomAlertDialog.Builder(context)
            .setMessage(StringResourceIds.talk_room_out)
            .setPositiveButton(StringResourceIds.ok, (dialog1, which) -> leaveChannel(groupChannel, obj, dialog1, which))
            .setNegativeButton(StringResourceIds.cancel)
            .show();
    }


    /**
     * viewType is the code set in onBindViewHolder. -902 (seller tab) checks and selects tab 203,
     * and -908 (friend tab) selects tab 201. Both then scroll the list to position 0. Any other
     * code installs a handler that does nothing.
     */
    public final void bindTabViewHolder(TabTitleViewHolder holder, int position, final int viewType) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewType == -902) {
                    tabView.checkTab(203);
                    searchHelper.setTab(203);
                    recyclerView.scrollToPosition(0);
                } else if (viewType == -908) {
                    tabView.checkTab(201);
                    searchHelper.setTab(201);
                    recyclerView.scrollToPosition(0);
                }
            }
        });
    }


    /**
     * Tapping the footer only hides the soft keyboard of the current activity.
     */
    public final void bindFooterViewHolder(FooterViewHolder footerViewHolder) {
        footerViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hide(SsgApplication.sActivityContext);
            }
        });
    }

    /**
     * The item at position must be a String, or the cast throws ClassCastException.
     */
    public void bindTitleViewHolder(TitleViewHolder holder, int position) {
        String value = (String) this.items.get(position).getItem();
        holder.titleText.setText(value);
    }

    /**
     * Opens the long-press dialog for a row. A contact gets a menu whose string array is chosen by
     * its bookmark state, and each choice goes to onContactMenuSelected. A group channel gets a
     * single exit item that leads to confirmLeaveChannel. Any other object gets no dialog.
     */
    public void longClick(View v, Object obj, int pos) {
        if (obj instanceof ContactData) {

            final ContactData contact = (ContactData) obj;
            String[] arr = (contact.isBookmarked() ? context.getResources().getStringArray(ArrayIds.talk_list_menu_bookmark_off) : context.getResources().getStringArray(ArrayIds.talk_list_menu_bookmark_on));
            new CustomAlertDialog.Builder(context)
                .setTitle(contact.getNickName())
                .setItems(arr, (dialog, which) -> onContactMenuSelected(contact, dialog, which))
                .setNegativeButton(StringResourceIds.cancel)
                .show();
        } else if (obj instanceof SsgGroupChannel) {
            final GroupChannel groupChannel = ((SsgGroupChannel) obj).getGroupChannel();

            // ssgTeam channels return before any dialog is built, so they have no leave option.
            if (groupChannel.getCustomType().equals("ssgTeam")) {
                return;
            }

            new CustomAlertDialog.Builder(context)
                .setTitle(HtmlUtils2.getDisplayMemberNames(context, groupChannel, false))
                .setItems(
                    new String[]{SsgApplication.getContext().getString(StringResourceIds.talk_btn_exit)},
                    (dialog, which) -> confirmLeaveChannel(groupChannel, obj, dialog, which)
                )
                .setNegativeButton(StringResourceIds.cancel)
                .show();
        }
    }

    /**
     * Binds a seller search row. The seller's talk id finds any existing contact, whose state sets
     * the friend button. The seller is then converted into a ContactData carrying that group,
     * which is used for the row click, the profile image and the button tag.
     */
    public final void bindSellerViewHolder(SellerViewHolder holder, int position) {
        SellerHome tmpSellerData = (SellerData) items.get(position).getItem();
        // These empty defaults are kept when the item is null, so the text setters below get empty
        // strings rather than null.
        String sellerUrl = "", sellerStatusMsg = "", sellerName = "", sellerId = "", sellerSalestrName = "";
        if (tmpSellerData != null) {
            sellerUrl = tmpSellerData.getProfileImageUrl();
            sellerStatusMsg = tmpSellerData.getStatusMessage();
            sellerName = tmpSellerData.getSellerHomeName();
            sellerId = tmpSellerData.getSellerHomeTalkId();
            sellerSalestrName = tmpSellerData.getSalestrName();

        }
        // A null lookup result is treated by bindFriendButton as a seller who is not a friend.
        ContactData contact = TalkManager.getInstance().getContactDataByTalkId(sellerId);
        ContactData.GROUP state = bindFriendButton(contact, holder.addFriendButton);
        // The converted contact carries the group returned by bindFriendButton, not the raw state
        // of the looked-up contact.
        final ContactData tmpContactData = tmpSellerData != null ? ContactData.getSellerToContactData(tmpSellerData, state) : null;
        if (tmpContactData != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (searchItemListener != null) {
                        searchItemListener.goSellerHome(tmpContactData);
                    }
                }
            });
        }
        tmpContactData.setProfileUrl(sellerUrl);
        HtmlUtils2.setProfileImage(SsgApplication.sActivityContext, holder.profileImage, tmpContactData);

        holder.nameText.setText(sellerName);
        // The status line is GONE when the message is null or empty, and visible with the text
        // otherwise.
        if (TextUtils.isEmpty(sellerStatusMsg)) {
            holder.statusText.setVisibility(View.GONE);
        } else {
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText(sellerStatusMsg);
        }

        // Falls back to the store name only when the seller home name is empty. For example, name
        // "" and store "A" shows "A".
        if (TextUtils.isEmpty(sellerName) && !TextUtils.isEmpty(sellerSalestrName)) {
            holder.nameText.setText(sellerSalestrName);
        }
        holder.addFriendButton.setTag(tmpContactData);

        // The listener is chosen from the looked-up contact, not the converted one. A blocked
        // existing contact gets the block listener; a missing or unblocked contact gets the add
        // listener.
        if (contact != null && contact.isBlocked()) {
            setBlockClickListener(holder.addFriendButton, tmpContactData);
        } else {
            setAddClickListener(holder.addFriendButton, position, tmpContactData);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return null;
    }

    /**
     * Dispatches on the holder's class, and the order matters. Seller and chat holders come first.
     * TitleViewHolder also catches HeaderViewHolder and SubTitleViewHolder. Tab holders pass their
     * codes -908 and -902. EmptyViewHolder needs no binding.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SellerViewHolder) {
            bindSellerViewHolder((SellerViewHolder) holder, position);
        } else if (holder instanceof ChatViewHolder) {
            bindChatViewHolder((ChatViewHolder) holder, position);
        } else if (holder instanceof TitleViewHolder) {
            bindTitleViewHolder((TitleViewHolder) holder, position);
        } else if (holder instanceof FriendTabViewHolder) {
            bindTabViewHolder((TabTitleViewHolder) holder, position, -908);
        } else if (holder instanceof SellerTabViewHolder) {
            bindTabViewHolder((TabTitleViewHolder) holder, position, -902);
        } else if (holder instanceof EmptyViewHolder) {
        } else if (holder instanceof FooterViewHolder) {
            bindFooterViewHolder((FooterViewHolder) holder);
        }
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    /**
     * Returns the position itself as the id; for example, position 5 gives id 5.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    public void setSearchItemClickListener(SearchItemListener searchItemClickListener) {
        this.searchItemListener = searchItemClickListener;
    }
}
