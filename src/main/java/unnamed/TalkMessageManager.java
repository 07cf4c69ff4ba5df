/*
 * Works as a single instance: it is created on the first getInstance call and registers itself
 * with MainThreadObservable, so posted TalkMessageEvents reach showMessage. Every entry point
 * funnels into showMessage. showMessage checks the current activity, the sender and the top
 * screen, then either refreshes the header already shown or adds a new TalkMessageHeaderFragment
 * to the always-top container. removeMessage, clickChatHeader and reset all find the header
 * through getHeader, which looks only at the top fragment of that container. The activity is
 * always read from SsgApplication.sActivityContext.
 */
package unnamed;

import android.content.Context;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.AccountDefaultInfoData;
import com.minolio.base.data.entity.ssgtalk.event.TalkMessageEvent;
import com.minolio.base.presentation.csbot.fragment.CSChatFragment;
import com.minolio.base.presentation.ssgtalk.view.TalkMessageHeaderFragment;
import com.minolio.base.presentation.ssgtalk.view.chat.TalkChatFragment;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

/**
 * Shows a newly received talk message as the pop-down header (TalkMessageHeaderFragment) in the
 * always-top container of the current activity, and takes it down again when its channel is
 * read. Messages come from the SendBird channel handler of TalkManager (a TalkMessageEvent posted
 * on MainThreadObservable), from the talk message broadcast (notifyPushMsgEvent) and from the
 * unread check after login or reconnection (checkUnReadMessage).
 * <p>
 * No header is shown for the user's own messages or for the channel whose chat screen is on top;
 * a header already on screen is refreshed with the new message, and another always-top screen
 * (such as the login screen) is never covered.
 */
public class TalkMessageManager implements Observer {
    /** Length of the vibration that goes with a header, in milliseconds. */
    public static final long VIBRATE_TIME = 300L;
    /** Channels read per page by checkUnReadMessage, as TalkManager reads its chat list. */
    public static final int UNREAD_QUERY_LIMIT = 100;

    /**
     * Volatile, so the double-checked locking in getInstance never hands out a partly constructed
     * manager.
     */
    public static volatile TalkMessageManager instance;

    /**
     * The lock is taken only while instance is still null, and the second check inside it keeps
     * two threads from both creating one; any instance made with new also registers its own
     * observer.
     */
    public static TalkMessageManager getInstance() {
        if (instance == null) {
            synchronized (TalkMessageManager.class) {
                if (instance == null) {
                    instance = new TalkMessageManager();
                }
            }
        }
        return instance;
    }

    public TalkMessageManager() {
        // TalkManager posts every message that passes its channel filter as a TalkMessageEvent.
        MainThreadObservable.getInstance().addObserver(this);
    }

    @Override
    public void update(Observable observable, Object data) {
        if (data instanceof TalkMessageEvent) {
            showMessage((TalkMessageEvent) data);
        }
    }

    /**
     * A message broadcast as a bundle (the keys PushNotificationManager.buildSendbirdBundle
     * writes): channel_url, custom_type, a_title (sender name), profile_url, senderMessage and
     * senderTalkId.
     */
    public void notifyPushMsgEvent(@Nullable Bundle bundle) {
        if (bundle == null) {
            return;
        }
        String channelUrl = bundle.getString("channel_url");
        // A message with no channel URL, or one sent by the signed-in user, stops here before any
        // event is built.
        if (TextUtils.isEmpty(channelUrl) || isMyTalkId(bundle.getString("senderTalkId"))) {
            return;
        }
        // Any of custom_type, a_title, profile_url or senderMessage that is missing becomes an
        // empty string, not null.
        TalkMessageEvent event = new TalkMessageEvent(channelUrl, bundle.getString("custom_type", ""));
        event.setNickname(bundle.getString("a_title", ""));
        event.setProfileImageUrl(bundle.getString("profile_url", ""));
        event.setMessage(bundle.getString("senderMessage", ""));
        showMessage(event);
    }

