/*
 * The owner of the form implements this interface. The row views call it with their journeyIndex
 * or, for a city swap, with themselves.
 */
package unnamed;

import com.minolio.feature.store.flight.topinfo.util.FlightJourneyView;
import com.minolio.feature.store.flight.topinfo.view.TripReservationJourneyView;

/**
 * Clicks on one journey row of the flight search form (journeyIndex counts from 1): the
 * departure/arrival city and date fields, the delete button, and a swap of the two cities, which
 * FlightJourneyView and TripReservationJourneyView each report with themselves.
 */
public interface JourneyEventListener {
    void onClickDparCity(int journeyIndex);

    void onClickArvlCity(int journeyIndex);

    void onClickDparCalendar(int journeyIndex);

    void onClickArvlCalendar(int journeyIndex);

    void onClickDel(int journeyIndex);

    /**
     * The two overloads are chosen by the argument's static type, so an implementer handles each
     * journey view class separately.
     */
    void onchangeCity(FlightJourneyView journeyView);

    void onchangeCity(TripReservationJourneyView journeyView);
}
