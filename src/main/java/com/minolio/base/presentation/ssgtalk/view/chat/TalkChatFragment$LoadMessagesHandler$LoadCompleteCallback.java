/*
 * Hands the parsed list of a short page that was not saved to the database to the fragment's
 * loadComplete with the handler's offset; parse errors are dropped, so loadComplete is not called
 * then.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import java.util.ArrayList;

public class TalkChatFragment$LoadMessagesHandler$LoadCompleteCallback implements TalkChatBaseFragment.MessageLoadCallback {
    public final TalkChatFragment$LoadMessagesHandler owner;

    public TalkChatFragment$LoadMessagesHandler$LoadCompleteCallback(TalkChatFragment$LoadMessagesHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object results, int type) {
        this.owner.chatFragment.loadComplete((ArrayList) results, this.owner.offset);
    }

    @Override
    public void onError(int type) {
    }
}
