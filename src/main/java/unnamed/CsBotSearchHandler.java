/*
 * Looks up existing chat channels for a talk id and acts on the result through the search listener
 * callbacks. execute stores the callback, falls back to the CS bot contact's talk id when none was
 * given, then starts the search. A non-empty result opens the CS bot talk screen with the first
 * channel, an empty result starts a new chat, and an error shows a dialog whose retry button runs
 * the same search again with the stored talk id.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;

public class CsBotSearchHandler extends BaseAction implements ChatSearchManager.ChatSearchListener {
    public final String TAG = CsBotSearchHandler.class.getName();
    public String talkId;
    public FragmentActivity activity;
    public CommandCallback resultCallback;

    /**
     * cs bot 정보를 기반으로 채널을 검색한다.
     * @param activity : 후처리를 위한 host Activity
     * @param talkId : 채널을 검색할 talk id
     */
    public CsBotSearchHandler(@NonNull FragmentActivity activity, @NonNull String talkId) {
        this.talkId = talkId;
        this.activity = activity;
    }

    public CsBotSearchHandler(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void execute(@Nullable CommandCallback callback) {
        // Kept so onSearchError, which runs later as a listener callback, can report the failure
        // to the caller.
        resultCallback = callback;

        // The one-argument constructor leaves talkId null, so the CS bot contact supplies it; if
        // that contact is also missing, the search still starts with a null or empty id.
        if (TextUtils.isEmpty(talkId)) {
            ContactData data = ContactHolder.getInstance().getCsBotContactData();
            if (null != data) {
                talkId = data.getTalkId();
            }
        }
        // Passing this handler as the listener routes the outcome to onChatSearchResult,
        // onSearchEmpty or onSearchError below.
        ChatSearchManager.startSearchChatListForTalkId(talkId, CsBotSearchHandler.this);
    }

    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> result) {
        if (result.size() > 0) {
            Bundle bundle = new Bundle();
            // Only the first channel is used. "channel_info" is left out when that channel or its
            // group channel is null, but "csbot_greeting" is set either way.
            SsgGroupChannel channel = result.get(0);
            if (null != channel && null != channel.getGroupChannel()) {
                bundle.putParcelable("channel_info", channel);
            }
            bundle.putBoolean("csbot_greeting", true);
            if (activity != null && activity.getSupportFragmentManager() != null) {
                TalkScreenNavigator.talkCSBotFragment(activity, bundle);
            }
        }
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> result) {

    }

    @Override
    public void onSearchEmpty() {
        // No channel exists yet, so a chat is started with the user id that TalkManager resolves
        // from talkId and "ssgCs", passing "CLEAR".
        new ChatStarter().startChat(TalkManager.getInstance().getUserId(talkId, "ssgCs"), "CLEAR");
    }

    @Override
    public void onSearchError() {
        if (resultCallback != null || activity == null || activity.getSupportFragmentManager() == null) {
            resultCallback.onFail("onSearchError", TAG);
        }
        // 재시도 여부를 묻는 다이얼로그
        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(StringIds.sendbird_error_code_800101)
                .setPositiveButton(StringIds.retry,
                        (dialog, which) -> onRetryClicked(dialog, which))
                .setNegativeButton(StringIds.cancel, null)
                .show();
    }

    private void onRetryClicked(DialogInterface dialog, int which) {
        // Repeats the original search with the same talkId, so its outcome comes back through
        // these same listener methods.
        ChatSearchManager.startSearchChatListForTalkId(talkId, CsBotSearchHandler.this);
    }
}
