/*
 * Opens a chat screen that shares a message with one contact by first asking ChatSearchManager for
 * an existing chat, with this task as the listener. An empty search opens a new chat from the
 * contact's user ids, a non-empty one opens its first channel, and an error shows a retry dialog.
 * Each path that opens a chat reports success through the callback kept by execute.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;
import com.minolio.base.data.entity.ssgtalk.message.ShareMessage;

import java.util.ArrayList;

public class ShareToChatTask extends BaseAction implements ChatSearchManager.ChatSearchListener {

    public ContactData contactData;
    public ShareMessage shareMessage;
    /**
     * Passed as the sender name to both callback results.
     */
    public final String callerTag = ShareToChatTask.class.getName();
    public CommandCallback cb;
    /** Extras for the chat screen that this task opens. */
    public Bundle bundle;

    /**
     * The bundle starts empty, and both search-result paths write their extras into it.
     */
    public ShareToChatTask(ContactData contactData, ShareMessage message){
        this.contactData = contactData;
        this.shareMessage = message;

        bundle = new Bundle();
    }

    @Override
    public void execute(@Nullable CommandCallback cb) {
        // Kept so the search listener methods can report the outcome later.
        this.cb = cb;
        ChatSearchManager.startSearchChatList(contactData, this);
    }

    @Override
    public void onSearchEmpty() {

        // Writes into the shared bundle field, not a copy, so extras from an earlier open stay
        // present after a retry.
        Bundle openBundle = bundle != null ? bundle : new Bundle();

        openBundle.putAll(TalkManager.getInstance().getUserIds(contactData));

        //공유 메시지 포함
        if(shareMessage != null) {
            openBundle.putParcelable("share_msg", shareMessage);
        }

        openChatFragment(openBundle);
    }

    /**
     * Reports failure first, yet a retry from the dialog can still open the chat and report
     * success to the same callback.
     */
    @Override
    public void onSearchError() {
        if(cb != null){
            cb.onFail("onSearchError", callerTag);
        }
        new AlertDialogBuilder(SsgApplication.sActivityContext)
                .setMessage(StringResourceIds.sendbird_error_code_800101)
                .setPositiveButton(StringResourceIds.retry, this::onRetryClick)
                .setNegativeButton(StringResourceIds.cancel, null)
                .show();
    }

    @Override
    public void onChatSearchResult(ArrayList<SsgGroupChannel> list) {
        // An empty list opens nothing and fires no callback.
        if(list.size() > 0){
            Bundle openBundle = bundle != null ? bundle : new Bundle();
            SsgGroupChannel channel = list.get(0);
            if(channel != null && channel.getGroupChannel() != null) {
                // Added only when the channel wraps a group channel; the chat still opens without
                // it.
                openBundle.putParcelable("channel_info", channel);
            }

            if(shareMessage != null) {
                openBundle.putParcelable("share_msg", shareMessage);
            }

            openChatFragment(openBundle);
        }
    }

    @Override
    public void onChatSearchResultNext(ArrayList<SsgGroupChannel> list) {

    }

    private void onRetryClick(DialogInterface dialogInterface, int i) {
        ChatSearchManager.startSearchChatList(contactData, this);
    }

    public final void openChatFragment(Bundle openBundle) {
        // When the stack holds only talk screens, any chat screen is cleared before a fresh one is
        // pushed, so two chat screens do not pile up.
        boolean isOnlyTalkTack = TalkScreenNavigator.checkOnlyTalkFragments();
        if(isOnlyTalkTack){
            String topTag = TalkScreenNavigator.FRAGMENT_TAG_CHAT;
            if(TalkScreenNavigator.isTalkFragmentByTag(topTag)){

                TalkScreenNavigator.clearTopFragment(SsgApplication.sActivityContext, topTag);
            }
            TalkScreenNavigator.talkChatFragment(openBundle, null);
        }else {
            TalkScreenNavigator.talkGoToChatFragment(SsgApplication.sActivityContext, openBundle, null);
        }

        if(cb != null){
            cb.onSuccess(null, callerTag);
        }
    }
}
