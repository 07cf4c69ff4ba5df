/*
 * Holds the signed-in profile, tokens and the SendBird channel list query for the chat feature as
 * one shared instance. It relays SendBird events to the local database through UserUtil,
 * ChannelUtil and SSGDBManager, and to in-app observers. Opening the chat runs openTalk,
 * loadTalkSession, TokenCallback, StartUpCallback, geList, onStartUpComplete and
 * completeTalkStartUp, which ends in onTalkOpened running the queued CommandManager command.
 * Channel lists load in pages of 100 through fetchChannelListPages, ChannelListLoader and
 * ChannelListPageHandler, and finish in refreshChannels. Device keychain entries are stored
 * AES-encrypted in preferences and mirrored in a static cache.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.DatabaseUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sendbird.android.AdminMessage;
import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.Member;
import com.sendbird.android.OpenChannel;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkAccount;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkMoveHome;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkStoreInfo;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkToken;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.base.data.entity.common.GetCommonData;
import com.minolio.base.data.entity.result.IResult;
import com.minolio.base.data.entity.result.SsgTalkResult;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.AccountResult;
import com.minolio.base.data.entity.ssgtalk.AccountTokenData;
import com.minolio.base.data.entity.ssgtalk.Banner;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.RecSellerHomeResult;
import com.minolio.base.data.entity.ssgtalk.SellerHome;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.StartUpData;
import com.minolio.base.data.entity.ssgtalk.StoreInfoData;
import com.minolio.base.data.entity.ssgtalk.event.TalkChatHeaderInitEvent;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;
import com.minolio.base.data.entity.ssgtalk.message.ShareMessage;
import com.minolio.base.presentation.ssgtalk.database.ChannelUtil;
import com.minolio.base.presentation.ssgtalk.database.Helper;
import com.minolio.base.presentation.ssgtalk.database.SSGDBManager;
import com.minolio.base.presentation.ssgtalk.database.UserUtil;
import com.minolio.base.presentation.ssgtalk.database.entity.Message;
import com.minolio.base.presentation.ssgtalk.util.EmoticonDownloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class TalkManager {
    /**
     * Volatile so the double-checked locking in getInstance sees a fully built instance.
     */
    public static volatile TalkManager instance;
    /**
     * Null means no profile is loaded: getUserId returns null, checkNonMember returns false and
     * checkInvalidUser returns true. It is set only through setMyProfile and cleared by clearAll.
     */
    public AccountDefaultInfoData accountProfile;
    /**
     * Filled by loadKeyChain and saveKeyChain and cleared by resetCachedKeyChainData. While it is
     * non-null, getCachedKeyChain returns it without reading preferences.
     */
    public static DeviceInfoList keyChainCache;
    /**
     * Non-null doubles as the initialised flag read by isInit and connectSendbird. clearAll, init
     * and resetChatList set it back to null.
     */
    public GroupChannelListQuery channelListQuery;
    /**
     * Part of the database file name built by getDataBaseName, and the user field of keychain
     * entries made by makeDeviceKeyChain.
     */
    public String memberId;
    public UserUtil userUtil = new UserUtil();
    public ChannelUtil channelUtil = new ChannelUtil();
    public String mbrId = "";
    /**
     * setMyProfile overwrites it only when the new profile carries a non-empty token, so an older
     * token survives a profile without one.
     */
    public String sendbirdToken;
    public String mbrIdText = "";
    public String activationToken = "";
    public Banner banner;
    public ContactData gift;
    /**
     * Directories under external storage that migrateKeyChain searches in this order, stopping at
     * the first one holding data.
     */
    public final static List<String> storagePaths = new ArrayList<>();

    static {
        storagePaths.add("/SSG/");
        storagePaths.add("/System/SSG/");
        storagePaths.add("/data/SSG/");
    }

    /**
     * Assigned once, inside getInstance, when the instance is first created and the application
     * context exists. All database helpers receive this value.
     */
    public static Context appContext;

    /**
     * Builds the same bundle shape as getUserIds for one known talk id: a channel_type string and
     * a one-element user_ids list.
     */
    public Bundle getUserId(String talkId, String channelType) {
        Bundle result = new Bundle();
        ArrayList<String> userIds = new ArrayList<String>();
        userIds.add(talkId);
        result.putString("channel_type", channelType);
        result.putStringArrayList("user_ids", userIds);

        return result;
    }

    /**
     * Turns a contact or a list of contacts into the bundle that describes a chat to open. Null
     * input returns null. Any other type returns a bundle with an empty user_ids list and no
     * channel_type.
     */
    public Bundle getUserIds(Object object) {
        if (object == null) return null;

        Bundle result = null;
        ArrayList<String> userIds = new ArrayList<String>();
        result = new Bundle();

        if (object instanceof ContactData) {
            ContactData contactData = (ContactData) object;
            userIds.add(contactData.getTalkId());

            // Contact types "1" and "2" take fixed channel types before the talk id is looked at
            // at all.
            if (contactData.getType().equals("1")) {
                result.putString("channel_type", "ssgTeam");
            } else if (contactData.getType().equals("2")) {
                result.putString("channel_type", "ssgCs");
            } else if (contactData.getTalkId() != null && contactData.getTalkId().equals(accountProfile.getTalkId())) {
                result.putString("channel_type", "me");
            } else {
                if (contactData.getGroup().equals(ContactData.GROUP.SELLER) || contactData.getGroup().equals(ContactData.GROUP.SELLER_RECOMMEND)) {
                    result.putString("channel_type", "seller");
                    result.putParcelable("seller_info", contactData);
                } else {
                    // Outside the seller groups, a talk id starting with "B" still opens as a
                    // seller chat and carries the contact as seller_info.
                    if (contactData.getTalkId().startsWith("B")) {
                        result.putString("channel_type", "seller");
                        result.putParcelable("seller_info", contactData);
                    } else {
                        result.putString("channel_type", "default");
                    }
                }
            }
        } else if (object instanceof ArrayList) {
            try {
                // The unchecked cast is only tested as elements are read. A non-ContactData
                // element throws ClassCastException mid-loop, which is caught, leaving
                // channel_type unset and user_ids holding the ids added so far.
                for (ContactData contactData : (ArrayList<ContactData>) object) {
                    // The user's own id is skipped so a list of self plus one other counts as a
                    // one-to-one chat. For example, [me, B100] gives user_ids [B100] and type
                    // seller.
                    if (accountProfile != null && contactData.getTalkId().equals(accountProfile.getTalkId())) continue;
                    userIds.add(contactData.getTalkId());
                }

                // An empty list, or a list holding only the user, leaves no ids and gets
                // "default". Two or more other ids give "group".
                if (userIds.size() <= 1) {
                    if (userIds.size() == 1) {
                        String userIdString = userIds.get(0);
                        // "BSSG" must be tested before "B" because it also starts with "B".
                        // Swapping the checks would turn those ids into seller chats.
                        if (userIdString.startsWith("BSSG")) {
                            result.putString("channel_type", "ssgTeam");
                        } else if (userIdString.startsWith("B") || userIdString.startsWith("S")) {
                            result.putString("channel_type", "seller");
                        } else {
                            result.putString("channel_type", "default");
                        }
                    } else {
                        result.putString("channel_type", "default");
                    }
                } else {
                    result.putString("channel_type", "group");
                }
            } catch (ClassCastException ignore) {
            }
        }

        // user_ids is always written, including after a caught ClassCastException.
        result.putStringArrayList("user_ids", userIds);
        return result;
    }

    /**
     * Drives paging: when the query has no further page, the collected list goes to
     * refreshChannels. Otherwise a ChannelListLoader fetches the next page, and its handler calls
     * back here after every full page. Any exception, including one from a null channelListQuery,
     * is swallowed, and the call then ends without refreshing.
     */
    public final void fetchChannelListPages(ArrayList<GroupChannel> list) {
        try {

            if (!channelListQuery.hasNext()) {
                refreshChannels(list);
            } else {
                // The same list instance travels through the loader and the handler, so pages
                // accumulate in it.
                ChannelListLoader loader = new ChannelListLoader(this, list);
                loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        } catch (Exception next) {
        }
    }

    /**
     * Save DeviceInfoList data to preference and broadcast it to system.
     *
     * @param deviceInfo The data to be save.
     */
    @Deprecated
    public final void saveKeyChainEntry(@Nullable DeviceInfoList.DeviceInfo deviceInfo) {
        if (deviceInfo == null)
            return;

        // Migration runs first so data from a legacy storage file is in preferences before the
        // cached keychain is read.
        migrateKeyChain();

        // Returns the cache when present, otherwise decrypts preferences. The result is null when
        // nothing is stored or decoding fails, which takes the else branch below and drops older
        // entries.
        DeviceInfoList deviceInfoList = getCachedKeyChain();
        if (deviceInfoList != null) {
            Iterator<DeviceInfoList.DeviceInfo> iterator = deviceInfoList.iterator();
            // Removes every entry with the same non-empty user, so each user keeps one entry and
            // the newest is appended last. For example, [u1/appA, u2/appB] plus u1/appC gives
            // [u2/appB, u1/appC]. Entries with an empty user on either side are never removed.
            while (iterator.hasNext()) {
                DeviceInfoList.DeviceInfo info = iterator.next();
                String user = info.getUser();
                String _user = deviceInfo.getUser();
                if (TextUtils.isEmpty(user) || TextUtils.isEmpty(_user)) {
                    continue;
                }
                if (user.equals(_user)) {
                    iterator.remove();
                }
            }
            deviceInfoList.add(deviceInfo);
            saveKeyChain(deviceInfoList);
        } else {
            deviceInfoList = new DeviceInfoList();
            deviceInfoList.add(deviceInfo);
            saveKeyChain(deviceInfoList);
        }
    }

    /**
     * In the background it stores the given channels, reloads the stored chat list and refreshes
     * every stored channel with SendBird in parallel, deleting those whose refresh fails. It then
     * reads the list again. On the main thread the final list goes to EventNotifier as REFRESH and
     * to MainThreadObservable as a TalkChatHeaderInitEvent.
     */
    public final void refreshChannels(ArrayList<GroupChannel> channels) {
        new AsyncTask<Object, Object, ArrayList<SsgGroupChannel>>() {
            @Override
            public ArrayList<SsgGroupChannel> doInBackground(Object... objects) {
                // A null or empty page list skips the write, and the stored list is still
                // refreshed.
                if (channels != null && channels.size() > 0) {
                    channelUtil.setGroupChannelList(channels, appContext);
                }

                // Removals from the refresh callbacks go through a separate ChannelUtil and
                // SsgApplication.getContext() rather than channelUtil and appContext.
                final ChannelUtil util = new ChannelUtil();
                ArrayList<SsgGroupChannel> tmpChannels = channelUtil.getChatList(appContext, "");
                // One count per stored channel, and each callback counts down once whether or not
                // it failed. With no stored channels the wait returns at once.
                final CountDownLatch latch = new CountDownLatch(tmpChannels.size());
                for (final SsgGroupChannel channel : tmpChannels) {
                    channel.getGroupChannel().refresh(new GroupChannel.GroupChannelRefreshHandler() {
                        @Override
                        public void onResult(SendBirdException e) {
                            if (e != null) {
                                util.remove(channel.getGroupChannel(), SsgApplication.getContext());
                            }
                            latch.countDown();
                        }
                    });
                }

                try {
                    // Waits at most 60 seconds and ignores whether every callback arrived. A
                    // refresh that fails later is deleted from the database after this list has
                    // already been returned.
                    latch.await(60, TimeUnit.SECONDS);
                } catch (InterruptedException e1) {
                    e1.printStackTrace();
                }


                // The second read reflects the deletions made by failed refreshes.
                return channelUtil.getChatList(appContext, "");
            }

            @Override
            public void onPostExecute(ArrayList<SsgGroupChannel> ssgGroupChannels) {
                super.onPostExecute(ssgGroupChannels);

                Bundle notify = new Bundle();
                notify.putParcelableArrayList(EventNotifier.DATAS, ssgGroupChannels);
                notify.putString(EventNotifier.TYPE, "REFRESH");
                EventNotifier.getInstance().notifyObservers(notify);


                MainThreadObservable.getInstance().notifyObservers(new TalkChatHeaderInitEvent(ssgGroupChannels));

            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Refreshes the unread badge, then replaces any existing query with a new one limited to 100.
     * All channels are paged again from the start into a new list.
     */
    public void findNewChannel() {
        updateChatListUnreadCount();
        channelListQuery = GroupChannel.createMyGroupChannelListQuery();
        channelListQuery.setLimit(100);
        if (channelListQuery.isLoading()) {
            return;
        }
        ArrayList<GroupChannel> list = new ArrayList<>();
        fetchChannelListPages(list);
    }

    /**
     * Registers the connection and channel handlers, then pages channels into a new list. An
     * existing query is reused, so paging continues from its position, and a query already loading
     * is left alone so two page chains never run at once.
     */
    public final void initChannelList() {
        sendbirdAddChannel();
        if (channelListQuery == null) {
            channelListQuery = GroupChannel.createMyGroupChannelListQuery();
        }
        // The limit must match the 100 that ChannelListPageHandler compares against. With any
        // other limit full pages no longer equal 100, and paging stops after the first page.
        channelListQuery.setLimit(100);
        if (channelListQuery.isLoading()) {
            return;
        }

        ArrayList<GroupChannel> list = new ArrayList<>();
        fetchChannelListPages(list);
    }

    @Deprecated
    public void init() {
        // Clearing the query makes isInit false, so the next connectSendbird creates the channel
        // list again.
        channelListQuery = null;
    }

    public String getSendbirdToken() {
        return sendbirdToken;
    }

    /**
     * Mutates the stored profile on every call, setting group ME and active true, and returns that
     * same object rather than a copy.
     */
    public AccountDefaultInfoData getMyProfile() {
        if (accountProfile != null) {
            accountProfile.setGroup(ContactData.GROUP.ME);
            accountProfile.setActive(true);
        }
        return accountProfile;
    }

    /**
     * Fixed to true, so callers that branch on it, such as updateChatListUnreadCount and the
     * message handler, take the true path.
     */
    public boolean getDeviceCert() {
        return true;
    }

    @Nullable
    public String getUserId() {
        if (accountProfile != null) {
            return accountProfile.getTalkId();
        }
        return null;
    }


    /**
     * These lookups pass straight through to UserUtil or ChannelUtil with appContext and add no
     * logic of their own.
     */
    public ArrayList<ContactData> getAllList() {
        return userUtil.getAllList(appContext);
    }

    public ArrayList<ContactData> getOriginalFriendList() {
        return userUtil.getOriginalFriendList(appContext);
    }

    /**
     * Null or empty input is ignored. Otherwise the whole list goes to
     * UserUtil.insertOrReplaceFriendNSeller in one call.
     */
    public void addAllList(ArrayList<ContactData> data) {
        if (data == null || data.size() <= 0) {
            return;
        }
        userUtil.insertOrReplaceFriendNSeller(data, appContext);
    }

    /**
     * The context argument is ignored; Helper deletes all data files through appContext.
     */
    public void whenTalkDeviceAuthCompletion(Context context) {
        Helper.getInstance(appContext).deleAllDataFile(appContext);
    }

    public void addAllList(ContactData data) {

        if (data == null) {
            return;
        }

        // The user's own profile type is never written as a contact, whether it comes through here
        // or through updateList.
        if (data instanceof AccountDefaultInfoData) {
            return;
        }

        ArrayList<ContactData> contactDatas = new ArrayList<>();
        contactDatas.add(data);
        addAllList(contactDatas);
    }

    public void removeList(ContactData data) {
        // Handled as an update of the user row through updateUser, not as a delete.
        userUtil.updateUser(data, appContext);
    }

    public ContactData getContactDataBPhonenumber(String phonumber) {
        return userUtil.getContactDataBPhonenumber(appContext, phonumber);
    }

    public ContactData getContactDataByTalkId(String talkId) {
        return userUtil.getContactDataByTalkId(appContext, talkId);
    }

    public ContactData getContactDataByUserId(String userId) {
        return userUtil.getContactDataByUserId(appContext, userId);
    }

    public int getSellerTalkId(String userId, String sellerId) {
        return channelUtil.getSellerTalkId(appContext, userId, sellerId);
    }

    public void updateList(ContactData data) {
        // Sellers keep their stored active flag. Everyone else has it recomputed by
        // UserUtil.convertActive before saving.
        if (data.getGroup() == ContactData.GROUP.SELLER) {
            updateList(data, false);
        } else {
            updateList(data, true);
        }
    }

    public void updateList(ContactData data, boolean status) {
        if (status) {
            data.setActive(UserUtil.convertActive(data));
        }

        // Counts User rows whose ids column equals the contact id. sqlEscapeString quotes and
        // escapes it before concatenation. A matching row is updated, and no row leads to an
        // insert through addAllList.
        if (SSGDBManager.getInstance()
            .getRecordCount(appContext, "User", " where ids=" + DatabaseUtils.sqlEscapeString(String.valueOf(data.getId()))) > 0) {
            userUtil.updateUser(data, appContext);
        } else {
            addAllList(data);
        }
    }

    /**
     * Removes the channel handler and all EventNotifier observers, and resets the session fields
     * to null or empty. The connection handler, keychain cache, banner and appContext are left as
     * they are. Afterwards isInit is false and getUserId returns null.
     */
    public void clearAll() {
        SendBird.removeChannelHandler(getClass().getSimpleName());
        EventNotifier.getInstance().deleteObservers();
        accountProfile = null;
        channelListQuery = null;
        gift = null;
        mbrId = "";
        sendbirdToken = "";
        activationToken = "";
        memberId = "";
        mbrIdText = "";
    }

    /**
     * Writes the channel row with setChatGroup in every case and tells observers "MOVE" when
     * isNewChannel returns more than 0, otherwise "INSERT". change() differs: it writes and
     * notifies only when that value is at least 1.
     */
    public void replace(GroupChannel link) {
        if (link == null) return;

        SsgGroupChannel data = new SsgGroupChannel(link);
        boolean newLink = false;
        if (channelUtil.isNewChannel(data, appContext) > 0) {
            newLink = true;
        }

        channelUtil.setChatGroup(data, appContext);

        Bundle bundle = new Bundle();
        bundle.putString(EventNotifier.TYPE, !newLink ? "INSERT" : "MOVE");
        bundle.putParcelable(EventNotifier.DATA, data);
        EventNotifier.getInstance().notifyObservers(bundle);
    }

    /**
     * Starts a connection and channel load only when no query exists yet.
     */
    public void getChatList() {
        connectSendbird(null);
    }

    /**
     * The runnable runs only when channelListQuery is null, after the connection succeeds. With a
     * query already present it is dropped, so openTalkByUrl checks isInit and acts directly in
     * that case.
     */
    public void connectSendbird(Runnable run) {
        if (channelListQuery == null) {
            createSendBirdChannelList(run);
        }
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public void resetChatList() {
        // The handler is removed and the query cleared first, so getChatList goes through
        // createSendBirdChannelList again and re-registers the handler via initChannelList.
        SendBird.removeChannelHandler(getClass().getSimpleName());
        channelListQuery = null;
        getChatList();
    }

    /**
     * set sendbird 수신
     */
    public void sendbirdAddChannel() {
        // After a reconnect, unread messages are checked only for logged-in users, while the
        // connected state is broadcast in every case.
        SendBird.addConnectionHandler(TalkManager.class.getSimpleName(), new SendBird.ConnectionHandler() {
            @Override
            public void onReconnectStarted() {
            }

            @Override
            public void onReconnectSucceeded() {
                if (AppCookieManager.isLogin()) {
                    TalkMessageManager.getInstance().checkUnReadMessage();
                }

                sendBroadCastIsConnect(true);
            }

            @Override
            public void onReconnectFailed() {
            }
        });

        // Registered under the class's simple name, which is the same key clearAll and
        // resetChatList remove.
        SendBird.addChannelHandler(getClass().getSimpleName(), new SendBird.ChannelHandler() {

            @Override
            public void onChannelChanged(BaseChannel baseChannel) {
                super.onChannelChanged(baseChannel);
                // A channel change only refreshes the unread badge and leaves the stored list
                // untouched.
                updateChatListUnreadCount();
            }

            @Override
            public void onMessageReceived(BaseChannel baseChannel, BaseMessage baseMessage) {
                if (baseChannel instanceof GroupChannel) {
                    GroupChannel groupChannel = (GroupChannel) baseChannel;

                    // Admin messages are stored in the Message table keyed by messageId. Those
                    // with custom type "sms" also update the channel row through replace. A
                    // storage error is only printed.
                    if (baseMessage instanceof AdminMessage) {
                        Message message =
                            new Message(
                                baseMessage,
                                false,
                                0,
                                "",
                                "",
                                "",
                                ""
                            );

                        try {
                            SSGDBManager.getInstance().insertEntity(appContext, message, "Message", "messageId");
                            if (TextUtils.equals(((AdminMessage) baseMessage).getCustomType(), "sms")) {
                                replace(groupChannel);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Everything but a UserMessage stops here, so admin messages never reach the
                    // TalkMessageEvent below.
                    if (!(baseMessage instanceof UserMessage)) return;
                    // Only channels whose last message prints as non-empty are stored and relayed.
                    if (groupChannel.getLastMessage() != null && !TextUtils.isEmpty(
                        groupChannel.getLastMessage().toString())) {
                        if (baseMessage instanceof UserMessage) {

                            Message message =
                                new Message(
                                    baseMessage,
                                    false,
                                    0,
                                    "",
                                    "",
                                    "",
                                    ""
                                );

                            try {
                                SSGDBManager.getInstance().insertEntity(appContext, message, "Message", "messageId");
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        String sender = ((UserMessage) baseMessage).getSender().getUserId();

                        // The channel row is updated and a TalkMessageEvent is posted when the
                        // channel is a cart share, the sender is not a friend talk id, or
                        // getDeviceCert is true.
                        if (HtmlUtils2.isCartShareChannel(groupChannel)
                            || !HtmlUtils2.isFriendTalkId(sender)
                            || TalkManager.getInstance().getDeviceCert()) {
                            replace(groupChannel);

                            MainThreadObservable.getInstance().notifyObservers(new TalkMessageEvent(groupChannel));
                        }
                    }
                }
            }

            @Override
            public void onReadReceiptUpdated(GroupChannel groupChannel) {
            }

            @Override
            public void onTypingStatusUpdated(GroupChannel groupChannel) {

            }

            @Override
            public void onUserEntered(final OpenChannel openChannel, final User user) {
                super.onUserEntered(openChannel, user);
            }

            @Override
            public void onUserExited(final OpenChannel openChannel, final User user) {
                super.onUserExited(openChannel, user);

            }

            @Override
            @SuppressLint("StaticFieldLeak")
            public void onUserLeft(final GroupChannel groupChannel, User user) {
                if (groupChannel.getLastMessage() != null && !TextUtils.isEmpty(
                    groupChannel.getLastMessage().toString())) {
                    if (accountProfile != null && TextUtils.equals(accountProfile.getTalkId(), user.getUserId())) {
                        new AsyncTask<Void, Void, Void>() {
                            @Override
                            public Void doInBackground(Void... voids) {

                                // The delete runs on the thread pool. Fragment handling and
                                // notifications wait for onPostExecute on the main thread.
                                channelUtil.remove(groupChannel, appContext);
                                return null;
                            }

                            @Override
                            public void onPostExecute(Void aVoid) {
                                super.onPostExecute(aVoid);

                                // Each of these can be null when no activity is showing, and then
                                // the chat screen is left open.
                                if (SsgApplication.getContext() != null && SsgApplication.sActivityContext != null
                                    && SsgApplication.sActivityContext.getSupportFragmentManager() != null) {
                                    // The chat screen is closed only when it is the top talk
                                    // fragment.
                                    if (TalkScreenNavigator.isTopTalkFragment(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT)) {
                                        FragmentManagerUtils.remove(SsgApplication.sActivityContext, TalkScreenNavigator.FRAGMENT_TAG_CHAT);
                                    }
                                }

                                updateChatListUnreadCount();
                                Bundle bundle = new Bundle();
                                ArrayList<SsgGroupChannel> removeItem = new ArrayList<>();
                                removeItem.add(new SsgGroupChannel(groupChannel));
                                bundle.putParcelableArrayList(EventNotifier.REMOVE, removeItem);
                                bundle.putString(EventNotifier.TYPE, "REMOVE");
                                EventNotifier.getInstance().notifyObservers(bundle);

                                // The REMOVE event carries the channel in a one-element list under
                                // EventNotifier.REMOVE, and TalkMessageManager then drops that
                                // channel's message entry.
                                TalkMessageManager.getInstance().removeMessage(new TalkMessageEvent(groupChannel));
                            }
                        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    } else {
                        SsgGroupChannel data = new SsgGroupChannel(groupChannel);
                        if (user instanceof Member) {
                            // The event is sent only when the user object is a Member reporting
                            // state JOINED. change() runs in either case.
                            if (Member.MemberState.JOINED == ((Member) user).getMemberState()) {
                                Bundle bundle = new Bundle();
                                bundle.putString(EventNotifier.TYPE, "LEFT_USER");
                                bundle.putString(EventNotifier.TALK_ID, user.getUserId());
                                bundle.putParcelable(EventNotifier.DATA, data);
                                EventNotifier.getInstance().notifyObservers(bundle);
                            }
                        }
                        change(data);
                    }
                }
            }

            @Override
            public void onUserJoined(GroupChannel groupChannel, User user) {
                // Mirrors the non-self branch of onUserLeft: JOIN_USER for a Member reporting
                // JOINED, then change() for any join on a channel with a last message.
                if (groupChannel.getLastMessage() != null && !TextUtils.isEmpty(
                    groupChannel.getLastMessage().toString())) {
                    SsgGroupChannel data = new SsgGroupChannel(groupChannel);
                    if (user instanceof Member) {
                        if (Member.MemberState.JOINED == ((Member) user).getMemberState()) {

                            Bundle bundle = new Bundle();
                            bundle.putString(EventNotifier.TYPE, "JOIN_USER");
                            bundle.putString(EventNotifier.TALK_ID, user.getUserId());
                            bundle.putParcelable(EventNotifier.DATA, data);
                            EventNotifier.getInstance().notifyObservers(bundle);
                        }
                    }
                    change(data);
                }
            }
        });
    }

    public void createSendBirdChannelList() {
        createSendBirdChannelList(null);
    }

    /**
     * Makes sure a profile and an open SendBird connection exist, then runs the runnable and
     * initChannelList in that order. Every connect error is only logged, in which case neither
     * runs.
     */
    public void createSendBirdChannelList(final Runnable runnable) {
        if (getInstance().getMyProfile() == null) {

            // Not logged in and without a profile: connect straight away with whatever token is
            // stored.
            if (!AppCookieManager.isLogin()) {

                String sendBirdToken = null;
                if (getInstance().getSendbirdToken() != null) {
                    sendBirdToken = getInstance().getSendbirdToken();
                }

                SendBird.connect(getInstance().getUserId(), sendBirdToken, new SendBird.ConnectHandler() {
                    @Override
                    public void onConnected(User user, SendBirdException e) {
                        if (e != null) {
                            AppLogger.debug(e.getMessage());
                            return;
                        }
                        if (runnable != null) {
                            runnable.run();
                        }
                        initChannelList();
                    }
                });
            } else {

                // Logged in but without a profile: an account update request fetches the profile,
                // and success sets it and calls this method again. A null result or null data ends
                // the attempt without running the runnable.
                ReqTalkAccount.makeAccountUpdate(TalkRequestFactory.getUpdateDeviceIdBody(SsgApplication.sActivityContext, null, false, false))
                              .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                                  new ResultCallback.EmptyResultCallback<ReqTalkAccount, AccountResult>() {
                                      @Override
                                      public void onResultSuccess(boolean isSuccess, ReqTalkAccount req, AccountResult result) {
                                          if (result == null || result.getData() == null) {
                                              return;
                                          }
                                          AccountDefaultInfoData data = result.getData();

                                          getInstance().setMyProfile(data);

                                          // The recursion ends because setMyProfile has just
                                          // stored non-null data, so the next call takes the
                                          // profile branch.
                                          createSendBirdChannelList(runnable);
                                      }
                                  });
            }
        } else {
            if (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN) {

                String sendBirdToken = null;
                if (getInstance().getSendbirdToken() != null) {
                    sendBirdToken = getInstance().getSendbirdToken();
                }

                // An empty token selects the connect overload without an access token.
                if (TextUtils.isEmpty(sendBirdToken)) {
                    SendBird.connect(getInstance().getUserId(), new SendBird.ConnectHandler() {
                        @Override
                        public void onConnected(User user, SendBirdException e) {
                            if (e != null) {
                                AppLogger.debug(e.getMessage());
                                return;
                            }
                            if (runnable != null) {
                                runnable.run();
                            }
                            initChannelList();
                        }
                    });
                } else {
                    SendBird.connect(getInstance().getUserId(), sendBirdToken, new SendBird.ConnectHandler() {
                        @Override
                        public void onConnected(User user, SendBirdException e) {
                            if (e != null) {
                                AppLogger.debug(e.getMessage());
                                return;
                            }
                            if (runnable != null) {
                                runnable.run();
                            }
                            initChannelList();
                        }
                    });
                }
            } else {
                // Already connected: no SendBird call is made before the runnable and the channel
                // load.
                if (runnable != null) {
                    runnable.run();
                }
                initChannelList();
            }
        }
    }

    public static void resetCachedKeyChainData() {
        // The next getCachedKeyChain decrypts preferences again instead of using the cache.
        TalkManager.keyChainCache = null;
    }

    // Moves a keychain file left in legacy external storage into the preferences, then deletes the files.
    public void migrateKeyChain() {

        // Runs only in legacy external storage mode and only until the migration flag is set. The
        // flag is set only after non-empty data has been found, so calls that find nothing search
        // again next time.
        if (FilePathResolver.isExternalStorageLegacy() && !AppPreferences2.getTalkKcMigration()) {

            String fullFilePath;
            String path = Environment.getExternalStorageDirectory()
                                     .getAbsolutePath();
            FileChannel fileChannel = null;
            boolean isExist = false;
            String _data = "";

            for (String value : storagePaths) {
                fullFilePath = path + value + "/kr.co.ssg.tc.txt";

                if (new File(fullFilePath).exists()) {
                    try {
                        // The file is read in 512-byte chunks, and each chunk is decoded as UTF-8
                        // and appended.
                        ByteBuffer bf = ByteBuffer.allocate(512);
                        Charset c = Charset.forName("UTF-8");
                        fileChannel = new FileInputStream(fullFilePath).getChannel();
                        int count = fileChannel.read(bf);
                        while (count != -1) {
                            bf.flip();
                            // decode consumes everything left in the buffer, so this loop runs
                            // once per chunk before the buffer is cleared.
                            while (bf.hasRemaining()) {
                                _data += c.decode(bf)
                                          .toString();
                            }
                            bf.clear();
                            count = fileChannel.read(bf);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        if (fileChannel != null) {
                            try {
                                fileChannel.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // The first directory that yields non-empty text ends the search, so _data holds a
                // single file's content.
                if (!TextUtils.isEmpty(_data)) {
                    isExist = true;
                    break;
                }
            }

            // Once data is found, the file is deleted at every search path. A directory there has
            // its direct children deleted first, because File.delete does not remove a non-empty
            // directory.
            if (isExist) {
                for (String value : storagePaths) {
                    fullFilePath = path + value + "/kr.co.ssg.tc.txt";
                    File file = new File(fullFilePath);

                    if (file.exists()) {
                        if (file.isDirectory()) {

                            File[] files = file.listFiles();
                            for (int i = 0; i < files.length; i++) {
                                files[i].delete();
                            }
                        }
                        file.delete();
                    }
                }
            }

            // The text is stored exactly as read, marked as migrated and broadcast. loadKeyChain
            // later decrypts whatever this preference holds.
            if (!TextUtils.isEmpty(_data)) {
                AppPreferences2.setTalkKc(_data);
                AppPreferences2.setTalkKcMigration(true);
                KeyChainBroadcaster.INSTANCE.syncKeyChain(_data);
            }

        }
    }

    @Deprecated
    public void makeDeviceKeyChain() {
        // Without a profile nothing is saved. Otherwise the entry pairs the member id and app name
        // with the profile's device id.
        AccountDefaultInfoData me = accountProfile;
        if (me == null)
            return;
        String token = me.getDeviceId();
        String user = getInstance().getMemberId();
        String app = DeviceUtils.getAppName();
        DeviceInfoList.DeviceInfo deviceInfo = new DeviceInfoList.DeviceInfo(user, app, token);
        saveKeyChainEntry(deviceInfo);
    }

    @Deprecated
    public final boolean saveKeyChain(@NonNull DeviceInfoList deviceInfoList) {
        // The cache is updated before encryption, so it holds the new list even when encoding
        // fails and false is returned.
        TalkManager.keyChainCache = deviceInfoList;

        try {
            // Serialised as a JSON array of objects with user, app and deviceKey, e.g.
            // [{"user":"u1","app":"a","deviceKey":"k"}], the shape loadKeyChain parses.
            JsonArray jsonArray = new JsonArray();
            for (DeviceInfoList.DeviceInfo deviceInfo : deviceInfoList) {
                String user = deviceInfo.getUser();
                String app = deviceInfo.getApp();
                String deviceKey = deviceInfo.getDeviceKey();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("user", user);
                jsonObject.addProperty("app", app);
                jsonObject.addProperty("deviceKey", deviceKey);
                jsonArray.add(jsonObject);
            }
            // Encrypted with the same key construction loadKeyChain uses to decrypt. The encrypted
            // string is stored and broadcast.
            String result = AesCipher.getInstance()
                                     .doAesEncode(jsonArray.toString(), String.format("%s%s", ((SsgApplication) SsgApplication.getContext()).getSk1HeadKey(), SsgApplication.getContext()
                                                                                                                                                                         .getString(
                                                                                                                                                                             R.string.sk1_tail)));

            AppPreferences2.setTalkKc(result);

            KeyChainBroadcaster.INSTANCE.syncKeyChain(result);

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public final DeviceInfoList getCachedKeyChain() {
        return loadKeyChain(true);
    }

    /**
     * The flag only controls cache use: true returns a non-null cache at once, and false always
     * reads preferences. An empty preference returns null. A decrypt or parse error returns null
     * and leaves the cache unchanged.
     */
    public final DeviceInfoList loadKeyChain(boolean async) {

        if (async && keyChainCache != null) {
            return keyChainCache;
        }

        String result = AppPreferences2.getTalkKc();
        DeviceInfoList deviceList = null;
        if (!TextUtils.isEmpty(result)) {
            try {
                result = AesCipher.getInstance()
                                  .doAesDecode(result, String.format("%s%s", ((SsgApplication) SsgApplication.getContext()).getSk1HeadKey(), SsgApplication.getContext()
                                                                                                                                                       .getString(
                                                                                                                                                           R.string.sk1_tail)));

                deviceList = new DeviceInfoList();
                Gson gson = new Gson();
                JsonArray array = gson.fromJson(result, JsonArray.class);
                for (
                    JsonElement element : array
                ) {
                    JsonObject object = element.getAsJsonObject();
                    // Each element must have user, app and deviceKey as strings. A missing field
                    // throws and the whole load returns null.
                    String user = object.get("user")
                                        .getAsString();
                    String app = object.get("app")
                                       .getAsString();
                    String deviceKey = object.get("deviceKey")
                                             .getAsString();
                    deviceList.add(new DeviceInfoList.DeviceInfo(user, app, deviceKey));
                }

                // update cached keychain data
                keyChainCache = deviceList;

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return deviceList;
    }

    /**
     * Sets the device id token.
     *
     * @param context the context
     */
    public void refreshLocalDeviceIdToken(final Context context) {
        // The context argument is ignored. The profile's device id is copied only when a profile
        // is loaded.
        if (accountProfile != null) {
            TalkPreferences.setTalkDeviceIdToken(accountProfile.getDeviceId());
        }
    }

    public void removeDbMessagesByMonth() {
        int save_month = TalkPreferences.getDbSave();
        // Only settings 1 and 2 delete anything: 1 moves the calendar back 3 months and 2 moves it
        // back 6. The cutoff is passed as a yyyy-MM-dd string, and any other setting keeps all
        // messages.
        if (save_month == 1 || save_month == 2) {

            Calendar cal = Calendar.getInstance(Locale.KOREA);
            cal.add(Calendar.MONTH, -(save_month * 3));

            @SuppressLint("SimpleDateFormat")
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            String periodId = format.format(cal.getTime());
            if (BuildConfig.DEBUG) AppLogger.debug("SSGTALK", "periid" + periodId);

            channelUtil.removeDbMessagesByMonth(appContext, periodId);
        }
    }

    public static boolean checkNotPermissionPhoneNumber(AccountDefaultInfoData data) {
        if (data == null) return false;
        // A null profile gives false. Otherwise true only for status code "11".
        return TextUtils.equals(data.getTalkStatusCd(), "11");
    }

    public boolean checkPushUpdate(@NonNull Context context) {
        // True only when a profile is loaded and its status code is non-empty, the inverse of
        // checkInvalidUser.
        if (accountProfile == null)
            return false;
        else
            return !checkInvalidUser(context);
    }

    /**
     * False with no profile, an empty status or status "11". Otherwise true unless the status is
     * "10": "10" gives false and "12" gives true. Its result picks the permission request code and
     * triggers the sign-up command replacement in openTalkAfterTerms.
     */
    public boolean checkNonMember() {
        if (accountProfile == null) return false;
        if (TextUtils.isEmpty(accountProfile.getTalkStatusCd())) return false;
        if (checkNotPermissionPhoneNumber(accountProfile)) return false;
        return !TextUtils.equals(accountProfile.getTalkStatusCd(), "10");
    }

    public boolean checkInvalidUser(@NonNull Context context) {
        if (accountProfile == null)
            return true;
        else
            return TextUtils.isEmpty(accountProfile.getTalkStatusCd());
    }

    public boolean checkSecure() {
        return false;
    }

    /**
     * Asks SendBird for the total unread count, passing a custom-type list only when getDeviceCert
     * is false. The count is sent as a local broadcast under UNREAD_COUNT, and an error sends
     * nothing.
     */
    public void updateChatListUnreadCount() {
        ArrayList<String> list = null;
        if (!TalkManager.getInstance().getDeviceCert()) {
            list = new ArrayList<>();
            list.add("seller");
            list.add("ssgTeam");
            list.add("ssgCs");
            list.add("cartShare");
        }

        SendBird.getTotalUnreadMessageCount(list, new GroupChannel.GroupChannelTotalUnreadMessageCountHandler() {
            @Override
            public void onResult(int unreadCount, SendBirdException e) {
                if (e != null) {
                    return;
                }
                Intent intent = new Intent("kr.co.ssgbase.ssgtalk.intent.CHATLIST_CHANNEL_CHANGED");
                intent.putExtra("UNREAD_COUNT", unreadCount);
                LocalBroadcastManager.getInstance(SsgApplication.getContext())
                                     .sendBroadcast(intent);
            }
        });
    }

    public ContactData getGift() {
        return gift;
    }

    public void setGift(ContactData gift) {
        this.gift = gift;
    }

    public void setMbrId(String mbrId) {
        this.mbrId = mbrId;
    }

    public String getMbrId() {
        return mbrId;
    }

    public void setSendbirdToken(String token) {
        this.sendbirdToken = token;
    }

    public void setMbrIdText(String mbrIdText) {
        this.mbrIdText = mbrIdText;
    }

    public String getMbrIdText() {
        return mbrIdText;
    }

    public void setActivationToken(String activationToken) {
        this.activationToken = activationToken;
    }

    public String getActivationToken() {
        // Null is returned as an empty string so callers can use the value directly.
        return this.activationToken == null ? "" : this.activationToken;
    }

    public void setBanner(Banner banner) {
        this.banner = banner;
    }

    public Banner getBanner() {
        return banner;
    }

    /**
     * Connects with a user id and token taken from a URL. On success it builds a profile holding
     * only the talk id, stores it with a notification, loads channels and opens the chat screen
     * with the given bundle. On failure it only logs.
     */
    public void createSendBirdNonMemberChannelList(final String userId, String accessToken, final Bundle bundle) {
        SendBird.connect(userId, accessToken, new SendBird.ConnectHandler() {
            @Override
            public void onConnected(User user, SendBirdException e) {
                if (e != null) {
                    AppLogger.debug(e.getMessage());
                    return;
                }

                AccountDefaultInfoData data = new AccountDefaultInfoData();
                data.setTalkId(userId);

                TalkManager.getInstance().setMyProfile(data);
                initChannelList();

                TalkScreenNavigator.talkChatFragment(bundle, null);
            }
        });
    }

    public static void sendBroadCastIsConnect(boolean isConnect) {
        try {
            Intent i = new Intent("kr.co.ssgbase.ssgtalk.intent.CHATROOM_CHANGED_NETWORK");

            // The new intent has no IS_CONNECT extra yet, so the condition holds whenever the app
            // context exists or isConnect is true. Any exception is swallowed.
            if (SsgApplication.getContext() != null || isConnect != i.getBooleanExtra("IS_CONNECT", false)) {
                i.putExtra("IS_CONNECT", isConnect);
                LocalBroadcastManager.getInstance(SsgApplication.getContext())
                                     .sendBroadcast(i);
            }

        } catch (Exception e) {
        }
    }

    public void change(SsgGroupChannel chatRoom) {
        if (chatRoom == null) return;
        // Values below 1 leave the row and observers untouched. Otherwise the channel is written
        // and observers get "CHANGE".
        int result = channelUtil.isNewChannel(chatRoom, appContext);
        if (result < 1) return;

        channelUtil.setChatGroup(chatRoom, appContext);

        Bundle bundle = new Bundle();
        bundle.putString(EventNotifier.TYPE, "CHANGE");
        bundle.putParcelable(EventNotifier.DATA, chatRoom);
        EventNotifier.getInstance().notifyObservers(bundle);
    }

    public void setMyProfile(AccountDefaultInfoData me) {
        // This overload always notifies PROFILE_UPDATE. StartUpCallback uses the two-argument form
        // with false.
        setMyProfile(me, true);
    }

    @SuppressLint("StaticFieldLeak")
    public void setMyProfile(AccountDefaultInfoData me, boolean isNotify) {

        // Null is stored as well, which clears the profile, while the token is replaced only by a
        // non-empty one.
        accountProfile = me;

        if (me != null) {
            if (!TextUtils.isEmpty(me.getSendbirdToken())) {
                sendbirdToken = me.getSendbirdToken();
            }
        }

        if (isNotify) {
            Bundle bundle = new Bundle();
            bundle.putString(SyncObservable.TYPE, "PROFILE_UPDATE");
            SyncObservable.getInstance()
                          .notifyObservers(bundle);
        }
    }

    /**
     * In the background it saves the emoticon tabs, purges old messages and stores bot contacts
     * from the start-up data. onStartUpComplete runs only when that task reports success.
     */
    public static void geList(
        @Nullable final TalkOpenListener listener,
        @NonNull final StartUpData startUpData,
        @NonNull final AccountDefaultInfoData accountDefaultInfoData,
        @Nullable final Bundle bundle
    ) {

        new AsyncCommTask<Object>() {
            @Override
            public Object doBackground() {
                EmoticonDownloader.getInstance()
                                  .setEmoticonTabList(appContext, startUpData.getEmoticonTabList());

                TalkManager.getInstance().removeDbMessagesByMonth();
                ArrayList<ContactData> botList = startUpData.getBotList();
                if (botList != null && botList.size() > 0)
                    TalkManager.getInstance().addAllList(botList);
                return null;
            }

            @Override
            public void onCommTaskSuccess(AsyncCommTask task, Object result) {
                TalkManager.onStartUpComplete(listener, bundle, startUpData);
            }
        }.request();
    }

    public String getMemberId() {
        return memberId;
    }

    public String getDataBaseName() {
        // Plain concatenation of package name, member id and suffix, so each member id maps to its
        // own database file, e.g. member "m1" gives package name + "m1ssgTalk.sqlite".
        return appContext.getPackageName() + memberId + "ssgTalk.sqlite";
    }

    /**
     * Receives the outcome of loadTalkSession: onTalkOpened after start-up completes, and
     * onTalkOpenFail on errors or a declined dialog.
     */
    public interface TalkOpenListener {
        void onTalkOpened();

        void onTalkOpenFail();
    }

    /**
     * Creates the instance once under the class lock and sets appContext. It also registers a
     * receiver that rebroadcasts a disconnected state or calls SendBird.reconnect. Without an
     * application context at first creation, appContext stays null and the receiver is never
     * registered, because later calls skip this block.
     */
    public static TalkManager getInstance() {
        if (instance == null) {
            synchronized (TalkManager.class) {

                if (instance == null) {
                    instance = new TalkManager(); // 싱글톤 객체를 생성합니다.

                    if (SsgApplication.getContext() != null) {
                        appContext = SsgApplication.getContext();

                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("kr.co.ssgbase.ssgtalk.intent.RECONNECT_NETWORK");
                        LocalBroadcastManager.getInstance(SsgApplication.getContext())
                                             .registerReceiver(
                                                 new BroadcastReceiver() {
                                                     @Override
                                                     public void onReceive(Context context, Intent intent) {
                                                         if ("kr.co.ssgbase.ssgtalk.intent.RECONNECT_NETWORK".equals(intent.getAction())) {
                                                             boolean isConnect = intent.getBooleanExtra("IS_CONNECT", false);
                                                             if (!isConnect) {
                                                                 sendBroadCastIsConnect(false);
                                                             } else {
                                                                 try {
                                                                     SendBird.reconnect();
                                                                 } catch (Exception e) {
                                                                 }
                                                             }
                                                         }
                                                     }
                                                 },
                                                 intentFilter
                                             );
                    }
                }
            }
        }
        return instance;
    }

    public static void openTalkChat(String chatId, String type) {
        // Goes through the executor-only overload, so the chat opens without forcing the main tab.
        TalkManager.openTalk(new OpenGroupChannelAction(chatId, type));
    }

    /**
     * talk csbot chat.
     */
    public static void openTalkCSBotChat() {
        // Needs an activity; without one nothing happens.
        if (SsgApplication.sActivityContext == null) return;
        TalkManager.openTalk(new CsBotSearchHandler(SsgApplication.sActivityContext));
    }

    /**
     * talk profile.
     */
    public static void openTalkProfile() {
        // Profile and settings open with isMainTab true, so the main fragment is shown before
        // their command runs.
        TalkManager.openTalk(new OpenTalkSettingProfileAction(), false, true);
    }

    /**
     * talk setting.
     */
    public static void openTalkSetting() {
        TalkManager.openTalk(new OpenTalkSettingAction(), false, true);
    }

    public static void openTalkShare(@NonNull ShareMainCommand command) {
        // When only talk fragments are on screen, the command runs directly with null. Otherwise
        // it goes through the full talk-open flow.
        if (TalkScreenNavigator.checkOnlyTalkFragments()) {
            command.execute(null);
        } else {
            TalkManager.openTalk(command, false, false);
        }
    }

    public static void openTalkSellerChat(String id, ItemUnit unit, boolean show) {
        if (SsgApplication.sActivityContext == null) return;
        // With show set, a confirmation dialog comes first and its positive button calls
        // openSellerChat through onSellerChatConfirmed. Without an activity nothing happens.
        if (show) {
            new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setCancelable(true)
                .setMessage(R.string.pd_detail_sellertalk_guide)
                .setPositiveButton(R.string.pd_detail_sellertalk_start, (dialogInterface, which) -> onSellerChatConfirmed(id, unit, dialogInterface, which))
                .setNegativeButton(R.string.cancel)
                .show();
        } else {
            openSellerChat(id, unit);
        }
    }


    /**
     * The no-argument and boolean overloads open the main tab with no executor. The executor
     * overloads leave isMainTab false.
     */
    public static void openTalk() {
        openTalk(false);
    }

    public static void openTalk(boolean shouldSignUp) {
        openTalk(null, shouldSignUp, true);
    }

    public static void openTalk(@Nullable final LoginResultCallback executor) {
        openTalk(executor, false, false);
    }

    public static void openTalk(@Nullable final LoginResultCallback executor, boolean shouldSignUp) {
        openTalk(executor, shouldSignUp, false);
    }

    /**
     * The shouldSignUp flag travels in a bundle attached to the executor. Logged-out users get the
     * login screen with that executor and no session is loaded here. Logged-in users go through
     * loadTalkSession, and onTalkOpened decides which screen opens and runs the queued command.
     */
    public static void openTalk(@Nullable final LoginResultCallback executor, boolean shouldSignUp, boolean isMainTab) {

        Bundle bundle = new Bundle();
        bundle.putBoolean("shouldSignUp", shouldSignUp);

        if (!AppCookieManager.isLogin()) {
            if (executor != null) {
                executor.setExtraData(bundle);
                FragmentManagerUtils.showLoginScreen(SsgApplication.sActivityContext, executor);
            } else {
                LoginResultCallback executorDummy = new DefaultExtraDataExecutor();
                executorDummy.setExtraData(bundle);
                FragmentManagerUtils.showLoginScreen(SsgApplication.sActivityContext, executorDummy);
            }
        } else {
            LoginResultCallback executorDummy;
            if (executor != null) {
                executorDummy = executor;
                executor.setExtraData(bundle);
            } else {
                executorDummy = new DefaultExtraDataExecutor();
                executorDummy.setExtraData(bundle);
            }

            // API - getStartUp 호출 및 토크세션설정//이용약관 동의 보여주기 < 여기서 이용약관 수신체크.
            loadTalkSession(new TalkOpenListener() {
                @Override
                public void onTalkOpened() {
                    // Runs the command at once when one is queued and is a CsBotSearchHandler,
                    // OpenGroupChannelAction or ShareToChatTask. A ChannelOpenAction also runs at
                    // once, and that test sits outside the isCommand check.
                    if (CommandManager.getInstance().isCommand() && (CommandManager.getInstance().getCommand() instanceof CsBotSearchHandler || CommandManager.getInstance().getCommand() instanceof OpenGroupChannelAction || CommandManager.getInstance().getCommand() instanceof ShareToChatTask) || CommandManager.getInstance().getCommand() instanceof ChannelOpenAction) {
                        CommandManager.getInstance().execute();
                    } else if (isMainTab) {
                        TalkScreenNavigator.talkMainFragment(SsgApplication.sActivityContext);
                        CommandManager.getInstance().execute();
                    } else {
                        // With a queued command the main fragment is added only if missing, then
                        // the command runs. With none the main fragment is shown.
                        if (CommandManager.getInstance().isCommand()) {
                            if (TalkScreenNavigator.existFragmentByTag(SsgApplication.sActivityContext.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN)) {
                                CommandManager.getInstance().execute();
                            } else {
                                TalkScreenNavigator.talkMainFragment(SsgApplication.sActivityContext);
                                CommandManager.getInstance().execute();
                            }
                        } else {
                            TalkScreenNavigator.talkMainFragment(SsgApplication.sActivityContext);
                        }
                    }
                }

                @Override
                public void onTalkOpenFail() {
                    boolean ret = TalkScreenNavigator.existFragmentByTag(SsgApplication.sActivityContext.getSupportFragmentManager(), TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN);
                }
            }, executorDummy, bundle, shouldSignUp);
        }
    }

    /**
     * Empty ids are ignored, and ids without the "B" prefix get it, e.g. "1234" becomes "B1234".
     * An item is wrapped as a ShareMessage. The stored contact supplies only its group, and an
     * unknown seller becomes NOT_FRIEND_SELLER.
     */
    public static void openSellerChat(@Nullable String id, @Nullable ItemUnit unit) {
        if (TextUtils.isEmpty(id)) return;
        if (!id.startsWith("B")) {
            id = "B" + id;
        }
        ShareMessage shareMessage = null;
        if (unit != null) {
            ArrayList<ItemUnit> dats = new ArrayList<>();
            dats.add(unit);
            shareMessage = new ShareMessage(dats);
        }

        ContactData data = TalkManager.getInstance()
                                      .getContactDataByTalkId(id); // 연락처 등록상태 확인
        ContactData.GROUP group =
            data == null ?
                ContactData.GROUP.NOT_FRIEND_SELLER
                : data.getGroup();
        // A new contact is built so only the talk id and group reach ShareToChatTask, not the
        // stored contact's other fields.
        data = new ContactData();
        data.setTalkId(id);
        data.setGroup(group);

        TalkManager.openTalk(new ShareToChatTask(data, shareMessage));
    }

    public static void onSellerChatConfirmed(@Nullable String id, ItemUnit unit, DialogInterface dialogInterface, int which) {
        openSellerChat(id, unit);
    }

    /**
     * Shows progress, requests the seller home and hides progress on every outcome. When a seller
     * home comes back, progress is shown again until openStoreWeb's callback hides it.
     */
    public static void openSellerHome(String sellerHomeNo, BrowserEventListener2 listener) {
        if (listener != null) {
            listener.onShowProgressBar();
        }
        new ReqTalkMoveHome(sellerHomeNo).setIdentifier("seller_home")
                                         .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall()
                                                                                                   .getSiteNo()),
                                             new ResultCallback<BaseNetRequest, IResult>() {

                                                 @Override
                                                 public void onRetryCancel() {
                                                     if (listener != null) {
                                                         listener.onHideProgressBar();
                                                     }
                                                 }

                                                 @Override
                                                 public boolean onResultError(
                                                     BaseNetRequest req,
                                                     IResult result
                                                 ) {
                                                     if (listener != null) {
                                                         listener.onHideProgressBar();
                                                     }
                                                     return true;
                                                 }

                                                 @Override
                                                 public void onResultSuccess(
                                                     boolean isSuccess,
                                                     BaseNetRequest req,
                                                     IResult result
                                                 ) {
                                                     if (listener != null) {
                                                         listener.onHideProgressBar();
                                                     }
                                                     if (result != null) {
                                                         // The result is cast to RecSellerHomeResult, so the
                                                         // request must return that type.
                                                         SellerHome home =
                                                             ((RecSellerHomeResult) result).getSellerHome();

                                                         if (home != null) {
                                                             if (listener != null) {
                                                                 listener.onShowProgressBar();
                                                             }
                                                             TalkManager.getInstance()
                                                                        .openStoreWeb(home,
                                                                            DisplayMallProvider
                                                                                .getTopDisplayMall(),
                                                                            new StoreOpenCallback() {
                                                                                @Override
                                                                                public void onOpenSuccess() {
                                                                                    if (listener != null) {
                                                                                        listener.onHideProgressBar();
                                                                                    }
                                                                                }

                                                                                @Override
                                                                                public void onOpenFail() {
                                                                                    if (listener != null) {
                                                                                        listener.onHideProgressBar();
                                                                                    }
                                                                                }
                                                                            }
                                                                        );
                                                         }
                                                     }
                                                 }
                                             });

    }

    /**
     * 외부 URL 링크 등 진입
     */
    public static boolean openTalkByUrl(String url) {
        return openTalkByUrl(url, null);
    }

    public static boolean openTalkByUrl(
        String url,
        @Nullable BrowserEventListener2 stateListener
    ) {

        // Substrings are tested in a fixed order, and a true return means the URL was handled.
        // Only URLs matching none of the patterns return false.
        if (url.contains("status/open_chat_channel")) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                openTalkChat(
                    uri.getQueryParameter("channelUrl")
                    , "default");
            }
            return true;
        } else if (url.contains("status/open_talk_profile")) {
            openTalkProfile();
            return true;
        } else if (url.contains("status/open_csbot_chat")) {
            openTalkCSBotChat();
            return true;
        }
        if (url.contains("status/open_sharedCart_chat")) {
            Uri uri = Uri.parse(url);

            if (uri != null) {
                String channelUrl = uri.getQueryParameter("channelUrl");
                String userId = uri.getQueryParameter("talkId");
                String sendBirdToken = uri.getQueryParameter("accessToken");
                // Cart share: with no channel list and no login, a non-member connection uses the
                // URL's talk id and access token. With a login but no channel list,
                // connectSendbird opens the chat after connecting. Otherwise the chat opens
                // directly.
                if (!getInstance().isInit() && !AppCookieManager.isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putString(
                        "channel_type"
                        , "cartShare");
                    bundle.putString(
                        "channel_url"
                        , channelUrl);
                    getInstance().createSendBirdNonMemberChannelList(userId, sendBirdToken, bundle);
                } else {
                    if (!getInstance().isInit()) {
                        getInstance().connectSendbird(new Runnable() {
                            @Override
                            public void run() {
                                openChatFragment(channelUrl, "cartShare");
                            }
                        });
                    } else {
                        openChatFragment(channelUrl, "cartShare");
                    }
                }
            }
            return true;
        } else if (url.contains("ssgtalk/opentab")) {
            // The main and chat variants both open the main tab through openTalk(false).
            if (url.contains("ssgtalk/opentab/main")) {
                openTalk(false);
            } else if (url.contains("ssgtalk/opentab/chat")) {
                openTalk(false);
            } else if (url.contains("ssgtalk/opentab/sellerdirecthome")) {
                Uri uri = Uri.parse(url);

                if (uri != null) {
                    String sellerhomeNo = uri.getQueryParameter("sellerhomeId");

                    if (!TextUtils.isEmpty(sellerhomeNo)) {
                        openStoreWebDirect(sellerhomeNo);
                    }
                }
                return true;
            } else if (url.contains("ssgtalk/opentab/sellerhome") || url.contains("ssgtalk/opentab/sellerPost")) {
                Uri uri = Uri.parse(url);

                if (uri != null) {
                    String sellerhomeNo = uri.getQueryParameter("sellerhomeId");

                    if (!TextUtils.isEmpty(sellerhomeNo)) {
                        openSellerHome(sellerhomeNo, stateListener);
                        return true;
                    }
                }

                // Seller home links without an id fall back to opening the main tab.
                openTalk(false);
                return true;
            } else if (url.contains("ssgtalk/opentab/seller")) {
                openTalk(false);
                return true;
            } else {
                openTalk(false);
                return true;
            }
        } else if (url.contains("ssgtalk/sellerstore")) {
            // A seller store link without an id is still reported as handled, though nothing
            // opens.
            Uri uri = Uri.parse(url);
            if (uri != null) {
                String sellerhomeNo = uri.getQueryParameter("sellerhomeId");
                if (!TextUtils.isEmpty(sellerhomeNo)) {
                    openSellerHome(sellerhomeNo, stateListener);
                }
            }
            return true;
        } else if (url.contains("ssgtalk/sellertalk")) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                // A missing id reaches openSellerChat through the dialog, and that method returns
                // on an empty id.
                final String sellerHomeNo = uri.getQueryParameter("sellerhomeId");
                TalkManager.openTalkSellerChat(sellerHomeNo, null, true);
            }
            return true;
        }

        return false;
    }

    /**
     * API 호출, 이용약관 수신체크, getStartUp API 호출 결과처리.
     */
    public static void loadTalkSession(
        @Nullable final TalkOpenListener listener,
        @Nullable final LoginResultCallback executor,
        @Nullable final Bundle bundle,
        boolean shouldSignUp
    ) {

        // Clears the command queue so that only the executor re-added by openTalkAfterTerms is
        // pending when onTalkOpened runs.
        CommandManager.getInstance()
                    .reset();

        // TokenCallback and StartUpCallback pass this to requestTalkPermissions. A grant restarts
        // the whole session load with the same arguments, including a new token request.
        ResultCallback3 callback = new ResultCallback3() {
            @Override
            public void onFail() {
                if (listener != null) {
                    listener.onTalkOpenFail();
                }
            }

            @Override
            public void onSuccess() {
                loadTalkSession(listener, executor, bundle, shouldSignUp);
            }
        };

        // TokenCallback carries the listener, executor, flags and bundle on to StartUpCallback.
        new ReqTalkToken().send(
            new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall()
                                                                .getSiteNo()),
            new TokenCallback(callback, listener, executor, shouldSignUp, bundle));
    }

    public static void onStartUpComplete(
        @Nullable final TalkOpenListener listener,
        @Nullable final Bundle bundle,
        @NonNull final StartUpData temp
    ) {
        // Without a listener nothing further happens, and the start-up data is not applied either.
        if (listener != null) {
            completeTalkStartUp(listener, temp);
        }
    }

    /**
     * start up 완료 처리.
     */
    public static void completeTalkStartUp(
        @Nullable TalkOpenListener listener,
        @NonNull StartUpData startUpData
    ) {
        // applyStartUpData runs as a background task, so onTalkOpened is called before contact
        // syncing finishes.
        applyStartUpData(startUpData, false);

        if (listener != null) {
            listener.onTalkOpened();
        }
    }

    /**
     * In the background it runs suspendSeller and initFrined before storing bot contacts and the
     * seller home list converted with group SELLER. The boolean parameter is not read.
     */
    public static void applyStartUpData(@NonNull final StartUpData data, boolean isNeedSendBirdConnect) {
        new AsyncCommTask<Object>() {
            @Override
            public Object doBackground() {
                TalkManager.getInstance()
                           .suspendSeller();
                TalkManager.getInstance()
                           .initFrined();

                ArrayList<ContactData> syncList = new ArrayList<>();
                ArrayList<ContactData> botList = data.getBotList();
                if (botList != null && botList.size() > 0)
                    syncList.addAll(botList);

                TalkManager.getInstance()
                           .addAllList(syncList);
                TalkManager.getInstance()
                           .addAllList(ContactData.getSellerToContactData(data.getSellerHomeList(),
                               ContactData.GROUP.SELLER
                           ));

                return null;
            }
        }.request();
    }

    public static void showTalkOpenError(
        @Nullable SsgTalkResult result,
        Bundle bundle,
        @Nullable TalkOpenListener listener
    ) {
        // A null result skips any dialog and reports failure directly.
        if (result != null) {
            // 901: the user is sent to the market to update the app
            if (!TextUtils.isEmpty(result.getDetailCode()) && "901".equals(result.getDetailCode())) {
                new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                    .setMessage(result.getMsg())
                    .setPositiveButton(R.string.ok, (dialog, which) -> onUpdateRequired(listener, dialog, which))
                    .setNegativeButton(R.string.cancel, (dialog, which) -> onTalkErrorCancelled(listener, dialog, which))
                    .show();
                return;
            }
            // For other errors the message is shown and OK reports failure. Cancel has no handler,
            // so the listener is not called.
            new CustomAlertDialog.Builder(SsgApplication.sActivityContext)
                .setMessage(result.getMsg())
                .setPositiveButton(R.string.ok, (dialog, which) -> onTalkErrorConfirmed(listener, dialog, which))
                .setNegativeButton(R.string.cancel)
                .show();
        } else if (listener != null) {
            listener.onTalkOpenFail();
        }
    }

    public static void onUpdateRequired(
        @Nullable TalkOpenListener listener,
        DialogInterface dialog,
        int which
    ) {
        // Opens the market page and then reports failure, since the chat did not open.
        MarketNavigator.gotoMarket(SsgApplication.sActivityContext, "");
        if (listener != null) {
            listener.onTalkOpenFail();
        }
    }

    public static void onTalkErrorCancelled(
        @Nullable TalkOpenListener listener,
        DialogInterface dialog,
        int which
    ) {
        if (listener != null) {
            listener.onTalkOpenFail();
        }
    }

    public static void onTalkErrorConfirmed(
        @Nullable TalkOpenListener listener,
        DialogInterface dialog,
        int which
    ) {
        if (listener != null) {
            listener.onTalkOpenFail();
        }
    }

    public void suspendSeller() {
        userUtil.suspendSeller(appContext);
    }

    /**
     * Missing vendor ids answer null at once. lrnkSplVenId falls back to splVenId, so "V1" with an
     * empty value sends "V1" twice. Errors answer null, while success answers only with an
     * activity present and non-null data; otherwise the callback is never called.
     */
    public void getStoreInfo(
        ContactData contactData, DisplayMall mall, StoreInfoCallback infoCallback
    ) {
        if (contactData == null || TextUtils.isEmpty(contactData.getSplVenId())) {
            if (infoCallback != null) {
                infoCallback.onResult(null);
            }
            return;
        }

        String splVenId = contactData.getSplVenId();
        String lrnkSplVenId = contactData.getLrnkSplVenId();

        if (splVenId == null) {
            splVenId = "";
        }
        lrnkSplVenId = TextUtils.isEmpty(lrnkSplVenId) ? splVenId : lrnkSplVenId;

        final RequestParams parameter = RequestParams.create();
        parameter.put("siteNo", mall.getSiteNo());
        parameter.put("splVenId", splVenId);
        parameter.put("lrnkSplVenId", lrnkSplVenId);

        new ReqTalkStoreInfo().send(new BaseNetRequest.ViewSiteParam(mall.getSiteNo()),
            parameter,
            new ResultCallback.EmptyResultCallback<ReqTalkStoreInfo, GetCommonData<StoreInfoData>>() {
                @Override
                public boolean onResultError(ReqTalkStoreInfo req, GetCommonData<StoreInfoData> result) {
                    if (infoCallback != null) {
                        infoCallback.onResult(null);
                    }
                    return true;
                }

                @Override
                public void onResultSuccess(
                    boolean isSuccess,
                    ReqTalkStoreInfo req,
                    GetCommonData<StoreInfoData> result
                ) {
                    if (SsgApplication.sActivityContext != null) {
                        if (result != null && result.getData() != null) {
                            StoreInfoData data = result.getData();
                            if (infoCallback != null) {
                                infoCallback.onResult(data);
                            }
                        }
                    }
                }
            });
    }

    /**
     * Same request and callback rules as the ContactData overload, reading the ids from a
     * SellerHome.
     */
    public void getStoreInfo(
        SellerHome sellerHome, DisplayMall mall, StoreInfoCallback infoCallback
    ) {
        if (sellerHome == null || TextUtils.isEmpty(sellerHome.getSplVenId())) {
            if (infoCallback != null) {
                infoCallback.onResult(null);
            }
            return;
        }

        String splVenId = sellerHome.getSplVenId();
        String lrnkSplVenId = sellerHome.getLrnkSplVenId();

        if (splVenId == null) {
            splVenId = "";
        }
        lrnkSplVenId = TextUtils.isEmpty(lrnkSplVenId) ? splVenId : lrnkSplVenId;

        final RequestParams parameter = RequestParams.create();
        parameter.put("siteNo", mall.getSiteNo());
        parameter.put("splVenId", splVenId);
        parameter.put("lrnkSplVenId", lrnkSplVenId);

        new ReqTalkStoreInfo().send(new BaseNetRequest.ViewSiteParam(mall.getSiteNo()),
            parameter,
            new ResultCallback.EmptyResultCallback<ReqTalkStoreInfo, GetCommonData<StoreInfoData>>() {
                @Override
                public boolean onResultError(ReqTalkStoreInfo req, GetCommonData<StoreInfoData> result) {
                    if (infoCallback != null) {
                        infoCallback.onResult(null);
                    }
                    return true;
                }

                @Override
                public void onResultSuccess(
                    boolean isSuccess,
                    ReqTalkStoreInfo req,
                    GetCommonData<StoreInfoData> result
                ) {
                    if (SsgApplication.sActivityContext != null) {
                        if (result != null && result.getData() != null) {
                            StoreInfoData data = result.getData();
                            if (infoCallback != null) {
                                infoCallback.onResult(data);
                            }
                        }
                    }
                }
            });
    }

    /**
     * The id is sent as a seller home id. On success the store opens through openStoreWeb with
     * callbacks that do nothing.
     */
    public static void openStoreWebDirect(String splVenId) {

        if (TextUtils.isEmpty(splVenId)) {
            return;
        }

        new ReqTalkMoveHome(splVenId).setIdentifier("seller_home")
                                     .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall()
                                                                                               .getSiteNo()),
                                         null,
                                         false,
                                         new ResultCallback.EmptyResultCallback<ReqTalkMoveHome, RecSellerHomeResult>() {

                                             @Override
                                             public boolean onResultError(
                                                 ReqTalkMoveHome req,
                                                 RecSellerHomeResult result
                                             ) {
                                                 return super.onResultError(req, result);
                                             }

                                             @Override
                                             public void onResultSuccess(
                                                 boolean isSuccess,
                                                 ReqTalkMoveHome req,
                                                 RecSellerHomeResult result
                                             ) {
                                                 super.onResultSuccess(isSuccess, req, result);
                                                 SellerHome home = result.getSellerHome();
                                                 TalkManager.getInstance()
                                                            .openStoreWeb(home,
                                                                DisplayMallProvider.getTopDisplayMall(),
                                                                new StoreOpenCallback() {
                                                                    @Override
                                                                    public void onOpenSuccess() {

                                                                    }

                                                                    @Override
                                                                    public void onOpenFail() {

                                                                    }
                                                                }
                                                            );
                                             }
                                         });
    }

    /**
     * Requests store info and opens the store URL only when both display and use flags are "Y" and
     * the URL is non-empty. Any other flags, or a request error, show the info dialog and report
     * failure. An empty URL fails without a dialog, and a success with no activity or null data
     * calls nothing.
     */
    public void openStoreWeb(
        final ContactData contactData, final DisplayMall mall, final StoreOpenCallback openCallback
    ) {
        if (contactData == null || TextUtils.isEmpty(contactData.getSplVenId())) {
            if (openCallback != null) {
                openCallback.onOpenFail();
            }
            return;
        }

        String splVenId = contactData.getSplVenId();
        String lrnkSplVenId = contactData.getLrnkSplVenId();

        if (splVenId == null) {
            splVenId = "";
        }
        lrnkSplVenId = TextUtils.isEmpty(lrnkSplVenId) ? splVenId : lrnkSplVenId;

        final RequestParams parameter = RequestParams.create();
        parameter.put("siteNo", mall.getSiteNo());
        parameter.put("splVenId", splVenId);
        parameter.put("lrnkSplVenId", lrnkSplVenId);

        new ReqTalkStoreInfo().send(new BaseNetRequest.ViewSiteParam(mall.getSiteNo()),
            parameter,
            new ResultCallback.EmptyResultCallback<ReqTalkStoreInfo, GetCommonData<StoreInfoData>>() {
                @Override
                public boolean onResultError(ReqTalkStoreInfo req, GetCommonData<StoreInfoData> result) {
                    showStoreInfoDialog();
                    if (openCallback != null) {
                        openCallback.onOpenFail();
                    }
                    return true;
                }

                @Override
                public void onResultSuccess(
                    boolean isSuccess,
                    ReqTalkStoreInfo req,
                    GetCommonData<StoreInfoData> result
                ) {
                    if (SsgApplication.sActivityContext != null) {
                        if (result != null && result.getData() != null) {
                            StoreInfoData data = result.getData();
                            if ("Y".equals(data.getStoreDispYn()) && "Y".equals(data.getStoreUseYn())) {
                                if (!TextUtils.isEmpty(data.getStoreUrl())) {
                                    WebLauncher.get()
                                               .loadUrl(data.getStoreUrl());

                                    if (openCallback != null) {
                                        openCallback.onOpenSuccess();
                                    }
                                } else {
                                    if (openCallback != null) {
                                        openCallback.onOpenFail();
                                    }
                                }
                            } else {
                                showStoreInfoDialog();
                                if (openCallback != null) {
                                    openCallback.onOpenFail();
                                }
                            }
                        }
                    }
                }
            });
    }

    /**
     * Applies the same flag rule to data already loaded, without callbacks. An empty URL does
     * nothing.
     */
    public void openStoreWeb(final StoreInfoData data) {
        if (data == null) {
            return;
        }

        if ("Y".equals(data.getStoreDispYn()) && "Y".equals(data.getStoreUseYn())) {
            if (!TextUtils.isEmpty(data.getStoreUrl())) {
                WebLauncher.get()
                           .loadUrl(data.getStoreUrl());
            }
        } else {
            showStoreInfoDialog();
        }
    }

    /**
     * Same flow and rules as the ContactData overload, reading the ids from a SellerHome.
     */
    public void openStoreWeb(
        final SellerHome contactData, final DisplayMall mall, final StoreOpenCallback openCallback
    ) {
        if (contactData == null || TextUtils.isEmpty(contactData.getSplVenId())) {
            if (openCallback != null) {
                openCallback.onOpenFail();
            }
            return;
        }

        String splVenId = contactData.getSplVenId();
        String lrnkSplVenId = contactData.getLrnkSplVenId();

        if (splVenId == null) {
            splVenId = "";
        }
        lrnkSplVenId = TextUtils.isEmpty(lrnkSplVenId) ? splVenId : lrnkSplVenId;

        final RequestParams parameter = RequestParams.create();
        parameter.put("siteNo", mall.getSiteNo());
        parameter.put("splVenId", splVenId);
        parameter.put("lrnkSplVenId", lrnkSplVenId);

        new ReqTalkStoreInfo().send(new BaseNetRequest.ViewSiteParam(mall.getSiteNo()),
            parameter,
            new ResultCallback.EmptyResultCallback<ReqTalkStoreInfo, GetCommonData<StoreInfoData>>() {
                @Override
                public boolean onResultError(ReqTalkStoreInfo req, GetCommonData<StoreInfoData> result) {
                    showStoreInfoDialog();
                    if (openCallback != null) {
                        openCallback.onOpenFail();
                    }
                    return true;
                }

                @Override
                public void onResultSuccess(
                    boolean isSuccess,
                    ReqTalkStoreInfo req,
                    GetCommonData<StoreInfoData> result
                ) {
                    if (SsgApplication.sActivityContext != null) {
                        if (result != null && result.getData() != null) {
                            StoreInfoData data = result.getData();
                            if ("Y".equals(data.getStoreDispYn()) && "Y".equals(data.getStoreUseYn())) {
                                if (!TextUtils.isEmpty(data.getStoreUrl())) {
                                    WebLauncher.get()
                                               .loadUrl(data.getStoreUrl());

                                    if (openCallback != null) {
                                        openCallback.onOpenSuccess();
                                    }
                                } else {
                                    if (openCallback != null) {
                                        openCallback.onOpenFail();
                                    }
                                }
                            } else {
                                showStoreInfoDialog();
                                if (openCallback != null) {
                                    openCallback.onOpenFail();
                                }
                            }
                        }
                    }
                }
            });
    }

    public final void showStoreInfoDialog() {
        // Uses the current activity context for the dialog.
        new CustomAlertDialog.Builder(SsgApplication.sActivityContext).setMessage(R.string.talk_store_info_error_msg)
                                                                      .setPositiveButton(R.string.ok)
                                                                      .show();
    }

    public void initFrined() {
        userUtil.initFrinedVales(appContext);
    }

    public boolean isInit() {
        // True once any channel list query exists, whether or not its pages finished loading.
        return channelListQuery != null;
    }

    /**
     * Needs an activity. The request uses displayMall's site, while the store opens with the top
     * display mall and callbacks that do nothing.
     */
    public static void openTalkNoMemberSellerHome(
        @NonNull String id, boolean encrypted, DisplayMall displayMall
    ) {
        Bundle bundle = new Bundle();
        if (encrypted) {
            bundle.putString("home_id_crypt", id);
        } else {
            bundle.putString("home_id", id);
        }
        bundle.putBoolean("fromAppMain", true);

        if (SsgApplication.sActivityContext != null) {
            new ReqTalkMoveHome(id).setIdentifier("seller_home")
                                   .send(new BaseNetRequest.ViewSiteParam(displayMall.getSiteNo()),
                                       null,
                                       false,
                                       new ResultCallback.EmptyResultCallback<ReqTalkMoveHome, RecSellerHomeResult>() {

                                           @Override
                                           public boolean onResultError(
                                               ReqTalkMoveHome req,
                                               RecSellerHomeResult result
                                           ) {
                                               return super.onResultError(req, result);
                                           }

                                           @Override
                                           public void onResultSuccess(
                                               boolean isSuccess,
                                               ReqTalkMoveHome req,
                                               RecSellerHomeResult result
                                           ) {
                                               super.onResultSuccess(isSuccess, req, result);
                                               SellerHome home = result.getSellerHome();
                                               TalkManager.getInstance()
                                                          .openStoreWeb(home,
                                                              DisplayMallProvider.getTopDisplayMall(),
                                                              new StoreOpenCallback() {
                                                                  @Override
                                                                  public void onOpenSuccess() {
                                                                  }

                                                                  @Override
                                                                  public void onOpenFail() {
                                                                  }
                                                              }
                                                          );
                                           }
                                       });

        }
    }

    public static void openChatFragment(String channelUrl, String channelType) {
        // The keys match those read by the chat fragment's bundle elsewhere in this class:
        // channel_url and channel_type.
        Bundle bundle = new Bundle();
        bundle.putString("channel_url", channelUrl);
        bundle.putString("channel_type", channelType);
        TalkScreenNavigator.talkChatFragment(bundle, null);
    }

    /**
     * Picks the permission set by SDK level. Android 13 and later add media read permissions,
     * Android 11 and 12 use phone numbers without media, and older versions use external storage
     * write instead of phone numbers.
     */
    public static boolean requestTalkPermissions(@Nullable ResultCallback3 callbackSuccess) {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[] {
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_PHONE_NUMBERS,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_MEDIA_VIDEO,
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.RECORD_AUDIO
            };
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            permissions = new String[] {
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.READ_PHONE_NUMBERS,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO
            };
        } else {
            permissions = new String[] {
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO
            };
        }

        // The request code depends on checkNonMember.
        int requestCode = getInstance().checkNonMember()
            ? 1015
            : 1014;

        // Returns true only when everything is already granted. Otherwise it starts the request
        // and returns false, and the callback's onSuccess runs only if every permission is held
        // after the prompt.
        if (!PermissionUtils.hasPermissions(permissions)) {
            PermissionUtils.requestPermissions(new PermissionRequester.PermissionListener() {
                @Override
                public void onSsgSelfPermissionsGranted(
                    int requestCode,
                    @NonNull List<String> perms
                ) {
                    if (PermissionUtils.hasPermissions(permissions)) {
                        if (callbackSuccess != null) {
                            callbackSuccess.onSuccess();
                        }
                    }
                }
            }, SsgApplication.sActivityContext, requestCode, permissions);
        } else {
            return true;
        }

        return false;
    }

    /**
     * Stores the member ids from the token response, then sends the account query to the given
     * callback. A null token result ends the chain and the callback is never called.
     */
    public static void requestAccountTokenAndProfile(@Nullable ResultCallback callback) {
        new ReqTalkToken().send(
            new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
            null,
            false,
            new ResultCallback.EmptyResultCallback<ReqTalkToken, AccountTokenData>() {
                @Override
                public void onResultSuccess(boolean isSuccess, ReqTalkToken req, AccountTokenData result) {
                    if (result == null) {
                        return;
                    }

                    TalkManager.getInstance().setMemberId(result.getLoginId());
                    TalkManager.getInstance().setMbrId(result.getToken());
                    TalkManager.getInstance().setMbrIdText(result.getMbrIdText());

                    ReqTalkAccount.makeAccountQuery()
                                  .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, callback);
                }
            });
    }

    /**
     * Sends the push setting change without waiting on or using the response.
     */
    public static void requestPushSettingUpdate(boolean enable) {
        ReqTalkAccount.makeAccountUpdate(TalkRequestFactory.getSettingPushEnableBody(SsgApplication.getContext(), enable))
                      .send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()),
                          null,
                          false,
                          new ResultCallback.EmptyResultCallback() {
                              @Override
                              public boolean onResultError(BaseNetRequest req, Object result) {
                                  return super.onResultError(req, result);
                              }

                              @Override
                              public void onResultSuccess(boolean isSuccess, BaseNetRequest req, Object result) {
                              }
                          });
    }

}
