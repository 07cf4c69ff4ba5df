package com.minolio.base.data.entity.trip.flight

import java.util.ArrayList

/**
 * Every member is nullable, so implementers may leave top info absent; mainBgImg alone stays
 * mutable after creation.
 */
interface IFlightTopInfo {
    var mainBgImg: MainBgImg?  // 항공 메인 배경 이미지
    val flightTabList: ArrayList<TripTab>?  // 항공 탭 목록
    val flightSearchCondition: FlightSearchCondition?  // 항공권 검색 데이터
}
