/*
 * Shows the talk chat list. On view creation it registers with EventNotifier, sets up the header
 * buttons and the RecyclerView, and loads channels through SSGTalkDataHandler.geList. That
 * callback hands the result, or an empty list on error, to onChatListLoaded, which runs the
 * onChatListReady hook and then loadBanner. Later EventNotifier updates edit the adapter in place
 * by event type, but while a search query is set they only refresh the search result. The
 * scrollable flag is shared by the search focus handler, the touch listener and the layout
 * manager, and it decides whether the list can scroll vertically.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkBanner;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.BannerResult;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;
import com.minolio.base.presentation.ssgtalk.database.SSGTalkDataHandler;
import com.minolio.base.presentation.ssgtalk.view.TalkSwipeBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkHeader;

import java.util.ArrayList;
import java.util.Observable;
import java.util.Observer;

import unnamed.ChannelListAdapter;
import unnamed.ChatSearchManager;
import unnamed.DisplayMallProvider;
import unnamed.EventNotifier;
import unnamed.HtmlUtils2;
import unnamed.IntegerIds;
import unnamed.KeyboardUtils;
import unnamed.LayoutIds;
import unnamed.LongClickListener;
import unnamed.LongClickListener2;
import unnamed.ReactingLogSender;
import unnamed.ResultCallback;
import unnamed.StringResourceIds;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.CustomAlertDialog;
import unnamed.ViewIds2;

/**
 * The adapter must be non-null before the search and refresh callbacks run, because they use it
 * without a check; update instead returns early while it is null.
 */
public class TalkChatListBaseFragment extends TalkSwipeBaseFragment implements LongClickListener2, LongClickListener, Observer, ChatSearchManager.ChatSearchListener {
    public ChannelListAdapter adapter;

    /**
     * Read from an integer resource in onViewCreated, before initView runs.
     */
    public int slideUpAnimTime;

    public RecyclerView chatListView;
    public TalkHeader header;

    /**
     * Current search text, where empty means no search is active. A non-empty value makes update
     * call refreshSearchResult instead of editing the list, and makes onRefresh reset the search.
     */
    public String searchQuery = "";

    /**
     * Starts false and is false while the search field has focus. The layout manager scrolls only
     * when it is true, and every intercepted touch sets it back to true.
     */
    public boolean scrollable;


    /**
     * Static bridge the geList callbacks use to reach this fragment; it only forwards to
     * onChatListLoaded.
     */
    public static void deliverChatList(TalkChatListBaseFragment fragment, ArrayList<SsgGroupChannel> channels) {
        fragment.onChatListLoaded(channels);
    }

    /**
     * Final, so subclasses customize through onChatListReady; the ready hook always runs before
     * loadBanner.
     */
    public final void onChatListLoaded(@NonNull ArrayList<SsgGroupChannel> channels) {
        onChatListReady(channels);

        loadBanner();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_list;
    }

