/*
 * Shows the settings drawer of one chat room: an ordered member list, a member-count header, and
 * report and leave buttons whose visibility depends on the channel's custom type. onViewCreated
 * reads the channel and seller contact from the argument bundle. buildMemberList orders the
 * members and assigns sellerBot as a side effect, so it runs before the adapter and the
 * report-button logic read sellerBot. Member joins, leaves and SyncObservable notifications
 * rebuild the list, and add-friend and block callbacks refresh the row view and the adapter. A
 * successful leave closes both the chat screen and this screen.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;
import com.minolio.base.presentation.ssgtalk.view.widget.AddProgressView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Observable;
import java.util.Observer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AddUserListener;
import unnamed.CloseChatRoomListener;
import unnamed.ContactSyncManager;
import unnamed.CustomAlertDialog;
import unnamed.DrawableIds;
import unnamed.LayoutIds;
import unnamed.ReactingLogSender;
import unnamed.FragmentManagerUtils;
import unnamed.StringResourceIds;
import unnamed.SyncObservable;
import unnamed.TalkBlockHelper;
import unnamed.TalkBlockListener;
import unnamed.TalkManager;
import unnamed.TalkScreenNavigator;
import unnamed.ToastManager;
import unnamed.UserListAdapter;
import unnamed.ViewIds;

/**
 * 대화방 설정 화면
 */
