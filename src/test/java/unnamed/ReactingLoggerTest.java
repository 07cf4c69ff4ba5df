/*
 * Checks ReactingLogger and ReactingLogData. A click log built by LogBuilders for an item row and
 * enqueued on a screen becomes one entry in that screen's LogQueue, and its JSON fields are read
 * back. An old-style click sets AnalyticsTracker2's area, impression tasks follow their once or
 * always setting, and data without a target area yields a plain LogDataWrapper. rowLogData gives
 * each test the same item and area codes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.minolio.base.data.entity.ItemUnit;
import com.minolio.feature.search_old.presentation.style.fragment.StyleLenseBaseFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 20, analytics: the click log that a product row builds and hands to its screen's log queue,
 * and the area that an old-style click log sends.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TryApplication.class)
public class ReactingLoggerTest {

    /**
     * Item 1000123 on site 6005 and store 2034, shown at index 2 with comm id 1000999, area code
     * 00013_000000001 and two old-style depths.
     */
    private static ReactingLogData rowLogData(StyleLenseBaseFragment screen) {
        ItemUnit item = new ItemUnit();
        item.setItemId("1000123");
        item.setSiteNo("6005");
        item.setSalestrNo("2034");
        return LogBuilders.ItemUnitBuilders.INSTANCE
                .getReactBuilder(screen, "00013_000000001", item, ShopLinkType.ITEM, "1000999", 2)
                .setTareaCdOld(new ReactingDepths("Product detail", "Relay layer"))
                .get();
    }

    /**
     * Unwraps a task to its first JSON log entry; any task that is not a ReactingLogTask throws
     * ClassCastException here.
     */
    private static JsonObject json(LogTask task) {
        return ((ReactingLogTask) task).getLogData().get(0).getAsJsonObject();
    }

    @Test
    public void rowClickIsQueuedOnItsScreenWithTheItemAndDepths() {
        StyleLenseBaseFragment screen = new StyleLenseBaseFragment();
        ReactingLogger.enqueueReacting(screen, "t00060", rowLogData(screen), null, "Item", "Click");

        LogQueue queue = (LogQueue) screen.getLogQueue();
        assertEquals(1, queue.getQueue().size());
        JsonObject log = json(((LogQueue.LogEvent.DataLog) queue.getQueue().peek()).getLogData());
        assertEquals("StyleLenseBaseFragment", log.get("scrn_cd").getAsString());
        // The inflow site comes from the screen's display mall, while site_no carries the item's
        // own 6005.
        assertEquals(screen.getDisplayMall().getSiteNo(), log.get("inflo_site_no").getAsString());
        assertEquals("00013_000000001", log.get("tarea_cd").getAsString());
        assertEquals("t00060", log.get("tarea_dtl_cd").getAsString());
        // ShopLinkType.ITEM is written as the lowercase item.
        assertEquals("item", log.get("comm_type").getAsString());
        assertEquals("1000999", log.get("comm_id").getAsString());
        assertEquals("6005", log.get("site_no").getAsString());
        assertEquals("2034", log.get("salestr_no").getAsString());
        // Spaces in the depths become underscores, and the enqueue call's two labels follow the
        // depths, all joined by bars.
        assertEquals("Product_detail|Relay_layer|Item|Click", log.get("tarea_cd_old").getAsString());
        JsonObject unit = log.getAsJsonObject("tarea_dtl_info");
        assertEquals("item", unit.get("unit_type").getAsString());
        assertEquals("1000123", unit.get("unit_id").getAsString());
        assertEquals("2", unit.get("unit_inx").getAsString());
    }

    @Test
    public void oldClickLogSendsItsDepthsAsTheArea() {
        ReactingLogger.sendReactingOld("Main", "Rolling banner", "All");
        // The same joining applies without a screen, and the result lands in the tracker's
        // infloReactingTarea.
        assertEquals("Main|Rolling_banner|All", AnalyticsTracker2.get().infloReactingTarea);
    }

    @Test
    public void impressionIsSentOnceUnlessAlwaysSent() {
        ReactingLogData data = rowLogData(new StyleLenseBaseFragment());
        // With this setting the first call gives one task with detail code t10000, and the second
        // gives null rather than an empty list.
        data.setImpression(false, true, null);
        assertEquals("t10000", json(data.getImpressionTasks("").get(0)).get("tarea_dtl_cd").getAsString());
        assertNull(data.getImpressionTasks(""));

        // With the other setting the code is t00000, and a repeated call still returns one task.
        data.setImpression(true, false, null);
        assertEquals("t00000", json(data.getImpressionTasks("").get(0)).get("tarea_dtl_cd").getAsString());
        assertEquals(1, data.getImpressionTasks("").size());
    }

    @Test
    public void logWithoutTargetAreaIsNotAReactingLog() {
        ReactingLogData data = new ReactingLogData("Screen", "6005", "", null, "");
        // An empty target area makes getLogTask return the plain wrapper instead of a reacting
        // task.
        assertTrue(data.getLogTask("t00060", "") instanceof LogDataWrapper);
    }
}
