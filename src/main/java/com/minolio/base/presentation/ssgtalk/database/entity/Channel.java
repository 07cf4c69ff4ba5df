/*
 * Flattens a Sendbird GroupChannel into a plain row of values for local storage. The constructor
 * reads the URL, name, cover, data, custom type, counts and creation time off the channel. It adds
 * the caller's cover bytes, push, bookmark and background settings, and keeps the whole channel as
 * serialized bytes. Two values are derived rather than copied: the update time and the
 * last-message text. After construction the object is a mutable bean whose getters and setters
 * read and write fields directly, with several fields reachable through two accessor names.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

import com.sendbird.android.AdminMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.UserMessage;

public class Channel {

    private String channelUrl;
    private String name;
    private String coverUrl;
    private byte[] coverFile;
    private String data;
    private String customType;
    private String bgUrl;
    private int memberCount;
    private int unreadMessageCount;
    private long createdAt;
    /**
     * Time of the last message if the channel has one, otherwise the channel's creation time, as
     * set in the constructor.
     */
    private long updatedAt;
    private boolean isDistinct;
    private boolean sendMarkAsReadEnable;
    private boolean isPushEnabled;
    private boolean bookmarked;
    private int bgTheme;
    private String lastMessage;
    private byte[] SBDGroupChannel;     //그룹채널 Blob 전달. !

    /**
     * Requires a non-null groupChannel, since its getters are called straight away. Every value is
     * read once here, so later changes to the GroupChannel are not reflected until a new Channel
     * is built.
     */
    public Channel(GroupChannel groupChannel, byte[] coverFile, boolean isPushEnabled, boolean bookmarked,int bgTheme,
                   String bgUrl) {

        this.channelUrl = groupChannel.getUrl();
        this.name = groupChannel.getName();
        this.coverUrl = groupChannel.getCoverUrl();
        this.coverFile = coverFile;
        this.data = groupChannel.getData();
        this.customType = groupChannel.getCustomType();
        this.bgUrl = bgUrl;

        // Stores the SDK's serialized form of the whole channel, taken from the same channel
        // object as the fields copied around it.
        this.SBDGroupChannel = groupChannel.serialize();
        this.memberCount = groupChannel.getMemberCount();
        this.unreadMessageCount = groupChannel.getUnreadMessageCount();
        this.createdAt = groupChannel.getCreatedAt();

        // With no last message the channel's own creation time stands in; for example a channel
        // created at 1000 whose last message was created at 5000 gets updatedAt 5000, and with no
        // last message it gets 1000.
        if(groupChannel.getLastMessage()==null){
            this.updatedAt = groupChannel.getCreatedAt();
        } else {
            this.updatedAt = groupChannel.getLastMessage().getCreatedAt();
        }
        this.isDistinct = groupChannel.isDistinct();
        this.sendMarkAsReadEnable = true;               // Channel 에 대해 초기화할 때에는 markAsReadEnable 을 true 로 초기화한다.

        this.isPushEnabled = isPushEnabled;
        this.bookmarked = bookmarked;
        this.bgTheme = bgTheme;

        // Only user and admin messages contribute text; a file message or a missing last message
        // leaves an empty string rather than null.
        if(groupChannel.getLastMessage() instanceof UserMessage) {
            this.lastMessage =  ((UserMessage) groupChannel.getLastMessage()).getMessage();
        } else if (groupChannel.getLastMessage() instanceof AdminMessage) {
            this.lastMessage = ((AdminMessage) groupChannel.getLastMessage()).getMessage();
        } else {
            this.lastMessage = "";
        }

    }

    public int getBgTheme() {
        return bgTheme;
    }

    public String getBgUrl() {
        return bgUrl;
    }

    /**
     * Same field as isBookmarked(); both names read bookmarked.
     */
    public boolean getBookmarked() {
        return bookmarked;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public byte[] getCoverFile() {
        return coverFile;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getCustomType() {
        return customType;
    }

    public String getData() {
        return data;
    }

    /**
     * Same value as isDistinct().
     */
    public boolean getIsDistinct() {
        return isDistinct;
    }

    public boolean getIsPushEnabled() {
        return isPushEnabled;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public String getName() {
        return name;
    }

    public byte[] getSBDGroupChannel() {
        return SBDGroupChannel;
    }

    public boolean getSendMarkAsReadEnable() {
        return sendMarkAsReadEnable;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public boolean isDistinct() {
        return isDistinct;
    }

    public boolean isPushEnabled() {
        return isPushEnabled;
    }

    public boolean isSendMarkAsReadEnable() {
        return sendMarkAsReadEnable;
    }

    public void setBgTheme(int bgTheme) {
        this.bgTheme = bgTheme;
    }

    public void setBgUrl(String bgUrl) {
        this.bgUrl = bgUrl;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setCoverFile(byte[] coverFile) {
        this.coverFile = coverFile;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCreatedAt(long createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustomType(String customType) {
        this.customType = customType;
    }

    public void setData(String data) {
        this.data = data;
    }

    /**
     * setDistinct and setIsDistinct write the same field, as do setPushEnabled and
     * setIsPushEnabled.
     */
    public void setDistinct(boolean distinct) {
        isDistinct = distinct;
    }

    public void setIsDistinct(boolean isDistinct) {
        this.isDistinct = isDistinct;
    }

    public void setIsPushEnabled(boolean isPushEnabled) {
        this.isPushEnabled = isPushEnabled;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPushEnabled(boolean pushEnabled) {
        isPushEnabled = pushEnabled;
    }

    public void setSBDGroupChannel(byte[] SBDGroupChannel) {
        this.SBDGroupChannel = SBDGroupChannel;
    }

    /**
     * Starts true from the constructor, and this setter is the only way to turn it off.
     */
    public void setSendMarkAsReadEnable(boolean sendMarkAsReadEnable) {
        this.sendMarkAsReadEnable = sendMarkAsReadEnable;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }
}
