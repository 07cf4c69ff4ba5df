/*
 * Receives one page of group channels and keeps only those with a last message and at least one
 * member, adding them to the loader's list. It then asks TalkManager for the next page or ends the
 * chain with refreshChannels.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.GroupChannelListQuery;
import com.sendbird.android.SendBirdException;

import java.util.ArrayList;
import java.util.List;

public class ChannelListPageHandler implements GroupChannelListQuery.GroupChannelListQueryResultHandler {
    public final ChannelListLoader loader;

    public ChannelListPageHandler(ChannelListLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onResult(List<GroupChannel> groupChannels, SendBirdException e) {

        if (e != null) {

            // On error the failure is only logged, and neither the next page nor refreshChannels
            // runs.
            AppLogger.debug(e.getMessage());
            return;
        }

        ArrayList<GroupChannel> tmpList = new ArrayList<>(groupChannels.size());
        for (GroupChannel channel : groupChannels) {
            if (channel.getLastMessage() == null || channel.getMemberCount() == 0) {
                continue;
            }

            tmpList.add(channel);
        }

        if (loader.list != null) {
            loader.list.addAll(tmpList);
            // A page of exactly 100 fills the query limit and may have a successor: 230 channels
            // arrive as 100, 100 and 30, and the page of 30 ends paging. The count is taken before
            // filtering.
            if (groupChannels.size() == 100) {
                loader.talkManager.fetchChannelListPages(loader.list);
            } else {
                loader.talkManager.refreshChannels(loader.list);
            }
        }
    }
}
