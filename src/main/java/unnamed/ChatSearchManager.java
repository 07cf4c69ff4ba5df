/*
 * Searches the user's SendBird group channels by chat title, selected contacts or a single talk
 * id, keeping all search state in static fields shared with SearchTask and SearchResultHandler. A
 * startSearchChatList overload stores the criteria and listener, then connectSendbird makes sure
 * the connection is open, builds a fresh channel list query and calls performSearch. performSearch
 * turns the criteria into a user-id filter or a nickname filter, cancels earlier tasks and starts
 * a SearchTask for the first page. loadNextSearchResultChannel fetches later pages from the same
 * query. Query failures trigger a reconnect while retryCount is below 3, and after that
 * onSearchError.
 */
package unnamed;

import android.os.AsyncTask;
import android.text.TextUtils;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBird;
import com.sendbird.android.SendBirdException;
import com.sendbird.android.User;
import com.minolio.base.data.entity.ssgtalk.ContactData;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;
import java.util.List;

public class ChatSearchManager {
    /**
     * Search criteria, checked by performSearch in this order: titleKeyword first, then
     * selectedContacts, then talkIdKeyword.
     */
    public static String titleKeyword;
    public static String talkIdKeyword;
    public static ArrayList<ContactData> selectedContacts;

    /**
     * The one receiver for every result and error, replaced by each startSearchChatList call; it
     * is called directly, so it must be set before any search runs.
     */
    public static ChatSearchListener listener;
    /**
     * Shared paging cursor: rebuilt by connectSendbird, given filters by performSearch, and
     * advanced by SearchTask and loadNextSearchResultChannel.
     */
    public static GroupChannelListQuery query;
    /**
     * First-page tasks still running, kept so that a new search can cancel them before it starts.
     */
    public static ArrayList<AsyncTask<Void, Void, List<GroupChannel>>> taskList = new ArrayList<>();

    public static GroupChannelListQuery getQuery() {
        return query;
    }

    public static GroupChannelListQuery setQuery(GroupChannelListQuery query) {
        ChatSearchManager.query = query;
        return query;
    }

    public static ChatSearchListener getListener() {
        return listener;
    }

    /**
     * Cancels each non-null task with interruption and empties the list; any exception is
     * swallowed so the search that follows still starts.
     */
    public static void cancelTask() {
        try {
            if (taskList != null && taskList.size() > 0) {
                for (AsyncTask<Void, Void, List<GroupChannel>> task : taskList) {
                    if (task != null) {
                        task.cancel(true);
                    }
                }
                taskList.clear();
            }
        } catch (Exception ignored) {
        }
    }

    public static void restartSearch() {
        performSearch();
    }

    /**
     * Counts the reconnects made after query failures; it is reset to 0 when a page arrives or
     * when an error is reported.
     */
    public static int retryCount = 0;

    public static int getRetryCount() {
        return retryCount;
    }

    public static int setRetryCount(int count) {
        retryCount = count;
        return count;
    }

    /**
     * Post-increment, so it returns the old value: a count of 2 returns 2 and leaves 3.
     */
    public static int incrementRetryCount() {
        return retryCount++;
    }

    public static void reconnect() {
        connectSendbird();
    }

    public interface ChatSearchListener {
        void onChatSearchResult(ArrayList<SsgGroupChannel> chatSearchList);

        void onChatSearchResultNext(ArrayList<SsgGroupChannel> chatSearchList);

        void onSearchEmpty();

        void onSearchError();
    }

    public static void performSearch() {
        List<String> userIdList = new ArrayList<>();
        // Title search: collects the talk ids of every contact, plus the user's own profile, whose
        // nickname matches the keyword; the profile is appended to a deep copy, not to the list
        // TalkManager returned.
        if (!TextUtils.isEmpty(titleKeyword)) {
            //전체 채팅방에서 검색
            ArrayList<ContactData> copiedArray = (ArrayList<ContactData>) ViewUtils.deepClone(TalkManager.getInstance().getAllList());
            copiedArray.add(TalkManager.getInstance().getMyProfile());
            for (int i = 0; i < copiedArray.size(); i++) {
                String title = copiedArray.get(i).getNickName();
                boolean matchContact = StringUtils3.containSmart(titleKeyword, title);
                // Contacts without a talk id are skipped so the filter holds only usable ids.
                if (matchContact && !TextUtils.isEmpty(copiedArray.get(i).getTalkId())) {
                    userIdList.add(copiedArray.get(i).getTalkId());
                }
            }
        } else if (selectedContacts != null && selectedContacts.size() > 0) { //해당 채팅방에서 검색
            for (ContactData item : selectedContacts) {
                userIdList.add(item.getTalkId());
            }
        } else {
            // No criteria at all is reported as an error, not as an empty result.
            if (TextUtils.isEmpty(talkIdKeyword)) {
                setRetryCount(0);
                getListener().onSearchError();
                return;
            }
            userIdList.add(talkIdKeyword);
        }

        if (userIdList.size() == 0 && TextUtils.isEmpty(titleKeyword)) {
            setRetryCount(0);
            getListener().onSearchEmpty();
            return;
        }

        if (getQuery() == null) return;
        // Matched ids give an OR filter, so channels with any of those users are returned; if the
        // title matched no contact, the channel nickname is searched for the keyword instead.
        if (userIdList.size() > 0) {
            getQuery().setUserIdsIncludeFilter(userIdList, GroupChannelListQuery.QueryType.OR);
        } else {
            getQuery().setNicknameContainsFilter(titleKeyword);
        }

        // An exhausted query is reported as an error and resets the retry count.
        if (!getQuery().hasNext()) {
            setRetryCount(0);
            getListener().onSearchError();
            return;
        }

        // Earlier tasks are cancelled first so only the newest search delivers a first page to the
        // listener.
        cancelTask();
        AsyncTask<Void, Void, List<GroupChannel>> asyncTask = new SearchTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        taskList.add(asyncTask);
    }

