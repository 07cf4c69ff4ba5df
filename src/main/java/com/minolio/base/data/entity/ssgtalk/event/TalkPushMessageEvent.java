/*
 * Copies a push payload from a Bundle into string fields once, at construction, and exposes them
 * through ITalkMessageEvent. This lets consumers read channel and unread count the same way for
 * push events as for other talk events. Keys absent from the Bundle leave their fields null.
 */
package com.minolio.base.data.entity.ssgtalk.event;

import android.os.Bundle;

import io.reactivex.rxjava3.annotations.Nullable;

public class TalkPushMessageEvent implements ITalkMessageEvent {
    private String unreadMessageCount;
    private String channelCustomType;
    private String channelUrl;
    private String senderMessage;
    private String profileImgUrl;
    private Bundle bundle;

    /**
     * Bundle.getString returns null for an absent key; extras itself must not be null, or
     * construction throws.
     */
    public TalkPushMessageEvent(Bundle extras) {
        channelUrl = extras.getString("channel_url");
        senderMessage = extras.getString("senderMessage");
        unreadMessageCount = extras.getString("unread_message_count");
        channelCustomType = extras.getString("custom_type");
        profileImgUrl = extras.getString("profile_url");
    }

    public String getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public String getChannelCustomType() {
        return channelCustomType;
    }

    /**
     * Returns the same value as getChannelCustomType, so the custom type serves as the channel
     * type.
     */
    @Nullable
    @Override
    public String getChannelType() {
        return channelCustomType;
    }

    @Nullable
    @Override
    public String getChannelUrl() {
        return channelUrl;
    }

    @Override
    public int getUnReadCount() {
        // Parses on every call: "3" gives 3, while null, "" or "abc" make parseInt throw, and the
        // catch turns that into 0.
        try {
            return Integer.parseInt(unreadMessageCount);
        } catch (Exception e) {
            return 0;
        }
    }

    public String getSenderMessage() {
        return senderMessage;
    }

    public String getProfileImgUrl() {
        return profileImgUrl;
    }

    @Override
    public String toString() {
        return "TalkPushMessageEvent{" +
                "unreadMessageCount='" + unreadMessageCount + '\'' +
                ", channelCustomType='" + channelCustomType + '\'' +
                ", channelUrl='" + channelUrl + '\'' +
                ", senderMessage='" + senderMessage + '\'' +
                ", profileImgUrl='" + profileImgUrl + '\'' +
                '}';
    }
}