    /**
     * Looks up the user's channels that hold unread messages and shows the one with the latest
     * message, under the same filter as TalkManager's channel handler (cart-share channels, senders
     * who are not friends, or any sender on a certified device).
     */
    public void checkUnReadMessage() {
        // Builds a fresh query on every call, and next is called once, so only the first page of
        // up to UNREAD_QUERY_LIMIT channels is examined.
        final GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery();
        query.setLimit(UNREAD_QUERY_LIMIT);
        query.setIncludeEmpty(false);
        if (query.isLoading()) {
            return;
        }
        query.next(new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
            @Override
            public void onResult(List<GroupChannel> channels, SendBirdException e) {
                // A failed or empty reply shows nothing and is not retried.
                if (e != null || channels == null) {
                    return;
                }
                // The query returns the most recent activity first.
                for (GroupChannel channel : channels) {
                    if (channel.getUnreadMessageCount() <= 0) {
                        continue;
                    }
                    BaseMessage lastMessage = channel.getLastMessage();
                    // Only a user message with a known sender can fill a header, so any other kind
                    // of last message skips the channel.
                    if (!(lastMessage instanceof UserMessage) || ((UserMessage) lastMessage).getSender() == null) {
                        continue;
                    }
                    String sender = ((UserMessage) lastMessage).getSender().getUserId();
                    if (HtmlUtils2.isCartShareChannel(channel)
                            || !HtmlUtils2.isFriendTalkId(sender)
                            || TalkManager.getInstance().getDeviceCert()) {
                        showMessage(new TalkMessageEvent(channel));
                        // Stops at the first qualifying channel, so one check asks for at most one
                        // header.
                        return;
                    }
                }
            }
        });
    }

    /**
     * The channel of the event has been read: a header showing that channel goes away.
     */
    public void removeMessage(@Nullable TalkMessageEvent event) {
        if (event == null) {
            return;
        }
        // Only the top fragment of the always-top area is examined, so a header lying beneath
        // another screen there is left alone.
        TalkMessageHeaderFragment header = getHeader(SsgApplication.sActivityContext);
        // talkEvent is the message the header currently shows, so a header for a different channel
        // stays up.
        if (header != null && header.talkEvent != null
                && TextUtils.equals(header.talkEvent.getChannelUrl(), event.getChannelUrl())) {
            TalkMessageHeaderFragment.runRemoveFragment(header);
        }
    }

    /**
     * A tap on the header while the talk main screen is closed: the header goes away and the
     * channel opens through the talk entry (login and talk sign-up checks first), as a talk push
     * does.
     */
    public void clickChatHeader(@Nullable TalkMessageEvent event) {
        FragmentActivity activity = SsgApplication.sActivityContext;
        // The header is removed before the event is checked, so a tap dismisses it even when there
        // is nothing to open.
        TalkMessageHeaderFragment header = getHeader(activity);
        if (header != null) {
            TalkMessageHeaderFragment.runRemoveWithAnimation(header);
        }
        if (activity == null || event == null || TextUtils.isEmpty(event.getChannelUrl())) {
            return;
        }
        String channelType = event.getChannelType() == null ? "" : event.getChannelType();
        TalkManager.openTalk(new ChannelOpenAction(activity, channelType, event.getChannelUrl()));
    }

    /**
     * Plays the notification sound and vibrates as the user's talk settings ask (sound and
     * vibration while the app runs), within the device's ringer mode.
     */
    public void callVibratorAndSound() {
        Context context = SsgApplication.getContext();
        AccountDefaultInfoData profile = TalkManager.getInstance().getMyProfile();
        // Without a context or the user's talk profile the settings cannot be read, so nothing
        // plays.
        if (context == null || profile == null) {
            return;
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // With no AudioManager, normal ringer mode is assumed and both settings apply.
        int ringerMode = audioManager == null ? AudioManager.RINGER_MODE_NORMAL : audioManager.getRingerMode();

        if (profile.getSound() && ringerMode == AudioManager.RINGER_MODE_NORMAL) {
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Sound plays only in normal mode, while vibration is blocked only in silent mode; for
        // example, vibrate mode with both settings on gives vibration alone.
        if (profile.getVibration() && ringerMode != AudioManager.RINGER_MODE_SILENT) {
            VibrationHelper.vibrate(context, VIBRATE_TIME);
        }
    }

    /**
     * The talk data was cleared (logout, withdrawal, account change): a header still on screen
     * goes away.
     */
    public void reset() {
        TalkMessageHeaderFragment header = getHeader(SsgApplication.sActivityContext);
        if (header != null) {
            TalkMessageHeaderFragment.runRemoveFragment(header);
        }
    }

    public final void showMessage(@Nullable TalkMessageEvent event) {
        FragmentActivity activity = SsgApplication.sActivityContext;
        // An event that arrives while no live activity exists is dropped, not queued for later.
        if (event == null || TextUtils.isEmpty(event.getChannelUrl()) || !isLive(activity)) {
            return;
        }
        // A message in the channel the user is already reading gets no header.
        if (isMyTalkId(event.getSenderUserId()) || isChannelOnScreen(activity, event)) {
            return;
        }

        // The always-top container decides the outcome: a header there is refreshed, any other
        // fragment there blocks the message, and only an empty container gets a new header.
        Fragment top = FragmentManagerUtils.getTopFragmentAtAlwaysOnTopArea(activity);
        if (top instanceof TalkMessageHeaderFragment) {
            // A header whose view is not made yet shows its own first message when it is.
            if (top.getView() != null) {
                ((TalkMessageHeaderFragment) top).show(event);
            }
            return;
        }
        if (top != null) {
            return;
        }
        try {
            // Added under TalkScreenNavigator's header tag; commitAllowingStateLoss lets the add
            // go through even after the activity has saved its state, though the header is then
            // not part of any restored state.
            activity.getSupportFragmentManager().beginTransaction()
                    .setCustomAnimations(AnimResIds.slide_in_down, AnimResIds.slide_out_up)
                    .add(SsgContainers.SSG_ALWAYS_TOP_CONTAINER, TalkMessageHeaderFragment.newInstance(event),
                            TalkScreenNavigator.FRAGMENT_TAG_TALK_MESSAGE_HEADER)
                    .commitAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    public static TalkMessageHeaderFragment getHeader(@Nullable FragmentActivity activity) {
        if (!isLive(activity)) {
            return null;
        }
        Fragment fragment = FragmentManagerUtils.getTopFragmentAtAlwaysOnTopArea(activity);
        return fragment instanceof TalkMessageHeaderFragment ? (TalkMessageHeaderFragment) fragment : null;
    }

    public static boolean isLive(@Nullable FragmentActivity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }

    /**
     * True when the chat screen of this very channel (or the CS bot chat, for a CS channel) is the
     * screen on top.
     */
    public static boolean isChannelOnScreen(FragmentActivity activity, TalkMessageEvent event) {
        // Checks the basic area, not the always-top area where the header itself is placed.
        Fragment top = FragmentManagerUtils.getTopFragmentAtBasicArea(activity);
        if (top instanceof TalkChatFragment) {
            return TextUtils.equals(((TalkChatFragment) top).getChannelUrl(), event.getChannelUrl());
        }
        // While the CS bot chat is on top, every event of channel type ssgCs counts as on screen,
        // whatever its URL.
        return top instanceof CSChatFragment && TextUtils.equals(event.getChannelType(), "ssgCs");
    }

    public static boolean isMyTalkId(@Nullable String talkId) {
        // A null or empty id is never treated as the user's own.
        if (TextUtils.isEmpty(talkId)) {
            return false;
        }
        AccountDefaultInfoData profile = TalkManager.getInstance().getMyProfile();
        // Until the profile is loaded, no id counts as the user's own, so every message passes
        // this check.
        return profile != null && TextUtils.equals(profile.getTalkId(), talkId);
    }
}
