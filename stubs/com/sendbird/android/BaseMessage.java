// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import java.io.Serializable;

/** A message kept in memory in its channel; serialize/buildFromSerializedData round-trip it. */
public abstract class BaseMessage implements Serializable {
    private static final long serialVersionUID = 1L;

    final long messageId;
    final String channelUrl;
    final long createdAt;
    long updatedAt;
    final String message;
    final String data;
    final String customType;

    BaseMessage(long messageId, String channelUrl, long createdAt, String message, String data, String customType) {
        this.messageId = messageId;
        this.channelUrl = channelUrl;
        this.createdAt = createdAt;
        this.message = message == null ? "" : message;
        this.data = data == null ? "" : data;
        this.customType = customType == null ? "" : customType;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getChannelUrl() {
        return channelUrl;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public byte[] serialize() {
        return Store.toBytes(this);
    }

    public static BaseMessage buildFromSerializedData(byte[] data) {
        Object o = Store.fromBytes(data);
        return o instanceof BaseMessage ? (BaseMessage) o : null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseMessage)) return false;
        BaseMessage other = (BaseMessage) obj;
        return messageId == other.messageId && createdAt == other.createdAt;
    }

    @Override
    public int hashCode() {
        return (int) (messageId ^ (messageId >>> 32));
    }
}
