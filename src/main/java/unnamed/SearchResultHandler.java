/*
 * Receives the first page for a SearchTask. On success it stores the channels and clears the
 * task's loading flag, which ends the task's wait loop. On error it cancels the task, then
 * reconnects while the retry count is below 3, or else reports onSearchError.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.List;

public class SearchResultHandler implements GroupChannelListQuery.GroupChannelListQueryResultHandler {
    public final SearchTask searchTask;

    public SearchResultHandler(SearchTask task) {
        this.searchTask = task;
    }

    @Override
    public void onResult(List<GroupChannel> list, SendBirdException e) {
        if (e != null) {
            AppLogger.debug(e.getMessage());
            // The task is cancelled before loading is cleared, so it stops as cancelled and
            // AsyncTask calls onCancelled instead of onPostExecute, which means no empty or error
            // result is reported for this attempt.
            searchTask.cancel(true);
            SearchTask.setLoading(searchTask, false);
            if (ChatSearchManager.getRetryCount() < 3) {
                ChatSearchManager.incrementRetryCount();
                ChatSearchManager.reconnect();
            } else {
                ChatSearchManager.getListener().onSearchError();
            }
            return;
        }
        SearchTask.setChannels(searchTask, list);
        SearchTask.setLoading(searchTask, false);
    }
}