    /**
     * Called from onViewCreated. The layout manager and touch listener are attached before
     * loadChatList starts the load.
     */
    public void initView(View view) {
        header = view.findViewById(ViewIds2.talk_header);
        header.setHeaderTitle(StringResourceIds.talk_title_talk);
        header.setOnCloseSsgTalkListener(this);
        header.setHeaderSettingListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654TAB|\ud5e4\ub354|\uc124\uc815_\ud074\ub9ad");
                        KeyboardUtils.hide(getActivity());
                        TalkScreenNavigator.talkSettingFragment(getActivity());
                    }
                });
        header.setHeaderEditDescription(getString(StringResourceIds.accessibility_ssgtalk_chatlist_edit));
        header.setHeaderEditListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654TAB|\ud5e4\ub354|\ub300\ud654\uad00\ub9ac_\ud074\ub9ad");
                        KeyboardUtils.hide(getActivity());
                        TalkScreenNavigator.talkEditChatListFragment(getActivity());
                    }
                });

        chatListView = view.findViewById(ViewIds2.talk_chatlist);
        // Caps the recycled view pool at 10 views each for view types -2 and 0.
        chatListView.getRecycledViewPool().setMaxRecycledViews(-2, 10);
        chatListView.getRecycledViewPool().setMaxRecycledViews(0, 10);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                // Scrolling is blocked while the search field has focus
                if (!scrollable) {
                    // Returning 0 reports that nothing scrolled, so the list stays put for any dy.
                    return 0;
                }
                return super.scrollVerticallyBy(dy, recycler, state);
            }
        };
        layoutManager.setItemPrefetchEnabled(true);
        // Prefetches up to 20 items when this list is nested inside another scrolling
        // RecyclerView.
        layoutManager.setInitialPrefetchItemCount(20);
        chatListView.setLayoutManager(layoutManager);
        chatListView.setMotionEventSplittingEnabled(false);
        // No item animator, so the add, remove and update calls made in update take effect without
        // change animations.
        chatListView.setItemAnimator(null);
        // touchListener is a field set at construction, so it is already non-null here.
        chatListView.addOnItemTouchListener(touchListener);

        loadChatList();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens before initView starts loading; update ignores events until the
        // adapter exists. The observer is removed in onDestroy.
        EventNotifier.getInstance().addObserver(this);
        slideUpAnimTime = getResources().getInteger(IntegerIds.talk_slide_up_AnimTime);
        initView(view);
    }

    @Override
    public void onResumeFragment() {
        super.onResumeFragment();
        // onRefresh only clears an active search; it does not reload the list.
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // The removal is wrapped in try/catch so an exception from it cannot skip super.onDestroy.
        try {
            EventNotifier.getInstance().deleteObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }

    /**
     * With an empty query this does nothing. Otherwise it resets the query, clears focus from the
     * list and passes null to adapter.setItems.
     */
    public void onRefresh() {
        if (!TextUtils.isEmpty(searchQuery)) {
            searchQuery = "";
            chatListView.clearFocus();
            adapter.setItems(null);
        }
    }

    @Override
    public void onClick(View view, Object item, int position) {
    }

    @Override
    public void onLongClick(View view, Object item, int position) {
        // Every long-pressed item is cast to SsgGroupChannel.
        GroupChannel channel = ((SsgGroupChannel) item).getGroupChannel();
        // Channels whose custom type is "ssgTeam" return without a menu, so they cannot be left
        // from here.
        if (channel.getCustomType().equals("ssgTeam")) {
            return;
        }
        // The menu is titled with the channel's member names and has a single exit entry. Choosing
        // it calls showLeaveDialog, which dismisses this menu before asking for confirmation.
        new CustomAlertDialog.Builder(getContext()).
                setTitle(HtmlUtils2.getDisplayMemberNames(getContext(), channel, false)).
                setItems(new String[]{getString(StringResourceIds.talk_btn_exit)}, (dialog, which) -> showLeaveDialog(channel, dialog, which)).
                setNegativeButton(StringResourceIds.cancel).
                show();
    }

    @Override
    public void onSearchFocusChange(boolean hasFocus) {
        if (hasFocus) {
            ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654TAB|\ud5e4\ub354|\uac80\uc0c9\ucc3d_\ud074\ub9ad");
        }
        // Gaining focus blocks scrolling, and losing it re-enables scrolling and hides the
        // keyboard. For example, tapping search gives hasFocus true, so scrollable becomes false
        // and scrollVerticallyBy returns 0.
        scrollable = !hasFocus;
        if (!hasFocus) {
            KeyboardUtils.hide(getActivity());
        }
    }

    @Override
    public void onSearch(String query) {
        adapter.getFilter().filter(query);
        // Once stored, a non-empty query sends later EventNotifier events to refreshSearchResult
        // until onRefresh clears it.
        searchQuery = query;
    }

    @Override
    public void onSearchClick(View view, final String query) {
    }

    @Override
    public void onSearchEmpty() {
        adapter.setSearchResult(null);
    }

    @Override
    public void onSearchError() {
    }

    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> models) {
        adapter.setSearchResult(models);
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> models) {
    }

    @Override
    public void onClose() {
        onCloseSsgTalkAll();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Events are ignored while the fragment is detached, when they come from another
        // Observable, before the adapter exists, or when the argument is not a Bundle.
        if (getContext() == null || getActivity() == null) {
            return;
        }

        if (!(o instanceof EventNotifier)) {
            return;
        }

        if (adapter == null) {
            return;
        }
        Bundle bundle;
        if (arg instanceof Bundle) {
            bundle = (Bundle) arg;
        } else {
            return;
        }

        String type = bundle.getString(EventNotifier.TYPE);
        // Single-item payload, which is null when the Bundle has no DATA entry. REFRESH and REMOVE
        // read their lists from other keys instead.
        SsgGroupChannel item = bundle.getParcelable(EventNotifier.DATA);

        // While searching, every event type only refreshes the matching search result, so the main
        // list is not edited until the search is cleared.
        if (!TextUtils.isEmpty(searchQuery)) {
            adapter.refreshSearchResult(item);
            return;
        }

        // type is dereferenced directly, so every event Bundle must carry EventNotifier.TYPE.
        if (type.equals("REFRESH")) {
            setChatItems(bundle.getParcelableArrayList(EventNotifier.DATAS));
        } else if (type.equals("MOVE")) {
            // Position 0 only updates the item. A positive position, e.g. 3, removes the item and
            // adds it again. A negative result, e.g. -1, only adds it.
            int position = adapter.getFindItemPosition(item);
            if ((position == 0)) {
                adapter.updateItem(item);
            } else if (position > 0) {
                adapter.removeItem(item);
                adapter.addItem(item);
            } else {
                adapter.addItem(item);
            }
        } else if (type.equals("INSERT")) {
            adapter.addItem(item);
        } else if (type.equals("CHANGE")) {
            adapter.updateItem(item);
        } else if (type.equals("REMOVE")) {
            // REMOVE carries its own list under EventNotifier.REMOVE, which must be present; each
            // entry is removed one by one.
            ArrayList<SsgGroupChannel> list = bundle.getParcelableArrayList(EventNotifier.REMOVE);
            for (SsgGroupChannel removeItem : list) {
                adapter.removeItem(removeItem);
            }
        }
    }

    /**
     * Empty hook called with the loaded list just before loadBanner; it is public and non-final,
     * so subclasses can override it.
     */
    public void onChatListReady(@NonNull ArrayList<SsgGroupChannel> channels) {
    }

    /**
     * Replaces all adapter items; REFRESH events go through here.
     */
    public void setChatItems(ArrayList<SsgGroupChannel> groupChannels) {
        adapter.setItems(groupChannels);
    }

    /**
     * Uses the banner cached in TalkManager when there is one. Otherwise it requests a banner for
     * the current display mall's site, and caches and adds it only when the response is a
     * BannerResult with data and a non-empty image file name. A banner without an image name is
     * neither cached nor shown, so the next call requests again.
     */
    public void loadBanner() {
        Banner cache = TalkManager.getInstance().getBanner();
        if (cache == null) {
            ReqTalkBanner reqTalkBanner = new ReqTalkBanner();
            reqTalkBanner.send(
                    new BaseNetRequest.ViewSiteParam(getDisplayMall().getSiteNo()),
                    null,
                    false,
                    new ResultCallback.ResultCallbackWrapper<BaseNetRequest, IResult>(this) {
                        @Override
                        public void onResultSuccess(boolean success, BaseNetRequest request, IResult result) {
                            // The response can arrive after the fragment is detached, so it is
                            // dropped unless the fragment is still added to an activity.
                            if (getActivity() == null || !isAdded() || result == null || !(result instanceof BannerResult)) {
                                return;
                            }
                            Banner banner = ((BannerResult) result).getData();
                            if (banner == null)
                                return;
                            if (!TextUtils.isEmpty(banner.getImgFileNm())) {
                                TalkManager.getInstance().setBanner(banner);
                                adapter.addBanner(banner);
                            }

                        }
                    });
        } else {
            adapter.addBanner(cache);
        }
    }

    /**
     * Requests GET_CHAT_LIST. Both outcomes reach onChatListLoaded, an error as an empty list, so
     * the banner is loaded either way.
     */
    public void loadChatList() {
        SSGTalkDataHandler.geList(new SSGDBListener() {
            @Override
            public void onStartLoading() {

            }

            @Override
            public void onFinishLoading() {

            }

            @Override
            public void onResultError(String tag, Object object) {
                com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListBaseFragment.deliverChatList(com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListBaseFragment.this, new ArrayList<SsgGroupChannel>());
            }

            @Override
            public void onResultSuccess(String tag, Object object) {
                // The success payload is cast to the channel list without a check.
                ArrayList<SsgGroupChannel> result = (ArrayList<SsgGroupChannel>) object;
                com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListBaseFragment.deliverChatList(com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListBaseFragment.this, result);
            }

        }, new ArrayList<>(), SSGTalkDataHandler.GET_CHAT_LIST, "", false, getContext());
    }

    private void showLeaveDialog(GroupChannel channel, DialogInterface dialog, int which) {
        // The exit menu is dismissed first, then a confirmation dialog opens; OK leaves the
        // channel and cancel only logs.
        dialog.dismiss();
        new CustomAlertDialog.Builder(getContext()).
                setMessage(StringResourceIds.talk_room_out).
                        setPositiveButton(StringResourceIds.ok, (dialog1, which1) -> leaveChannel(channel, dialog1, which1)).
                        setNegativeButton(StringResourceIds.cancel, (dialog1, which1) -> onCancelLeave(dialog1, which1)).
                show();
    }

    private void leaveChannel(GroupChannel channel, DialogInterface dialog, int which) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654TAB|\ub871\ud0ed_\ud31d\uc5c5|\ub098\uac00\uae30_\ud655\uc778");
        // leave reports its outcome through onLeaveError. A null exception means success, and
        // nothing more is done here in that case.
        channel.leave(this::onLeaveError);
    }

    private void onLeaveError(SendBirdException e) {
        if (e != null) {
            // On failure, sendbirdError gets a LeaveCallback, whose exit action closes all
            // fragments.
            sendbirdError(e, new LeaveCallback(this));
        }
    }

    /**
     * Static because it uses no fragment state; it only sends the cancel log.
     */
    public static void onCancelLeave(DialogInterface dialog, int which) {
        ReactingLogSender.send("", DisplayMallProvider.getTopDisplayMall().getSiteNo(), "", "", "", "", "", "", "\ub300\ud654TAB|\ub871\ud0ed_\ud31d\uc5c5|\ub098\uac00\uae30_\ucde8\uc18c");
    }

    /**
     * Watches every touch without consuming it. It updates the top-of-list state, hides the
     * keyboard when the touch lands outside any child, and re-enables scrolling. It returns false
     * so the RecyclerView still handles the event.
     */
    public RecyclerView.OnItemTouchListener touchListener = new RecyclerView.OnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent event) {
            if (rv == null || event == null) {
                return false;
            }
            setListViewIsTop(rv);
            View childView = rv.findChildViewUnder(event.getX(), event.getY());
            if (childView == null)
                KeyboardUtils.hide(getActivity());
            // Set on each intercepted touch, which comes before any scroll, so a drag after the
            // search field loses focus scrolls normally.
            scrollable = true;
            return false;
        }

        @Override
        public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    };
}
