// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import java.io.ObjectStreamException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A group channel kept in Store: its members, each member's unread count and read time, and its
 * last message. The channel stored under a url is the one instance that callers see; a
 * deserialized copy of a stored channel resolves to it.
 */
public class GroupChannel extends BaseChannel {
    private static final long serialVersionUID = 1L;

    static final int ERR_NOT_AUTHORIZED = 400108;

    public interface GroupChannelGetHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelCreateHandler {
        void onResult(GroupChannel channel, SendBirdException e);
    }

    public interface GroupChannelRefreshHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelLeaveHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelInviteHandler {
        void onResult(SendBirdException e);
    }

    public interface GroupChannelTotalUnreadMessageCountHandler {
        void onResult(int totalUnreadMessageCount, SendBirdException e);
    }

    final boolean isDistinct;
    final LinkedHashMap<String, Member> members = new LinkedHashMap<>();
    final HashMap<String, Integer> unread = new HashMap<>();
    final HashMap<String, Long> lastRead = new HashMap<>();
    BaseMessage lastMessage;
    private transient Set<String> typing;

    GroupChannel(String url, boolean isDistinct, String name, String coverUrl, String data, String customType,
                 long createdAt) {
        super(url, name, coverUrl, data, customType, createdAt);
        this.isDistinct = isDistinct;
    }

    /** A copy of a stored channel reads back as the stored channel itself. */
    private Object readResolve() throws ObjectStreamException {
        synchronized (Store.LOCK) {
            GroupChannel stored = Store.channels.get(url);
            return stored != null ? stored : this;
        }
    }

    public static GroupChannel buildFromSerializedData(byte[] data) {
        BaseChannel channel = BaseChannel.buildFromSerializedData(data);
        return channel instanceof GroupChannel ? (GroupChannel) channel : null;
    }

    // ---- creation and lookup

