/*
 * Receives the result of leaving a group channel. A null exception means the leave worked and
 * nothing more is done; any error goes to the adapter's fragment along with a LeaveExitCallback.
 */
package unnamed;

import com.sendbird.android.GroupChannel;
import com.sendbird.android.SendBirdException;

public class LeaveChannelHandler implements GroupChannel.GroupChannelLeaveHandler {
        public final TalkListAdapter adapter;

        public LeaveChannelHandler(TalkListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void onResult(SendBirdException e) {
            if (e == null) {
            } else {
                adapter.fragment.sendbirdError(e, new LeaveExitCallback(this));
            }
        }
    }
