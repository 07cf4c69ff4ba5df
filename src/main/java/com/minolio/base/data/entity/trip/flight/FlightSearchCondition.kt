package com.minolio.base.data.entity.trip.flight

// 항공권 검색 조건
data class FlightSearchCondition(
    val depNation0: String? ,
    val depId0: String? ,  // 공항 코드
    val depNm0: String? ,  // 공항 이름
    val depDate0: String? ,
    val depDate0Disp: String? ,  // 화면 표시용 날짜
    val depDate1: String? ,
    val depDate1Disp : String? , // 화면 표시용 날짜
    val adtCnt: String? ,  // 성인수
    val chdCnt: String? ,  //소아수
    val infCnt: String? ,  // 유아수
    val seatClass: String? ,  // 좌석클래스
    val seatClassNm: String? ,  // 좌석클래스 이름
    val searchUrl: String? ,  // 검색 URL
)
