/*
 * Feeds a RecyclerView with a chat list made of fixed header rows followed by channel rows, and
 * swaps in search results while a query is active. allItems keeps the full channel list, sorted
 * newest first, while items holds the rows actually shown. buildDefaultItems lays out the search
 * box, an optional banner, the CS bot title and button, optional seller sections and the chat
 * title, counting them in insertPosition so new channel rows land right after them.
 * getItemViewType maps each row to a negative type code, onCreateViewHolder turns that code into a
 * holder, and onBindViewHolder hands the holder to a bind method chosen by its class. Searching
 * goes through searchHelper, whose completion callback calls reloadItems to rebuild items.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.FileMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.adapter.viewholder.SearchResultTabView;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.seller.TalkCommonSellerListFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.ProfileImageView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSearchHeader;
import com.minolio.feature.product.detail.presentation.common.cmm.widget.CheckableRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ChatListAdapter extends TalkListAdapter {
    /**
     * Has the same value as the type returned for two-member channels, so both name the same row
     * kind.
     */
    public static final int VIEW_TYPE_ITEM_M1 = -2;
    public static final int VIEW_TYPE_ITEM = 0;
    /**
     * Index of the search row in items; addSearchEntry always inserts there, ahead of every other
     * row.
     */
    public int searchPosition = 0;
    /**
     * Index the banner row takes when present; hasBannerItem and addBanner both look only at this
     * slot.
     */
    public int bannerPosition = 1;
    /**
     * Indexes of the seller section header and its content row. The defaults 4 and 5 match the
     * layout with a banner: search 0, banner 1, CS bot title 2, CS bot button 3. buildDefaultItems
     * recomputes both on every rebuild, and movePosition shifts them when a banner is inserted
     * later.
     */
    public int mySellerPosition = 4;
    public int recommendPosition = 5;

    /**
     * Full channel list, kept apart from the header rows. It is the same list object passed to
     * setItems, so sorting and the insertions made by addItem, removeItem and updateItem change
     * the caller's list too.
     */
    public ArrayList<ListItem2> allItems;
    public LongClickListener longClickListener;
    public LongClickListener2 searchListener;
    public int searchHint = 0;
    /**
     * Set by buildDefaultItems so that the next bind of the search header clears its text once.
     */
    public boolean searchTextPending;
    /**
     * Number of header rows at the top of items, and so the index where the first channel row
     * starts. Every header insertion must raise it by one, or addItem will put channels among the
     * headers.
     */
    public int insertPosition = 0;
    public StoreClickListener storeClickListener;
    public boolean searchMode;
    public String searchQuery = "";
    public boolean checkBoxEnabled = true;
    /**
     * Seller header and content rows kept from the last addMySeller or addRecommendSeller call, so
     * that buildDefaultItems can put them back after a rebuild.
     */
    public ListItem2 mySellerSection;
    public ListItem2 recommendSection;
    public SellerRecommendAdapter recSellerAdapter;

    /**
     * Created once in onCreateViewHolder and handed to every later search-row holder, so the typed
     * query and its listener carry over when that holder is recreated.
     */
    public TalkSearchHeader searchHeader;

    public ChatListAdapter(TalkBaseFragment talkFragment, ArrayList<ListItem2> items, LongClickListener longClickListener, LongClickListener2 searchListener, RecyclerView recyclerView, DisplayMall displayMall) {
        super(talkFragment, displayMall);
        // items has to exist before setItems runs, because setItems goes through buildDefaultItems
        // and clearData, which clear and fill this list.
        this.items = new ArrayList<>();
        // initialLoad is false here, so no refresh is posted while the adapter is still being
        // built.
        setItems(items, false);
        this.longClickListener = longClickListener;
        this.searchListener = searchListener;
        this.recyclerView = recyclerView;

        // The helper's completion callback rebuilds the list. In search mode (flag set),
        // reloadItems fills items from the helper's result array.
        searchHelper = new ChatSearchPresenter(context, displayMall, new SearchCompleteListener() {
            @Override
            public void onSearchComplete(String query) {
                reloadItems();
            }
        });

    }

    /**
     * Orders channel rows by the creation time of each channel's last message, newest first. Every
     * entry must wrap an SsgGroupChannel whose last message is non-null; any exception is caught
     * and only printed.
     */
    public final void sortByLastMessage(List<ListItem2> conversations) {
        try {
            if (conversations == null || conversations.isEmpty()) {
                return;
            }
            Collections.sort(conversations, new Comparator<ListItem2>() {
                @Override
                public int compare(ListItem2 left, ListItem2 right) {
                    SsgGroupChannel leftItem = (SsgGroupChannel) left.getItem();
                    SsgGroupChannel rightItem = (SsgGroupChannel) right.getItem();
                    // Comparing right to left gives descending order. For example, createdAt 200
                    // against 100 puts the 200 message first.
                    return Long.valueOf(rightItem.getGroupChannel().getLastMessage().getCreatedAt())
                            .compareTo(leftItem.getGroupChannel().getLastMessage().getCreatedAt());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called when a row is inserted ahead of both seller sections. It moves both of their target
     * indexes down by one so later insertions still land after that row.
     */
    public final void movePosition() {
        mySellerPosition++;
        recommendPosition++;
    }

    public void addBanner(Banner banner) {
        SsgGroupChannel ssgGroupChannel = new SsgGroupChannel();
        ssgGroupChannel.setGroup(ContactData.GROUP.BANNER);
        ssgGroupChannel.setBanner(banner);

        // Replaces an existing banner in place. Otherwise it inserts one, which pushes every later
        // row down, so insertPosition and the seller positions grow by one to stay in step.
        if (hasBannerItem()) {
            items.set(bannerPosition, new ListItem2(-999, ssgGroupChannel));
        } else {
            items.add(bannerPosition, new ListItem2(-999, ssgGroupChannel));
            insertPosition++;

            // 추가되었으니 포지션값을 밀어 준다..
            movePosition();
        }
        // new Handler() binds to the calling thread's looper, so the full refresh runs after this
        // method returns rather than during it.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    public void addItem(SsgGroupChannel item) {
        // The new channel goes to the top of the channel section in the shown list and to the
        // front of allItems, which matches the newest-first order.
        items.add(insertPosition, new ListItem2(-999, item));
        allItems.add(0, new ListItem2(-999, item));
        notifyItemInserted(insertPosition);
        // The range refresh re-binds every row after the insert. This matters because bindChatItem
        // captures its row position inside the long-click listener, and that position goes stale
        // once rows shift.
        notifyItemRangeChanged(insertPosition, getItemCount()); // 업데이트된 순번 인덱스 다시 계산.
    }

    /**
     * Adds the "my friend" section title at mySellerPosition and the seller-list header row right
     * after it. Both count as header rows, so insertPosition rises twice. The pair is then stored
     * so rebuilds keep it.
     */
    public void addMySeller() {

        ListItem2 hMyFriend = createTitleItem(-15, StringResourceIds.talk_chatlist_section_my_friend);
        ListItem2 taggedItem = createTaggedItem(-14, createMySellerData());

        items.add(mySellerPosition, hMyFriend);
        insertPosition++; // mySellerPosition에 추가 되었으니 포지션 값을 밀어 준다..

        items.add(recommendPosition, taggedItem);
        insertPosition++;

        storeSections(hMyFriend, taggedItem);

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Same layout as addMySeller, but the content row is the recommended seller list shown by
     * SellerViewHolder. Because both methods insert at the same indexes and storeSections
     * overwrites the stored pair, only the pair from the latest call survives a rebuild.
     */
    public void addRecommendSeller(ArrayList<ContactData> recommendSellerList) {
        ListItem2 sec = createTitleItem(-17, StringResourceIds.talk_chatlist_section_recomm_friend);
        ListItem2 taggedItem = createTaggedItem(-16, recommendSellerList);

        items.add(mySellerPosition, sec);
        insertPosition++; // mySellerPosition에 추가 되었으니 포지션 값을 밀어 준다..

        items.add(recommendPosition, taggedItem);
        insertPosition++;

        storeSections(sec, taggedItem);

        new Handler().post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });

    }

    public final void storeSections(ListItem2 mySellerSection, ListItem2 recomSellerSection) {
        this.mySellerSection = mySellerSection;
        this.recommendSection = recomSellerSection;
    }

    /**
     * Only items and insertPosition are reset. allItems, the stored seller sections and the
     * section positions are kept for the next rebuild.
     */
    public final void clearData() {
        this.items.clear();
        this.insertPosition = 0;
    }

    public int getFindItemPosition(SsgGroupChannel groupChannel) {
        return indexOfItem(items, groupChannel);
    }

    @Override
    public int getItemCount() {
        // When items holds only header rows, one extra row is reported. Outside search,
        // getItemViewType turns that out-of-range position into -6, the empty-list row. For
        // example, 5 header rows and no channels give a count of 6.
        if (items.size() == insertPosition)
            return items.size() + 1; // row 빈칸 처리를 위한 카운트.
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Past the end of items only happens through the extra row added by getItemCount.
        if (items.size() <= position && !flag) {
            return -6;
        }
        ListItem2 entry = items.get(position);
        // -999 marks a channel entry whose view type depends on its group and channel
        if (entry.getViewType() != -999) {
            return entry.getViewType();
        }

        SsgGroupChannel item = (SsgGroupChannel) entry.getItem();

        // Marker rows made by createSearchEntry, addBanner, buildDefaultItems and setSearchResult
        // carry no group channel. They are resolved here, before the custom-type checks read
        // getGroupChannel().
        switch (item.getGroup()) {
            case SEARCH:
                return -7;
            case BANNER:
                return -9;
            case SEARCH_EMPTY:
                return -901;
        }

        // Team and CS channels get their own codes. onCreateViewHolder has no case for them, so
        // they still get a ChatItemHolder through its default branch.
        if (item.getGroupChannel().getCustomType().equals("ssgTeam")) {
            return -10;
        } else if (item.getGroupChannel().getCustomType().equals("ssgCs")) {
            return -11;
        }

        return viewTypeForChannel(item.getGroupChannel());
    }

    /**
     * Picks a code by member count. A lone member with custom type "me" gives -1 and any other
     * single member gives 0. Two to four members give -2 to -4, and five or more give -5. For
     * example, a six-member channel returns -5.
     */
    public final int viewTypeForChannel(GroupChannel groupChannel) {
        switch (groupChannel.getMemberCount()) {
            case 1:
                if (groupChannel.getCustomType().equals("me")) {
                    return -1;
                }
                return VIEW_TYPE_ITEM;
            case 2:
                return -2;
            case 3:
                return -3;
            case 4:
                return -4;
            default:
                return -5;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The superclass binds first. The instanceof chain then sends each holder class to its own
        // binder, and a holder matching none of them gets no extra binding here.
        super.onBindViewHolder(viewHolder, position);
        if (viewHolder instanceof ChatItemHolder) {
            bindChatItem((ChatItemHolder) viewHolder, position);
        } else if (viewHolder instanceof SearchHeaderHolder) {
            bindSearchHeader((SearchHeaderHolder) viewHolder, position);
        } else if (viewHolder instanceof BannerHolder2) {
            bindBanner((BannerHolder2) viewHolder, position);
        } else if (viewHolder instanceof KeyboardHideHolder) {
            bindKeyboardHide((KeyboardHideHolder) viewHolder, position);
        } else if (viewHolder instanceof CsBotHolder) {
            bindCsBotButton((CsBotHolder) viewHolder, position);
        } else if (viewHolder instanceof unnamed.SellerViewHolder) {
            bindRecommendSeller((unnamed.SellerViewHolder) viewHolder, position);
        } else if (viewHolder instanceof SellerHeaderHolder) {
            bindSellerHeader((SellerHeaderHolder) viewHolder, position);
        }


    }

    public final void bindSellerHeader(SellerHeaderHolder holder, int position) {
        ListItem2 listItem = items.get(position);
        ContactData item = (ContactData) listItem.getItem();
        UserUtil userUtil = new UserUtil();
        // Shows the stored modified-seller count only when it is positive. For example, 3 shows
        // "3" and 0 leaves the badge empty.
        int cntModifySeller = userUtil.getCntModifySeller(context);

        holder.sellerCount.setText(cntModifySeller > 0 ? cntModifySeller + "" : "");
        // The nickname comes from createMySellerData, which sets it to the SELLER_LIST group name.
        holder.sellerTitle.setText(item.getNickName());

        holder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("",
                        userSession.getSiteNo(),
                        "", "", "", "", "",
                        "",
                        "쓱톡_메인|스토어친구_목록|스토어친구_바로가기_클릭");

                TalkScreenNavigator.talkSellerListFragment(SsgApplication.sActivityContext, TalkCommonSellerListFragment.FROM_FRIEND);

            }
        });

    }

    public void bindChatItem(final ChatItemHolder holder, final int position) {
        final ListItem2 listItem = items.get(position);
        final SsgGroupChannel item = (SsgGroupChannel) listItem.getItem();
        final GroupChannel groupChannel = item.getGroupChannel();

        // For cartShare channels, the channel name is URL-decoded and prefixed in parentheses. For
        // example, a name of "a%20b" with members "Kim" gives "(a b) Kim". If decoding fails, the
        // prefix becomes "() ".
        String chatTitle = HtmlUtils2.getDisplayMemberNames(context, groupChannel, false);

        if (groupChannel.getCustomType().equals("cartShare")) {
            String title = "";
            try {
                title = URLDecoder.decode(groupChannel.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
            }
            chatTitle = "(" + title + ") " + chatTitle;
        }

        holder.chatMembers.setText(chatTitle);

        // INVISIBLE rather than GONE keeps the badge's space in the layout when there are no
        // unread messages.
        if (groupChannel.getUnreadMessageCount() > 0) {
            holder.chatUnReadCount.setVisibility(View.VISIBLE);
            holder.chatUnReadCount.setText(HtmlUtils2.coolFormat(groupChannel.getUnreadMessageCount()));
        } else {
            holder.chatUnReadCount.setVisibility(View.INVISIBLE);
        }

        int displayMemberCount = HtmlUtils2.getDisplayMemberCount(groupChannel);
        // The member count badge appears only when the display count is 3 or more. A count of 2
        // gives 1 > 1, which is false, so it stays hidden.
        holder.chatMembersCount.setVisibility((displayMemberCount - 1) > 1 ? View.VISIBLE : View.GONE);
        holder.chatMembersCount.setText(displayMemberCount + "");


        try {
            // A failure while loading the member thumbnails is printed and does not stop the rest
            // of the row from binding.
            holder.chatThumnail.setMembers(groupChannel);
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.channelType.setVisibility(groupChannel.getCustomType().equals("me") ? View.VISIBLE : View.GONE);
        // These keep the message text and spoken date for the accessibility description built at
        // the end. They stay "" when the channel has no last message.
        final String[] chatMessage = new String[]{""};
        final String[] datetime = new String[]{""};

        BaseMessage lastMessage = groupChannel.getLastMessage();
        if (lastMessage == null) {
            holder.chatDate.setText("");
            holder.chatDate.setContentDescription("");
            holder.chatDesc.setText("");
        } else {
            if(lastMessage instanceof UserMessage) {
                datetime[0] = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
                chatMessage[0] = "" + ((UserMessage) lastMessage).getMessage();

                holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
                holder.chatDate.setContentDescription(datetime[0]);

                holder.chatDesc.setText(chatMessage[0]);
            } else if(lastMessage instanceof AdminMessage) {
                datetime[0] = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
                chatMessage[0] = "" + ((AdminMessage) lastMessage).getMessage();

                holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
                holder.chatDate.setContentDescription(datetime[0]);

                holder.chatDesc.setText(chatMessage[0]);

            } else if(lastMessage instanceof FileMessage) {

                // File messages show a fixed "(FILE)" placeholder instead of content, but keep the
                // same date formatting as text messages.
                datetime[0] = HtmlUtils2.getAccessbilityTimeOrDate(lastMessage.getCreatedAt());
                chatMessage[0] = "(FILE)";

                holder.chatDate.setText(HtmlUtils2.getDisplayTimeOrDate(context, lastMessage.getCreatedAt()));
                holder.chatDate.setContentDescription(datetime[0]);

                holder.chatDesc.setText("(FILE)");
            }
        }

        // A seller channel left with one member replaces the preview with a fixed notice. The
        // click handlers below block entry to such a channel in the same way.
        if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller"))
            holder.chatDesc.setText(context.getString(StringResourceIds.talk_chat_seller_dont1));

        holder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Bundle args = new Bundle();

                args.putString("channel_url", groupChannel.getUrl());
                args.putString("channel_type", groupChannel.getCustomType());

                // A seller channel with one member is not opened. Closing the dialog leaves the
                // channel instead. A CS channel starts the CS bot search and also returns before
                // navigation. Every other type logs its own click label and then opens the chat
                // screen with the channel URL and type.
                if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
                    new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                            .setMessage(StringResourceIds.talk_chat_seller_dont2)
                            .setPositiveButton(StringResourceIds.close, (dialog, which) -> {
                                        dialog.dismiss();
                                        groupChannel.leave(null);
                                    }
                            )
                            .show();

                    return;
                } else if (TextUtils.equals(groupChannel.getCustomType(), "ssgCs")) {
                    ReactingLogSender.send("",
                            userSession.getSiteNo(),
                            "", "", "", "", "",
                            "",
                            "대화TAB|대화_목록|CS봇_클릭");
                    new CsBotSearchHandler(SsgApplication.sActivityContext).execute(null);
                    return;
                } else if (TextUtils.equals(groupChannel.getCustomType(), "ssgTeam")) {
                    ReactingLogSender.send("",
                            userSession.getSiteNo(),
                            "", "", "", "", "",
                            "",
                            "대화TAB|대화_목록|SSG팀_클릭");
                } else if (TextUtils.equals(groupChannel.getCustomType(), "seller")) {
                    ReactingLogSender.send("",
                            userSession.getSiteNo(),
                            "", "", "", "", "",
                            "",
                            "대화TAB|대화_목록|쓱톡_클릭");
                } else {
                    ReactingLogSender.send("",
                            userSession.getSiteNo(),
                            "", "", "", "", "",
                            "",
                            "대화TAB|대화_목록|친구_클릭");
                }
                TalkScreenNavigator.talkChatFragment(args, null);
            }

        });
        // Returning true consumes the press, so the click listener does not also run when the
        // finger is released.
        holder.selector.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // The same lone-seller check as the click handler. Otherwise the long press goes
                // to longClickListener with the channel and the position captured at bind time.
                if (groupChannel.getMembers().size() == 1 && groupChannel.getCustomType().equals("seller")) {
                    new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                            .setMessage(StringResourceIds.talk_chat_seller_dont2)
                            .setPositiveButton(StringResourceIds.close, (dialog, which) -> {
                                groupChannel.leave(null);
                                dialog.dismiss();
                            }).show();
                } else {
                    longClickListener.onLongClick(view, item, position);
                }
                return true;
            }
        });

        // Fills the chat_member_count template in order: title, member count, last message text,
        // spoken date. The result becomes the whole row's description for screen readers.
        String tts = String.format(SsgApplication.getContext().getString(StringResourceIds.chat_member_count),
                chatTitle,
                displayMemberCount + "",
                chatMessage[0],
                datetime[0]);

        AccessibilityUtils.setContentDescription(holder.itemView, tts);

    }

    public final void bindKeyboardHide(KeyboardHideHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hide(SsgApplication.sActivityContext);
            }
        });
    }

    public final void bindSearchHeader(SearchHeaderHolder holder, int position) {
        // The stored hint value only acts as a switch. Any non-zero value applies the fixed
        // talk_search_hint_txt resource.
        if (searchHint != 0)
            ((TalkSearchHeader) holder.itemView).setSearchHint(StringResourceIds.talk_search_hint_txt);

        if (searchTextPending) {
            ((TalkSearchHeader) holder.itemView).setETSearch("");
            // Resetting the flag makes the clear happen once per rebuild, so later rebinds during
            // scrolling keep what the user typed.
            searchTextPending = false;
        }
    }

    public final void bindBanner(BannerHolder2 holder, int position) {
        ListItem2 listItem = items.get(position);
        SsgGroupChannel item = (SsgGroupChannel) listItem.getItem();
        Banner banner = item.getBanner();

        holder.bannerImage.setImageURI(banner.getImgFileNm());
        holder.bannerImage.setContentDescription(banner.getBanrRplcTextNm());
        holder.bannerImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A click is logged only when the banner has a name, and it opens the banner web
                // view only when the link URL is non-empty.
                if (banner != null) {
                    if (banner.getBanrNm() != null) {
                        ReactingLogSender.send("",
                                userSession.getSiteNo(),
                                "", "", "", "", "",
                                "",
                                String.format("대화TAB|이벤트_배너|배너_클릭|%s", banner.getBanrNm()));

                    }
                }

                if (banner == null) return;
                if (TextUtils.isEmpty(banner.getLnkdUrl())) return;

                TalkScreenNavigator.talkBannerWebViewFragment(SsgApplication.sActivityContext, banner);
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are the row positions, so an id moves to a different row whenever rows are inserted
        // or removed above it.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The default branch sits in the middle, but Java still runs it only when no other case
        // label matches. The cases listed after it are reached normally.
        switch (viewType) {
            case -18:
                return new CsBotHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talkchats_list_csbot_btn, parent, false));

            case -16: {
                return new unnamed.SellerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller_tab_recom_seller, parent, false), userSession);
            }
            case -14: {
                return new SellerHeaderHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talkchats_list_my_seller, parent, false));
            }
            case -17:
            case -15:
            case -13:
            case -12: {
                return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_section_title, parent, false));
            }
            default: {
                View v = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talkchats_list_item, parent, false);
                ChatItemHolder viewHolder = new ChatItemHolder(v);

                if (checkBoxEnabled == false) {

                    ViewCompat.setAccessibilityDelegate(viewHolder.selector, new AccessibilityDelegateCompat() {
                        @Override
                        public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
                            super.onInitializeAccessibilityEvent(host, event);
                        }

                        @Override
                        public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
                            super.onInitializeAccessibilityNodeInfo(host, info);
                        }
                    });
                }

                return viewHolder;
            }
            case -911:
                return new SubTitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_section_title, parent, false));
            case -912: {
                // Like searchHeader, the tab view is built once and reused. Its tab selection goes
                // straight to searchHelper.setTab.
                if (tabView == null) {
                    tabView = new SearchResultTabView(parent.getContext());
                    tabView.setViewData(userSession);
                    tabView.setTabListener(new SearchResultTabListener() {
                        @Override
                        public void onSearchResultTabSelected(int type) {
                            searchHelper.setTab(type);
                        }
                    });
                }
                return new EmptyViewHolder(tabView);
            }
            case -6:
                return new EmptyHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_chatlist_empty, parent, false));
            case -7: {
                if (searchHeader == null) {
                    searchHeader = new TalkSearchHeader(parent.getContext());
                    searchHeader.setOnSearchListener(searchListener);
                }
                return new SearchHeaderHolder(searchHeader);
            }
            case -903:
                return new ChatViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.talkchats_list_item, parent, false));
            case -904:
                return new HeaderViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_section_title, parent, false));
            case -902:
                return new FriendTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_result_more, parent, false));
            case -908:
                return new SellerTabViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_result_more, parent, false));
            case -909:
                return new SellerViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_seller, parent, false));
            case -901:
                return new FooterViewHolder(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_search_result_empty, parent, false));
            case -9: {
                return new BannerHolder2(LayoutInflater.from(parent.getContext()).inflate(LayoutIds.list_item_ssgtalk_list_banner, parent, false));
            }
        }
    }

    public final void bindCsBotButton(CsBotHolder holder, int position) {
        holder.selector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("",
                        userSession.getSiteNo(),
                        "", "", "", "", "",
                        "",
                        "쓱톡_메인|고객센톡_버튼|대화추가_클릭");
                new CsBotSearchHandler(SsgApplication.sActivityContext).execute(null);
            }
        });
    }

    public final void bindRecommendSeller(unnamed.SellerViewHolder holder, int position) {
        ListItem2 listItem = items.get(position);
        recSellerAdapter = holder.recSellerAdapter;
        // The payload of a -16 row is the ContactData list given to addRecommendSeller. The last
        // bound nested adapter is kept in recSellerAdapter.
        recSellerAdapter.setDatas((ArrayList<ContactData>) listItem.getItem());
        // The store click listener is passed on only when one has been set, so a listener set
        // after binding takes effect at the next bind.
        if (storeClickListener != null) {
            recSellerAdapter.setStoreClickListener(storeClickListener, "쓱톡_메인|추천스토어친구_목록|프로필_클릭");
        }
    }

    public final void reloadItems() {
        // In search mode, items becomes the search row followed by the helper's results. Otherwise
        // the default header rows are rebuilt and every channel from allItems is appended after
        // them.
        clearData();

        if (flag) {
            addSearchEntry();
            items.addAll(searchHelper.getItemSearchArray());
        } else {
            buildDefaultItems();
            items.addAll(allItems);
        }
        // The refresh is posted to the RecyclerView's queue, so it runs after this call returns,
        // including when the search callback triggers it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                notifyDataSetChanged();
            }
        });
    }

    public void onLoadMore() {
        // More results are requested only in search mode and only when the helper reports more to
        // load. The true argument marks the request as a continuation of searchQuery.
        if (flag && null != searchHelper) {
            if (searchHelper.getIsSearchLoadMore()) {
                searchHelper.onSearch(searchQuery, true);
            }
        }
    }

    public void onSearchHelperUpdate() {
        if (null != searchHelper) {
            searchHelper.updateDBData(false);
        }
    }

    /**
     * Clears the search text and selects tab 200 on the cached views, if they have been created.
     */
    public void onSearchInit() {
        if (null != searchHeader) {
            searchHeader.setETSearch("");
        }

        if (null != tabView) {
            tabView.checkTab(200);
        }

    }


    /**
     * An empty query leaves search mode, rebuilds the default list and resets the tab. A non-empty
     * query sets flag and starts the search, and the list changes once the completion listener
     * from the constructor calls reloadItems.
     */
    public void onSearchMode(String mSearchQuery) {
        searchQuery = mSearchQuery;
        if (TextUtils.isEmpty(mSearchQuery)) {
            flag = false;
            reloadItems();
            if (null != tabView) {
                tabView.checkTab(200);
            }
        } else {
            flag = true;
            searchHelper.onSearch(mSearchQuery);

        }
    }

    /**
     * Builds a search list straight from a given channel list. Channels also found in allItems are
     * wrapped fresh around that entry's group channel, and unknown ones are added as given.
     */
    public void setSearchResult(List<SsgGroupChannel> channelList) {
        clearData();
        searchMode = true;
        if (channelList != null) {
            for (SsgGroupChannel channel : channelList) {
                int position = indexOfItem(allItems, channel);
                if (position >= 0) {
                    ListItem2 listItem = allItems.get(position);
                    items.add(new ListItem2(-999, new SsgGroupChannel(((SsgGroupChannel) listItem.getItem()).getGroupChannel())));
                } else {
                    items.add(new ListItem2(-999, channel));
                }
            }
        }
        // With no matches, a SEARCH_EMPTY row is added. getItemViewType maps it to -901, the
        // empty-result footer, so the list never shows only the search box.
        if (items.size() < 1) {
            SsgGroupChannel empty = new SsgGroupChannel();
            empty.setGroup(ContactData.GROUP.SEARCH_EMPTY);
            items.add(new ListItem2(-999, empty));

        }
        // The search row goes in last but at index 0, which puts it above the results.
        // insertPosition becomes 1.
        addSearchEntry();
        notifyDataSetChanged();
    }

    public void addSearchEntry() {
        items.add(searchPosition, createSearchEntry());
        insertPosition++;
    }

    /**
     * Linear scan that returns the index of the first entry whose payload equals item, so
     * duplicates after it are never found. It returns -1 when nothing matches or the scan throws.
     */
    public final int indexOfItem(ArrayList<ListItem2> items, Object item) {
        int position = -1;
        try {
            for (int i = 0; i < items.size(); i++) {
                ListItem2 entry = items.get(i);
                if (entry.getItem() != null && entry.getItem().equals(item)) {
                    position = i;
                    break;
                }
            }
        } catch (Exception e) {
            position = -1;
        }
        return position;
    }

    public final boolean hasBannerItem() {
        // True only when a row exists at bannerPosition and it is a group-channel row in the
        // BANNER group. For example, a list holding only the search row returns false.
        if (items.size() > bannerPosition) {
            ListItem2 listItem = items.get(bannerPosition);
            if (listItem.getItem() != null && listItem.getItem() instanceof SsgGroupChannel && ((SsgGroupChannel) listItem.getItem()).getGroup() != null && ((SsgGroupChannel) listItem.getItem()).getGroup().equals(ContactData.GROUP.BANNER)) {
                return true;
            }
        }
        return false;
    }

    public void removeItem(Object item) {
        // The item is removed from the full list and the shown list separately, first match only
        // in each, and then the whole list is refreshed.
        int index = indexOfItem(allItems, item);
        if (index >= 0) {
            allItems.remove(index);
        }

        index = indexOfItem(items, item);
        if (index >= 0) {
            items.remove(index);
        }
        notifyDataSetChanged();
    }

    public void setEnableCheckBox(boolean enable) {
        this.checkBoxEnabled = enable;
    }

    public void setItems(@Nullable ArrayList<ListItem2> items, boolean initialLoad) {
        if (items != null) {
            // The caller's list is kept by reference, not copied. A null argument gives an empty
            // list instead.
            this.allItems = items;
        } else {
            this.allItems = new ArrayList<>();
        }
        this.searchMode = false;

        // Sorts allItems newest first, rebuilds the header rows, and appends every channel after
        // them, so channel rows start at insertPosition.
        sortByLastMessage(allItems);
        buildDefaultItems();
        this.items.addAll(allItems);

        if (initialLoad) {
            // The posted refresh swallows any exception it throws, so a refresh that fails is
            // dropped without a trace.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    try {
                        notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }
            });
        }
    }

    public void setSearchHint(int searchHint) {
        this.searchHint = searchHint;
    }

    public ListItem2 createSearchEntry() {
        SsgGroupChannel search = new SsgGroupChannel();
        search.setGroup(ContactData.GROUP.SEARCH);
        return new ListItem2(-999, search);
    }

    public final ContactData createMySellerData() {
        ContactData data = new ContactData();
        data.setGroup(ContactData.GROUP.SELLER_LIST);
        data.setNickName(ContactData.GROUP.SELLER_LIST.getGroupNm());

        return data;
    }

    public void updateItem(SsgGroupChannel item) {
        // Channels with no last message are ignored. sortByLastMessage would fail on them.
        if (item.getGroupChannel().getLastMessage() == null) {
            return;
        }
        // The entry is replaced in both lists at its current index. Its row keeps its position
        // even when the new message is newer than the rows above it.
        int position = indexOfItem(allItems, item);
        if (position >= 0) {
            allItems.set(position, new ListItem2(-999, item));
        }

        position = indexOfItem(items, item);
        if (position >= 0) {
            items.set(position, new ListItem2(-999, item));
        }

        notifyItemChanged(position);
    }

    public void setStoreClickListener(StoreClickListener storeClickListener) {
        this.storeClickListener = storeClickListener;
    }

    /**
     * Builds a row whose view type and payload are set by key instead of through the (viewType,
     * item) constructor used for channel rows.
     */
    public final ListItem2 createTaggedItem(int viewType, Object item) {
        ListItem2 listItem = new ListItem2();
        listItem.set("TAG_VIEW_TYPE", viewType);
        listItem.set("TAG_ITEM", item);
        return listItem;
    }

    /**
     * Like createTaggedItem, but the payload is the resource string resolved from the application
     * context.
     */
    public final ListItem2 createTitleItem(int viewType, int resId) {
        ListItem2 listItem = new ListItem2();
        listItem.set("TAG_VIEW_TYPE", viewType);
        listItem.set("TAG_ITEM", SsgApplication.getContext().getString(resId));
        return listItem;
    }

    /**
     * Rebuilds the header rows in order: search, optional banner, CS bot title, CS bot button,
     * optional seller pair, chat title. Traced with a banner and both seller rows stored,
     * insertPosition goes 1, 2, 3, then 4 (mySellerPosition, with recommendPosition 5), then 6,
     * and ends at 7, the first channel index.
     */
    public final void buildDefaultItems() {
        clearData();
        searchTextPending = true;
        addSearchEntry();
        // The banner comes from TalkManager rather than from an earlier addBanner call, so a
        // rebuild shows whatever banner TalkManager currently holds.
        if (TalkManager.getInstance().getBanner() != null) {
            SsgGroupChannel ssgGroupChannel = new SsgGroupChannel();
            ssgGroupChannel.setGroup(ContactData.GROUP.BANNER);
            ssgGroupChannel.setBanner(TalkManager.getInstance().getBanner());
            items.add(bannerPosition, new ListItem2(-999, ssgGroupChannel));
            insertPosition++;
        }
        items.add(createTitleItem(-13, StringResourceIds.talk_chatlist_csbot_btn));
        insertPosition++;

        // The CS bot button row doesn't raise insertPosition here. The pre-increment on the next
        // line counts it while also giving the index after it.
        items.add(createTaggedItem(-18, null));

        mySellerPosition = ++insertPosition;
        recommendPosition = insertPosition + 1;
        // Both stored sections must exist. A missing one skips the pair, and the chat title then
        // follows the CS bot button directly.
        if(mySellerSection != null && recommendSection != null) {
            items.add(mySellerPosition, mySellerSection);
            insertPosition++; // mySellerPosition에 추가 되었으니 포지션 값을 밀어 준다..
            items.add(recommendPosition, recommendSection);
            insertPosition++;
        }

        items.add(createTitleItem(-12, StringResourceIds.talk_chatlist_section_chat));
        insertPosition++;

    }

    /**
     * Holds the views of one channel row, looked up once by id so bindChatItem can fill them
     * without searching again.
     */
    public static class ChatItemHolder extends RecyclerView.ViewHolder {
        public CheckableRelativeLayout selector;
        public ProfileImageView chatThumnail;
        public TextView chatMembers;
        public TextView chatDate;
        public TextView chatDesc;
        public ImageView chatBookmark;
        public TextView chatMembersCount;
        public ImageView channelType;
        public CheckBox check;
        public TextView chatUnReadCount;

        public ChatItemHolder(View itemView) {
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
     * Holds the seller-list header row. selector takes the click that opens the seller list, and
     * the two text views show the title and the modified-seller count.
     */
    public static class SellerHeaderHolder extends RecyclerView.ViewHolder {
        public RelativeLayout selector;
        public TextView sellerTitle;
        public TextView sellerCount;

        public SellerHeaderHolder(View view) {
            super(view);
            selector = view.findViewById(ViewIds2.selector);
            sellerTitle = view.findViewById(ViewIds2.seller_title);
            sellerCount = view.findViewById(ViewIds2.seller_cnt);
        }
    }

    public static class KeyboardHideHolder extends RecyclerView.ViewHolder {

        public KeyboardHideHolder(View inflate) {
            super(inflate);
        }
    }

    /**
     * selector takes the click that logs the press and starts the CS bot search.
     */
    public static class CsBotHolder extends RecyclerView.ViewHolder {
        public RelativeLayout selector;

        public CsBotHolder(View inflate) {
            super(inflate);
            selector = (RelativeLayout) inflate.findViewById(ViewIds2.selector);

        }
    }

    public static class EmptyHolder extends RecyclerView.ViewHolder {

        public EmptyHolder(View inflate) {
            super(inflate);
        }
    }

}
