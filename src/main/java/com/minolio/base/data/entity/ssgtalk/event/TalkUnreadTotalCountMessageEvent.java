/*
 * Carries only an unread total; channel type and URL are always null, so this event names no
 * channel.
 */
package com.minolio.base.data.entity.ssgtalk.event;

import io.reactivex.rxjava3.annotations.Nullable;

public class TalkUnreadTotalCountMessageEvent implements ITalkMessageEvent {
    private int unreadTotalCount;

    /**
     * The count is stored as given, with no range check.
     */
    public TalkUnreadTotalCountMessageEvent(int unreadTotalCount) {
        this.unreadTotalCount = unreadTotalCount;
    }

    @Override
    public int getUnReadCount() {
        return unreadTotalCount;
    }

    @Nullable
    @Override
    public String getChannelType() {
        return null;
    }

    @Nullable
    @Override
    public String getChannelUrl() {
        return null;
    }
}
