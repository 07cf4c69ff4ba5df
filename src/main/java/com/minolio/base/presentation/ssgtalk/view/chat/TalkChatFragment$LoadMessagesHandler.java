/*
 * Handles one page of older messages from the channel and routes it by outcome. A failed request
 * delivers an empty result with a shortfall of 30. A page shorter than 30 is parsed with one of
 * the two callbacks, and a full page clears the pending request, records the first message's time
 * and lets the fragment receive the parsed result. In "cartShare" channels while not logged in,
 * messages are parsed without being saved.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppCookieManager;

public class TalkChatFragment$LoadMessagesHandler implements BaseChannel.GetMessagesHandler {
    public final TalkChatFragment chatFragment;
    /**
     * Passed to parseMessage as the load type and returned by the callbacks.
     */
    public final int offset;

    public TalkChatFragment$LoadMessagesHandler(TalkChatFragment chatFragment, int offset) {
        this.chatFragment = chatFragment;
        this.offset = offset;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        if (e != null) {
            TalkChatFragment.deliverLoadResult(chatFragment, 30, this.offset, new ArrayList());
        } else if (messages == null || messages.size() < 30) {
            TalkChatFragment.setHasMoreMessages(chatFragment, true);
            if (TalkChatFragment.getChannel(chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                chatFragment.parseMessageNotInsert(messages, new TalkChatFragment$LoadMessagesHandler$LoadCompleteCallback(this), this.offset);
            } else {
               chatFragment.parseMessage(messages, new TalkChatFragment$LoadMessagesHandler$DeliverResultCallback(this), this.offset);
            }
        } else {
            TalkChatFragment.clearPendingRequest(chatFragment);
            // Only full pages record this timestamp, taken from the page's first message.
            TalkChatFragment.setOldestTimestamp(chatFragment, messages.get(0).getCreatedAt());
            if (TalkChatFragment.getChannel(chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                chatFragment.parseMessageNotInsert(messages, chatFragment, this.offset);
            } else {
                chatFragment.parseMessage(messages, chatFragment, this.offset);
            }
        }
    }
}
