package com.minolio.base.data.entity.ssgtalk.event;

import android.os.Parcel;
import android.os.Parcelable;

import com.sendbird.android.BaseMessage;
import com.sendbird.android.GroupChannel;
import com.sendbird.android.User;
import com.sendbird.android.UserMessage;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

import unnamed.HtmlUtils2;

/**
 * Equality and hash use channelUrl alone, so events for the same channel collapse into one entry
 * in sets and maps. groupChannel and sellerId are not parcelled.
 */
public class TalkMessageEvent implements Parcelable, ITalkMessageEvent {
    public static final int TYPE_ALERT_DISABLE_SELLER = 100;

    private GroupChannel groupChannel;
    private String profileImageUrl = "";
    private String nickname = "";
    private String message = "";
    private String channelUrl = "";
    private int unReadCount;
    private String channelType = "";
    private String senderUserId = "";
    private String sellerId = "";
    private int type;

    public TalkMessageEvent(GroupChannel groupChannel) {
        // A null channel leaves every string field "" and the count 0.
        if (groupChannel == null) {
            return;
        }

        this.groupChannel = groupChannel;

        BaseMessage baseMessage = groupChannel.getLastMessage();
        // Only a UserMessage last message fills the fields. With no last message or another
        // message type, only groupChannel is set and the rest keep their defaults.
        if (baseMessage != null && baseMessage instanceof UserMessage) {
            UserMessage droidUtils = ((UserMessage) baseMessage);
            User user = droidUtils.getSender();
            // This returns before any field is written, so a sender-less message never leaves a
            // partly filled event.
            if (user == null) {
                return;
            }

            profileImageUrl = user.getProfileUrl();
            nickname = HtmlUtils2.getNickName(user);
            message = droidUtils.getMessage();
            // The URL is taken from the message, not from the channel.
            channelUrl = droidUtils.getChannelUrl();
            unReadCount = groupChannel.getUnreadMessageCount();
            channelType = groupChannel.getCustomType();
            senderUserId = user.getUserId();
        }
    }

    /**
     * Type-only event, such as TYPE_ALERT_DISABLE_SELLER; all other fields keep their defaults.
     */
    public TalkMessageEvent(int type) {
        this.type = type;
    }

    public TalkMessageEvent(String channelUrl, String channelType) {
        this.channelUrl = channelUrl;
        this.channelType = channelType;
    }

    public String getProfileImageUrl() {
        return profileImageUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public String getMessage() {
        return message;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public GroupChannel getGroupChannel() {
        return groupChannel;
    }

    @Override
    public int getUnReadCount() {
        return unReadCount;
    }

    public String getChannelType() {
        return channelType;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public int getType() {
        return type;
    }

    public void setChannelUrl(String channelUrl) {
        this.channelUrl = channelUrl;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setProfileImageUrl(String profileImageUrl) {
        this.profileImageUrl = profileImageUrl;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Reads must follow the exact order of writeToParcel. After unparcelling, groupChannel is null
     * and sellerId is "".
     */
    public TalkMessageEvent(Parcel parcel) {
        profileImageUrl = parcel.readString();
        nickname = parcel.readString();
        message = parcel.readString();
        channelUrl = parcel.readString();
        unReadCount = parcel.readInt();
        channelType = parcel.readString();
        senderUserId = parcel.readString();
        type = parcel.readInt();
    }

    public static final Creator<TalkMessageEvent> CREATOR = new Creator<TalkMessageEvent>() {
        @Override
        public TalkMessageEvent createFromParcel(Parcel parcel) {
            return new TalkMessageEvent(parcel);
        }

        @Override
        public TalkMessageEvent[] newArray(int size) {
            return new TalkMessageEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order must mirror the Parcel constructor; adding a field means changing both in
        // step.
        dest.writeString(profileImageUrl);
        dest.writeString(nickname);
        dest.writeString(message);
        dest.writeString(channelUrl);
        dest.writeInt(unReadCount);
        dest.writeString(channelType);
        dest.writeString(senderUserId);
        dest.writeInt(type);
    }

    /**
     * <pre>
     *     기능 : 객체 동일 비교
     *     Group Channel 의 URL 기준으로 비교로
     * </pre>
     */
    @Override
    public boolean equals(Object o) {
        // This also rejects null, because instanceof is false for null.
        if (!(o instanceof TalkMessageEvent)) {
            return false;
        }

        if (o == this) {
            return true;
        }


        TalkMessageEvent rhs = (TalkMessageEvent) o;
        // Only channelUrl is compared; two events whose URLs are both null are equal.
        return new EqualsBuilder()
                .append(this.channelUrl, rhs.channelUrl)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // This must hash the same single field that equals compares, or hashed collections break.
        return new HashCodeBuilder()
                .append(channelUrl)
                .toHashCode();
    }

    @Override
    public String toString() {
        // This also prints the channel's own toString.
        return "TalkMessageEvent{" +
                "groupChannel=" + groupChannel +
                ", profileImageUrl='" + profileImageUrl + '\'' +
                ", nickname='" + nickname + '\'' +
                ", message='" + message + '\'' +
                ", channelUrl='" + channelUrl + '\'' +
                ", unReadCount=" + unReadCount +
                ", channelType='" + channelType + '\'' +
                ", senderUserId='" + senderUserId + '\'' +
                ", sellerId='" + sellerId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
