/*
 * Gathers search input as strings: a destination target, check-in and check-out dates with guest
 * and room counts, flight dates, passenger counts, cabin class, a domestic city code and several
 * search URLs. Fields are read and written only through plain accessors, with no validation or
 * conversion. No field has an initializer, so any value never set is null.
 * JourneyInfo(TripSearchCondition) reads ctyCode, ctyCodeNm, depDate, depdt, arrDate and arrdt
 * from it.
 */
package com.minolio.base.data.entity.trip.flight;

public class TripSearchCondition {
    private String targetType; // 목적지유형
    private String targetId; // 목적지ID
    private String targetNm; // 목적지명
    private String lrnkCityId; // 목적지 상위명칭 ID
    private String cityId; // 목적지 도시명
    private String depType; // 항공사유형
    private String checkInDate; // CHECK-IN날짜
    private String checkInDateStr; //CHECK-IN날짜 text
    private String checkOutDate; // CHECK_OUT 날짜
    private String checkOutDateStr;//CHECK-OUT날짜 text
    /**
     * Accessed through getDateDiffStr and setDateDiffStr, whose names spell "Date" where the field
     * spells "data".
     */
    private String dataDiffStr; //선택 날짜 차이
    private String adultQuantity; // 성인인원
    private String childQuantity; // 소아인원
    private String childAge; // 소아 나이
    private String roomCnt; // 객실 수량
    /**
     * arrdt and depdt are fields separate from arrDate and depDate below. JourneyInfo copies depdt
     * into depDt, arrdt into arrDt, and depDate and arrDate into its same-named fields.
     */
    private String arrdt; // 목적지 일자
    private String depdt; // 출발지 일자
    private String depDate; // 항공출발지 일자
    private String arrDate; // 항공목적지 일자
    /**
     * These counts are separate from adultQuantity and childQuantity above, so setting one pair
     * leaves the other unchanged.
     */
    private String adtcount; // 성인 수
    private String chdcount; // 소아 수
    private String infcount; // 유아 수
    private String cabinclass; // 좌석등급
    private String cabinclassName; // 좌석 등급명
    private String ctyCode; // 국내 선택 출발/도착지 도시코드
    private String ctyCodeNm; // 지역명
    /**
     * Unlike the other fields this one is public, so callers can change it directly as well as
     * through setSearchUrl.
     */
    public String searchUrl; //항공권 검색 url
    
    //홈 날짜선택 정보
    private String searchIntUrl;//국외 항공권 검색 URL
    private String searchDomUrl;//국내 항공권 검색 URL
    /**
     * The declaration continues on the next line; the field name is searchHotelUrl.
     */
    private String 
    searchHotelUrl;//호텔 검색 URL
    
    private String hotelUrl;//호텔 목록 멩인 URL
   
	public String getAdtcount() {
		return adtcount;
	}
	public String getAdultQuantity() {
		return adultQuantity;
	}
	public String getArrDate() {
		return arrDate;
	}
	public String getArrdt() {
		return arrdt;
	}
	public String getCabinclass() {
		return cabinclass;
	}
	public String getCabinclassName() {
		return cabinclassName;
	}
	public String getChdcount() {
		return chdcount;
	}
	public String getCheckInDate() {
		return checkInDate;
	}
	public String getCheckInDateStr() {
		return checkInDateStr;
	}
	public String getCheckOutDate() {
		return checkOutDate;
	}
	public String getCheckOutDateStr() {
		return checkOutDateStr;
	}
	public String getChildAge() {
		return childAge;
	}
	public String getChildQuantity() {
		return childQuantity;
	}
	public String getCityId() {
		return cityId;
	}
	/**
	 * A JourneyInfo built from this condition uses this value as its departure code and ctyCodeNm
	 * as its departure city.
	 */
	public String getCtyCode() {
		return ctyCode;
	}
	public String getCtyCodeNm() {
		return ctyCodeNm;
	}
	/**
	 * Returns dataDiffStr; no getter carries the field's own spelling.
	 */
	public String getDateDiffStr() {
		return dataDiffStr;
	}
	public String getDepDate() {
		return depDate;
	}
	public String getDepType() {
		return depType;
	}
	public String getDepdt() {
		return depdt;
	}
	public String getHotelUrl() {
		return hotelUrl;
	}
	public String getInfcount() {
		return infcount;
	}
	public String getLrnkCityId() {
		return lrnkCityId;
	}
	public String getRoomCnt() {
		return roomCnt;
	}
	public String getSearchDomUrl() {
		return searchDomUrl;
	}
	public String getSearchHotelUrl() {
		return searchHotelUrl;
	}
	public String getSearchIntUrl() {
		return searchIntUrl;
	}
	
