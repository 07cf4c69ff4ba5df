/*
 * Holds one flight journey's departure and arrival fields as mutable strings, plus nullable cabin,
 * passenger-count and URL fields. Both constructors and clear reset the route fields to empty
 * strings. The second constructor then fills the departure place and both dates from a
 * FlightSearchCondition, leaving the arrival place blank. changeValue swaps the two ends of the
 * route, and deepCopy pulls the route fields from another instance.
 */
package com.minolio.feature.store.data.entity

import com.minolio.base.data.entity.trip.flight.FlightSearchCondition

class FlightJourneyInfo {
    var cabinclass: String? = null
    var cabinclassName: String? = null
    var selectedType: String? = null
    var searchUrl: String? = null
    var adtcount: String? = null
    var chdcount: String? = null
    var infcount: String? = null

    /**
     * Route fields are never null. The nullable fields above are not touched by clear, changeValue
     * or deepCopy.
     */
    var depNation: String = ""
    var depId: String = ""
    var depNm: String = ""
    var arvlNation: String = ""
    var arvlId: String = ""
    var arvlNm: String = ""
    var depDate: String = ""
    var depDateDisp: String = ""
    var arrDate: String = ""
    var arrDateDisp: String = ""

    constructor() {
        depNation = ""
        depId = ""
        depNm = ""
        arvlNation = ""
        arvlId = ""
        arvlNm = ""
        depDate = ""
        depDateDisp = ""
        arrDate = ""
        arrDateDisp = ""
    }

    constructor(initData: FlightSearchCondition) {
        depNation = ""
        depId = ""
        depNm = ""
        arvlNation = ""
        arvlId = ""
        arvlNm = ""
        depDate = ""
        depDateDisp = ""
        arrDate = ""
        arrDateDisp = ""

        // Null values in the condition become empty strings. depDate1 and depDate1Disp fill the
        // arrival dates.
        depNation = initData.depNation0 ?: ""
        depId = initData.depId0 ?: ""
        depNm = initData.depNm0 ?: ""
        depDate = initData.depDate0 ?: ""
        depDateDisp = initData.depDate0Disp ?: ""
        arrDate = initData.depDate1 ?: ""
        arrDateDisp = initData.depDate1Disp ?: ""
    }

    /**
     * Swaps through temporaries so that neither side loses its value. Calling it twice restores
     * the original state.
     */
    fun changeValue() {
        val tmpNation = arvlNation
        val tmpId = arvlId
        val tmpNm = arvlNm
        val tmpDate = arrDate
        val tmpDateDisp = arrDateDisp

        arvlNation = depNation
        arvlId = depId
        arvlNm = depNm
        arrDate = depDate
        arrDateDisp = depDateDisp

        depNation = tmpNation
        depId = tmpId
        depNm = tmpNm
        depDate = tmpDate
        depDateDisp = tmpDateDisp
    }

    fun clear() {
        depNation = ""
        depId = ""
        depNm = ""
        arvlNation = ""
        arvlId = ""
        arvlNm = ""
        depDate = ""
        depDateDisp = ""
        arrDate = ""
        arrDateDisp = ""
    }

    /**
     * Copies from the argument into this object, not the other way round. Later field
     * reassignments on either object do not affect the other.
     */
    fun deepCopy(copy: FlightJourneyInfo) {
        this.depNation = copy.depNation
        this.depId = copy.depId
        this.depNm = copy.depNm
        this.arvlNation = copy.arvlNation
        this.arvlId = copy.arvlId
        this.arvlNm = copy.arvlNm
        this.depDate = copy.depDate
        this.depDateDisp = copy.depDateDisp
        this.arrDate = copy.arrDate
        this.arrDateDisp = copy.arrDateDisp
    }
}
