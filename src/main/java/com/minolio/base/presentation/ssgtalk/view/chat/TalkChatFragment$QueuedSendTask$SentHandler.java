/*
 * Handles the result of sending one queued text message, then moves on to the next. Failure marks
 * the item with status 1. Success clears the pending request, refreshes the channel in
 * TalkManager, sets status 0 and posts a "MOVE" event with the channel. Either way the item goes
 * to parseMessage with load type 4, and processSendQueue runs afterwards.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import android.os.Bundle;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.UserMessage;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import unnamed.AppCookieManager;
import unnamed.EventNotifier;
import unnamed.TalkManager;

public class TalkChatFragment$QueuedSendTask$SentHandler implements BaseChannel.SendUserMessageHandler {
    public final TalkChatFragment$QueuedSendTask owner;

    public TalkChatFragment$QueuedSendTask$SentHandler(TalkChatFragment$QueuedSendTask owner) {
        this.owner = owner;
    }
    /**
     * 전송 결과에 따라 메시지 상태를 갱신하고 대기 중인 다음 메시지를 처리한다
     */
    @Override
    public void onSent(UserMessage userMessage, SendBirdException e) {
        if (e != null) {
            // With status 1, parseMessage does not update this item in place, since only status 0
            // takes that path.
            owner.item.setStatus(1);

            if (TalkChatFragment.getChannel(owner.chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                // "cartShare" channels with no login parse without saving the sent message to the
                // database.
                owner.chatFragment.parseMessage(owner.item, userMessage, owner.chatFragment, 4, false);
            } else {
                owner.chatFragment.parseMessage(owner.item, userMessage, owner.chatFragment, 4, true);
            }

        } else {
            TalkChatFragment.clearPendingRequest(owner.chatFragment);
            TalkManager.getInstance().replace(TalkChatFragment.getChannel(owner.chatFragment));
            // Set before parseMessage so the in-place update path is taken.
            owner.item.setStatus(0);

            if (TalkChatFragment.getChannel(owner.chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                owner.chatFragment.parseMessage(owner.item, userMessage, owner.chatFragment, 4, false);
            } else {
                owner.chatFragment.parseMessage(owner.item, userMessage, owner.chatFragment, 4, true);
            }

            // Observers receive the channel wrapped as SsgGroupChannel under the "MOVE" type.
            Bundle bundle = new Bundle();
            bundle.putString(EventNotifier.TYPE, "MOVE");
            bundle.putParcelable(EventNotifier.DATA, new SsgGroupChannel(TalkChatFragment.getChannel(owner.chatFragment)));
            EventNotifier.getInstance().notifyObservers(bundle);

        }

        // Runs after both outcomes, so a failed message does not stop the rest of the queue.
        TalkChatFragment.processSendQueue(owner.chatFragment, owner.queue);

    }
}
