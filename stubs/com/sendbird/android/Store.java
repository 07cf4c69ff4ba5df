// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The in-memory state behind the stand-in: users, channels, their messages, handlers and the session. */
final class Store {
    /**
     * Every user, channel, message and session lives only in this process's memory behind this one
     * lock, unlike SendBird, whose state sits on its servers, so nothing here reaches another
     * device and all of it is lost when the process ends.
     */
    static final Object LOCK = new Object();

    static final Map<String, User> users = new HashMap<>();
    static final Map<String, GroupChannel> channels = new LinkedHashMap<>();
    static final Map<String, List<BaseMessage>> messages = new HashMap<>();
    static final Map<String, SendBird.ChannelHandler> channelHandlers = new LinkedHashMap<>();
    static final Map<String, SendBird.ConnectionHandler> connectionHandlers = new LinkedHashMap<>();

    static User currentUser;
    static SendBird.ConnectionState state = SendBird.ConnectionState.CLOSED;

    private static long lastMessageId;
    private static long lastTimestamp;
    private static long channelCount;
    private static Handler mainHandler;

    private Store() {
    }

    static User user(String userId) {
        synchronized (LOCK) {
            User user = users.get(userId);
            if (user == null) {
                user = new User(userId, "", "");
                users.put(userId, user);
            }
            return user;
        }
    }

    static long nextMessageId() {
        synchronized (LOCK) {
            return ++lastMessageId;
        }
    }

    /** Creation times strictly increase, so timestamp queries see every message in order. */
    static long nextTimestamp() {
        synchronized (LOCK) {
            long now = System.currentTimeMillis();
            lastTimestamp = now > lastTimestamp ? now : lastTimestamp + 1;
            return lastTimestamp;
        }
    }

    static String nextChannelUrl() {
        synchronized (LOCK) {
            return "sendbird_group_channel_" + System.currentTimeMillis() + "_" + (++channelCount);
        }
    }

    static List<BaseMessage> messagesOf(String url) {
        synchronized (LOCK) {
            List<BaseMessage> list = messages.get(url);
            if (list == null) {
                list = new ArrayList<>();
                messages.put(url, list);
            }
            return list;
        }
    }

    /** A snapshot of the registered channel handlers, to call outside the lock. */
    static List<SendBird.ChannelHandler> channelHandlers() {
        synchronized (LOCK) {
            return new ArrayList<>(channelHandlers.values());
        }
    }

    static List<SendBird.ConnectionHandler> connectionHandlers() {
        synchronized (LOCK) {
            return new ArrayList<>(connectionHandlers.values());
        }
    }

    static boolean connected() {
        synchronized (LOCK) {
            return currentUser != null && state == SendBird.ConnectionState.OPEN;
        }
    }

    static SendBirdException notConnected() {
        return new SendBirdException("Connection must be made before you perform this action.",
                SendBirdException.ERR_CONNECTION_REQUIRED);
    }

    /** Callbacks reach the app on the main thread, as the SDK delivers them. */
    static void post(Runnable runnable) {
        synchronized (LOCK) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    static byte[] toBytes(Object o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            synchronized (LOCK) {
                out.writeObject(o);
            }
            out.close();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    static Object fromBytes(byte[] data) {
        if (data == null) return null;
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data));
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
