/*
 * Checks that ChatListAdapter, given an empty search result, switches the row after position 0 to
 * its empty-result view type.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.minolio.base.presentation.ssgtalk.view.TalkBaseFragment;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chat tab's list: search results. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ChatListAdapterTest {

    @Test
    public void searchWithNoMatchingChatShowsTheEmptyRow() {
        ChatListAdapter adapter = new ChatListAdapter(new TalkBaseFragment(), new ArrayList<>(), null, null, null,
                DisplayMallProvider.getTopDisplayMall());

        adapter.setSearchResult(new ArrayList<>());

        // View type -901 at position 1 is what the adapter reports once setSearchResult got an
        // empty list.
        assertEquals(-901, adapter.getItemViewType(1));
    }
}
