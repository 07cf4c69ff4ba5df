/*
 * Mutates the input so mainBgImg holds only flightDefaultImg, then wraps the top-info UI mapping,
 * returning null when that mapping does.
 */
package unnamed

import com.minolio.base.data.entity.trip.flight.MainBgImg
import com.minolio.feature.search.module.abcmm.data.entity.unit.flightquicksearch.FlightQuickSearchDiData

fun getFlightQuickSearchUiData(data: FlightQuickSearchDiData): FlightQuickSearchUiData? {
    data.mainBgImg = MainBgImg(null, null, null, null, data.flightDefaultImg)

    return getFlightTopInfoSearchUiData(data)?.let { FlightQuickSearchUiData(it) }
}
