/*
 * Runs one page fetch of the shared channel list query on a background thread and hands the page
 * to ChannelListPageHandler along with the list that collects results.
 */
package unnamed;

import android.os.AsyncTask;

import java.util.ArrayList;

public class ChannelListLoader extends AsyncTask<Void, Void, Void> {
    public final TalkManager talkManager;
    public final ArrayList list;

    public ChannelListLoader(TalkManager talkManager, ArrayList list) {
        this.talkManager = talkManager;
        this.list = list;
    }

    @Override
    public Void doInBackground(Void... aVoid) {

        // With no query there is no fetch, so the paging chain ends here and refreshChannels is
        // never reached.
        if (talkManager.channelListQuery == null) {
            return null;
        }

        talkManager.channelListQuery.next(new ChannelListPageHandler(this));
        return null;
    }
}
