/*
 * Holds the state of a flight search form: up to four journey legs, the trip type ("RT", "OW" or
 * "MT"), passenger counts and seat class, and which leg and endpoint is being edited. Results from
 * web layer popups arrive as FlightWebResp through the updateSelected… methods, which write into
 * the leg slots. onClickDparArvl must run first because the city update and the calendar and city
 * layer URLs read the position and endpoint it stores. getValidationTxt checks the legs, and
 * getSearchUrl turns them into a query on searchBaseUrl. Recent searches live as JSON strings in
 * AppPreferences2, newest first, pruned of past departures on load and announced on RxEventBus
 * when changed.
 */
package unnamed

import unnamed.AppConfig as ServerDomains

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.minolio.base.data.entity.trip.flight.FlightSearchCondition
import com.minolio.base.data.entity.trip.flight.FlightWebResp
import com.minolio.base.data.entity.trip.flight.JourneyInfo
import com.minolio.feature.store.data.entity.FlightJourneyInfo
import com.minolio.feature.store.flight.topinfo.util.FlightJourneyView
import java.net.URLEncoder
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FlightSearchManager(private val appContext: Context) {
    /**
     * Starts as the bare trip domain. initData appends the search path to it, and every call
     * appends again.
     */
    private var searchBaseUrl: String = ServerDomains.getInstance().tripWebDomain
    /**
     * Takes two %s values, the layer function name and the URL-encoded JSON, e.g. "calendar" plus
     * an encoded {"tripDiv":"RT",…}.
     */
    private val layerUrlFormat = ServerDomains.getInstance().tripWebDomain + "/flight/layerPopup.ssg?funcNm=%s&paramJson=%s"
    private val journeyLabel: String = appContext.getString(StringResourceIds.journey)
    /**
     * Number of legs in use. getSearchUrl and the MT validation walk slots 1..addJourneyCount.
     * addJourneyView and getJourneyTxtBalloon raise it, and decreaseJourneyCount lowers it.
     */
    var addJourneyCount: Int = 1
        private set
    var isChangeCity: Boolean = false
    // true : 출발 , false : 도착
    private var dparArvl: Boolean = true
    /**
     * 1-based leg being edited. It stays 0 until onClickDparArvl runs, and while it is 0 the city
     * updates match no branch.
     */
    private var journeyPos: Int = 0
    /**
     * Only "RT", "OW" and "MT" are branched on. Any other value skips every type-specific step.
     */
    var selectedType: String = "RT"
    /**
     * Four fixed leg slots that getJourneyInfo maps to indexes 1 to 4.
     */
    private var journey1 = FlightJourneyInfo()
    private var journey2 = FlightJourneyInfo()
    private var journey3 = FlightJourneyInfo()
    private var journey4 = FlightJourneyInfo()
    /**
     * Counts are kept as strings because they are copied straight into URLs and JSON. getSeatInfo
     * parses them only for display.
     */
    var adtCnt: String = "1"
    var chdCnt: String = "0"
    var infCnt: String = "0"
    var seatClass: String? = null
    var seatClassNm: String = "전체"
    var viaYn: String = "Y"

    fun getContext(): Context {
        return appContext
    }

    /**
     * 항공 최근 검색기록 기준 유효성 날짜 체크(출발일이 오늘 이전인 히스토리 지운다)
     */
    fun loadFlightRecentlySearchList(): ArrayList<String> {
        val arrRecentlysearch = AppPreferences2.getFlightRecentlySearchList()
        val arrResult = filterValidRecentSearches(arrRecentlysearch)
        return arrResult
    }

    /**
     * Keeps only entries whose depDate is today or later, compared at day precision. An entry
     * departing today gives compareTo 0 and is kept, and one from yesterday gives 1 and is
     * dropped.
     */
    private fun filterValidRecentSearches(arrRecentlysearch: ArrayList<String>): ArrayList<String> {
        val arrResult: ArrayList<String> = ArrayList()

        try {
            val dt = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formatting then parsing strips the time of day, so today's date compares equal to a
            // depDate of today rather than earlier.
            val nowDate = dt.parse(dt.format(Date(System.currentTimeMillis())))
            for (str in arrRecentlysearch) {
                val journeyInfo = Gson().fromJson(str, JourneyInfo::class.java)
                val preDate = dt.parse(journeyInfo.depDate)

                if (nowDate!!.compareTo(preDate) <= 0) {
                    arrResult.add(str)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        // Preferences are rewritten only when at least one entry was dropped.
        if (arrRecentlysearch.size != arrResult.size) {
            AppPreferences2.setFlightRecentlySearchList(arrResult)
        }

        return arrResult
    }

    /**
     * 기존 최근검색기록 오브젝트 매핑
     */
    fun convertFlightRecentlyObject(arrData: List<String>): ArrayList<FlightJourneyInfo> {
        val arrResult = ArrayList<FlightJourneyInfo>()
        for (str in arrData) {
            val journeyInfo = Gson().fromJson(str, FlightJourneyInfo::class.java)
            arrResult.add(journeyInfo)
        }
        return arrResult
    }

    /**
     * 최근검색기록 삭제
     */
    fun deleteFlightRecentlySearch(index: Int) {
        // Loads through the date filter, so index refers to the filtered list. That matches what
        // loadFlightRecentlySearchList returned to the caller.
        val arrRecentlysearch = loadFlightRecentlySearchList()
        // Removes the first string equal to the one at index, so with duplicates the earliest
        // equal entry goes. An index outside the list throws.
        arrRecentlysearch.remove(arrRecentlysearch[index])
        AppPreferences2.setFlightRecentlySearchList(arrRecentlysearch)
        // The event carries index - 1, so deleting entry 0 sends -1.
        RxEventBus.get().send("TRIP_RECENTLY_SEARCH_UPDATE", index - 1)
    }

    /**
     * 최근검색기록 업데이트
     */
    fun saveFlightRecentlySearch(arrData: FlightJourneyInfo) {
        // New entries go first. At FLIGHT_RECENTLY_MAX (10) stored entries, only the first 9 are
        // kept and the new one is prepended, giving 10. Below the cap, all are kept, so 4 becomes
        // 5. Identical searches are not merged.
        val jsonSave = serializeJourney(arrData)
        val arrRecentlysearch = loadFlightRecentlySearchList()
        val arrResult = ArrayList<String>()

        if (arrRecentlysearch.size >= FLIGHT_RECENTLY_MAX) {
            for (str in arrRecentlysearch) {
                if (arrResult.size < FLIGHT_RECENTLY_MAX - 1) {
                    arrResult.add(str)
                }
            }
        } else {
            arrResult.addAll(arrRecentlysearch)
        }

        arrResult.add(0, jsonSave)
        AppPreferences2.setFlightRecentlySearchList(arrResult)
        // The event carries 0, the position of the new entry.
        RxEventBus.get().send("TRIP_RECENTLY_SEARCH_UPDATE", 0)
    }

    /**
     * 항공권 최근검색기록 Json 변환
     */
    fun serializeJourney(arrData: FlightJourneyInfo): String {
        return Gson().toJson(arrData)
    }

    /**
     * With four legs, clearing leg 3 clears slot 4 instead. After removeJourney(3) has copied leg
     * 4 into slot 3, this leaves legs 1 to 3 with the old fourth leg moved up. Indexes outside 1
     * to 4 do nothing.
     */
    fun clearJourney(idx: Int) {
        if (addJourneyCount == 4) {
            if (idx == 3) {
                getJourneyInfo(4)?.clear()
                return
            }
        }
        getJourneyInfo(idx)?.clear()
    }

    fun updateSelectedCalendarInfo(calendar: FlightWebResp) {
        updateCalendarDates(calendar)
    }

    /**
     * Leg 1 always departs on depDate0, and a null field becomes "". In RT the return date is
     * stored as journey1.arrDate. In OW and MT that date is cleared.
     */
    private fun updateCalendarDates(calendar: FlightWebResp) {
        journey1.depDate = calendar.depDate0 ?: ""
        journey1.depDateDisp = calendar.depDate0Disp ?: ""
        when (selectedType) {
            "RT" -> {
                journey1.arrDate = calendar.depDate1 ?: ""
                journey1.arrDateDisp = calendar.depDate1Disp ?: ""
            }

            "OW" -> {
                journey1.arrDate = ""
                journey1.arrDateDisp = ""
            }

            "MT" -> {
                journey2.depDate = calendar.depDate1 ?: ""
                journey2.depDateDisp = calendar.depDate1Disp ?: ""
                journey1.arrDate = ""
                journey1.arrDateDisp = ""
            }
        }

        // Runs for every type after the branch above, so in RT journey2.depDate also receives
        // depDate1, the return date.
        journey2.depDate = calendar.depDate1 ?: ""
        journey2.depDateDisp = calendar.depDate1Disp ?: ""
        journey3.depDate = calendar.depDate2 ?: ""
        journey3.depDateDisp = calendar.depDate2Disp ?: ""
        journey4.depDate = calendar.depDate3 ?: ""
        journey4.depDateDisp = calendar.depDate3Disp ?: ""
    }

    fun updateSelectedCityInfo(city: FlightWebResp) {
        if (dparArvl) {
            applyDepartureCity(city)
        } else {
            applyArrivalCity(city)
        }
    }

    /**
     * Only writes the departure of the slot at journeyPos. Values outside 1 to 4 change nothing.
     */
    private fun applyDepartureCity(city: FlightWebResp) {
        when (journeyPos) {
            1 -> {
                journey1.depNation = city.nation ?: ""
                journey1.depId = city.cityId ?: ""
                journey1.depNm = city.cityName ?: ""
            }

            2 -> {
                journey2.depNation = city.nation ?: ""
                journey2.depId = city.cityId ?: ""
                journey2.depNm = city.cityName ?: ""
            }

            3 -> {
                journey3.depNation = city.nation ?: ""
                journey3.depId = city.cityId ?: ""
                journey3.depNm = city.cityName ?: ""
            }

            4 -> {
                journey4.depNation = city.nation ?: ""
                journey4.depId = city.cityId ?: ""
                journey4.depNm = city.cityName ?: ""
            }
        }
    }

    /**
     * Besides setting this leg's arrival, the arrival city becomes the next leg's departure. For
     * leg 1 this happens in every type. For legs 2 and 3 it happens only in MT, e.g. choosing
     * arrival X for leg 2 makes leg 3 depart from X.
     */
    private fun applyArrivalCity(city: FlightWebResp) {
        when (journeyPos) {
            1 -> {
                journey1.arvlNation = city.nation ?: ""
                journey1.arvlId = city.cityId ?: ""
                journey1.arvlNm = city.cityName ?: ""
                copyDepartureCity(journey2, city)
            }

            2 -> {
                journey2.arvlNation = city.nation ?: ""
                journey2.arvlId = city.cityId ?: ""
                journey2.arvlNm = city.cityName ?: ""
                if ("MT" == selectedType) {
                    copyDepartureCity(journey3, city)
                }
            }

            3 -> {
                journey3.arvlNation = city.nation ?: ""
                journey3.arvlId = city.cityId ?: ""
                journey3.arvlNm = city.cityName ?: ""
                if ("MT" == selectedType) {
                    copyDepartureCity(journey4, city)
                }
            }

            4 -> {
                journey4.arvlNation = city.nation ?: ""
                journey4.arvlId = city.cityId ?: ""
                journey4.arvlNm = city.cityName ?: ""
            }
        }
    }

    private fun copyDepartureCity(journeyInfo: FlightJourneyInfo, city: FlightWebResp) {
        journeyInfo.depNation = city.nation ?: ""
        journeyInfo.depId = city.cityId ?: ""
        journeyInfo.depNm = city.cityName ?: ""
    }

    /**
     * Null counts and name become "", which getSeatInfo counts as 0. seatClass keeps a null as
     * null.
     */
    fun updateSelectedPaxSeatInfo(paxSeat: FlightWebResp) {
        adtCnt = paxSeat.adtCnt ?: ""
        chdCnt = paxSeat.chdCnt ?: ""
        infCnt = paxSeat.infCnt ?: ""
        seatClassNm = paxSeat.seatClassNm ?: ""
        seatClass = paxSeat.seatClass
    }

    /**
     * 1-based. Any other index gives null, which callers treat as "no leg".
     */
    fun getJourneyInfo(idx: Int): FlightJourneyInfo? {
        when (idx) {
            1 -> return journey1
            2 -> return journey2
            3 -> return journey3
            4 -> return journey4
            else -> return null
        }
    }

    fun initData(initData: FlightSearchCondition) {
        // Inserts "/" unless searchUrl already starts with one. For example, "flight/search" is
        // joined as domain + "/flight/search", while "/flight/search" is appended as is.
        searchBaseUrl += if (initData.searchUrl?.indexOf("/", 0) == 0) {
            ""
        } else {
            "/"
        }
        searchBaseUrl += initData.searchUrl
        // Leg 1 is rebuilt from the condition, and legs 2 to 4 keep their current contents.
        journey1 = FlightJourneyInfo(initData)
        adtCnt = initData.adtCnt ?: ""
        chdCnt = initData.chdCnt ?: ""
        infCnt = initData.infCnt ?: ""
        // Unlike updateSelectedPaxSeatInfo, a null seatClass becomes "" here.
        seatClass = initData.seatClass ?: ""
        seatClassNm = initData.seatClassNm ?: ""
    }

    /**
     * Must run before updateSelectedCityInfo, getCalendarSearchLayerUrl and getCitySearchLayerUrl,
     * which all read these two fields.
     */
    fun onClickDparArvl(journeyPos: Int, dparArvl: Boolean) {
        this.journeyPos = journeyPos
        this.dparArvl = dparArvl
    }

    /**
     * 복수구간 구간 수 감소
     */
    fun decreaseJourneyCount() {
        this.addJourneyCount--
    }

    fun addJourneyView(): FlightJourneyView? {
        // Pre-increment means the label shows the new count: with 2 legs the view reads
        // journeyLabel + "3" and addJourneyCount becomes 3.
        return FlightJourneyView(appContext).setJourneyText(journeyLabel + ++addJourneyCount).setImgPlaneOneWay().setViewCloseBtn(true)
    }

    fun getJourneyTxtBalloon(): String {
        // Also increments addJourneyCount, exactly as addJourneyView does, so each call changes
        // the leg count.
        return journeyLabel + ++addJourneyCount
    }

    /**
     * 복수구간 구간취소
     */
    fun removeJourney(idx: Int) {
        // Only the case of removing leg 3 out of four is handled here. journey3 becomes a new
        // object filled by deepCopy from journey4 rather than the same reference, which
        // clearJourney(3) then empties through slot 4.
        if (addJourneyCount == 4) {
            if (idx == 3) {
                val journey = FlightJourneyInfo()
                journey.deepCopy(journey4)
                journey3 = journey
            }
        }
    }

    fun changeCity(journeyView: FlightJourneyView) {
        val info = getJourneyInfo(journeyView.journeyIndex)
        // Acts only when both ends of the leg are set and the trip is RT or OW. MT legs are left
        // unchanged.
        if (info != null && info.depId.isNotEmpty() && info.arvlId.isNotEmpty()) {
            if ("RT" == selectedType || "OW" == selectedType) {
                when (journeyView.journeyIndex) {
                    1 -> {
                        journey1.changeValue()
                        journeyView.setCityNCode(journey1)
                    }
                    2 -> {
                        journey2.changeValue()
                        journeyView.setCityNCode(journey2)
                    }
                    3 -> {
                        journey3.changeValue()
                        journeyView.setCityNCode(journey3)
                    }
                    4 -> {
                        journey4.changeValue()
                        journeyView.setCityNCode(journey4)
                    }
                }
            }
        }
    }

    fun getCalendarSearchLayerUrl(): String {
        // The JSON is built by string concatenation and values are not escaped. For RT with
        // journeyPos 1 the result is {"tripDiv":"RT","depDate0":"<leg1 depDate>","depDate1":"<leg1
        // arrDate>","itinCnt":"<count>"}.
        var paramJson = "{\"tripDiv\":\"$selectedType\","
        paramJson += "\"depDate0\":\"" + getJourneyInfo(1)?.depDate + "\","
        if ("RT" == selectedType) {
            paramJson += "\"depDate" + journeyPos + "\":\"" + getJourneyInfo(journeyPos)?.arrDate + "\","
        }
        if ("MT" == selectedType) {
            if (2 <= journeyPos) {
                // In MT, every leg from 2 up to journeyPos contributes depDate(i-1). For example,
                // journeyPos 3 adds depDate1 from leg 2 and depDate2 from leg 3.
                for (i in 2..journeyPos) {
                    paramJson += "\"depDate" + (i - 1) + "\":\"" + getJourneyInfo(i)?.depDate + "\","
                }
            }
        }
        paramJson += "\"itinCnt\":\"" + addJourneyCount + "\"}"

        return String.format(layerUrlFormat, "calendar", URLEncoder.encode(paramJson))
    }

    fun getCitySearchLayerUrl(): String {
        // cityDiv is "D" for departure or "A" for arrival, and itinNo is 0-based, so leg 1 sends
        // "0".
        val paramJson = URLEncoder.encode("{\"tripDiv\":\"" + selectedType + "\",\"cityDiv\":\"" + (if (dparArvl) "D" else "A") + "\",\"itinNo\":\"" + (journeyPos - 1) + "\"}")

        return String.format(layerUrlFormat, "city", paramJson)
    }

    fun getPaxSeatSearchLayerUrl(): String {
        // A null seatClass is concatenated as the text "null". Only leg 1's ends are sent.
        val paramJson = URLEncoder.encode("{\"adtCnt\":\"" + adtCnt + "\",\"chdCnt\":\"" + chdCnt + "\",\"infCnt\":\"" + infCnt +
                "\",\"seatClass\":\"" + seatClass +
                "\",\"depId0\":\"" + journey1.depId + "\",\"arrId0\":\"" + journey1.arvlId + "\"}")

        return String.format(layerUrlFormat, "paxSeat", paramJson)
    }

    /**
     * 항공권 검색페이지 조회 URL을 생성한다.
     */
    fun getSearchUrl(): String {
        // Parameter suffixes are 0-based while slots are 1-based, so slot 1 gives depId0 and
        // arrId0. In RT, leg 1's arrDate is sent as depDate1.
        var param = searchBaseUrl + "?" + "tripDiv=" + selectedType + "&"

        for (i in 0 until addJourneyCount) {
            val info = getJourneyInfo(i + 1)

            param += "depId" + i + "=" + (info?.depId ?: "") + "&"
            param += "arrId" + i + "=" + (info?.arvlId ?: "") + "&"

            param += "depNm" + i + "=" + (info?.depNm ?: "") + "&"
            param += "arrNm" + i + "=" + (info?.arvlNm ?: "") + "&"

            param += "depDate" + i + "=" + (info?.depDate ?: "") + "&"
            if ("RT" == selectedType) {
                param += "depDate" + (i + 1) + "=" + (info?.arrDate ?: "") + "&"
            }
        }

        param += "adtCnt=" + adtCnt + "&"
        param += "chdCnt=" + chdCnt + "&"
        param += "infCnt=" + infCnt + "&"
        param += "seatClass=" + seatClass + "&"
        param += "viaYn=" + viaYn
        return param
    }

    fun getSeatInfo(): String {
        var adtCntNum = 0
        var chdCntNum = 0
        var infCntNum = 0

        try {
            // The parses run in order inside one try. If chdCnt is "x", chd and inf both stay 0
            // even when infCnt is "1", while an adult count already parsed is kept: "2", "x", "1"
            // shows 2.
            adtCntNum = if (TextUtils.isEmpty(adtCnt)) 0 else Integer.parseInt(adtCnt)
            chdCntNum = if (TextUtils.isEmpty(chdCnt)) 0 else Integer.parseInt(chdCnt)
            infCntNum = if (TextUtils.isEmpty(infCnt)) 0 else Integer.parseInt(infCnt)
        } catch (e: Exception) {
            // 숫자로 변환되지 않은 인원은 0으로 계산
        }

        return appContext.getString(StringResourceIds.trip_seat_count, adtCntNum + chdCntNum + infCntNum)
    }

    /**
     * Returns the first failing message, or "" when the form is valid. In OW and RT only leg 1 is
     * checked, and its departure is not tested for emptiness.
     */
    fun getValidationTxt(): String {
        when (selectedType) {
            "OW", "RT" -> {
                if (TextUtils.isEmpty(journey1.arvlId)) return appContext.getString(StringResourceIds.trip_validation_desc_arrival_selected)
                if (journey1.arvlId == journey1.depId) return appContext.getString(StringResourceIds.trip_validation_same_selected)

                val depId = journey1.depId
                val arvlId = journey1.arvlId
                // Any pair of the codes SEL, GMP and ICN, in either order, is rejected as a route.
                if ((depId == "SEL" && arvlId == "GMP") || (depId == "GMP" && arvlId == "SEL") ||
                        (depId == "SEL" && arvlId == "ICN") || (depId == "ICN" && arvlId == "SEL") ||
                        (depId == "GMP" && arvlId == "ICN") || (depId == "ICN" && arvlId == "GMP")) {
                    return appContext.getString(StringResourceIds.trip_validation_wrong_line)
                }

                // This message is a literal string, unlike the other messages, which come from
                // resources.
                if (TextUtils.isEmpty(journey1.arrDate) && "RT" == selectedType) return "오는날을 선택해주세요"

            }
            "MT" -> {
                for (i in 0 until addJourneyCount) {
                    // Slots are checked in order, so the message names the first bad leg, numbered
                    // from 1.
                    val journeyInfo = getJourneyInfo(i + 1) ?: continue

                    if (TextUtils.isEmpty(journeyInfo.depId)) {
                        return appContext.getString(StringResourceIds.trip_validation_search_url, i + 1, appContext.getString(StringResourceIds.trip_validation_desc_departure))
                    }

                    if (TextUtils.isEmpty(journeyInfo.arvlId)) {
                        return appContext.getString(StringResourceIds.trip_validation_search_url, i + 1, appContext.getString(StringResourceIds.trip_validation_desc_arrival))
                    }

                    // Only the first leg is rejected when both of its nations are "Korea". Later
                    // legs may be domestic.
                    if (i == 0 && "Korea" == journeyInfo.depNation && "Korea" == journeyInfo.arvlNation) {
                        return appContext.getString(StringResourceIds.trip_validation_search_url_long, i + 1, appContext.getString(StringResourceIds.trip_validation_desc_arrival_selected_again))
                    }

                    if (journeyInfo.depId == journeyInfo.arvlId) {
                        return appContext.getString(StringResourceIds.trip_validation_same_selected1, i + 1)
                    }

                    if ((journeyInfo.depId == "SEL" && journeyInfo.arvlId == "GMP") || (journeyInfo.depId == "GMP" && journeyInfo.arvlId == "SEL") ||
                            (journeyInfo.depId == "SEL" && journeyInfo.arvlId == "ICN") || (journeyInfo.depId == "ICN" && journeyInfo.arvlId == "SEL") ||
                            (journeyInfo.depId == "GMP" && journeyInfo.arvlId == "ICN") || (journeyInfo.depId == "ICN" && journeyInfo.arvlId == "GMP")) {
                        return appContext.getString(StringResourceIds.trip_validation_wrong_line1, i + 1)
                    }

                    if (TextUtils.isEmpty(journeyInfo.depDate)) {
                        return appContext.getString(StringResourceIds.trip_validation_search_url, i + 1, appContext.getString(StringResourceIds.trip_validation_desc_depdt))
                    }
                }
            }
        }

        return ""
    }

    @Retention(AnnotationRetention.RUNTIME)
    annotation class LayerType() {
        companion object {
            val CITY = "CITY"
            val CALENDAR = "CALENDAR"
            val PAXSEAT = "PAXSEAT"
        }
    }

    companion object {
        /**
         * Cap on stored recent searches, applied by saveFlightRecentlySearch.
         */
        const val FLIGHT_RECENTLY_MAX: Int = 10
    }

}
