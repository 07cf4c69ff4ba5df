/*
 * Runs one chat-open command. execute takes the current activity from the application, starts the
 * chat screen, and maps each of the four chat outcomes onto the command callback. Only onSuccess
 * reports success; exit, cancel and unknown user each report a failure tagged with the outcome's
 * name.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;

/**
 * Opens a group chat channel by its url and channel type (TalkManager.openTalkChat, and
 * ChannelOpenAction for the default, group, ssgTeam, seller and cartShare channel types). Queued
 * through CommandManager while the talk session is being set up, then run against the current
 * activity. The command callback hears how the chat screen start ended.
 */
public class OpenGroupChannelAction extends BaseAction {
    /**
     * Sent with every result so the receiver can tell which action answered.
     */
    public final String TAG = OpenGroupChannelAction.class.getName();
    public final String channelUrl;
    public final String channelType;

    public OpenGroupChannelAction(@NonNull String channelUrl, @Nullable String channelType) {
        this.channelUrl = channelUrl;
        this.channelType = channelType;
    }

    @Override
    public void execute(@Nullable final CommandCallback callback) {
        FragmentActivity activity = SsgApplication.sActivityContext;
        // With no current activity, nothing starts and the failure is reported at once.
        if (activity == null) {
            if (callback != null) {
                callback.onFail("no activity", TAG);
            }
            return;
        }
        // A null channel type is passed on as an empty string.
        TalkScreenNavigator.talkGoToChatFragment(activity, channelUrl, channelType != null ? channelType : "", new ChatStarter.ChatCallback() {
            @Override
            public void onSuccess() {
                // The callback is optional, so every branch checks it before use.
                if (callback != null) {
                    callback.onSuccess(null, TAG);
                }
            }

            @Override
            public void onExit() {
                if (callback != null) {
                    callback.onFail("onExit", TAG);
                }
            }

            @Override
            public void onCancel() {
                if (callback != null) {
                    callback.onFail("onCancel", TAG);
                }
            }

            @Override
            public void onUserNotFound() {
                if (callback != null) {
                    callback.onFail("onUserNotFound", TAG);
                }
            }
        });
    }
}
