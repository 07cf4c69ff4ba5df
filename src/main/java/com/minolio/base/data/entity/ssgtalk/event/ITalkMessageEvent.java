/*
 * Common shape of talk events: a channel type and URL, either of which may be null, plus an unread
 * count.
 */
package com.minolio.base.data.entity.ssgtalk.event;

import io.reactivex.rxjava3.annotations.Nullable;

public interface ITalkMessageEvent {
    @Nullable
    String getChannelType();
    @Nullable
    String getChannelUrl();
    int getUnReadCount();
}
