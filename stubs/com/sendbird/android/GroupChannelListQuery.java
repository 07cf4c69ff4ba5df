// Stand-in for the chat SDK com.sendbird.android (v3 API), which no registry serves; written from the app's calls.
package com.sendbird.android;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Pages through the current user's stored group channels, the most recent activity first (last
 * message, or creation for channels without one).
 */
public class GroupChannelListQuery {

    public enum QueryType {
        AND, OR
    }

    public interface GroupChannelListQueryResultHandler {
        void onResult(List<GroupChannel> channels, SendBirdException e);
    }

    private int limit = 20;
    private boolean includeEmpty;
    private List<String> userIds;
    private QueryType userIdsQueryType = QueryType.AND;
    private String nicknameContains;
    private int offset;
    private boolean hasNext = true;
    private boolean loading;

    GroupChannelListQuery() {
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setIncludeEmpty(boolean includeEmpty) {
        this.includeEmpty = includeEmpty;
    }

    /** Channels that hold all (AND) or any (OR) of the users. */
    public void setUserIdsIncludeFilter(List<String> userIds, QueryType queryType) {
        this.userIds = userIds == null ? null : new ArrayList<>(userIds);
        this.userIdsQueryType = queryType == null ? QueryType.AND : queryType;
    }

    /** Channels with a member whose nickname contains the text. */
    public void setNicknameContainsFilter(String nickname) {
        this.nicknameContains = nickname;
    }

    public synchronized boolean isLoading() {
        return loading;
    }

    public synchronized boolean hasNext() {
        return hasNext;
    }

    public void next(final GroupChannelListQueryResultHandler handler) {
        synchronized (this) {
            if (loading) {
                if (handler != null) {
                    Store.post(() -> handler.onResult(null,
                            new SendBirdException("Query in progress.", 800170)));
                }
                return;
            }
            loading = true;
        }
        final List<GroupChannel> page = new ArrayList<>();
        SendBirdException error = null;
        synchronized (Store.LOCK) {
            if (!Store.connected()) {
                error = Store.notConnected();
            } else {
                List<GroupChannel> all = matching(Store.currentUser.getUserId());
                for (int i = offset; i < all.size() && page.size() < limit; i++) page.add(all.get(i));
                synchronized (this) {
                    offset += page.size();
                    hasNext = offset < all.size();
                }
            }
        }
        final SendBirdException e = error;
        Store.post(() -> {
            synchronized (GroupChannelListQuery.this) {
                loading = false;
            }
            if (handler != null) handler.onResult(e == null ? page : null, e);
        });
    }

    private List<GroupChannel> matching(String me) {
        List<GroupChannel> list = new ArrayList<>();
        for (GroupChannel c : Store.channels.values()) {
            if (!c.members.containsKey(me)) continue;
            if (!includeEmpty && c.lastMessage == null) continue;
            if (userIds != null && !userIds.isEmpty()) {
                int found = 0;
                for (String id : userIds) {
                    if (c.members.containsKey(id)) found++;
                }
                if (userIdsQueryType == QueryType.AND ? found < userIds.size() : found == 0) continue;
            }
            if (nicknameContains != null && nicknameContains.length() > 0) {
                boolean found = false;
                for (Member m : c.members.values()) {
                    if (m.getNickname() != null && m.getNickname().contains(nicknameContains)) found = true;
                }
                if (!found) continue;
            }
            list.add(c);
        }
        Collections.sort(list, (a, b) -> Long.compare(activity(b), activity(a)));
        return list;
    }

    private static long activity(GroupChannel c) {
        return c.lastMessage != null ? c.lastMessage.getCreatedAt() : c.getCreatedAt();
    }
}
