/*
 * Carries a flight search as nullable strings: nation and city fields, trip and city division,
 * itinerary number, four departure dates each with a display form, passenger counts and seat
 * class.
 */
package com.minolio.base.data.entity.trip.flight

/**
 * No field has a default, so every argument must be passed, though null is allowed for each.
 */
data class FlightWebResp(
    val nation: String? ,
    val cityId: String? ,
    val cityName: String? ,
    val tripDiv: String? ,
    val cityDiv: String? ,
    val itinNo: String? ,
    val depDate0: String? ,
    val depDate0Disp: String? ,
    val depDate1: String? ,
    val depDate1Disp: String? ,
    val depDate2: String? ,
    val depDate2Disp: String? ,
    val depDate3: String? ,
    val depDate3Disp: String? ,
    val adtCnt: String? , // 성인 수
    val chdCnt: String? , // 소아 수
    val infCnt: String? , // 유아 수
    val seatClass: String? , // 좌석 클래스
    val seatClassNm: String? , //좌석 클래스 이름
)