	public String getSearchUrl() {
		return searchUrl;
	}
	public String getTargetId() {
		return targetId;
	}
	public String getTargetNm() {
		return targetNm;
	}
	public String getTargetType() {
		return targetType;
	}
	public void setAdtcount(String adtcount) {
		this.adtcount = adtcount;
	}
	public void setAdultQuantity(String adultQuantity) {
		this.adultQuantity = adultQuantity;
	}
	public void setArrDate(String arrDate) {
		this.arrDate = arrDate;
	}
	public void setArrdt(String arrdt) {
		this.arrdt = arrdt;
	}
	public void setCabinclass(String cabinclass) {
		this.cabinclass = cabinclass;
	}
	public void setCabinclassName(String cabinclassName) {
		this.cabinclassName = cabinclassName;
	}
	public void setChdcount(String chdcount) {
		this.chdcount = chdcount;
	}
	public void setCheckInDate(String checkInDate) {
		this.checkInDate = checkInDate;
	}
	public void setCheckInDateStr(String checkInDateStr) {
		this.checkInDateStr = checkInDateStr;
	}
	public void setCheckOutDate(String checkOutDate) {
		this.checkOutDate = checkOutDate;
	}
	public void setCheckOutDateStr(String checkOutDateStr) {
		this.checkOutDateStr = checkOutDateStr;
	}
	public void setChildAge(String childAge) {
		this.childAge = childAge;
	}
	public void setChildQuantity(String childQuantity) {
		this.childQuantity = childQuantity;
	}
	public void setCityId(String cityId) {
		this.cityId = cityId;
	}
	public void setCtyCode(String ctyCode) {
		this.ctyCode = ctyCode;
	}
	public void setCtyCodeNm(String ctyCodeNm) {
		this.ctyCodeNm = ctyCodeNm;
	}
	/**
	 * The parameter keeps the field's spelling, while the method name uses DateDiff.
	 */
	public void setDateDiffStr(String dataDiffStr) {
		this.dataDiffStr = dataDiffStr;
	}
	public void setDepDate(String depDate) {
		this.depDate = depDate;
	}
	public void setDepType(String depType) {
		this.depType = depType;
	}
	public void setDepdt(String depdt) {
		this.depdt = depdt;
	}
	public void setHotelUrl(String hotelUrl) {
		this.hotelUrl = hotelUrl;
	}
	public void setInfcount(String infcount) {
		this.infcount = infcount;
	}
	public void setLrnkCityId(String lrnkCityId) {
		this.lrnkCityId = lrnkCityId;
	}
	public void setRoomCnt(String roomCnt) {
		this.roomCnt = roomCnt;
	}
	public void setSearchDomUrl(String searchDomUrl) {
		this.searchDomUrl = searchDomUrl;
	}
	public void setSearchHotelUrl(String searchHotelUrl) {
		this.searchHotelUrl = searchHotelUrl;
	}
	public void setSearchIntUrl(String searchIntUrl) {
		this.searchIntUrl = searchIntUrl;
	}
	
	/**
	 * Writes the same public field that callers may also assign directly, with no check on its
	 * value.
	 */
	public void setSearchUrl(String searchUrl) {
		this.searchUrl = searchUrl;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public void setTargetNm(String targetNm) {
		this.targetNm = targetNm;
	}
	public void setTargetType(String targetType) {
		this.targetType = targetType;
	}

  
}
