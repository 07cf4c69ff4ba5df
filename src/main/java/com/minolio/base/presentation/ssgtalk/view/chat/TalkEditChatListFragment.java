/*
 * Shows a chat-room list in edit mode, where the user selects rooms and leaves them in bulk. The
 * list comes from the CHATLIST argument and is wrapped in a ShareChannelAdapter. Each selection
 * change updates the header count and slides the exit button in or out. The exit button's
 * LeaveClickListener fills channels and failCount through its result handlers, and
 * checkLeaveComplete removes the rooms left once every request has reported. EventNotifier events
 * keep the list in step with outside changes.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.widget.TalkSubHeader;

import java.util.ArrayList;
import java.util.Observable;

import unnamed.AnimResIds;
import unnamed.EventNotifier;
import unnamed.LayoutIds;
import unnamed.OnItemSelectListener;
import unnamed.ShareChannelAdapter;
import unnamed.StringResourceIds;
import unnamed.TalkManager;
import unnamed.ToastManager;
import unnamed.ViewIds;

/**
 * 채팅방 편집(나가기) 목록 화면
 */
public class TalkEditChatListFragment extends TalkChatListBaseFragment implements OnItemSelectListener {

    public static final String CHATLIST = "CHATLIST"; // 채팅방 목록 인자 키

    public ShareChannelAdapter chatListAdapter;
    public TalkSubHeader talkHeader;
    public RecyclerView recyclerView;

    /**
     * LeaveClickListener replaces this list before each batch; it is null until the first leave.
     */
    public ArrayList<SsgGroupChannel> channels; // 나가기에 성공한 채팅방 리스트

    public Animation slideInAnimation;
    public Animation slideOutAnimation;

    public int initialCount = 0;
    public int failCount = 0; // (전체 채팅방 중 실패한 채팅방 개수)

    /**
     * Records whether the slide-in has run, so it plays once per appearance of the button.
     */
    public boolean isExitShown;
    public Button exitButton;

    public TalkEditChatListFragment() {
    }

