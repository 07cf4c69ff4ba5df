/*
 * Shows the talk chat list. On view creation it asks TalkManager for the chat list, registers with
 * EventNotifier, builds the header and RecyclerView, then reads stored channels through
 * SSGTalkDataHandler. When that read returns, on success or on error, applyChatData creates the
 * adapter and then adds a banner and either the user's sellers or recommended sellers. Later
 * EventNotifier bundles refresh, move, insert, change or remove rows; while a search keyword is
 * set, the adapter's search helper is refreshed instead. The touch, search and event handlers
 * share listScrollEnabled and searchKeyword. A long press offers leaving a channel through two
 * dialogs.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBanner;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkRecommend;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.BannerResult;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerData;
import com.minolio.base.data.entity.ssgtalk.RecSellerResult;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkHeader;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import unnamed.ChatListAdapter;
import unnamed.ChatSearchManager;
import unnamed.ContactSyncManager;
import unnamed.CustomAlertDialog;
import unnamed.DrawableIds2;
import unnamed.EventNotifier;
import unnamed.HtmlUtils2;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.ListItem2;
import unnamed.ScrollLoadListener;
import unnamed.LongClickListener;
import unnamed.LongClickListener2;
import unnamed.AnimationHost;
import unnamed.DisplayMallProvider;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.SearchItemListener;
import unnamed.SearchLikeFragment;
import unnamed.StringResourceIds;
import unnamed.TalkBlockHelper;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.UnblockCallback;
import unnamed.ViewIds2;

/**
 * <pre>
 * 설 명 : TALK 대화목록 프래그먼트
 * </pre>
 */

