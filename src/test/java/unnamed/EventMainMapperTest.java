/*
 * Checks the mapping from the event main page's server JSON to a list of EventMainContent
 * sections, each holding HolderInfo rows. procEventMain builds sections for coupons, the card
 * group, the ongoing group, the experience group and the happy-chance group. procEventException
 * gives the fallback section for a failed load. procEventList and getEventMoreBoxUiData cover
 * later pages and the "show all" box. Events are compared by holder class name and by the UI data
 * bound to each row.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.google.gson.Gson;
import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.common.event.EventMain;
import com.minolio.base.data.entity.common.event.EventPage;
import com.minolio.base.presentation.mallmain.MallMainStackFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Events: the event main page's server data becomes the page's sections and rows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EventMainMapperTest {

    /**
     * One event JSON: %s slots fill the id suffix, the name suffix and the date display type code;
     * the start and end timestamps are fixed.
     */
    private static final String EVENT = "{\"nevntId\":\"E%s\",\"evntNm\":\"Sale %s\",\"nevntDtDispTypeCd\":\"%s\","
            + "\"evntStrtDts\":\"2024-01-01T10:00:00.000\",\"evntEndDts\":\"2024-01-31T23:59:59.000\"}";

    private static String page(int pageNo, int pageSize, int total, String... events) {
        // Page number and size are sent as strings and the total count as a number, followed by
        // the given events as the data list.
        return "{\"pageNo\":\"" + pageNo + "\",\"pageSize\":\"" + pageSize + "\",\"totalCount\":" + total
                + ",\"dataList\":[" + String.join(",", events) + "]}";
    }

    private static List<String> rows(EventMainContent content) {
        List<String> rows = new ArrayList<>();
        // Rows are compared by holder class simple name so the assertions read as the list of row
        // kinds in order.
        for (HolderInfo info : content.getProductList()) rows.add(info.getClazz().getSimpleName());
        return rows;
    }

    private final ReactBuilderFactory2 logs = new ReactBuilderFactory2(new MallMainStackFragment());

    @Before
    public void appContext() {
        SsgApplication.appContext = RuntimeEnvironment.getApplication();  // as the app's onCreate sets it
    }

    @Test
    public void eventMainBecomesSectionsWithTitlesEventsAndMoreBox() {
        String json = "{\"birthdayYn\":\"N\","
                + "\"card\":{\"event\":" + page(1, 10, 1, String.format(EVENT, 1, 1, "00")) + "},"
                + "\"ongoing\":{\"nevntTypeCds\":\"10\",\"event\":" + page(1, 2, 5,
                        String.format(EVENT, 2, 2, "00"), String.format(EVENT, 3, 3, "20")) + "},"
                + "\"experience\":{\"event\":" + page(1, 10, 0) + "}}";
        EventMain main = new Gson().fromJson(json, EventMain.class);

        ArrayList<EventMainContent> sections = EventListBuilderKtKt.procEventMain(main, new MallMainStackFragment(), logs);

        // Five sections: coupons, the card group, the ongoing group, the experience group and the
        // happy-chance section, even though the JSON holds no happy-chance data.
        assertEquals(5, sections.size());
        assertEquals(List.of("CouponViewHolder"), rows(sections.get(0)));
        assertEquals(EventSection.EVENT_CARD, sections.get(1).getEventSection());
        // A group gets a WinnerHolder row ahead of its events; the card group's event uses the
        // card banner holder.
        assertEquals(List.of("WinnerHolder", "BannerCardViewHolder"), rows(sections.get(1)));
        assertEquals(EventSection.EVENT_ONGOING, sections.get(2).getEventSection());
        assertEquals(List.of("WinnerHolder", "EventBannerViewHolder2", "EventBannerViewHolder2", "ShowAllHolder"),
                rows(sections.get(2)));
        EventGroupUiData first = (EventGroupUiData) sections.get(2).getProductList().get(1).getData();
        assertEquals("Sale 2", first.getTitle());
        // Display type "00" gives a period with both the start and end day, formatted with dots.
        assertEquals("2024.01.01 ~ 2024.01.31", first.getPeriod());
        // The second ongoing event has type "20" and shows only its start day followed by "~".
        assertEquals("2024.01.01 ~", ((EventGroupUiData) sections.get(2).getProductList().get(2).getData()).getPeriod());
        EventMoreBoxUiData more = (EventMoreBoxUiData) sections.get(2).getProductList().get(3).getData();
        // The count string is page number × page size over total, 1 × 2 = 2 of 5; the box keeps
        // the group's type codes "10" for the next request.
        assertEquals("2/5", more.getCountString());
        assertEquals("10", more.getMoreData().getNevntTypeCds());
        // an empty experience group adds neither rows nor its category tab section
        assertEquals(List.of(), rows(sections.get(3)));
        assertEquals(EventSection.EVENT_HAPPYCHANCE, sections.get(4).getEventSection());
    }

    @Test
    public void failedLoadShowsCouponsAndAnEmptyOngoingList() {
        EventMainContent content = EventListBuilderKtKt.procEventException(new MallMainStackFragment(), logs);
        assertEquals(EventSection.EVENT_ERROR, content.getEventSection());
        // The fallback shows coupons, a group title and an empty-list row under the error section.
        assertEquals(List.of("CouponViewHolder", "WinnerHolder", "UnitEmptyViewHolder"), rows(content));
    }

    @Test
    public void moreBoxOnlyWhileEventsRemain() {
        EventPage lastPage = new Gson().fromJson(page(3, 2, 6, String.format(EVENT, 4, 4, "00")), EventPage.class);
        // Page 3 × size 2 = 6 already reaches the total of 6, so no more box is made and the call
        // returns null.
        assertNull(EventMoreBoxKt.getEventMoreBoxUiData("10", lastPage, EventGroupType.ONGOING, null));

        EventPage middle = new Gson().fromJson(page(2, 2, 6, String.format(EVENT, 4, 4, "00")), EventPage.class);
        EventMainContent list = EventListBuilderKtKt.procEventList(middle, logs, "10", EventGroupType.HAPPYCHANCE, "ctg7");
        assertEquals(EventSection.EVENT_HAPPYCHANCE, list.getEventSection());
        assertEquals(List.of("EventBannerViewHolder2", "ShowAllHolder"), rows(list));
        EventMoreBoxUiData more = (EventMoreBoxUiData) list.getProductList().get(1).getData();
        // Page 2 × size 2 = 4 of 6 remain to be shown, so the box appears, and the category id
        // passed in is kept for the next request.
        assertEquals("4/6", more.getCountString());
        assertEquals("ctg7", more.getMoreData().getSelectedCtgId());
    }
}