    @Override
    public void initView(View v) {
        TalkManager.getInstance().updateChatListUnreadCount();
        talkHeader = v.findViewById(ViewIds.talk_header);
        talkHeader.setBackBtnGone();
        talkHeader.setHeaderTitle(StringResourceIds.talk_title_talk_edit);
        talkHeader.setOnCloseSsgTalkListener(this);

        recyclerView = v.findViewById(ViewIds.talk_chatlist);
        // When the scrollable flag is false, scrolling is blocked by reporting zero pixels
        // consumed.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false){
        	@Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                if (!scrollable) {
                    return 0;
                }
                return super.scrollVerticallyBy(dy, recycler, state);
            }
        });

        // Turning off touch splitting keeps a second finger from sending events to another row at
        // the same time.
        recyclerView.setMotionEventSplittingEnabled(false);
        recyclerView.setItemAnimator(null);
        recyclerView.addOnItemTouchListener(touchListener);

        exitButton = v.findViewById(ViewIds.exit);

        exitButton.setOnClickListener(new LeaveClickListener(this));

        // Animations are loaded before the list, because selection changes rely on them.
        initAnimations();
        loadChannelsFromArguments();
    }
    /*
    채팅방 새로운 list 세팅.
     */
    @Override
    public void onChatListReady(ArrayList<SsgGroupChannel> list) {
        if (list == null) {
            return;
        }
        // Both the inherited adapter field and chatListAdapter point at the same adapter, so
        // base-class code and this class share it.
        adapter = chatListAdapter = new ShareChannelAdapter(this, list, this, this, getDisplayMall(), false);
        chatListAdapter.setHasStableIds(true);
        chatListAdapter.setSearchHint(StringResourceIds.talk_search_hint_txt_chat);
        recyclerView.setAdapter(chatListAdapter);
        chatListAdapter.notifyDataSetChanged();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkchats_edit_list;
    }
    @Override
    public void onSearch(String text) {
        chatListAdapter.setSearchText(text);
        super.onSearch(text);
    }

    @Override
    public void onSelect(int position, Object model, boolean select) {
        SsgGroupChannel data = (SsgGroupChannel) model;
        data.setSelected(select);
        if(select) {
            chatListAdapter.addSelectedItem(data);
        } else {
            chatListAdapter.removeSelectedItem(data);
        }
        int count = chatListAdapter.getItemSelectedCount();
        int max = chatListAdapter.getSelectMaxSize();

        // For example, with a maximum of 5, selecting the fifth room shows the limit toast.
        if(max <= count) {
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_share_channel_max_count, max), 3000L);
        }

        talkHeader.setHeaderTitleCount(chatListAdapter.getItemSelectedCount());
        updateExitButton();
    }

    public void loadChannelsFromArguments() {
        Bundle bundle = getArgumentBundle();
        if (bundle != null) {
            onChatListReady(getArgumentBundle().getParcelableArrayList(CHATLIST));
        }
    }

    @Override
    public void loadBanner() {
        // 배너는 사용하지 않는다.
    }
    
    
    /**
     * For example, with three rooms selected, one success and one failure give 1 against 3 - 1 =
     * 2, so it waits. After a second success, 2 equals 2 and the batch finishes.
     */
    public final void checkLeaveComplete(ArrayList<SsgGroupChannel> list) {

        if(channels.size() == (list.size() - failCount)) { // 모든 나가기 요청의 결과가 도착했을 때
            hideProgress();
            // Left rooms are cleared from the selection before being removed from the list, and
            // then the header count and the exit button are refreshed.
            chatListAdapter.removeSelectedList(channels);
            chatListAdapter.removeList(channels);
            talkHeader.setHeaderTitleCount(chatListAdapter.getItemSelectedCount());
            updateExitButton();
        }
    }

    @Override
    public void onClose() {
        closeFragment();
    }

    @Override
    public void update(Observable o, Object arg) {
        // Events that arrive while detached or before the adapter exists are ignored.
        if(getContext() == null) {
            return;
        } else if(o instanceof EventNotifier) {
            if(chatListAdapter == null) {
                return;
            }

            if(arg instanceof Bundle) {
                Bundle bundle = (Bundle) arg;
                String type = bundle.getString(EventNotifier.TYPE);
                SsgGroupChannel data = bundle.getParcelable(EventNotifier.DATA);
                // While a search query is active, every event only refreshes the search result,
                // whatever its type.
                if (!TextUtils.isEmpty(this.searchQuery)) {
                    chatListAdapter.refreshSearchResult(data);
                } else if(type.equals("REFRESH")) {
                    ArrayList<SsgGroupChannel> list = bundle.getParcelableArrayList(EventNotifier.DATAS);
                    setChatItems(list);
                } else if(type.equals("MOVE")) {
                    // MOVE updates in place at position 0, moves the item by removing and
                    // re-adding it when it is further down, and adds it when it is not found
                    // (negative position).
                    int position = adapter.getFindItemPosition(data);
                    if(position == 0) {
                        chatListAdapter.updateItem(data);
                    } else if(position > 0) {
                        chatListAdapter.removeItem(data);
                        chatListAdapter.addItem(data);
                    } else {
                        chatListAdapter.addItem(data);
                    }
                } else if(type.equals("INSERT")) {
                    chatListAdapter.addItem(data);
                } else if(type.equals("CHANGE")) {
                    chatListAdapter.updateItem(data);
                } else if(type.equals("REMOVE")) {
                    ArrayList<SsgGroupChannel> list = bundle.getParcelableArrayList(EventNotifier.REMOVE);
                    for(SsgGroupChannel item : list) {
                        chatListAdapter.removeItem(item);
                    }
                }
            }
        }
    }

    public final void initAnimations() {
        slideOutAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_out_down);
        slideInAnimation = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_in_up);

        slideInAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Bottom padding equal to the button's height keeps the last row from being hidden
                // under the button; slide-out removes the padding and hides the button as soon as
                // it starts.
                recyclerView.setPadding(0, 0, 0, exitButton.getHeight());
            }
        });
        slideOutAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                recyclerView.setPadding(0, 0, 0, 0);
                exitButton.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });

    }

    /**
     * The first selection from zero slides the button in. Once the count drops to zero, slide-out
     * starts on every call, and any other count leaves the button as it is.
     */
    public final void updateExitButton() {
        int size = this.chatListAdapter.getItemSelectedCount();
        if (!isExitShown && size > 0) {
            isExitShown = true;
            exitButton.setVisibility(View.VISIBLE);
            exitButton.startAnimation(slideInAnimation);
        } else if (size <= 0) {
            isExitShown = false;
            exitButton.startAnimation(slideOutAnimation);
        }
        this.chatListAdapter.notifyDataSetChanged();
    }
}
