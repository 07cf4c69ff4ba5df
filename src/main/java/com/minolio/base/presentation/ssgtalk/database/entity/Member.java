/*
 * Records that a user, identified by talkId and nickname, belongs to the channel with the given
 * URL, together with whether that membership is active. The constructor sets all four fields, and
 * the accessors read and write them directly.
 */
package com.minolio.base.presentation.ssgtalk.database.entity;

public class Member extends EntityAbstract {

    private String channelUrl;
    private String talkId;
    private String nickName;
    private boolean isActive;

    public Member(String channelUrl, String talkId, String nickName, boolean isActive) {
        this.channelUrl = channelUrl;
        this.talkId = talkId;
        this.nickName = nickName;
        this.isActive = isActive;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    /**
     * getIsActive and isActive return the same field, and setActive and setIsActive both write it.
     */
    public boolean getIsActive() {
        return isActive;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTalkId() {
        return talkId;
    }

    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean active) {
        isActive = active;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setIsActive(boolean isActive) {
        this.isActive = isActive;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setTalkId(String talkId) {
        this.talkId = talkId;
    }
}
