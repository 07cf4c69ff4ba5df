// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** A channel's own fields and its messages, which live in memory in Store. */
public abstract class BaseChannel implements Serializable {
    private static final long serialVersionUID = 1L;

    public enum MessageTypeFilter {
        ALL, USER, FILE, ADMIN
    }

    public interface GetMessagesHandler {
        void onResult(List<BaseMessage> messages, SendBirdException e);
    }

    public interface SendUserMessageHandler {
        void onSent(UserMessage message, SendBirdException e);
    }

    final String url;
    String name;
    String coverUrl;
    String data;
    String customType;
    final long createdAt;

    BaseChannel(String url, String name, String coverUrl, String data, String customType, long createdAt) {
        this.url = url;
        this.name = name == null ? "" : name;
        this.coverUrl = coverUrl == null ? "" : coverUrl;
        this.data = data == null ? "" : data;
        this.customType = customType == null ? "" : customType;
        this.createdAt = createdAt;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getData() {
        return data;
    }

    public String getCustomType() {
        return customType;
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public byte[] serialize() {
        return Store.toBytes(this);
    }

    public static BaseChannel buildFromSerializedData(byte[] data) {
        Object o = Store.fromBytes(data);
        return o instanceof BaseChannel ? (BaseChannel) o : null;
    }

    /** Null when the current user may send here, else the error to report. */
    abstract SendBirdException checkCanSend();

    /** Called under Store.LOCK once a message has been appended to this channel. */
    abstract void messageAdded(BaseMessage message);

    public UserMessage sendUserMessage(String message, SendUserMessageHandler handler) {
        return sendUserMessage(message, null, null, null, handler);
    }

    public UserMessage sendUserMessage(String message, String data, SendUserMessageHandler handler) {
        return sendUserMessage(message, data, null, null, handler);
    }

    public UserMessage sendUserMessage(String message, String data, String customType, SendUserMessageHandler handler) {
        return sendUserMessage(message, data, customType, null, handler);
    }

    /**
     * Appends the message to the channel, then reports it to the handler and tells the registered
     * channel handlers that the channel changed. The returned message carries the request id; on
     * failure it is the unsent message.
     */
    public UserMessage sendUserMessage(String message, String data, String customType, List<String> targetLanguages,
                                       final SendUserMessageHandler handler) {
        final UserMessage sent;
        final SendBirdException error;
        synchronized (Store.LOCK) {
            String requestId = "req_" + Store.nextMessageId();
            error = checkCanSend();
            if (error != null) {
                sent = new UserMessage(0, url, Store.nextTimestamp(), message, data, customType, Store.currentUser, requestId);
            } else {
                sent = new UserMessage(Store.nextMessageId(), url, Store.nextTimestamp(), message, data, customType,
                        Store.currentUser, requestId);
                Store.messagesOf(url).add(sent);
                messageAdded(sent);
            }
        }
        if (handler != null) {
            Store.post(() -> handler.onSent(sent, error));
        }
        if (error == null) {
            for (final SendBird.ChannelHandler h : Store.channelHandlers()) {
                Store.post(() -> h.onChannelChanged(this));
            }
        }
        return sent;
    }

    /**
     * Up to limit messages created before ts (or at ts when inclusive), the newest ones, oldest
     * first unless reverse.
     */
    public void getPreviousMessagesByTimestamp(long ts, boolean isInclusive, int limit, boolean reverse,
                                               MessageTypeFilter filter, String customType,
                                               GetMessagesHandler handler) {
        List<BaseMessage> found = new ArrayList<>();
        synchronized (Store.LOCK) {
            List<BaseMessage> all = Store.messagesOf(url);
            for (int i = all.size() - 1; i >= 0 && found.size() < limit; i--) {
                BaseMessage m = all.get(i);
                boolean before = isInclusive ? m.getCreatedAt() <= ts : m.getCreatedAt() < ts;
                if (before && matches(m, filter, customType)) found.add(0, m);
            }
        }
        deliver(found, reverse, handler);
    }

    /**
     * Up to limit messages created after ts (or at ts when inclusive), the oldest ones, oldest
     * first unless reverse.
     */
    public void getNextMessagesByTimestamp(long ts, boolean isInclusive, int limit, boolean reverse,
                                           MessageTypeFilter filter, String customType,
                                           GetMessagesHandler handler) {
        List<BaseMessage> found = new ArrayList<>();
        synchronized (Store.LOCK) {
            for (BaseMessage m : Store.messagesOf(url)) {
                if (found.size() >= limit) break;
                boolean after = isInclusive ? m.getCreatedAt() >= ts : m.getCreatedAt() > ts;
                if (after && matches(m, filter, customType)) found.add(m);
            }
        }
        deliver(found, reverse, handler);
    }

    private void deliver(final List<BaseMessage> found, boolean reverse, final GetMessagesHandler handler) {
        if (handler == null) return;
        if (reverse) java.util.Collections.reverse(found);
        final SendBirdException error = Store.connected() ? null : Store.notConnected();
        Store.post(() -> handler.onResult(error == null ? found : null, error));
    }

    private static boolean matches(BaseMessage m, MessageTypeFilter filter, String customType) {
        if (customType != null && customType.length() > 0 && !customType.equals(m.getCustomType())) return false;
        if (filter == null || filter == MessageTypeFilter.ALL) return true;
        switch (filter) {
            case USER:
                return m instanceof UserMessage;
            case FILE:
                return m instanceof FileMessage;
            case ADMIN:
                return m instanceof AdminMessage;
            default:
                return true;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BaseChannel)) return false;
        return url.equals(((BaseChannel) obj).url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }
}
