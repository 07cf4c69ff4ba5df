/*
 * Tests the flight search box and its FlightSearchManager on a plain FragmentActivity. Binding
 * tabs and a last search condition should fill the first leg, seats and class, pick the checked
 * tab, and keep that tab highlighted across rebinding. The manager's validation text should change
 * with the leg's departure and arrival. Its recent-search list should drop trips that have already
 * departed.
 */
package com.minolio.feature.store.flight.topinfo.view;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.minolio.base.SsgApplication;
import com.minolio.base.data.entity.trip.flight.FlightSearchCondition;
import com.minolio.base.data.entity.trip.flight.TripTab;
import com.minolio.feature.store.data.entity.FlightJourneyInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import unnamed.ColorRes2;
import unnamed.DisplayMall;
import unnamed.FlightSearchManager;
import unnamed.FlightTopInfoUiData;
import unnamed.StringResourceIds;
import unnamed.ViewIds2;

/** The travel store's flight search box: the server's last search condition and trip tabs, as the box shows them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlightSearchViewTest {

    private FragmentActivity activity;

    @Before
    public void screen() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // These fields are static, so each @Before overwrites them with the new activity.
        SsgApplication.appContext = activity.getApplication();  // as the app's onCreate sets them
        SsgApplication.sActivityContext = activity;
    }

    /**
     * chkYn takes "Y" or "N" here; the tab given "Y" is expected to be the selected one.
     */
    private static TripTab tab(String id, String name, String checked) {
        TripTab tab = new TripTab();
        tab.setTabId(id);
        tab.setTabNm(name);
        tab.setChkYn(checked);
        return tab;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void showsLastSearchAndOpensOnTheCheckedTab() {
        FlightSearchView view = new FlightSearchView(activity);
        // From this condition the test checks the departure code and city, the first date text
        // "3.1", and the class "Economy". It also checks a seat count of 3, where the condition
        // carries "2" and "1".
        FlightSearchCondition last = new FlightSearchCondition(null, "ICN", "Seoul/ICN", "2099-03-01", "3.1",
                "2099-03-08", "3.8", "2", "1", "", "Y", "Economy", "flight/search.ssg");
        view.bind(new FlightTopInfoUiData(null, new ArrayList<>(List.of(tab("RT", "Round trip", "N"),
                tab("OW", "One way", "N"), tab("MT", "Multi city", "Y"))), last), new DisplayMall(), null);

        View first = view.binding.firstJourney;
        assertEquals(activity.getString(StringResourceIds.trip_start_point_s) + "ICN", text(first, ViewIds2.tv_departure_code));
        assertEquals("Seoul/ICN", text(first, ViewIds2.tv_departure_city));
        // The arrival city is expected to show the trip_choice prompt text rather than a city
        // name.
        assertEquals(activity.getString(StringResourceIds.trip_choice), text(first, ViewIds2.tv_arrival_city));
        assertEquals("3.1", text(first, ViewIds2.tv_departure_dt));
        assertEquals(activity.getString(StringResourceIds.trip_seat_count, 3), view.binding.tvSeatInfo.getText().toString());
        assertEquals("Economy", view.binding.tvSeatInfo1.getText().toString());
        // Only the third tab, MT, carries "Y", so it is the selected type. The box then opens with
        // the multi-city add area and one extra leg row, while the first leg's arrival calendar is
        // hidden.
        assertEquals("MT", view.getSearchModel().getSelectedType());
        assertEquals(View.VISIBLE, view.binding.layoutJourneyAdd.getVisibility());
        assertEquals(1, view.binding.layoutJourneyAddItem.getChildCount());  // the second leg's row
        assertEquals(View.GONE, first.findViewById(ViewIds2.layout_calendar_arrival).getVisibility());
    }

    @Test
    public void checkedTabStaysHighlightedWhenTheBoxIsBoundAgain() {
        FlightSearchView view = new FlightSearchView(activity);
        FlightTopInfoUiData data = new FlightTopInfoUiData(null, new ArrayList<>(List.of(tab("RT", "Round trip", "N"),
                tab("OW", "One way", "Y"), tab("MT", "Multi city", "N"))), null);
        view.bind(data, new DisplayMall(), null);
        // Binding the same data twice checks that a rebind keeps the one-way tab, the one with
        // "Y", drawn in color_222222.
        view.bind(data, new DisplayMall(), null);

        TextView oneWay = (TextView) view.binding.layoutReservationCategory.layoutTabSecond.getChildAt(0);
        assertEquals(ContextCompat.getColor(activity, ColorRes2.color_222222), oneWay.getCurrentTextColor());
    }

    @Test
    public void searchNeedsADistinctArrivalOutsideTheSeoulAirports() {
        FlightSearchManager search = new FlightSearchManager(activity);
        FlightJourneyInfo leg = search.getJourneyInfo(1);
        // Each step changes one field of leg 1 and reads the message. The steps are: departure
        // only; arrival equal to departure; arrival GMP from SEL; then arrival NRT with an arrival
        // date, which must give an empty message.
        leg.setDepId("SEL");
        assertEquals(activity.getString(StringResourceIds.trip_validation_desc_arrival_selected), search.getValidationTxt());
        leg.setArvlId("SEL");
        assertEquals(activity.getString(StringResourceIds.trip_validation_same_selected), search.getValidationTxt());
        leg.setArvlId("GMP");
        assertEquals(activity.getString(StringResourceIds.trip_validation_wrong_line), search.getValidationTxt());
        leg.setArvlId("NRT");
        leg.setArrDate("2099-03-08");
        assertEquals("", search.getValidationTxt());
    }

    @Test
    public void recentSearchesKeepOnlyTripsNotYetDeparted() {
        FlightSearchManager search = new FlightSearchManager(activity);
        FlightJourneyInfo past = new FlightJourneyInfo();
        past.setDepDate("2001-05-01");
        FlightJourneyInfo coming = new FlightJourneyInfo();
        coming.setDepDate("2099-05-01");
        // Both journeys are saved; the reload must drop the one whose departure is already past by
        // the device clock and keep the future one, stored as its serializeJourney string.
        search.saveFlightRecentlySearch(past);
        search.saveFlightRecentlySearch(coming);

        List<String> kept = search.loadFlightRecentlySearchList();
        assertEquals(1, kept.size());
        assertEquals(search.serializeJourney(coming), kept.get(0));
    }
}