    /**
     * Creates a channel of the current user and the given users, all joined. A distinct channel
     * with exactly these members is reused.
     */
    public static void createChannelWithUserIds(List<String> userIds, boolean isDistinct, String name, String coverUrl,
                                                String data, String customType,
                                                final GroupChannelCreateHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        synchronized (Store.LOCK) {
            if (!Store.connected()) {
                error = Store.notConnected();
            } else {
                Set<String> ids = new HashSet<>();
                ids.add(Store.currentUser.getUserId());
                if (userIds != null) {
                    for (String id : userIds) {
                        if (id != null && id.length() > 0) ids.add(id);
                    }
                }
                if (isDistinct) {
                    for (GroupChannel c : Store.channels.values()) {
                        if (c.isDistinct && c.joinedIds().equals(ids)) {
                            channel = c;
                            break;
                        }
                    }
                }
                if (channel == null) {
                    channel = new GroupChannel(Store.nextChannelUrl(), isDistinct, name, coverUrl, data, customType,
                            Store.nextTimestamp());
                    channel.join(Store.currentUser);
                    for (String id : ids) channel.join(Store.user(id));
                    Store.channels.put(channel.url, channel);
                }
            }
        }
        if (handler != null) {
            final GroupChannel result = channel;
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(result, e));
        }
    }

    public static void getChannel(String channelUrl, final GroupChannelGetHandler handler) {
        GroupChannel channel = null;
        SendBirdException error = null;
        synchronized (Store.LOCK) {
            if (!Store.connected()) {
                error = Store.notConnected();
            } else {
                channel = channelUrl == null ? null : Store.channels.get(channelUrl);
                if (channel == null) {
                    error = new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND);
                }
            }
        }
        if (handler != null) {
            final GroupChannel result = channel;
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(result, e));
        }
    }

    public static GroupChannelListQuery createMyGroupChannelListQuery() {
        return new GroupChannelListQuery();
    }

    // ---- members

    private void join(User user) {
        Member member = members.get(user.getUserId());
        if (member == null) {
            members.put(user.getUserId(), new Member(user, Member.MemberState.JOINED));
        } else {
            member.memberState = Member.MemberState.JOINED;
        }
        if (!unread.containsKey(user.getUserId())) unread.put(user.getUserId(), 0);
        if (!lastRead.containsKey(user.getUserId())) lastRead.put(user.getUserId(), Store.nextTimestamp());
    }

    private Set<String> joinedIds() {
        Set<String> ids = new HashSet<>();
        for (Member m : members.values()) {
            if (m.memberState == Member.MemberState.JOINED) ids.add(m.getUserId());
        }
        return ids;
    }

    boolean isJoined(String userId) {
        Member m = members.get(userId);
        return m != null && m.memberState == Member.MemberState.JOINED;
    }

    int unreadOf(String userId) {
        Integer n = unread.get(userId);
        return n == null ? 0 : n;
    }

    public List<Member> getMembers() {
        synchronized (Store.LOCK) {
            return new ArrayList<>(members.values());
        }
    }

    public int getMemberCount() {
        synchronized (Store.LOCK) {
            return members.size();
        }
    }

    public boolean isDistinct() {
        return isDistinct;
    }

    public Member.MemberState getMyMemberState() {
        synchronized (Store.LOCK) {
            Member m = Store.currentUser == null ? null : members.get(Store.currentUser.getUserId());
            return m == null ? Member.MemberState.NONE : m.memberState;
        }
    }

    /** Adds the users as joined members and tells the channel handlers of each one that joined. */
    public void inviteWithUserIds(List<String> userIds, final GroupChannelInviteHandler handler) {
        final List<Member> joined = new ArrayList<>();
        SendBirdException error;
        synchronized (Store.LOCK) {
            error = checkCanSend();
            if (error == null && userIds != null) {
                for (String id : userIds) {
                    if (id == null || id.length() == 0 || isJoined(id)) continue;
                    join(Store.user(id));
                    joined.add(members.get(id));
                }
            }
        }
        if (handler != null) {
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(e));
        }
        for (final Member m : joined) {
            for (final SendBird.ChannelHandler h : Store.channelHandlers()) {
                Store.post(() -> h.onUserJoined(this, m));
            }
        }
    }

    /** The current user leaves; the channel handlers hear that the user left. */
    public void leave(final GroupChannelLeaveHandler handler) {
        final User me;
        SendBirdException error;
        synchronized (Store.LOCK) {
            me = Store.currentUser;
            error = checkCanSend();
            if (error == null) {
                members.remove(me.getUserId());
                unread.remove(me.getUserId());
                lastRead.remove(me.getUserId());
                if (members.isEmpty()) {
                    Store.channels.remove(url);
                    Store.messages.remove(url);
                }
            }
        }
        if (handler != null) {
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(e));
        }
        if (error == null) {
            for (final SendBird.ChannelHandler h : Store.channelHandlers()) {
                Store.post(() -> h.onUserLeft(this, me));
            }
        }
    }

    /** The stored channel is always current; a channel that is no longer stored reports not found. */
    public void refresh(final GroupChannelRefreshHandler handler) {
        SendBirdException error = null;
        synchronized (Store.LOCK) {
            if (!Store.connected()) {
                error = Store.notConnected();
            } else if (Store.channels.get(url) != this) {
                error = new SendBirdException("Channel not found.", SendBirdException.ERR_CHANNEL_NOT_FOUND);
            }
        }
        if (handler != null) {
            final SendBirdException e = error;
            Store.post(() -> handler.onResult(e));
        }
    }

    // ---- messages, unread counts and read receipts

    public BaseMessage getLastMessage() {
        synchronized (Store.LOCK) {
            return lastMessage;
        }
    }

    public int getUnreadMessageCount() {
        synchronized (Store.LOCK) {
            return Store.currentUser == null ? 0 : unreadOf(Store.currentUser.getUserId());
        }
    }

    /** How many joined members other than its sender have not read the message yet. */
    public int getReadReceipt(BaseMessage message) {
        if (message == null) return 0;
        String sender = senderId(message);
        int count = 0;
        synchronized (Store.LOCK) {
            for (Member m : members.values()) {
                if (m.memberState != Member.MemberState.JOINED || m.getUserId().equals(sender)) continue;
                Long read = lastRead.get(m.getUserId());
                if (read == null || read < message.getCreatedAt()) count++;
            }
        }
        return count;
    }

    private static String senderId(BaseMessage message) {
        User sender = null;
        if (message instanceof UserMessage) sender = ((UserMessage) message).getSender();
        if (message instanceof FileMessage) sender = ((FileMessage) message).getSender();
        return sender == null ? null : sender.getUserId();
    }

    /** Resets the current user's unread count and read time; the channel handlers hear of it when it changed. */
    public void markAsRead() {
        boolean changed = false;
        synchronized (Store.LOCK) {
            if (Store.currentUser == null || !isJoined(Store.currentUser.getUserId())) return;
            String me = Store.currentUser.getUserId();
            changed = unreadOf(me) > 0;
            unread.put(me, 0);
            lastRead.put(me, Store.nextTimestamp());
        }
        if (changed) {
            for (final SendBird.ChannelHandler h : Store.channelHandlers()) {
                Store.post(() -> {
                    h.onReadReceiptUpdated(this);
                    h.onChannelChanged(this);
                });
            }
        }
    }

    @Override
    SendBirdException checkCanSend() {
        if (!Store.connected()) return Store.notConnected();
        if (!isJoined(Store.currentUser.getUserId())) {
            return new SendBirdException("Not authorized.", ERR_NOT_AUTHORIZED);
        }
        return null;
    }

    /** The message becomes the last one; every joined member but its sender has one more unread. */
    @Override
    void messageAdded(BaseMessage message) {
        lastMessage = message;
        String sender = senderId(message);
        for (Member m : members.values()) {
            if (m.memberState != Member.MemberState.JOINED) continue;
            if (m.getUserId().equals(sender)) {
                lastRead.put(m.getUserId(), message.getCreatedAt());
            } else {
                unread.put(m.getUserId(), unreadOf(m.getUserId()) + 1);
            }
        }
    }

    // ---- typing

    public void startTyping() {
        synchronized (Store.LOCK) {
            if (Store.currentUser != null) typingSet().add(Store.currentUser.getUserId());
        }
    }

    public void endTyping() {
        synchronized (Store.LOCK) {
            if (Store.currentUser != null) typingSet().remove(Store.currentUser.getUserId());
        }
    }

    /** Members other than the current user who are typing. */
    public List<Member> getTypingMembers() {
        List<Member> list = new ArrayList<>();
        synchronized (Store.LOCK) {
            String me = Store.currentUser == null ? null : Store.currentUser.getUserId();
            for (String id : typingSet()) {
                Member m = members.get(id);
                if (m != null && !id.equals(me)) list.add(m);
            }
        }
        return list;
    }

    public boolean isTyping() {
        return !getTypingMembers().isEmpty();
    }

    private Set<String> typingSet() {
        if (typing == null) typing = new HashSet<>();
        return typing;
    }
}