public class TalkChatListFragment extends TalkSwipeBaseFragment implements LongClickListener2, LongClickListener,
        Observer, ChatSearchManager.ChatSearchListener, SearchItemListener, AnimationHost, SearchLikeFragment {

    /**
     * Created only in bindAdapter, once the stored-list read returns, and replaced on every later
     * call to it. The load-more listener and update return early while it is null.
     */
    public ChatListAdapter chatAdapter;                     // 대화 리스트 adapter
    public TalkHeader header;                               // 상단 헤더
    public RecyclerView chatListView;                       // 대화 리스트 view
    /**
     * Starts false, so the layout manager refuses vertical scrolling until the first touch
     * intercept sets it true. Search focus sets it false, and losing focus sets it true again.
     */
    public boolean listScrollEnabled;                       // 검색 중에 스크롤 기능 off
    /**
     * Set in initView. blockSeller calls it after a block result, and it redraws the whole list.
     */
    public UnblockCallback unblockListener;                 // 숨김친구 해제 리스너
    /**
     * Non-empty while searching. update then skips the event type and refreshes only the search
     * helper. onSearchInit resets it to empty.
     */
    public String searchKeyword = "";                       // 대화 검색 키워드

    /**
     * 리스트 더보기 리스너
     */
    public ScrollLoadListener loadMoreListener = new ScrollLoadListener() {
        @Override
        public void onLoadMore() {
            // Registered as a scroll listener in initView. It forwards paging to the adapter and
            // does nothing until the adapter exists.
            if (chatAdapter != null) {
                chatAdapter.onLoadMore();
            }
        }
    };


    /**
     * Watches every touch without taking it. It records whether the list is at its top, hides the
     * keyboard when the touch lands where no row is under the point, and enables scrolling.
     * Returning false leaves the gesture to the RecyclerView.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            if (rv == null || e == null) return false;
            setListViewIsTop(rv);
            if (rv.findChildViewUnder(e.getX(), e.getY()) == null) {
                KeyboardUtils.hide(getActivity());
            }
            listScrollEnabled = true;
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_list;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Pan mode keeps the window from resizing when the keyboard opens over the list. onDestroy
        // switches back to resize mode, and onResumeFragment applies pan again.
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        TalkManager.getInstance().getChatList();
        // Events that arrive before the stored list has built the adapter are dropped, because
        // update returns while chatAdapter is null.
        EventNotifier.getInstance().addObserver(this);
        initView(view);
        TalkManager.getInstance().updateChatListUnreadCount();
    }

    @Override
    public void loadData() {
        super.loadData();
        TalkScreenNavigator.clearUnderFragment(getActivity(), TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN);
    }

    public void initView(View view) {
        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.talk_title_talk);
        header.setOnCloseSsgTalkListener(this);
        header.setHeaderSettingListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each header click logs a reaction event with the top display mall's site number,
                // hides the keyboard, then navigates. The edit button below follows the same
                // steps.
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\uB300\uD654TAB|\uD5E4\uB354|\uC124\uC815_\uD074\uB9AD");
                KeyboardUtils.hide(getActivity());
                TalkScreenNavigator.talkSettingFragment(getActivity());
            }
        });
        header.setHeaderEditDescription(getString(StringResourceIds.accessibility_ssgtalk_chatlist_edit));
        header.setHeaderEditListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                        "\uB300\uD654TAB|\uD5E4\uB354|\uB300\uD654\uAD00\uB9AC_\uD074\uB9AD");
                KeyboardUtils.hide(getActivity());
                TalkScreenNavigator.talkEditChatListFragment(getActivity());
            }
        });

        chatListView = view.findViewById(ViewIds2.talk_chatlist);
        // Caps the recycled pool at 10 holders each for view types -2 and 0, so up to that many
        // spare holders of those types are kept for reuse.
        chatListView.getRecycledViewPool().setMaxRecycledViews(-2, 10);
        chatListView.getRecycledViewPool().setMaxRecycledViews(0, 10);

        // Scrolling goes through only when listScrollEnabled is true. Returning 0 reports that no
        // pixels were scrolled, which freezes the list, for example while the search field has
        // focus.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false) {
                    @Override
                    public int scrollVerticallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
                        if (!listScrollEnabled) return 0;
                        return super.scrollVerticallyBy(dx, recycler, state);
                    }
                };
        linearLayoutManager.setItemPrefetchEnabled(true);
        linearLayoutManager.setInitialPrefetchItemCount(20);
        chatListView.setLayoutManager(linearLayoutManager);

        // Turns off motion event splitting, so touches are not spread across two rows at once.
        chatListView.setMotionEventSplittingEnabled(false);
        // With no item animator, rows from event updates are inserted, moved and removed without
        // animation.
        chatListView.setItemAnimator(null);

        // 리스트 스크롤
        chatListView.addOnItemTouchListener(touchListener);
        chatListView.addOnScrollListener(loadMoreListener);

        // load chat list
        loadChatList();

        // Runs after every block result and redraws the whole list 300 ms later, whatever the
        // blocked value. The Handler posts on the looper of the thread that calls it.
        unblockListener = new UnblockCallback() {
            @Override
            public void onUnblock(boolean blocked) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        chatAdapter.notifyDataSetChanged();
                    }
                }, 300);
            }
        };
    }

    /**
     * Reads stored channels with type GET_CHAT_LIST, passing the empty list, empty string and
     * false as given. Both result callbacks end in applyChatData, so the adapter is always built,
     * with an empty list when the read fails.
     */
    public void loadChatList() {
        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onResultSuccess(String type, Object results) {
                // The results object is cast without a check. Each channel is wrapped in a
                // ListItem2 with the constant -999, the same tag that refreshChannels uses.
                ArrayList<SsgGroupChannel> list = (ArrayList<SsgGroupChannel>) results;
                ArrayList<ListItem2> items = new ArrayList<>();
                for (SsgGroupChannel ssg : list) {
                    items.add(new ListItem2(-999, ssg));
                }

                applyChatData(items);
            }

            @Override
            public void onResultError(String type, Object results) {
                applyChatData(new ArrayList<>());
            }

            @Override
            public void onFinishLoading() {

            }

            @Override
            public void onStartLoading() {

            }
        }, new ArrayList<>(), SSGTalkDataHandler.GET_CHAT_LIST, "", false, getContext());
    }

    /**
     * Builds a new adapter on each call. The fragment serves as its click, long-click, search-item
     * and store listener. Stable ids let RecyclerView keep row identity across
     * notifyDataSetChanged.
     */
    public void bindAdapter(ArrayList<ListItem2> channels) {
        chatAdapter = new ChatListAdapter(TalkChatListFragment.this, channels, TalkChatListFragment.this, TalkChatListFragment.this, chatListView, getDisplayMall());
        chatAdapter.setEnableCheckBox(false);
        chatAdapter.setSearchHint(StringResourceIds.talk_search_hint_txt_chat);
        chatAdapter.setHasStableIds(true);
        chatAdapter.setSearchItemClickListener(this);
        chatAdapter.setStoreClickListener(this);
        chatListView.setAdapter(chatAdapter);
        chatAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the banner cached in TalkManager if there is one. Otherwise it requests one and caches
     * and shows it only when it has an image file name, so a banner with no image is requested
     * again on the next load.
     */
    public void loadBanner() {
        Banner banner = TalkManager.getInstance().getBanner();
        if (banner == null) {
            ReqTalkBanner reqTalkBanner = new ReqTalkBanner();
            reqTalkBanner.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), null, false, new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                @Override
                public void onResultSuccess(boolean ignored, BaseNetRequest rid, IResult result) {
                    // The response can arrive after the fragment has left its activity. It is
                    // dropped then, because the adapter's views would no longer be shown.
                    if (getActivity() == null || !isAdded()) {
                        return;
                    }
                    if (result != null && result instanceof BannerResult) {
                        BannerResult bannerResult = (BannerResult) result;
                        Banner data = bannerResult.getData();
                        if (data == null || TextUtils.isEmpty(data.getImgFileNm())) {
                            return;
                        }
                        TalkManager.getInstance().setBanner(data);
                        chatAdapter.addBanner(data);
                    }
                }
            });
        } else {
            chatAdapter.addBanner(banner);
        }
    }

    /**
     * When the stored count of modified sellers is above 0, the adapter shows the user's own
     * sellers. Otherwise it sends ReqTalkRecommend with the arguments shown and lists the returned
     * sellers as recommendations.
     */
    public final void loadRecommendSellers() {
        int cntModifySeller = new UserUtil().getCntModifySeller(getContext());
        if (cntModifySeller > 0) {
            chatAdapter.addMySeller();
        } else {
            ReqTalkRecommend reqTalkRecommend = new ReqTalkRecommend("likers", 0, 50);
            reqTalkRecommend.send(new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()), new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {

                @Override
                public boolean onResultError(BaseNetRequest rid, IResult result) {
                    return super.onResultError(rid, result);
                }

                @Override
                public void onResultSuccess(boolean ignored, BaseNetRequest rid, IResult result) {
                    // After a detach nothing is added. A null result also adds nothing, while an
                    // empty or missing list still calls addRecommendSeller with an empty list.
                    super.onResultSuccess(ignored, rid, result);
                    if (getActivity() == null) {
                        return;
                    }
                    if (result != null) {
                        RecSellerResult recSellerResult = (RecSellerResult) result;
                        ArrayList<RecSellerData> list = recSellerResult.getData().getList();

                        if (list != null && list.size() > 0) {
                            ArrayList<ContactData> sellerList = new ArrayList<>();
                            for (RecSellerData seller : list) {
                                // Each seller becomes an active ContactData in the
                                // SELLER_RECOMMEND group, with the seller home id as its id.
                                ContactData sellerData = ContactData.getSellerToContactData(seller.getSellerHome(), ContactData.GROUP.SELLER_RECOMMEND);
                                sellerData.setId(seller.getSellerHomeId());
                                sellerData.setActive(true);
                                sellerList.add(sellerData);
                            }
                            chatAdapter.addRecommendSeller(sellerList);
                        } else {
                            chatAdapter.addRecommendSeller(new ArrayList<>());
                        }
                    }
                }
            });
        }
    }

    /**
     * Rebuilds rows from the full channel list carried by a REFRESH event and hands them to
     * setItems with true. Unlike bindAdapter, it keeps the existing adapter.
     */
    public void refreshChannels(ArrayList<SsgGroupChannel> channels) {
        ArrayList<ListItem2> items = new ArrayList<>();
        for (SsgGroupChannel ch : channels) {
            items.add(new ListItem2(-999, ch));
        }
        chatAdapter.setItems(items, true);
    }

    /**
     * The order matters. loadBanner and loadRecommendSellers call methods on chatAdapter, which
     * bindAdapter must create first.
     */
    public final void applyChatData(ArrayList<ListItem2> channels) {
        bindAdapter(channels);
        loadBanner();
        loadRecommendSellers();
    }

    /**
     * Unregisters from EventNotifier so a destroyed fragment gets no more updates, and switches
     * input back to resize mode. Any exception is only printed, so super.onDestroy still runs.
     */
    @Override
    public void onDestroy() {
        try {
            EventNotifier.getInstance().deleteObserver(this);
            SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    @Override
    public boolean onBackPressed() {
        // Closes only this fragment. Returning true marks the back press as handled.
        closeFragment();
        return true;
    }

    @Override
    public void onClick(View v, Object _talkInfo, int position) {

    }

    // 롱클릭 (대화방 나가기)
    @Override
    public void onLongClick(View v, Object _talkInfo, int position) {
        // The adapter passes the row object untyped, and it is cast to SsgGroupChannel to reach
        // the underlying SendBird channel.
        SsgGroupChannel tInfo = (SsgGroupChannel) _talkInfo;
        final GroupChannel talkInfo = tInfo.getGroupChannel();
        // Channels of custom type "ssgTeam" cannot be left and get no long-press menu. A channel
        // with no custom type gets the menu.
        if ("ssgTeam".equals(talkInfo.getCustomType())) {
            return;
        }

        // The title lists the members' display names. The only item leads to confirmLeave, and the
        // negative button adds no action.
        new CustomAlertDialog.Builder(getContext()).setTitle(HtmlUtils2.getDisplayMemberNames(getContext(), talkInfo, false))
                .setItems(new String[]{getString(StringResourceIds.talk_btn_exit)}, (dialog, which) -> confirmLeave(talkInfo, dialog, which))
                .setNegativeButton(StringResourceIds.cancel).show();
    }

    /**
     * Logs the choice, dismisses the menu, then asks for confirmation. OK goes to leaveChannel,
     * and cancel goes to cancelLeave.
     */
    private void confirmLeave(final GroupChannel talkInfo, DialogInterface dialog, int which) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                "\uB300\uD654TAB|\uB871\uD0ED_\uD31D\uC5C5|\uB098\uAC00\uAE30");
        dialog.dismiss();

        new CustomAlertDialog.Builder(getContext()).setMessage(StringResourceIds.talk_room_out)
                .setPositiveButton(StringResourceIds.ok, (dialog1, which1) -> leaveChannel(talkInfo, dialog1, which1))
                .setNegativeButton(StringResourceIds.cancel, (dialog12, which12) -> cancelLeave(dialog12, which12)).show();
    }

    /**
     * Logs the confirmation and asks SendBird to leave. The adapter is not touched here;
     * handleLeaveError receives the outcome.
     */
    private void leaveChannel(GroupChannel channel, DialogInterface dialog, int which) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                "\uB300\uD654TAB|\uB871\uD0ED_\uD31D\uC5C5|\uB098\uAC00\uAE30_\uD655\uC778");
        channel.leave(this::handleLeaveError);
    }

    /**
     * A null exception means the leave succeeded, and nothing happens. On failure, sendbirdError
     * gets a CloseAllListener, so its exit action calls closeAllFragment on this fragment.
     */
    private void handleLeaveError(SendBirdException e) {
        if (e != null) {
            sendbirdError(e, new CloseAllListener(TalkChatListFragment.this));
        }
    }

    /**
     * Only logs the cancel and does not dismiss the dialog itself.
     */
    public static void cancelLeave(DialogInterface dialog, int which) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                "\uB300\uD654TAB|\uB871\uD0ED_\uD31D\uC5C5|\uB098\uAC00\uAE30_\uCDE8\uC18C");
    }

    @Override
    public void onSearchClick(@Nullable View v, String id) {

    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // Applies again the pan mode set in onViewCreated, each time the fragment resumes.
        SsgApplication.sActivityContext.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    public void update(Observable o, Object arg) {
        // Ignores notifications while the fragment is detached or before the adapter exists.
        if (getContext() == null || getActivity() == null) return;

        if (o instanceof EventNotifier) {

            if (chatAdapter == null) return;

            if (arg instanceof Bundle) {
                Bundle bundle = (Bundle) arg;
                String type = bundle.getString(EventNotifier.TYPE);
                SsgGroupChannel ch = bundle.getParcelable(EventNotifier.DATA);

                // During a search the event is not applied row by row. The search helper is
                // refreshed instead, so the keyword must be cleared for normal updates to resume.
                if (chatAdapter != null && !TextUtils.isEmpty(searchKeyword)) {
                    chatAdapter.onSearchHelperUpdate();
                    return;
                }

                if (type.equals("REFRESH")) {
                    refreshChannels(bundle.getParcelableArrayList(EventNotifier.DATAS));
                } else if (type.equals("MOVE")) {
                    // An index of 0 updates the row in place. A positive index, for example 3,
                    // removes the row and adds it again. A negative index only adds it.
                    int idx = chatAdapter.getFindItemPosition(ch);
                    if (idx == 0) // 제일 위에서 처음 해당 아이템
                        chatAdapter.updateItem(ch);
                    else if (idx > 0) {
                        chatAdapter.removeItem(ch);
                        chatAdapter.addItem(ch);
                    } else {
                        chatAdapter.addItem(ch);
                    }
                } else if (type.equals("INSERT")) {
                    chatAdapter.addItem(ch);
                } else if (type.equals("CHANGE")) {
                    chatAdapter.updateItem(ch);
                } else if (type.equals("REMOVE")) {
                    // A REMOVE event carries a list under EventNotifier.REMOVE, and each channel
                    // in it is removed on its own.
                    ArrayList<SsgGroupChannel> remove = bundle.getParcelableArrayList(EventNotifier.REMOVE);
                    for (SsgGroupChannel channel : remove) {
                        chatAdapter.removeItem(channel);
                    }
                }
            }
        }
    }


    /**
     * 대화내용 검색
     */
    @Override
    public void onSearch(String keyword) {
        // The keyword is stored before the adapter changes mode, so update starts search-helper
        // handling at once. An empty keyword brings back normal event handling.
        searchKeyword = keyword;
        chatAdapter.onSearchMode(keyword);
    }

    @Override
    public void onSearchError() {

    }

    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> list) {
        // Hands the search result list straight to the adapter. onSearchEmpty passes null instead
        // of a list.
        chatAdapter.setSearchResult(list);
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> list) {

    }

    @Override
    public void onSearchEmpty() {
        chatAdapter.setSearchResult(null);
    }

    @Override
    public void onSearchFocusChange(boolean isFocus) {
        // Gaining focus logs the search-field click and freezes list scrolling. Losing focus turns
        // scrolling back on and hides the keyboard.
        if (isFocus) {
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "",
                    "\uB300\uD654TAB|\uD5E4\uB354|\uAC80\uC0C9\uCC3D_\uD074\uB9AD");
        }
        listScrollEnabled = !isFocus;
        if (!isFocus) {
            KeyboardUtils.hide(getActivity());
        }
    }

    /**
     * Clears the keyword through onSearch, which calls the adapter, then resets the adapter's own
     * search state.
     */
    public void onSearchInit() {
        onSearch("");
        if (chatAdapter != null) {
            (chatAdapter).onSearchInit();
        }
    }

    public void onAdd(@Nullable View v, int position, @NonNull ContactData contactData) {
        // Adds the contact with this fragment as host. All three result callbacks are empty, so
        // the fragment does nothing with the outcome.
        ContactSyncManager contactSyncManager = new ContactSyncManager();
        contactSyncManager.addContact(TalkChatListFragment.this, v, position, contactData, new ContactSyncManager.AddContactListener() {
            @Override
            public void onAddFail() {

            }

            @Override
            public void onSellerAddResult(@Nullable View view, int position, ContactData contactData) {

            }

            @Override
            public void onFriendAddResult(@Nullable View view, int position, ContactData contactData) {

            }
        });
    }

    @Override
    public void onClose() {
        // Closing from the header closes all talk screens, not just this list.
        onCloseSsgTalkAll();
    }

    @Override
    public void goSellerHome(ContactData contactData) {
        // Opens the seller's home through the same path as a store click.
        onStoreClick(contactData);
    }

    /**
     * Applies a block or unblock through TalkBlockHelper. With null contact data it skips the
     * helper and calls unblockListener directly.
     */
    public void blockSeller(View view, ContactData contactData, boolean blocked) {
        if (contactData != null) {
            TalkBlockHelper.blockUpdate(this, view, contactData, blocked, new TalkBlockHelper.BlockCallback() {
                @Override
                public void onBlocked(@Nullable View view, ContactData data, boolean blocked) {
                    // On success, a progress view used as the trigger is marked complete with the
                    // selected drawable.
                    if (view != null && view instanceof AddProgressView) {
                        ((AddProgressView) view).complete(DrawableIds2.a_ssgtalk_nation_selected);
                    }

                    if (unblockListener != null) {
                        ReactingLogSender.send("", getDisplayMall().getSiteNo(), DisplayMallProvider.getTopDisplayMall().getSiteNo(), String.format("스토어TAB|검색결과|차단해제|%s", contactData.getNickName()));
                        // The toast text depends on blocked, shows for 3000 ms, and is followed by
                        // the delayed list redraw.
                        ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(blocked ? StringResourceIds.talk_block_on : StringResourceIds.talk_block_off), 3000L);
                        unblockListener.onUnblock(blocked);
                    }
                }

                @Override
                public void onBlockError(@Nullable View view) {
                    // On error there is no toast, but the list is still redrawn through the same
                    // callback.
                    if (unblockListener != null) {
                        unblockListener.onUnblock(blocked);
                    }
                }
            });
        } else if (unblockListener != null) {
            unblockListener.onUnblock(blocked);
        }
    }
}
