/*
 * Forwards the parsed result of a short page from LoadMessagesHandler to
 * TalkChatFragment.deliverLoadResult, together with how far the page fell short of 30 messages.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import java.util.ArrayList;

public class TalkChatFragment$LoadMessagesHandler$DeliverResultCallback implements TalkChatBaseFragment.MessageLoadCallback {
    public final TalkChatFragment$LoadMessagesHandler owner;

    public TalkChatFragment$LoadMessagesHandler$DeliverResultCallback(TalkChatFragment$LoadMessagesHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(Object results, int type) {
        // Shortfall example: 12 parsed items give 30 - 12 = 18.
        TalkChatFragment.deliverLoadResult(owner.chatFragment, 30 - ((ArrayList) results).size(), this.owner.offset, (ArrayList) results);
    }

    @Override
    public void onError(int type) {
        // On error, a full shortfall of 30 is delivered with an empty list.
        TalkChatFragment.deliverLoadResult(owner.chatFragment, 30, type, new ArrayList<>());
    }
}
