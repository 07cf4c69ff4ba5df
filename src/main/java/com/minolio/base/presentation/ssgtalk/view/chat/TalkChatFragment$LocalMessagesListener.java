/*
 * Receives messages loaded from the local database and starts fetching newer ones from the
 * channel. It owns the list that NextMessagesHandler appends each fetched page to, so one listener
 * instance accumulates a whole catch-up run.
 */
package com.minolio.base.presentation.ssgtalk.view.chat;

import com.sendbird.android.BaseChannel;
import com.minolio.base.data.entity.ssgtalk.ChatMessageItem;
import com.minolio.base.presentation.ssgtalk.database.SSGDBListener;

import java.util.ArrayList;
import java.util.List;

public class TalkChatFragment$LocalMessagesListener implements SSGDBListener {
    public final TalkChatFragment chatFragment;
    /**
     * Shared accumulator that NextMessagesHandler appends pages to and parses at the end.
     */
    public final List messages;

    public TalkChatFragment$LocalMessagesListener(TalkChatFragment chatFragment, List messages) {
        this.chatFragment = chatFragment;
        this.messages = messages;
    }

    @Override
    public void onStartLoading() {
    }

    @Override
    public void onFinishLoading() {
    }

    @Override
    public void onResultSuccess(String s, Object o) {
        ArrayList<ChatMessageItem> localChatMessageList = (ArrayList) o;
        // -1 means no starting point yet: an empty local result starts from the current time,
        // otherwise from the first local item's creation time.
        if (TalkChatFragment.getLastTimestamp(this.chatFragment) == -1L) {
            if (localChatMessageList.size() <= 0) {
                TalkChatFragment.setLastTimestamp(this.chatFragment, System.currentTimeMillis());
            } else {
                TalkChatFragment.setLastTimestamp(this.chatFragment, localChatMessageList.get(0).getCreatedAt());
            }
        }

        /**
         * 로컬에서 가져온 데이터의 가장 최신 메시지 데이터를 기반으로 메시지를 요청한다
         */
        TalkChatFragment.getChannel(this.chatFragment).getNextMessagesByTimestamp(TalkChatFragment.getLastTimestamp(this.chatFragment), false, 30, false, BaseChannel.MessageTypeFilter.ALL, "", new TalkChatFragment$LocalMessagesListener$NextMessagesHandler(this));

    }

    @Override
    public void onResultError(String s, Object o) {
    }
}
