/*
 * Carries a module item's tab list, search condition and default image string, and implements
 * IFlightTopInfo so that interface can read the tabs, condition and background image.
 */
package com.minolio.feature.search.module.abcmm.data.entity.unit.flightquicksearch

import com.minolio.base.data.entity.trip.flight.FlightSearchCondition
import com.minolio.base.data.entity.trip.flight.IFlightTopInfo
import com.minolio.base.data.entity.trip.flight.MainBgImg
import com.minolio.base.data.entity.trip.flight.TripTab
import com.minolio.feature.abcmm.data.entity.module.unit.BaseClientModuleItemDiData

import java.util.ArrayList

data class FlightQuickSearchDiData(
    override val flightTabList: ArrayList<TripTab>?,
    override val flightSearchCondition: FlightSearchCondition?,
    val flightDefaultImg: String?

) : BaseClientModuleItemDiData(), IFlightTopInfo {
    /**
     * Declared in the body, so it can be set after construction and is left out of equals,
     * hashCode, copy and toString.
     */
    override var mainBgImg: MainBgImg? = null
}
