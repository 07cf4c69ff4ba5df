/*
 * Checks that CSBotEventAdapter replaces its rows on each setData call rather than keeping earlier
 * ones. The test feeds it a message with one event and then a message whose event list is null,
 * and expects the row count to drop from 1 to 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import com.minolio.base.data.entity.ssgtalk.csbot.CSBotEventItem;
import com.minolio.base.data.entity.ssgtalk.csbot.CSBotUserMessageItem;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardData;
import com.minolio.base.data.entity.ssgtalk.csbot.v2.CSBotCommerceEventCardDataMessage;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The customer-service bot's event bubble: the events listed under one message. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class CSBotEventAdapterTest {

    /**
     * Wraps the events in a "richCommerceEventCard" message item, since setData takes a whole
     * message and reads the events from its commerce event card data; only the events argument
     * varies.
     */
    private static CSBotUserMessageItem message(List<CSBotEventItem> events) {
        CSBotUserMessageItem item = new CSBotUserMessageItem("bot", 0, "richCommerceEventCard", 0L, "", null);
        item.setData(new CSBotCommerceEventCardData(new CSBotCommerceEventCardDataMessage(null, events, null, null, null, null)));
        return item;
    }

    @Test
    public void messageWithoutEventsShowsNoneOfThePreviousMessagesEvents() {
        CSBotEventAdapter adapter = new CSBotEventAdapter();
        CSBotEventItem sale = new CSBotEventItem("p1", "10", null, null, null, null, null, null, "Summer sale", null, null);

        adapter.setData(message(List.of(sale)));
        assertEquals(1, adapter.getItemCount());
        // The second message carries a null event list, so a count of 0 means the earlier event
        // row was dropped rather than kept over.
        adapter.setData(message(null));

        assertEquals(0, adapter.getItemCount());
    }
}
