/*
 * Opens a chat channel through the SendBird SDK and then shows the chat screen. startChat reads
 * channel details from a Bundle and fills gaps from an attached group channel; it may stop at a
 * blocked-contact dialog. Otherwise createOrJoinChannel invites into, creates or reuses a channel
 * and ends in requestLoadChannel. requestLoadChannel fetches the channel by URL, optionally sends
 * a share message, reports onSuccess and calls openChatScreen. Every step reads and writes the
 * same instance fields and the same arguments Bundle, so a second startChat on one instance
 * overwrites state that the first one's pending callbacks still read. SendBird failures go to
 * showError, whose dialogs can retry, cancel or report not found.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.datastore.BaseNetRequest;
import com.minolio.base.data.datastore.ssgtalk.ReqTalkSellerSendGreeting;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;
import com.minolio.base.data.entity.ssgtalk.message.ShareMessage;
import com.minolio.base.presentation.ssgtalk.util.TalkNetUtil;

import java.util.ArrayList;

public class ChatStarter {
    /**
     * Used for dialogs, for share-message data and by onClearConfirm; openChatScreen navigates
     * with SsgApplication.sActivityContext instead.
     */
    public FragmentActivity activity;
    public String channelUrl;
    public String channelType;
    public String action;
    public ArrayList<String> userIds;
    public ShareMessage shareMessage;
    /**
     * This is the very Bundle handed to startChat: requestLoadChannel writes "channel_info" into
     * it, and after a share also "share_msg", before it reaches the chat screen.
     */
    public Bundle arguments;
    public ChatCallback callback;
    /**
     * Read from "channel_invite" with a default of false; it only matters when the existing
     * channel's custom type is "default".
     */
    public boolean channelInvite;
    
    /**
     * Taken from the "channel_info" argument and replaced by a fresh wrapper after each successful
     * load.
     */
    public SsgGroupChannel channel;
    /**
     * onSuccess fires just before the chat screen opens, onCancel comes from the retry dialog's
     * cancel button, and onUserNotFound comes from the OK of the 400201 dialog; ChatStarter itself
     * does not call onExit.
     */
    public interface ChatCallback {
        void onSuccess();
        void onExit();
        void onCancel();
        void onUserNotFound();
    }

    /**
     * A new Bundle replaces arguments, so no channel, user ids or share message are set, and no
     * callback is used.
     */
    public void startChat(FragmentActivity activity, String url, String channelType, String action) {
        arguments = new Bundle();
        arguments.putString("channel_url", url);
        arguments.putString("channel_type", channelType);
        startChat(activity, arguments, action, null);
    }

    public void startChat(FragmentActivity activity, String url, String channelType, String action, ChatCallback callback) {
        arguments = new Bundle();
        arguments.putString("channel_url", url);
        arguments.putString("channel_type", channelType);
        startChat(activity, arguments, action, callback);
    }

    /**
     * Uses SsgApplication.sActivityContext as the activity; if that is null, showError and
     * showBlockedMessage display nothing.
     */
    public void startChat(Bundle arguments, String action) {
        startChat(SsgApplication.sActivityContext, arguments, action, null);
    }
    public void startChat(Bundle arguments, String action, ChatCallback callback) {
        startChat(SsgApplication.sActivityContext, arguments, action, callback);
    }

    /**
     * All input comes from the Bundle keys "channel_url", "channel_type", "channel_info",
     * "user_ids", "share_msg" and "channel_invite". action must not be null, because
     * openChatScreen calls equals on it.
     */
    public void startChat(FragmentActivity activity, Bundle arguments, String action, ChatCallback callback) {
        this.activity = activity;
        this.arguments = arguments;
        this.action = action;
        this.channelUrl = arguments.getString("channel_url");
        this.channelType = arguments.getString("channel_type");
        this.channel = arguments.getParcelable("channel_info");
        this.userIds = arguments.getStringArrayList("user_ids");
        this.shareMessage = arguments.getParcelable("share_msg");
        this.channelInvite = arguments.getBoolean("channel_invite", false);
        this.callback = callback;

        // An attached group channel fills in what the Bundle left out: its member ids when no user
        // ids were given, and its URL and custom type when those are empty.
        if(channel != null) {
            GroupChannel groupChannel = channel.getGroupChannel();
            if(groupChannel != null) {
                if(userIds == null) {
                    ArrayList<String> userIds = new ArrayList<>();
                    for (User user : groupChannel.getMembers()) {
                        userIds.add(user.getUserId());
                    }
                    this.userIds = userIds;
                }
                if(TextUtils.isEmpty(channelUrl)) {
                    channelUrl = groupChannel.getUrl();
                }
                if(TextUtils.isEmpty(channelType)) {
                    channelType = groupChannel.getCustomType();
                }
            }
        }

        // Picks the first id that begins with "B". For example, ["U1", "B7", "B9"] gives "B7".
        // With no such id, or no ids at all, the channel is opened without a contact check.
        String userId = "";
        if(this.userIds != null) {
            for(String tUserId : this.userIds) {
                if(tUserId.startsWith("B")) {
                    userId = tUserId;
                    break;
                }
            }
        }
        if(TextUtils.isEmpty(userId)) {
            createOrJoinChannel();
        } else {
            // A missing contact counts as not blocked. A blocked contact ends the flow at a
            // dialog, with no callback and no channel call.
            ContactData contact = TalkManager.getInstance().getContactDataByTalkId(userId);
            // 판매자의 경우 차단 / 톡거부가 되어 있지 않아야함.
            if(contact != null && (contact.isBlocked() || contact.isBlockedTalk())) {
                showBlockedMessage();
            } else {
                createOrJoinChannel();
            }
        }
    }

    /**
     * The channel decision runs in doInBackground of an anonymous ViewTypeAdapterItem started with
     * send(). Every branch that succeeds reaches requestLoadChannel, and invite or create failures
     * go to showError.
     */
    public final void createOrJoinChannel() {
        new ViewTypeAdapterItem<Void>() {
            @Override
            public Void doInBackground() {
                // Branches are tried in order: invite into an existing "group" channel, reuse or
                // copy an existing "default" channel, create a new channel from type and ids, or
                // load a known URL. When neither user ids nor a URL is known, nothing happens and
                // no callback fires.
                if (userIds != null) {
                    if (channel != null && channel.getGroupChannel().getCustomType().equals("group")) {
                        // Adds the ids as members of the existing channel, which is then loaded by
                        // the URL already held.
                        channel.getGroupChannel().inviteWithUserIds(userIds, new GroupChannel.GroupChannelInviteHandler() {
                            @Override
                            public void onResult(SendBirdException e) {
                                if (e != null) {
                                    showError(e);
                                    return;
                                }
                                requestLoadChannel();
                            }
                        });
                    } else if (channel != null && channel.getGroupChannel().getCustomType().equals("default")) {
                        // With channel_invite set, a new channel of type "group" is created from
                        // the same ids with the flag false, and its URL replaces channelUrl;
                        // otherwise the existing channel is loaded as is.
                        if(channelInvite) {
                            GroupChannel.createChannelWithUserIds(userIds, false, null, null, null, "group", new GroupChannel.GroupChannelCreateHandler() {
                                @Override
                                public void onResult(GroupChannel groupChannel, SendBirdException e) {
                                    if (e != null) {
                                        showError(e);
                                        return;
                                    }
                                    channelUrl = groupChannel.getUrl();
                                    requestLoadChannel();
                                }
                            });
                        } else {
                            requestLoadChannel();
                        }
                    } else if (channelUrl == null && channelType != null && userIds != null) {
                        // Reached when no URL is known yet but a type is. The boolean is false for
                        // the types "group", "seller" and "ssgCs" and true for any other type, so
                        // "seller" passes false.
                        GroupChannel.createChannelWithUserIds(
                                userIds,
                                !(channelType.equals("group")
                                        || channelType.equals("seller")
                                        || channelType.equals("ssgCs")),
                                null,
                                null,
                                null,
                                channelType,
                                new GroupChannel.GroupChannelCreateHandler() {
                                    @Override
                                    public void onResult(GroupChannel groupChannel, SendBirdException e) {
                                        if (e != null) {
                                            showError(e);
                                            return;
                                        }

                                        channelUrl = groupChannel.getUrl();
                                        // For "seller" channels, each member whose id starts with
                                        // "B" gets a greeting request, and each request's success
                                        // callback loads the channel. When no member matches, the
                                        // load happens at once.
                                        if(channelType.equals("seller")) {
                                            boolean sent = false;
                                            for(User memberMetaData : groupChannel.getMembers()) {
                                                String userId = memberMetaData.getUserId();
                                                if(userId.startsWith("B")) {
                                                    sent = true;
                                                    new ReqTalkSellerSendGreeting(userId, channelUrl).send(new BaseNetRequest.ViewSiteParam(DisplayMallProvider.getTopDisplayMall().getSiteNo()), null, false, new ResultCallback.EmptyResultCallback() {
                                                        @Override
                                                        public void onResultSuccess(boolean success, BaseNetRequest request, Object info) {
                                                            requestLoadChannel();
                                                        }
                                                    });
                                                }
                                            }
                                            if(!sent) {
                                                requestLoadChannel();
                                            }
                                        } else {
                                            requestLoadChannel();
                                        }
                                    }
                                });
                    } else if (channelUrl != null) {
                        requestLoadChannel();
                    }
                } else if (channelUrl != null) {
                    requestLoadChannel();
                }
                return null;
            }
        }.send();
    }

    /**
     * Needs channelUrl to be set. The fetched channel's custom type overwrites channelType, and a
     * new wrapper is stored both in channel and under "channel_info" in arguments, so the chat
     * screen receives the loaded channel.
     */
    public final void requestLoadChannel() {
        GroupChannel.getChannel(channelUrl, new GroupChannel.GroupChannelGetHandler() {
            @Override
            public void onResult(GroupChannel groupChannel, SendBirdException e) {
                if (e != null) {
                    showError(e);
                    return;
                }
                channelType = groupChannel.getCustomType();
                channel = new SsgGroupChannel(groupChannel);
                groupChannel.markAsRead();
                arguments.putParcelable("channel_info", channel);
                // With a share message pending, the screen only opens after the send succeeds.
                // Product shares are tracked first, using the channel type just read from the
                // server.
                if (shareMessage != null) {
                    if (shareMessage.getCustomType().equals("product")) {
                        TalkNetUtil.onSendTracking(shareMessage.getData(activity, channelType));
                    }
                    groupChannel.sendUserMessage(
                            shareMessage.getMessage(),
                            shareMessage.getData(activity, groupChannel.getCustomType()),
                            shareMessage.getCustomType(),
                            null,
                            new BaseChannel.SendUserMessageHandler() {
                                @Override
                                public void onSent(UserMessage userMessage, SendBirdException sendBirdException) {
                                    // A failed send is reported through showError, as the other
                                    // steps do.
                                    if(sendBirdException != null) {
                                        showError(sendBirdException);
                                        return;
                                    }
                                    // After the send, the channel is marked read again and handed
                                    // to TalkManager, and the matching message event is removed.
                                    // The share message is stored in arguments before onSuccess
                                    // and the screen open.
                                    groupChannel.markAsRead();
                                    TalkManager.getInstance().replace(groupChannel);
                                    TalkMessageManager.getInstance().removeMessage(new TalkMessageEvent(groupChannel));
                                    arguments.putParcelable("share_msg", shareMessage);
                                    if(callback != null) {
                                        callback.onSuccess();
                                    }
                                    openChatScreen();
                                }
                            });
                } else {
                    // Without a share message, onSuccess fires and the screen opens right after
                    // the load.
                    if(callback != null) {
                        callback.onSuccess();
                    }
                    openChatScreen();
                }
            }
        });
    }


    /**
     * Does nothing when activity is null. Codes 400201 and 400300 each show a one-button dialog
     * whose OK leads to onNotFoundConfirm or onClearConfirm respectively. The four listed codes
     * from 800101 to 800220 offer retry and cancel. Any other code shows nothing and calls no
     * callback, so the flow simply stops.
     */
    public final void showError(SendBirdException e) {
        if(this.activity == null) {
            return;
        }
        switch (e.getCode()) {
            case 400201:
                new CustomAlertDialog.Builder(activity)
                        .setMessage(StringIds.sendbird_error_code_400201)
                        .setPositiveButton(StringIds.ok, (dialog, which)->onNotFoundConfirm(dialog, which))
                        .show();
                break;
            case 400300:
                new CustomAlertDialog.Builder(activity)
                        .setMessage(StringIds.sendbird_error_code_400201)
                        .setPositiveButton(StringIds.ok, (dialog, which)->onClearConfirm(dialog, which))
                        .show();
                break;
            case 800101:
            case 800200:
            case 800210:
            case 800220:
                new CustomAlertDialog.Builder(activity)
                        .setMessage(StringIds.sendbird_error_code_800101)
                        .setPositiveButton(StringIds.retry, (dialog, which)->onRetryClick(dialog, which))
                        .setNegativeButton(StringIds.cancel, (dialog, which)->onCancelClick(dialog, which))
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a single OK dialog with no click handler, so the callback is not told about the block.
     */
    public final void showBlockedMessage() {
        if(this.activity == null) {
            return;
        }
        new CustomAlertDialog.Builder(activity)
                .setMessage(StringIds.talk_message_disable_sharemessage_seller)
                .setPositiveButton(StringIds.ok)
                .show();
    }

    /**
     Notifies the callback that the channel was not found
     */
    private void onNotFoundConfirm(@NonNull final DialogInterface dialog, final int which) {
        if(callback != null) {
            callback.onUserNotFound();
        }
    }
    /**
     * Clears every talk fragment without notifying the callback.
     */
    private void onClearConfirm(@NonNull final DialogInterface dialog, final int which) {
        TalkScreenNavigator.clearAllFragment(activity, false);
    }

    /**
     * Retries from the step that failed. With no URL yet, the whole create-or-join runs again;
     * once a URL exists, for example one set by a successful create, only the load is repeated.
     */
    private void onRetryClick(@NonNull final DialogInterface dialog, final int which) {
        if(TextUtils.isEmpty(channelUrl)) {
            createOrJoinChannel();
        } else {
            requestLoadChannel();
        }
    }
    /**
     * Only the callback hears about the cancel; no field is reset.
     */
    private void onCancelClick(@NonNull final DialogInterface dialog, final int which) {
        if(callback != null) {
            callback.onCancel();
        }
    }

    /**
     * Navigates with SsgApplication.sActivityContext rather than the activity field. "CLEAR"
     * routes through openChatFragment, and any other action pushes the chat fragment directly.
     */
    public void openChatScreen() {
        if(action.equals("CLEAR")) {
            openChatFragment(SsgApplication.sActivityContext, arguments);
        } else {
            TalkScreenNavigator.talkChatFragment(SsgApplication.sActivityContext, arguments);
        }
    }

    /**
     * Returns early for a null activity or a null fragment manager. Without a talk main fragment,
     * everything is cleared and then main and chat are pushed. Every path ends by pushing a chat
     * fragment with the same arguments.
     */
    public static void openChatFragment(@Nullable FragmentActivity activity, @NonNull Bundle arguments) {
        String chatTag = TalkScreenNavigator.FRAGMENT_TAG_CHAT;
        String mainTag = TalkScreenNavigator.FRAGMENT_TAG_TALK_MAIN;
        if(activity == null || activity.getFragmentManager() == null) {
            return;
        }
        Fragment talkMainFragment = TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(), mainTag);
        Fragment chatFragment = TalkScreenNavigator.getFragmentByTag(activity.getSupportFragmentManager(), chatTag);
        if (talkMainFragment == null) {
            TalkScreenNavigator.clearAllFragment(activity, false);
            TalkScreenNavigator.talkMainFragment(activity, arguments);
            TalkScreenNavigator.talkChatFragment(activity, arguments);
        } else {
            if (chatFragment != null && chatFragment.isAdded()) {
                // When a chat fragment is added and a talk fragment is on top, clearTopFragment
                // runs with the chat tag, and runs again with the main tag if chat is not then on
                // top.
                if (TalkScreenNavigator.isTopTalkFragment(activity)) {
                    TalkScreenNavigator.clearTopFragment(activity, chatTag);
                    if (TalkScreenNavigator.isTopTalkFragment(activity, chatTag)) {
                        TalkScreenNavigator.talkChatFragment(activity, arguments);
                    } else {
                        TalkScreenNavigator.clearTopFragment(activity, mainTag);
                        TalkScreenNavigator.talkChatFragment(activity, arguments);
                    }
                } else {
                    TalkScreenNavigator.clearTopFragment(activity, mainTag);
                    TalkScreenNavigator.talkChatFragment(activity, arguments);
                }
            } else {
                TalkScreenNavigator.clearTopFragment(activity, mainTag);
                TalkScreenNavigator.talkChatFragment(activity, arguments);
            }
        }
    }


    /**
     * These static helpers read or write one field of the given instance, with setters returning
     * the value they store, or forward to its showError and requestLoadChannel.
     */
    public static ArrayList getUserIds(ChatStarter chatStarter) {
        return chatStarter.userIds;
    }

    public static SsgGroupChannel getChannel(ChatStarter chatStarter) {
        return chatStarter.channel;
    }

    public static SsgGroupChannel setChannel(ChatStarter chatStarter, SsgGroupChannel channel) {
        chatStarter.channel = channel;
        return channel;
    }

    public static void showError(ChatStarter chatStarter, SendBirdException sendBirdException) {
        chatStarter.showError(sendBirdException);
    }

    public static void requestLoadChannel(ChatStarter chatStarter) {
        chatStarter.requestLoadChannel();
    }

    public static boolean isChannelInvite(ChatStarter chatStarter) {
        return chatStarter.channelInvite;
    }

    public static String getChannelUrl(ChatStarter chatStarter) {
        return chatStarter.channelUrl;
    }

    public static String setChannelUrl(ChatStarter chatStarter, String channelUrl) {
        chatStarter.channelUrl = channelUrl;
        return channelUrl;
    }

    public static String getChannelType(ChatStarter chatStarter) {
        return chatStarter.channelType;
    }

    public static String setChannelType(ChatStarter chatStarter, String channelType) {
        chatStarter.channelType = channelType;
        return channelType;
    }

    public static ShareMessage getShareMessage(ChatStarter chatStarter) {
        return chatStarter.shareMessage;
    }

    public static ChatCallback getCallback(ChatStarter chatStarter) {
        return chatStarter.callback;
    }
}
