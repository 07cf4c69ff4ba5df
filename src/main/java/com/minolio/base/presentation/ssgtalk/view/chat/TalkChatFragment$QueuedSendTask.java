/*
 * Sends one queued text message from a background thread and carries the queue along, so its
 * SentHandler can continue with the next message once the result arrives.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.AsyncTask;

import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;

import java.util.Queue;

public class TalkChatFragment$QueuedSendTask extends AsyncTask<Void, Void, Void> {
    public final TalkChatFragment chatFragment;
    public final ChatMessageItem item;
    public final Queue queue;

    public TalkChatFragment$QueuedSendTask(TalkChatFragment chatFragment, ChatMessageItem item, Queue queue) {
        this.chatFragment = chatFragment;
        this.item = item;
        this.queue = queue;
    }

    @Override
    public Void doInBackground(Void... voids) {
        // Only starts the send; doInBackground returns at once and the result arrives later in
        // SentHandler.
        TalkChatFragment.getChannel(chatFragment).sendUserMessage(item.getMessage(), item.getData(), item.getCustomType(), null, new TalkChatFragment$QueuedSendTask$SentHandler(this));
        return null;
    }
}
