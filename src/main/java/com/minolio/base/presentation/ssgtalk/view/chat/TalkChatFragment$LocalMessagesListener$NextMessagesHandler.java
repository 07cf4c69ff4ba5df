/*
 * Collects newer messages page by page after the local database load. Each full page of 30 is
 * appended to the list shared with LocalMessagesListener; the last message's time becomes the next
 * starting point and loadLatestMessage continues. A shorter page or an error resets the last
 * timestamp to -1 and parses with load type 2 ("LASTEST").
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import com.sendbird.android.BaseChannel;
import com.sendbird.android.BaseMessage;
import com.sendbird.android.SendBirdException;

import java.util.List;

import unnamed.AppCookieManager;

public class TalkChatFragment$LocalMessagesListener$NextMessagesHandler implements BaseChannel.GetMessagesHandler {
    public final TalkChatFragment$LocalMessagesListener owner;

    public TalkChatFragment$LocalMessagesListener$NextMessagesHandler(TalkChatFragment$LocalMessagesListener owner) {
        this.owner = owner;
    }

    @Override
    public void onResult(List<BaseMessage> messages, SendBirdException e) {
        if (e == null) {
            TalkChatFragment.clearPendingRequest(owner.chatFragment);
            // Appended before the size check so the final parse sees every page.
            owner.messages.addAll(messages);
            // Only a page of exactly 30 can have more behind it; any other size ends the run.
            if (messages == null || messages.size() != 30) {
                // -1 is the value LocalMessagesListener treats as unset, so a later run starts
                // again from local data.
                TalkChatFragment.setLastTimestamp(owner.chatFragment, -1L);

                if (TalkChatFragment.getChannel(owner.chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                    owner.chatFragment.parseMessageNotInsert(messages, owner.chatFragment, 2);
                } else {
                    owner.chatFragment.parseMessage(owner.messages, owner.chatFragment, 2);
                }
                return;

            } else {
                // The last message of this page becomes the starting timestamp for the next
                // request.
                TalkChatFragment.setLastTimestamp(this.owner.chatFragment, messages.get(messages.size() -1).getCreatedAt());
                owner.chatFragment.loadLatestMessage(owner.messages, TalkChatFragment.getLastTimestamp(owner.chatFragment));
            }
        } else {
            // On error the pages collected so far are still parsed, so earlier successful pages
            // are kept.
            TalkChatFragment.clearPendingRequest(owner.chatFragment);
            TalkChatFragment.setLastTimestamp(owner.chatFragment, -1L);
            if (TalkChatFragment.getChannel(owner.chatFragment).getCustomType().equals("cartShare") && !AppCookieManager.isLogin()) {
                owner.chatFragment.parseMessageNotInsert(owner.messages, owner.chatFragment, 2);
            } else {
                owner.chatFragment.parseMessage(owner.messages, owner.chatFragment, 2);
            }
        }
    }
}
