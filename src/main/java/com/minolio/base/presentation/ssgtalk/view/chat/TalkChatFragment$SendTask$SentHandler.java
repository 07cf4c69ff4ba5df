/*
 * Handles the result of sending a single text message that is not part of a queue. Failure sets
 * status 1. Success clears the pending request, refreshes the channel in TalkManager, sets status
 * 0 and posts a "MOVE" event carrying the channel. Either way the item goes through parseMessage
 * with load type 4, which updates the same item in place only when its status is 0.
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

public class TalkChatFragment$SendTask$SentHandler implements BaseChannel.SendUserMessageHandler {
    public final TalkChatFragment$SendTask owner;

    public TalkChatFragment$SendTask$SentHandler(TalkChatFragment$SendTask owner) {
        this.owner = owner;
    }
    /**
     * 전송 결과에 따라 메시지 상태를 갱신한다
     */
    @Override
    public void onSent(UserMessage userMessage, SendBirdException e) {
        if (e != null) {
            // Status 1 keeps parseMessage from updating this item in place.
            owner.item.setStatus(1);

            if (TalkChatFragment.getChannel(owner.chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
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
    }
}
