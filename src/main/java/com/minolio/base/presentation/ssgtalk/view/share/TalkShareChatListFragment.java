/*
 * Lets the user pick one or more chat channels and sends a prepared share payload to each of them.
 * initView first loads the payload from the argument bundle into shareMessage or plevMessage.
 * After that, onSelect keeps the adapter's selection, the header count, the horizontal strip of
 * chosen channels and the sliding selection bar in step. Confirm resolves each chosen channel by
 * URL through SendBird, marks it read and sends the payload. The field selectedCount counts
 * pending sends, so with several channels only the last successful callback closes the share
 * screen, while a single channel opens its chat instead.
 */
package com.minolio.base.presentation.ssgtalk.view.share;

import android.animation.AnimatorSet;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.message.Message;
import com.minolio.base.data.entity.ssgtalk.message.ShareMessage;
import com.minolio.base.data.entity.ssgtalk.message.SharePlevMessage;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatListFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkEditChatListFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AnimResIds;
import unnamed.ShareChannelAdapter;
import unnamed.KeyboardUtils;
import unnamed.TalkManager;
import unnamed.ToastManager;
import unnamed.StringResourceIds;
import unnamed.ChannelSelectAdapter;
import unnamed.TalkScreenNavigator;
import unnamed.LayoutIds;
import unnamed.CustomAlertDialog;
import unnamed.ErrorActionListener;
import unnamed.AnimationMutex;
import unnamed.FragmentManagerUtils;
import unnamed.ViewIds2;

public class TalkShareChatListFragment extends TalkEditChatListFragment {

    /**
     * Adapter for the horizontal strip that mirrors the chosen channels; updateSelectedChannel
     * adds and removes entries in step with the main list's selection.
     */
    public ChannelSelectAdapter selectedAdapter;
    public RecyclerView selectedList;
    /**
     * Set on confirm to the number of chosen channels and then counted down by send callbacks; the
     * locals of the same name in updateSelectionView and onSelect are separate values.
     */
    public int selectedCount = 0;

    public LinearLayout selectedContainer;
    public Animation slideOutAnimation2;
    public Animation slideInAnimation2;

    /**
     * Source message read from the arguments; only loadShareMessage reads it, to build
     * shareMessage.
     */
    public ChatMessageItem chatItem;
    /**
     * Plan or event payload; openChannelByUrl uses it only when shareMessage is null.
     */
    public SharePlevMessage plevMessage;
    public ShareMessage shareMessage;

    @Override
    public int getLayoutResId() {
        return LayoutIds.fragment_talkshare_sub;
    }

