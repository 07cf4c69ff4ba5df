/*
 * Holds the optional background image, trip tab list and flight search condition for one flight
 * top-info screen state, with a hand-written string form of all three.
 */
package unnamed

import com.minolio.base.data.entity.trip.flight.FlightSearchCondition
import com.minolio.base.data.entity.trip.flight.MainBgImg
import com.minolio.base.data.entity.trip.flight.TripTab

data class FlightTopInfoUiData(
        val mainBgImg: MainBgImg?,
        val tabDataList: ArrayList<TripTab>?,
        val flightSearchCondition: FlightSearchCondition?
) {
    override fun toString(): String {
        return "FlightTopInfoSearchUiData(mainBgImg=$mainBgImg, tabDataList=$tabDataList, flightSearchCondition=$flightSearchCondition)"
    }
}
