/*
 * Starts sending one text message from a background thread, using the item's message, data and
 * custom type; SentHandler handles the outcome.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.AsyncTask;

import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;

public class TalkChatFragment$SendTask extends AsyncTask<Void, Void, Void> {
    public final TalkChatFragment chatFragment;
    public final ChatMessageItem item;

    public TalkChatFragment$SendTask(TalkChatFragment chatFragment, ChatMessageItem item) {
        this.chatFragment = chatFragment;
        this.item = item;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Returns without waiting; the item's status changes only in the handler callback.
        TalkChatFragment.getChannel(chatFragment).sendUserMessage(item.getMessage(), item.getData(), item.getCustomType(), null, new TalkChatFragment$SendTask$SentHandler(this));
        return null;
    }
}
