// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import java.util.List;

/** The session: connect sets the current user; handlers registered here hear about channel events. */
public class SendBird {

    public enum ConnectionState {
        CONNECTING, OPEN, CLOSED
    }

    public interface ConnectHandler {
        void onConnected(User user, SendBirdException e);
    }

    public interface DisconnectHandler {
        void onDisconnected();
    }

    public interface ConnectionHandler {
        void onReconnectStarted();

        void onReconnectSucceeded();

        void onReconnectFailed();
    }

    public abstract static class ChannelHandler {
        public abstract void onMessageReceived(BaseChannel channel, BaseMessage message);

        public void onChannelChanged(BaseChannel channel) {
        }

        public void onReadReceiptUpdated(GroupChannel channel) {
        }

        public void onTypingStatusUpdated(GroupChannel channel) {
        }

        public void onUserJoined(GroupChannel channel, User user) {
        }

        public void onUserLeft(GroupChannel channel, User user) {
        }

        public void onUserEntered(OpenChannel channel, User user) {
        }

        public void onUserExited(OpenChannel channel, User user) {
        }
    }

    public static void connect(String userId, ConnectHandler handler) {
        connect(userId, null, handler);
    }

    public static void connect(String userId, String accessToken, final ConnectHandler handler) {
        final User user;
        final SendBirdException error;
        if (userId == null || userId.length() == 0) {
            user = null;
            error = new SendBirdException("Invalid user id.", SendBirdException.ERR_INVALID_PARAMETER);
        } else {
            synchronized (Store.LOCK) {
                user = Store.user(userId);
                Store.currentUser = user;
                Store.state = ConnectionState.OPEN;
            }
            error = null;
        }
        if (handler != null) {
            Store.post(() -> handler.onConnected(user, error));
        }
    }

    public static void disconnect(final DisconnectHandler handler) {
        synchronized (Store.LOCK) {
            Store.currentUser = null;
            Store.state = ConnectionState.CLOSED;
        }
        if (handler != null) {
            Store.post(handler::onDisconnected);
        }
    }

    /** Reopens the session of the last connected user; false when no one has connected. */
    public static boolean reconnect() {
        synchronized (Store.LOCK) {
            if (Store.currentUser == null) return false;
            Store.state = ConnectionState.OPEN;
        }
        for (final ConnectionHandler h : Store.connectionHandlers()) {
            Store.post(() -> {
                h.onReconnectStarted();
                h.onReconnectSucceeded();
            });
        }
        return true;
    }

    public static ConnectionState getConnectionState() {
        synchronized (Store.LOCK) {
            return Store.state;
        }
    }

    public static User getCurrentUser() {
        synchronized (Store.LOCK) {
            return Store.currentUser;
        }
    }

    public static void addChannelHandler(String identifier, ChannelHandler handler) {
        if (identifier == null || handler == null) return;
        synchronized (Store.LOCK) {
            Store.channelHandlers.put(identifier, handler);
        }
    }

    public static ChannelHandler removeChannelHandler(String identifier) {
        synchronized (Store.LOCK) {
            return Store.channelHandlers.remove(identifier);
        }
    }

    public static void addConnectionHandler(String identifier, ConnectionHandler handler) {
        if (identifier == null || handler == null) return;
        synchronized (Store.LOCK) {
            Store.connectionHandlers.put(identifier, handler);
        }
    }

    public static ConnectionHandler removeConnectionHandler(String identifier) {
        synchronized (Store.LOCK) {
            return Store.connectionHandlers.remove(identifier);
        }
    }

    /** Sum of the current user's unread counts over the joined channels of the given custom types (all when null or empty). */
    public static void getTotalUnreadMessageCount(List<String> channelCustomTypes,
                                                  final GroupChannel.GroupChannelTotalUnreadMessageCountHandler handler) {
        int total = 0;
        SendBirdException error = null;
        synchronized (Store.LOCK) {
            if (!Store.connected()) {
                error = Store.notConnected();
            } else {
                String me = Store.currentUser.getUserId();
                for (GroupChannel channel : Store.channels.values()) {
                    if (!channel.isJoined(me)) continue;
                    if (channelCustomTypes != null && !channelCustomTypes.isEmpty()
                            && !channelCustomTypes.contains(channel.getCustomType())) continue;
                    total += channel.unreadOf(me);
                }
            }
        }
        if (handler != null) {
            final int count = total;
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(count, e));
        }
    }
}