public class TalkChatSettingFragment extends TalkBaseFragment
        implements View.OnClickListener, TalkBlockListener, AddUserListener, TalkBlockHelper.BlockCallback, CloseChatRoomListener, Observer {

    /**
     * These are argument keys; GROUP_CHANNEL and TALK_ID are also used to build the bundle handed
     * to the report screen.
     */
    public static String GROUP_CHANNEL = "group_channel";
    public static String KEY_BUNDLE = "chat_setting";
    public static String SELLER = "seller_contactdata";
    public static String TALK_ID = "talk_id";

    public View rootView;

    public ListView listView;
    public UserListAdapter adapter;
    /**
     * Holds all sorted members from the last buildMemberList call, including a B-prefixed bot that
     * the returned list may leave out.
     */
    public ArrayList<User> members;
    public TextView memberCountText;

    public RelativeLayout drawerLayout;
    public RelativeLayout topLayout;
    public FrameLayout drawerBackground;

    public ImageView closeButton;
    public ImageView reportButton;
    public ImageView leaveButton;
    public SsgGroupChannel groupChannel;
    /**
     * Assigned by buildMemberList to the last member whose id starts with "B"; that method never
     * sets it back to null.
     */
    public User sellerBot;
    public ContactData sellerContactData;
    /**
     * This is the user id sent to the report screen. It is set for seller channels with more than
     * one member and a known bot, and for default channels, where it is the last entry of the
     * built list.
     */
    public String talkId;
    // 멤버 닉네임순 정렬 비교
    public Comparator<User> memberComparator = new Comparator<User>() {
        public int compare(User user1, User user2) {
            String nickname1 = user1.getNickname();
            String nickname2 = user2.getNickname();
            return nickname1.compareTo(nickname2);
        }
    };

    public TalkChatSettingFragment() {
    }

    @Override
    public boolean isSubFragment() {
        return true;
    }

    @NotNull
    @Override
    public String getEnterAnimationDirection() {
        return "LEFT";
    }

    @NotNull
    @Override
    public String getExitAnimationDirection() {
        return "RIGHT";
    }

    @Override
    public boolean onBackPressed() {
        FragmentManagerUtils.back(getFragmentActivity());
        return true;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.fragment_talkchats_setting, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View rootView, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);

        SyncObservable.getInstance().addObserver(this);

        // The channel and seller contact are read again each time the view is created.
        groupChannel = getArgumentBundle().getParcelable(GROUP_CHANNEL);
        sellerContactData = getArgumentBundle().getParcelable(SELLER);

        listView = rootView.findViewById(ViewIds.right_drawer_list);
        drawerLayout = rootView.findViewById(ViewIds.setting_drawer);

        topLayout = rootView.findViewById(ViewIds.setting_top_layout);
        topLayout.setOnClickListener(this);
        drawerBackground = rootView.findViewById(ViewIds.setting_drawer_bg);
        drawerBackground.setOnClickListener(this);

        // buildMemberList must run before the adapter is built, because it assigns the sellerBot
        // the adapter receives.
        ArrayList<User> userList = buildMemberList();
        adapter = new UserListAdapter(getContext(), sellerBot, userList, groupChannel, this, this, getDisplayMall());
        listView.setAdapter(adapter);

        closeButton = rootView.findViewById(ViewIds.setting_close);
        closeButton.setOnClickListener(this);

        reportButton = rootView.findViewById(ViewIds.chat_report);
        reportButton.setOnClickListener(this);

        leaveButton = rootView.findViewById(ViewIds.chat_out);
        leaveButton.setOnClickListener(this);

        // memberCountText must be found in the header before updateMemberCount runs, since that
        // call writes to it.
        View header = LayoutInflater.from(getContext()).inflate(LayoutIds.talkchats_setting_header, null);
        memberCountText = header.findViewById(ViewIds.chat_member_count);
        updateMemberCount(userList);
        // 채널 타입별 신고, 나가기 버튼 표시 처리
        if (groupChannel.getGroupChannel().getCustomType().equals("ssgTeam")) { //팀챗
            reportButton.setVisibility(View.GONE);
            leaveButton.setVisibility(View.GONE);
        } else if (groupChannel.getGroupChannel().getCustomType().equals("me")) { //마이톡
            reportButton.setVisibility(View.GONE);
        } else if (groupChannel.getGroupChannel().getCustomType().equals("seller")) { //판매자
            if (groupChannel.getGroupChannel().getMemberCount() == 1) {
                reportButton.setVisibility(View.GONE);
            } else {
                if (sellerBot != null) {
                    talkId = sellerBot.getUserId();
                    reportButton.setVisibility(View.VISIBLE);
                }
            }
        } else if (groupChannel.getGroupChannel().getCustomType().equals("default")) {
            if (groupChannel.getGroupChannel().getMemberCount() > 1) {
                reportButton.setVisibility(View.VISIBLE);
            } else {
                reportButton.setVisibility(View.GONE);
            }

            // For example, a built list of [me, A, C] gives talkId = C; when T-prefixed members
            // exist, they come last, so one of them is chosen.
            talkId = userList.get(userList.size() - 1).getUserId();
        } else if (groupChannel.getGroupChannel().getCustomType().equals("cartShare")) {
            // 신고 버튼 표시 상태 유지
        } else {
            reportButton.setVisibility(View.GONE);
        }
        listView.addHeaderView(header);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // Unregisters the observer that onViewCreated added, so SyncObservable stops calling
            // update on a destroyed fragment.
            SyncObservable.getInstance().deleteObserver(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A join replaces the adapter's whole list, because the newcomer's position depends on the
     * sort and grouping rules.
     */
    public void onUserJoined(User user) {
        ArrayList<User> list = buildMemberList();
        updateMemberCount(list);
        adapter.setReplace(list);
    }

    /**
     * The count comes from a rebuilt list, while the adapter only drops the departed user instead
     * of taking the new list.
     */
    public void onUserLeft(User user) {
        updateMemberCount(buildMemberList());
        adapter.setDeleteUser(user);
    }

    /**
     * 멤버 목록을 닉네임순으로 정렬하고 판매자 봇을 분리함.
     */
    public final ArrayList<User> buildMemberList() {
        members = new ArrayList<User>(
                groupChannel.getGroupChannel().getMembers());
        // Sorting first means each later append keeps nickname order within its group.
        Collections.sort(members, memberComparator); // 일단 모두 닉네임순으로 정렬해둠.
        ArrayList<User> filtered = new ArrayList<User>();
        ArrayList<User> bots = new ArrayList<User>(); // 무조건 마지막에 넣기 위함.
        boolean contextInsert = false;
        for (User member : members) {
            if (member.getUserId().equals(TalkManager.getInstance().getUserId())) { // 자신이면 맨 첫번째로 넣음.
                filtered.add(0, member);
                continue;
            }
            if (member.getUserId().startsWith("B")) {
                sellerBot = member;
                continue;
            }
            if (member.getUserId().startsWith("S")) {
                filtered.add(member);
                contextInsert = true;
                continue;
            }
            if (member.getUserId().startsWith("T")) {
                bots.add(member);
                continue;
            }
            filtered.add(member);
        }
        filtered.addAll(bots);
        // S 멤버가 없으면 판매자 봇을 두 번째 위치에 넣음.
        if (sellerBot != null && !contextInsert && filtered.size() > 0) {
            filtered.add(1, sellerBot);
        }
        return filtered;
    }

    @Override
    public void onClick(View view) {
        // Both the close icon and a tap on the dim background leave through onBackPressed.
        if (view.getId() == ViewIds.setting_close || view.getId() == ViewIds.setting_drawer_bg) {
            onBackPressed();
        } else if (view.getId() == ViewIds.chat_out) {
            new CustomAlertDialog.Builder(getContext())
                    .setMessage(StringResourceIds.talk_room_out)
                    .setPositiveButton(StringResourceIds.ok, (dialog, which) -> {
                        this.leaveChannel(dialog, which);
                    })
                    .setNegativeButton(StringResourceIds.cancel)
                    .show();
        } else if (view.getId() == ViewIds.chat_report) {
            // talkId may still be null for channel types that never assign it.
            Bundle bundle = new Bundle();
            bundle.putParcelable(GROUP_CHANNEL, groupChannel);
            bundle.putString(TALK_ID, talkId);
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|신고하기");
            TalkScreenNavigator.talkChatReportFragment(this.getActivity(), bundle, this);
        }
    }

    /**
     * The dialog is passed through so it is dismissed only after the server confirms the leave.
     */
    private void leaveChannel(DialogInterface dialog, int which) {
        groupChannel.getGroupChannel().leave(
                e -> onLeaveResult(dialog, e)
        );
    }

    /*
     * 채팅방 나가기 시도 후 실행되는 콜백
     */
    private void onLeaveResult(DialogInterface dialog, SendBirdException e) {
        if (e != null) {
            return; // 에러 발생시 안나간 것으로 처리
        }
        dialog.dismiss();
        ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|나가기");
        // groupChannel is cleared once the room is left, which is why onSellerAddResult checks it
        // for null before logging.
        groupChannel = null;
        closeRoomAndOut();
    }

    public final void updateMemberCount(final ArrayList<User> userList) {
        // The format string takes the list size, so four built members put 4 into the header text.
        memberCountText.setText(String.format(getString(StringResourceIds.talk_chat_member_count), userList.size()));
    }

    @Override
    public void onAdd(View view, String id) {
        // When no bot was found, the S id is sent unchanged.
        if (id.startsWith("S") && sellerBot != null) { // S로 시작하면 판매자 봇 id로 교체함.
            id = sellerBot.getUserId();
        }
        // Each callback checks getContext so view and toast updates are skipped once the fragment
        // is detached.
        new ContactSyncManager().addContact(this, view, id, new ContactSyncManager.AddContactListener() {
            @Override
            public void onFriendAddResult(View v, int friendsCount, ContactData contactData) {
                if (getContext() != null) {
                    AddProgressView vv = (AddProgressView) v;
                    vv.refresh();

                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    adapter.notifyDataSetChanged();
                }
                ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|친구추가_클릭");

            }

            @Override
            public void onSellerAddResult(View v, int friendsCount, ContactData contactData) {
                if (getContext() != null) {
                    AddProgressView vv = (AddProgressView) v;
                    vv.refresh();

                    ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_add_friend), 3000L);
                    adapter.notifyDataSetChanged();
                }

                // This guard covers the case where leaving has already set groupChannel to null.
                if (groupChannel != null && groupChannel.getGroupChannel() != null && !TextUtils.isEmpty(groupChannel.getGroupChannel().getCustomType())) {
                    ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|친구추가_클릭");
                }
            }

            @Override
            public void onAddFail() {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onAdd(View view, int position, ContactData contactData) {
    }

    /**
     * Logs a block or an unblock and hands the work to TalkBlockHelper, which reports back through
     * onBlocked or onBlockError.
     */
    @Override
    public void blockFriendByUserId(View view, ContactData contactData, boolean isBlock) {
        if (isBlock) {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단");
        } else {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단해제");
        }
        TalkBlockHelper.blockUpdate(this, view, contactData, isBlock, this);
    }

    /**
     * 차단처리 완료 후 수행됨
     */
    @Override
    public void onBlocked(@Nullable View view, ContactData contactData, boolean isBlock) {
        // A block shows the restore icon, an unblock shows the block icon, and the adapter is
        // refreshed even when no matching view was passed.
        if (view != null && view instanceof AddProgressView) {
            AddProgressView vv = (AddProgressView) view;
            if (isBlock) { // 차단 성공
                vv.complete(DrawableIds.a_ssgtalk_chat_setting_restore);
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_on), 3000L);
            } else {
                vv.complete(DrawableIds.a_ssgtalk_chat_setting_block);
                ToastManager.getInstance().showToast(SsgApplication.sActivityContext, getString(StringResourceIds.talk_block_off), 3000L);
            }
        }

        adapter.notifyDataSetChanged();
    }

    /**
     * Removes the chat screen and then this settings screen by their tags, using the application's
     * activity context rather than this fragment's.
     */
    @Override
    public void closeRoomAndOut() { // 나가기 처리 콜백
        // 친구톡 화면을 종료한다.
        FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT);
        FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_TALK_CHAT_SETTING);
    }

    @Override
    public void blockFriendByTalkId(View view, ContactData contactData, User user, boolean isBlock) {
        // 차단 처리
        if (isBlock) {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단");
        } else {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단해제");
        }
        TalkBlockHelper.blockUpdate(this, view, contactData, user, isBlock, this);
    }

    @Override
    public void blockSeller(View view, ContactData contactData, boolean isBlock) {
        if (isBlock) {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단");
        } else {
            ReactingLogSender.send("", getDisplayMall().getSiteNo(), "", "", "", "", "", "", "친구_대화방|설정|차단해제");
        }
        // The seller contact and bot stored on this fragment are used, not the contactData
        // argument.
        TalkBlockHelper.blockUpdate(this, view, sellerContactData, sellerBot, isBlock, this);
    }

    @Override
    public void onBlockError(@Nullable View view) { // 차단 API 에러 발생시
    }

    @Override
    public void update(Observable observable, Object data) {
        // Rebuilding can reassign sellerBot, so the adapter gets the bot before the new list.
        if (observable instanceof SyncObservable) {
            adapter.setSellerBot(sellerBot);
            adapter.setUser(buildMemberList());
            adapter.notifyDataSetChanged();
        }
    }

    @Nullable
    @Override
    public View getAnimatableContentView() {
        return drawerLayout;
    }

    @Nullable
    @Override
    public View getAnimatableDimLayer() {
        return drawerBackground;
    }
}
