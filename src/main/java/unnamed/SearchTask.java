/*
 * Fetches one page of the shared ChatSearchManager query and turns it into listener calls.
 * doInBackground starts next() with a SearchResultHandler, then checks every 10 ms until that
 * handler clears loading or the task is cancelled. onPostExecute drops channels that have no last
 * message or no members, then reports results, empty or error.
 */
package unnamed;

import android.os.AsyncTask;

import com.sendbird.android.GroupChannel;
import com.minolio.base.data.entity.ssgtalk.SsgGroupChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * 채팅 검색
 */
@SuppressWarnings("rawtypes")
public class SearchTask extends AsyncTask<Void, Void, List<GroupChannel>> {
    public boolean loading = false;
    public List<GroupChannel> channels;

    @Override
    public List<GroupChannel> doInBackground(Void... params) {
        // Set before next() is called so that a quick callback clearing the flag is not
        // overwritten afterwards.
        loading = true;
        ChatSearchManager.getQuery().next(new SearchResultHandler(this));
        while (!isCancelled() && loading) {
            publishProgress();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Still null if the wait ended through cancellation, since channels is only set on
        // success.
        return channels;
    }

    @Override
    public void onPostExecute(List<GroupChannel> groupChannels) {
        super.onPostExecute(groupChannels);
        // Reset on every completed page, including empty and error outcomes.
        ChatSearchManager.setRetryCount(0);
        if (groupChannels != null && groupChannels.size() > 0) {
            ArrayList<SsgGroupChannel> chatSearchList = new ArrayList<>();
            for (GroupChannel item : groupChannels) {
                if (!(item.getLastMessage() == null || item.getMemberCount() == 0)) {
                    SsgGroupChannel appItem = new SsgGroupChannel(item);
                    chatSearchList.add(appItem);
                }
            }
            if (chatSearchList != null && chatSearchList.size() > 0) {
                ChatSearchManager.getListener().onChatSearchResult(chatSearchList);
            } else {
                ChatSearchManager.getListener().onSearchEmpty();
            }
        } else if (groupChannels != null && groupChannels.size() <= 0) {
            ChatSearchManager.getListener().onSearchEmpty();
        } else {
            ChatSearchManager.getListener().onSearchError();
        }
    }

    @Override
    public void onCancelled() {
        super.onCancelled();
    }

    /**
     * Static setters used by SearchResultHandler; each returns the value it assigned.
     */
    public static boolean setLoading(SearchTask task, boolean value) {
        return task.loading = value;
    }

    public static List setChannels(SearchTask task, List value) {
        return task.channels = value;
    }
}