    /**
     * Opens the connection if it is not open, with the stored token or with the user id alone when
     * the token is empty, and then searches. A connect error is logged and reported through
     * onSearchError.
     */
    public static void connectSendbird() {
        if (SendBird.getConnectionState() != SendBird.ConnectionState.OPEN) {
            String token = TalkManager.getInstance().getSendbirdToken() != null ? TalkManager.getInstance().getSendbirdToken() : null;
            if (TextUtils.isEmpty(token)) {
                SendBird.connect(TalkManager.getInstance().getUserId(), new SendBird.ConnectHandler() {
                    @Override
                    public void onConnected(User user, SendBirdException e) {
                        if (e != null) {
                            AppLogger.debug(e.getMessage());
                            getListener().onSearchError();
                            return;
                        }
                        // A new query on every connect restarts paging from the first page and
                        // includes channels without messages.
                        setQuery(GroupChannel.createMyGroupChannelListQuery());
                        getQuery().setIncludeEmpty(true);
                        restartSearch();
                    }
                });
            } else {
                SendBird.connect(TalkManager.getInstance().getUserId(), token, new SendBird.ConnectHandler() {
                    @Override
                    public void onConnected(User user, SendBirdException e) {
                        if (e != null) {
                            AppLogger.debug(e.getMessage());
                            getListener().onSearchError();
                            return;
                        }
                        setQuery(GroupChannel.createMyGroupChannelListQuery());
                        getQuery().setIncludeEmpty(true);
                        restartSearch();
                    }
                });
            }
        } else {
            //연결이 되어있는채로 다시들어올때
            GroupChannelListQuery query = GroupChannel.createMyGroupChannelListQuery();
            ChatSearchManager.query = query;
            if (query != null) query.setIncludeEmpty(true);
            performSearch();
        }
    }

    /**
     * Does nothing when there is no query or a page is already loading. A failed page goes through
     * reconnect, which rebuilds the query and delivers page one again through onChatSearchResult,
     * not onChatSearchResultNext.
     */
    public static void loadNextSearchResultChannel() {
        if (query != null && !query.isLoading()) {
            if (!query.hasNext()) {
                getListener().onSearchError();
                return;
            }
            new AsyncTask<Void, Void, Void>() {
                @Override
                public Void doInBackground(Void... voids) {
                    getQuery().next(new GroupChannelListQuery.GroupChannelListQueryResultHandler() {
                        @Override
                        public void onResult(List<GroupChannel> list, SendBirdException e) {
                            if (e != null) {
                                AppLogger.debug(e.getMessage());
                                if (getRetryCount() < 3) {
                                    incrementRetryCount();
                                    reconnect();
                                } else {
                                    getListener().onSearchError();
                                }
                                return;
                            }
                            ArrayList<SsgGroupChannel> resultList = new ArrayList<>(list.size());
                            for (GroupChannel item : list) {
                                // Channels with no last message or no members are left out, as on
                                // the first page in SearchTask.
                                if (item.getLastMessage() != null && item.getMemberCount() != 0) {
                                    SsgGroupChannel appItem = new SsgGroupChannel(item);
                                    resultList.add(appItem);
                                }
                            }
                            setRetryCount(0);
                            getListener().onChatSearchResultNext(resultList);
                        }
                    });
                    return null;
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }
    }

    /**
     * 검색 시작
     */
    public static void startSearchChatList(String title, ChatSearchListener callback) {
        // Title-only search: no contacts and an empty talk id, so performSearch takes the title
        // branch.
        startSearchChatList(title, null, "", callback);
    }

    public static void startSearchChatListForTalkId(String talkId, ChatSearchListener callback) {
        startSearchChatList("", null, talkId, callback);
    }

    /**
     * Wraps one contact in a list so it uses the selected-contacts branch.
     */
    public static void startSearchChatList(ContactData contactData, ChatSearchListener callback) {
        ArrayList<ContactData> selectContactArrayList = new ArrayList<>();
        selectContactArrayList.add(contactData);
        startSearchChatList("", selectContactArrayList, "", callback);
    }

    public static void startSearchChatList(ArrayList<ContactData> selectContactArrayList, ChatSearchListener callback) {
        startSearchChatList("", selectContactArrayList, "", callback);
    }

    /**
     * 채팅 검색
     *
     * @param title 찾을 채팅방 이름
     */
    public static void startSearchChatList(String title, ArrayList<ContactData> selectedContacts, String talkId, ChatSearchListener callback) {
        ChatSearchManager.titleKeyword = title;
        ChatSearchManager.selectedContacts = selectedContacts;
        ChatSearchManager.talkIdKeyword = talkId;
        listener = callback;

        connectSendbird();
    }
}
