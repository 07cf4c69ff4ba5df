/*
 * Holds one flight route as strings: arrival and departure nation, city and code, and departure
 * and return dates in two forms each, plus search extras such as passenger counts and cabin class.
 * A route is built empty or from a TripSearchCondition. It can then be swapped in place with
 * changeValue, reset with clear, or filled from another instance with deepCopy. Only the ten route
 * and date fields start as "", and the seven extra fields stay null until set or cleared.
 */
package com.minolio.base.data.entity.trip.flight;

public class JourneyInfo {

    public String arvlNation = "";//도착지 국가
    public String arvlCity = "";//도착지 도시
    public String arvlCode = "";//도착지 코드
    public String dparNation = "";//출발지 국가
    public String dparCity = "";//출발지 도시
    public String dparCode = "";//출발지 코드
    public String depDate = "";//출발일자 한글표시값
    public String depDt = "";//출발일자
    public String arrDate = "";//귀국일자 한글표시값
    public String arrDt = "";//귀국일자
	/**
	 * No initializer or constructor assigns these seven fields, so they read as null until a
	 * setter or clear() runs.
	 */
	public String searchUrl;
	public String adtcount;
	public String chdcount;
	public String infcount;
	public String cabinclass;
	public String cabinclassName;
	public String selectedType;
	
    /**
     * Swaps only nation, city and code, and leaves the four date fields as they are. The arrival
     * values are saved first because the setters below overwrite them. For example, arrival NRT
     * and departure ICN become arrival ICN and departure NRT, and a second call restores them.
     */
    public void changeValue(){
        String tmpArvlNation = getArvlNation();
        String tmpArvlCity = getArvlCity();
        String tmpArvlCode = getArvlCode();
        
        setArvlNation(getDparNation());
        setArvlCity(getDparCity());
        setArvlCode(getDparCode());
        
        setDparNation(tmpArvlNation);
        setDparCity(tmpArvlCity);
        setDparCode(tmpArvlCode);
    }

    /**
     * Sets all seventeen fields to "", including the seven that the constructors leave null.
     */
    public void clear(){
        arvlNation = "";//도착지 국가
        arvlCity = "";//도착지 도시
        arvlCode = "";//도착지 코드
        dparNation = "";//출발지 국가
        dparCity = "";//출발지 도시
        dparCode = "";//출발지 코드
        depDate = "";//출발일자 한글표시값
        depDt = "";//출발일자
        arrDate = "";//귀국일자 한글표시값
        arrDt = "";//귀국일자
    	searchUrl = "";
    	selectedType="";
    	adtcount="";
    	chdcount="";
    	infcount="";
    	cabinclass="";
    	cabinclassName="";
    }

    /**
     * Assigns "" again to fields whose initializers already set "". A new instance thus has "" in
     * the ten route and date fields and null in the other seven.
     */
    public JourneyInfo() {
        dparNation = "";//출발지 국가
        dparCity = "";//출발지 도시
        dparCode = "";//출발지 코드
        depDate = "";//출발일자 한글표시값
        depDt = "";//출발일자
        arrDate = "";//귀국일자 한글표시값
        arrDt = "";//귀국일자
    }

    /**
     * dparNation stays "Korea". Departure code, departure city and the four dates take the
     * condition's values, which are null for any condition field never set. Arrival fields stay
     * "", and a null searchCondition throws NullPointerException at the first getter call.
     */
    public JourneyInfo(TripSearchCondition searchCondition) {
        dparNation = "Korea";//출발지 국가
        dparCity = "";//출발지 도시
        dparCode = "";//출발지 코드
        depDate = "";//출발일자 한글표시값
        depDt = "";//출발일자
        arrDate = "";//귀국일자 한글표시값
        arrDt = "";//귀국일자
     
        dparCode = searchCondition.getCtyCode();
        dparCity = searchCondition.getCtyCodeNm();
        depDate = searchCondition.getDepDate();
        depDt = searchCondition.getDepdt();
        arrDate = searchCondition.getArrDate();
        arrDt = searchCondition.getArrdt();
    }
    
    /**
     * Copies only the ten route and date fields. searchUrl, the counts, the cabin fields and
     * selectedType keep this object's values. Strings are immutable, so sharing references does
     * not link the two objects. A null source throws NullPointerException.
     */
    public void deepCopy(JourneyInfo source) {
        arvlNation = source.getArvlNation();//도착지 국가
        arvlCity = source.getArvlCity();//도착지 도시
        arvlCode = source.getArvlCode();//도착지 코드
        dparNation = source.getDparNation();//출발지 국가
        dparCity = source.getDparCity();//출발지 도시
        dparCode = source.getDparCode();//출발지 코드
        depDate = source.getDepDate();//출발일자 한글표시값
        depDt = source.getDepDt();//출발일자
        arrDate = source.getArrDate();//귀국일자 한글표시값
        arrDt = source.getArrDt();//귀국일자
    }


	public String getAdtcount() {
		return adtcount;
	}

	public String getArrDate() {
		return arrDate;
	}

	public String getArrDt() {
		return arrDt;
	}

	public String getArvlCity() {
		return arvlCity;
	}

	public String getArvlCode() {
		return arvlCode;
	}

	public String getArvlNation() {
		return arvlNation;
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

	public String getDepDate() {
		return depDate;
	}

	public String getDepDt() {
		return depDt;
	}

	public String getDparCity() {
		return dparCity;
	}

	public String getDparCode() {
		return dparCode;
	}

	public String getDparNation() {
		return dparNation;
	}

	public String getInfcount() {
		return infcount;
	}

	public String getSearchUrl() {
		return searchUrl;
	}

	public String getSelectedType() {
		return selectedType;
	}

	public void setAdtcount(String adtcount) {
		this.adtcount = adtcount;
	}

	public void setArrDate(String arrDate) {
		this.arrDate = arrDate;
	}

	public void setArrDt(String arrDt) {
		this.arrDt = arrDt;
	}

	public void setArvlCity(String arvlCity) {
		this.arvlCity = arvlCity;
	}

	public void setArvlCode(String arvlCode) {
		this.arvlCode = arvlCode;
	}

	public void setArvlNation(String arvlNation) {
		this.arvlNation = arvlNation;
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

	public void setDepDate(String depDate) {
		this.depDate = depDate;
	}

	public void setDepDt(String depDt) {
		this.depDt = depDt;
	}

	public void setDparCity(String dparCity) {
		this.dparCity = dparCity;
	}

	public void setDparCode(String dparCode) {
		this.dparCode = dparCode;
	}

	public void setDparNation(String dparNation) {
		this.dparNation = dparNation;
	}

	public void setInfcount(String infcount) {
		this.infcount = infcount;
	}

	public void setSearchUrl(String searchUrl) {
		this.searchUrl = searchUrl;
	}

	public void setSelectedType(String selectedType) {
		this.selectedType = selectedType;
	}
}
