/*
 * Builds flight top info UI data when the item has at least one of a background image, a tab list
 * or a search condition. If all three are null, it returns null.
 */
package unnamed

import com.minolio.base.data.entity.trip.flight.IFlightTopInfo

fun getFlightTopInfoSearchUiData(item: IFlightTopInfo): FlightTopInfoUiData? {
    return when {
        item.mainBgImg != null || item.flightTabList != null || item.flightSearchCondition != null -> {
            FlightTopInfoUiData(
                mainBgImg = item.mainBgImg,
                tabDataList = item.flightTabList,
                flightSearchCondition = item.flightSearchCondition
            )
        }
        else -> null
    }
}