    @Override
    public void initView(View rootView) {
        TalkManager.getInstance().updateChatListUnreadCount();
        // The payload is read before the lists are built, so it is in place before the confirm
        // button can be pressed.
        loadShareMessage();
        selectedList = rootView.findViewById(ViewIds2.selected_list);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        manager.canScrollHorizontally();
        // With reverse layout, position 0 is laid out from the end edge of the horizontal strip
        // rather than the start.
        manager.setReverseLayout(true);
        manager.setStackFromEnd(true);
        selectedList.setLayoutManager(manager);
        // Turning off motion event splitting stops a multi-finger touch from reaching two chips at
        // once.
        selectedList.setMotionEventSplittingEnabled(false);
        selectedAdapter = new ChannelSelectAdapter(getContext(), selectedList, this);
        selectedList.setAdapter(selectedAdapter);

        recyclerView = (RecyclerView) rootView.findViewById(ViewIds2.list);
        // The vertical manager asks the inherited scrollable flag on each scroll; returning 0
        // consumes no distance, so the list stays put while scrolling is off.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
            @Override
            public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
                if (scrollable) {
                    return super.scrollVerticallyBy(dy, recycler, state);
                } else {
                    return 0;
                }
            }
        });
        // Without an item animator, rows redraw at once on the frequent notifyDataSetChanged calls
        // made after each selection.
        recyclerView.setItemAnimator(null);
        recyclerView.addOnItemTouchListener(touchListener);
        recyclerView.setMotionEventSplittingEnabled(false);

        selectedContainer = rootView.findViewById(ViewIds2.selected_container);
        Button confirmBtn = rootView.findViewById(ViewIds2.confirm);
        confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Snapshot of the selection size, which then acts as the pending-send counter read
                // by sendMessageToChannel.
                selectedCount = chatListAdapter.getSelectedData().size();
                // The blocked-member check runs only for a single selection; with several
                // channels, each one is sent to without that check.
                if (selectedCount == 1) {
                    SsgGroupChannel ssgGroupChannel = chatListAdapter.getSelectedData().get(0);
                    String groupChannelType = ssgGroupChannel.getGroupChannel().getCustomType();

                    // Friend and seller channels cannot receive shares while a member is blocked
                    if (groupChannelType.equals("default") || groupChannelType.equals("seller")) {

                        // For example, a "seller" channel with one blocked member shows the seller
                        // alert and sends nothing; with no blocked member, the send goes ahead.
                        if (hasBlockedMember(ssgGroupChannel)) {
                            if (groupChannelType.equals("default")) {
                                new CustomAlertDialog.Builder(getContext())
                                        .setMessage(StringResourceIds.talk_message_disable_sharemessage_friend)
                                        .setPositiveButton(StringResourceIds.ok)
                                        .show();
                            } else {
                                new CustomAlertDialog.Builder(getContext())
                                        .setMessage(StringResourceIds.talk_message_disable_sharemessage_seller)
                                        .setPositiveButton(StringResourceIds.ok)
                                        .show();
                            }
                        } else {
                            openChannelByUrl(ssgGroupChannel.getGroupChannel().getUrl());
                        }
                    } else {
                        openChannelByUrl(ssgGroupChannel.getGroupChannel().getUrl());
                    }
                } else {
                    // Each channel gets its own async lookup and send, so callbacks may come back
                    // in any order.
                    for (SsgGroupChannel ssgGroupChannel : chatListAdapter.getSelectedData()) {
                        openChannelByUrl(ssgGroupChannel.getGroupChannel().getUrl());
                    }
                }
            }
        });

        initAnimations2();
    }

    private void initAnimations2() {
        slideOutAnimation2 = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_out_down);
        slideInAnimation2 = AnimationUtils.loadAnimation(getContext(), AnimResIds.talk_slide_in_up);

        slideInAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Keep the list's last rows visible above the selection bar
                recyclerView.setPadding(0, 0, 0, selectedContainer.getHeight());
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        slideOutAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The bar is hidden as soon as the slide-out starts, and the bottom padding is
                // dropped so rows fill the space it leaves.
                selectedContainer.setVisibility(View.GONE);
                recyclerView.setPadding(0, 0, 0, 0);
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * The bar slides in only when the first channel is chosen, because isExitShown blocks a
     * restart on later picks. Select A gives count 1 and the slide-in; select B gives count 2 and
     * no animation; clearing both gives count 0 and a slide-out, but only if the bar is visible.
     */
    private void updateSelectionView() {
        if (chatListAdapter != null) {
            int selectedCount = chatListAdapter.getItemSelectedCount();

            if (!isExitShown && selectedCount > 0) {
                isExitShown = true;
                selectedContainer.setVisibility(View.VISIBLE);
                selectedContainer.startAnimation(slideInAnimation2);
            } else if (selectedCount <= 0) {
                isExitShown = false;
                if (selectedContainer.getVisibility() == View.VISIBLE) {
                    selectedContainer.startAnimation(slideOutAnimation2);
                }
            }
            chatListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Looks up the channel asynchronously and sends shareMessage if set, otherwise plevMessage;
     * with both null, the channel is only marked read.
     */
    public final void openChannelByUrl(String url) {
        GroupChannel.getChannel(url, new GroupChannel.GroupChannelGetHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    // Of the error actions, only exit does something, closing all fragments; the
                    // others are no-ops, so that channel simply gets no send.
                    sendbirdError(e, new ErrorActionListener() {
                        @Override
                        public void onUserNotFound() {

                        }

                        @Override
                        public void onCancel() {

                        }

                        @Override
                        public void onExit() {
                            closeAllFragment();
                        }

                        @Override
                        public void onRetry() {

                        }
                    });
                } else {
                    groupChannel.markAsRead();

                    if (shareMessage != null) {
                        String customType = groupChannel.getCustomType();
                        // The data string is built from the target channel's custom type, so the
                        // same share can carry different data in different channels.
                        String data = shareMessage.getData(getContext(), customType);

                        if (shareMessage.getCustomType().equals("product")) {
                            // Product shares are also reported through the tracking call, using
                            // the same data that is sent.
                            TalkNetUtil.onSendTracking(data);
                        }
                        sendMessageToChannel(groupChannel, shareMessage.getMessage(), data, shareMessage.getCustomType());
                    } else if (plevMessage != null) {
                        String type = plevMessage.getType();
                        // A plan or event share is built as a chat item from its type, with the
                        // share text and the plan filled into the data.
                        ChatMessageItem item = new ChatMessageItem(
                                Message.getShareMessage(type),
                                Message.setPlanEventData(Message.getShareText(getContext(), type), plevMessage.getPlan()), type
                        );
                        sendMessageToChannel(groupChannel, item.getMessage(), item.getData(), item.getCustomType());
                    }
                }
            }
        });
    }

    /**
     * Checks every member except the current user against contacts and returns true at the first
     * blocked one. A member with no contact data counts as not blocked, and an empty member list
     * gives false.
     */
    public final boolean hasBlockedMember(SsgGroupChannel groupChannel) {
        for (User user : groupChannel.getGroupChannel().getMembers()) {
            String userId = user.getUserId();

            if (!userId.equals(TalkManager.getInstance().getUserId())) {
                ContactData contactData = TalkManager.getInstance().getContactDataByTalkId(userId);
                if (contactData != null && (contactData.isBlocked() || contactData.isBlockedTalk())) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * A chat item takes precedence over a product item; the plan payload is read on its own either
     * way. A missing bundle or missing nested message parts return early and leave shareMessage
     * null.
     */
    public final void loadShareMessage() {
        if (getArgumentBundle() == null) {
            return;
        }

        chatItem = getArgumentBundle().getParcelable(TalkShareMainFragment.ITEM);
        plevMessage = getArgumentBundle().getParcelable(TalkShareMainFragment.PLEV);
        ItemUnit itemUnit = getArgumentBundle().getParcelable(TalkShareMainFragment.PRD);

        if (chatItem != null) {
            BaseMessage message = chatItem.getBaseMessage();

            if (message == null) {
                if (chatItem.getMessageItem() == null) {
                    return;
                }
                if (chatItem.getMessageItem().getMessage() == null) {
                    return;
                }
                ArrayList<ItemUnit> items = chatItem.getMessageItem().getMessage().getItemList();
                // With no item list, the text, data and type are copied unchanged; otherwise the
                // message is rebuilt from its items.
                if (items == null) {
                    shareMessage = new ShareMessage(chatItem.getMessage(), chatItem.getData(), chatItem.getCustomType());
                } else {
                    shareMessage = new ShareMessage(getContext(), items);
                }
            } else {
                UserMessage userMessage = (UserMessage) message;
                // Product messages carry JSON in their data, which is parsed into a Message so its
                // item list can be rebuilt for the new share.
                if (userMessage.getCustomType().equals("product")) {
                    Gson gson = new Gson();
                    Message product = gson.fromJson(userMessage.getData(), Message.class);
                    shareMessage = new ShareMessage(getContext(), product.getMessage().getItemList());

                }else{
                    shareMessage = new ShareMessage(userMessage);
                }


            }
        } else if (itemUnit != null) {
            // A single product is wrapped in a one-element list so that it uses the same
            // list-based constructor.
            ArrayList<ItemUnit> temp = new ArrayList<>();
            temp.add(itemUnit);
            shareMessage = new ShareMessage(getContext(), temp);
        }
    }

    /**
     * Counting example with three channels: selectedCount starts at 3, and successes see 3 then
     * decrement to 2, see 2 then decrement to 1, and see 1 and close. If one send fails it
     * decrements too, so the last success still sees 1.
     */
    public final void sendMessageToChannel(final GroupChannel channel, String message, String data, String type) {
        channel.sendUserMessage(message, data, type, null, new BaseChannel.SendUserMessageHandler() {
            @Override
            public void onSent(UserMessage userMessage, SendBirdException e) {
                if (e != null) {
                    selectedCount -= 1;
                    return;
                }
                // Hands the channel TalkManager has after the send to its replace before opening
                // or closing screens.
                TalkManager.getInstance().replace(channel);
                Bundle extra = new Bundle();
                extra.putParcelable("channel_info", new SsgGroupChannel(channel));

                // The current selection size picks the outcome: with one channel, the user goes
                // straight into that chat.
                if (chatListAdapter.getSelectedData().size() == 1) {
                    TalkScreenNavigator.talkGoToChatFragment(getActivity(), extra, null);
                } else {
                    // Only the last pending send leaves the share screen
                    if (selectedCount <= 1) {
                        FragmentManager fragmentManager = SsgApplication.sActivityContext.getSupportFragmentManager();
                        Fragment fragment = TalkScreenNavigator.getFragmentByTag(fragmentManager, TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN);
                        // If the main talk fragment is missing or is not a chat list, talk is
                        // opened first so a screen is left once the share screen closes.
                        if (fragment == null || !(fragment instanceof TalkChatListFragment)) {
                            TalkManager.openTalk();
                        }
                        closeFragment();
                        // Clears the fragments stacked above the main talk fragment after the
                        // share screen is removed.
                        TalkScreenNavigator.clearTopFragment(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN);
                    } else {
                        selectedCount -= 1;
                    }
                }
            }
        });
    }

    /**
     * No banner on the share screen.
     */
    @Override
    public void loadBanner() {

    }

    @Override
    public void loadData() {
        super.loadData();
        // The chat list is requested after the base load; its result arrives in onChatListReady.
        loadChatList();
    }

    /**
     * Clears both adapters and resets the header count to 0. updateSelectionView then sees zero
     * selected and slides the bar out.
     */
    @Override
    public void onRefresh() {
        if (chatListAdapter != null) {
            chatListAdapter.refresh();
            selectedAdapter.refresh();
            if (getParentFragment() != null) {
                ((TalkShareMainFragment) getParentFragment()).getHeader().setHeaderTitleCount(0);
            }
            updateSelectionView();
        }
    }

    /**
     * No enter animation; no exit animation either, since onCreateExitAnimation returns null.
     */
    @Override
    public void onCreateEnterAnimation(@NotNull AnimationMutex animationMutex) {

    }

    @Nullable
    @Override
    public AnimatorSet onCreateExitAnimation() {
        return null;
    }

    /**
     * Builds a new adapter each time the list arrives; a null list keeps whatever adapter is
     * already set.
     */
    @Override
    public void onChatListReady(ArrayList<SsgGroupChannel> items) {
        if (items == null) {
            return;
        }
        adapter = new ShareChannelAdapter(this, items, this, this, getDisplayMall(), true);
        chatListAdapter = (ShareChannelAdapter) adapter;
        // Stable ids let the RecyclerView match rows across the many full refreshes.
        chatListAdapter.setHasStableIds(true);
        chatListAdapter.setSearchHint(StringResourceIds.talk_search_hint_txt_chat);
        recyclerView.setAdapter(chatListAdapter);
        chatListAdapter.notifyDataSetChanged();
    }

    /**
     * Updates the item's flag and the adapter's selection first, then reads the count that the
     * header, toast and bar all use.
     */
    @Override
    public void onSelect(int position, Object item, boolean isChecked) {
        SsgGroupChannel ssgGroupChannel = (SsgGroupChannel) item;
        ssgGroupChannel.setSelected(isChecked);

        if (isChecked) {
            chatListAdapter.addSelectedItem(ssgGroupChannel);
        } else {
            chatListAdapter.removeSelectedItem(ssgGroupChannel);
        }

        int selectedCount = chatListAdapter.getItemSelectedCount();

        // The toast fires once the count reaches the adapter's maximum; this method itself does
        // not refuse the selection.
        if (chatListAdapter.getSelectMaxSize() <= selectedCount) {
            final String TOAST_MESSAGE = getString(StringResourceIds.talk_share_channel_max_count);
            ToastManager.getInstance().showToast(SsgApplication.sActivityContext, TOAST_MESSAGE, 3000L);
        }

        ((TalkShareMainFragment) getParentFragment()).getHeader().setHeaderTitleCount(selectedCount);
        updateSelectedChannel(ssgGroupChannel, selectedCount, isChecked);
    }

    /**
     * The bar is updated before the strip, and the selectedCount argument is not read here.
     */
    public final void updateSelectedChannel(SsgGroupChannel ssgGroupChannel, int selectedCount, boolean isChecked) {
        updateSelectionView();
        if (isChecked) {
            selectedAdapter.add(ssgGroupChannel);
        } else {
            selectedAdapter.remove(ssgGroupChannel);
        }
    }

    /**
     * Hides the keyboard and removes the parent fragment by its tag, so the whole share screen
     * goes, not just this list.
     */
    @Override
    public void closeFragment() {
        KeyboardUtils.hide(getActivity());
        if (getParentFragment() != null) {
            FragmentManagerUtils.remove(getActivity(), getParentFragment().getTag());
        }
    }

}
