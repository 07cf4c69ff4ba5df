/*
 * Builds reaction log payloads for one screen and target area. ReactingLogData holds screen-level
 * identifiers, an optional DtlInfo with unit-level detail, and a list of ImpressionData entries.
 * toJsonArray turns these into a single JSON object inside an array, and a TrackingParams passed
 * at call time can override the target area, comm and unit values. getLogTask and
 * getImpressionTasks first write tarea_dtl_cd and visit_dts_val onto the instance, then serialize.
 * They wrap the result in ReactingLogTask when a target area code is present and in LogDataWrapper
 * otherwise, and the written fields keep those values until the next call.
 */
package unnamed

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

/**
 * Only the five constructor parameters take part in the generated equals, hashCode and copy, so
 * body fields such as site_no, tarea_dtl_info and the impression list are ignored by them.
 */
data class ReactingLogData(var scrn_cd: String?,
                           var inflo_site_no: String?,
                           var tarea_cd: String?,
                           var comm_type: ShopLinkType? = null,
                           var comm_id: String? = ""

                           )
{
    // 어트리뷰트
    var site_no: String? = null//전시 사이트 번호
    var salestr_no: String? = null//판매점 번호
    var tarea_dtl_cd: String = ""//상세 타겟 영역 코드
    /**
     * Serialized by toJsonArray only when the volatile TrackingParams carries no dtlInfo of its
     * own.
     */
    var tarea_dtl_info: DtlInfo? = null

    /**
     * impressionDataList returns this same mutable list rather than a snapshot, so later adds,
     * clears and isSend changes are visible through it.
     */
    private val impressionDatas = ArrayList<ImpressionData>()
    val impressionDataList: List<ImpressionData>
        get() = impressionDatas

    var srch_rsv_div_cd: ReactDivCode? = null//조회 및 예약 구분 코드
    var abtest_info: String? = null//ab test 정보
    /**
     * Overwritten with the current epoch milliseconds as a string each time getLogTask or
     * getImpressionTasks builds a payload.
     */
    var visit_dts_val: String = ""//사이트 방문 일시
    var tarea_cd_old: ReactingDepths? = null//타켓 기능 추가 구조

    // true when the volatile info or this log data carries a non-empty target area code
    fun hasTareaCd(volatileInfo: TrackingParams?): Boolean {
        // The volatile code wins whenever it is non-null, even if empty: a volatile "" with
        // tarea_cd "t1" gives false, and only a null volatile code falls back to tarea_cd.
        val code: CharSequence? = volatileInfo?.tareaInfo?.tareaCd ?: tarea_cd
        return code?.isEmpty() == false
    }

    // add impression at the given index, or at the end when the index is out of range
    @JvmOverloads
    fun addImpression(
        index: Int = -1,
        isAlwaysSend: Boolean = false,
        inInner: Boolean = false,
        volatileInfo: TrackingParams? = null
    ) {
        // Valid positions run from 0 to size inclusive. With two entries, index 2 inserts at the
        // end, while index 3 or the default -1 also append through the else branch.
        if(index <= impressionDatas.size && index >= 0)
            impressionDatas.add(index, ImpressionData(isAlwaysSend, inInner, volatileInfo))
        else impressionDatas.add(ImpressionData(isAlwaysSend, inInner, volatileInfo))
    }

    /**
     * Always returns a one-element array. Each overridable field takes the volatile value when it
     * is non-null and falls back to this instance's field otherwise.
     */
    fun toJsonArray(
        volatileInfo: TrackingParams?,
        volatileDepth3: String?,
        volatileUnitText: Array<out UnitTextInfo>,
        brazeLogData: BrazeLogData? = null
    ): JsonArray {
        val jsonArray = JsonArray()
        JsonObject().apply {
            addProperty("data_ver_info", VERSION)
            addProperty("visit_dts_val", this@ReactingLogData.visit_dts_val)
            addProperty("scrn_cd", this@ReactingLogData.scrn_cd)
            val tareaCd = volatileInfo?.tareaInfo?.tareaCd?:this@ReactingLogData.tarea_cd
            addProperty("tarea_cd", tareaCd)
            val commType = volatileInfo?.commInfo?.commType?:this@ReactingLogData.comm_type
            // The enum is written as its value, or as null when neither source supplies a comm
            // type.
            addProperty("comm_type", commType?.value)
            val commId = volatileInfo?.commInfo?.commId?:this@ReactingLogData.comm_id
            addProperty("comm_id", commId)
            addProperty("inflo_site_no", this@ReactingLogData.inflo_site_no)
            addProperty("site_no", site_no)
            addProperty("salestr_no", salestr_no)
            addProperty("tarea_dtl_cd", this@ReactingLogData.tarea_dtl_cd)
            add("tarea_dtl_info",
                if (volatileInfo?.dtlInfo != null) {
                    volatileInfo.dtlInfo?.dtlInfo?.toJsonObject(null, brazeLogData, *volatileUnitText)
                } else {
                    this@ReactingLogData.tarea_dtl_info?.toJsonObject(volatileInfo, brazeLogData, *volatileUnitText)
                }
            )//타켓 영역 상세 정보
            // depth2 comes from the volatile target area info and depth3 from the caller, and both
            // are handed to ReactingDepths for formatting.
            addProperty("tarea_cd_old",
                this@ReactingLogData.tarea_cd_old?.toString(volatileInfo?.tareaInfo?.depth2,
                    volatileDepth3)
            )//타켓 영역 코드 이전
            addProperty("abtest_info", abtest_info)
            addProperty("srch_rsv_div_cd", srch_rsv_div_cd?.value)
            jsonArray.add(this)
        }
        return jsonArray
    }

    fun clearImpressions(){
        impressionDatas.clear()
    }

    fun deepCopy(
        scrn_cd: String? = null,
        inflo_site_no: String? = null,
        tarea_cd: String? = null,
        comm_type: ShopLinkType? = null,
        comm_id: String? = null
    ) = run {
        // Copies by writing this object to JSON with Gson and parsing it back into a new instance.
        // Each non-null argument then replaces the copied field, so these parameters cannot reset
        // a field to null.
        Gson().let { gson ->
            gson.fromJson(gson.toJson(this), ReactingLogData::class.java)
        }.also {copy ->
            copy.scrn_cd = scrn_cd?:copy.scrn_cd
            copy.inflo_site_no = inflo_site_no?:copy.inflo_site_no
            copy.tarea_cd = tarea_cd?:copy.tarea_cd
            copy.comm_type = comm_type?:copy.comm_type
            copy.comm_id = comm_id?:copy.comm_id
        }
    }

    fun getImpressionTasks(
        volatileDepth3: String? = ""
    ): ArrayList<LogTask>? = run {
        // Stays null until the first sendable impression, so callers get null rather than an empty
        // list when nothing is due.
        var tasks: ArrayList<LogTask>? = null
        for(impressionData in impressionDatas){
            // Entries without alwaysSend go out once and are then skipped. An alwaysSend entry is
            // re-sent on every call because its isSend stays true.
            if(!impressionData.isSend) continue
            if(!impressionData.alwaysSend) impressionData.isSend = false
            // Each impression overwrites the shared tarea_dtl_cd, so after the loop it holds the
            // code of the last impression that was sent.
            tarea_dtl_cd = impressionData.tAreaDtlCd
            visit_dts_val = System.currentTimeMillis().toString()
            (tasks?: ArrayList<LogTask>().also { tasks = it })
                .add(impressionData.volatileInfo
                    .let { volatileInfo ->
                        return@let toJsonArray(volatileInfo, volatileDepth3, emptyArray())
                            .let { jsonArray ->
                                (if (hasTareaCd(volatileInfo)) {
                                    // Impression payloads get no unit texts and no Braze data, and
                                    // ReactingLogTask is built without an event name here.
                                    ReactingLogTask(jsonArray)
                                } else {
                                    LogDataWrapper(jsonArray)
                                })
                            }
                    })
        }
        return@run tasks
    }

    /**
     * Forwards with a null volatileInfo, so only this instance's stored fields are serialized.
     */
    fun getLogTask(
        tareaDtlCd: String,
        volatileDepth3: String? = "",
        volatileUnitText: Array<out UnitTextInfo>,
        brazeLogData: BrazeLogData? = null
    ): LogTask = getLogTask(tareaDtlCd, null, volatileDepth3,  volatileUnitText, brazeLogData)

    fun getLogTask(
        tareaDtlCd: String,
        volatileInfo: TrackingParams?,
        volatileDepth3: String? = "",
        volatileUnitText: Array<out UnitTextInfo>,
        brazeLogData: BrazeLogData? = null
    ): LogTask = run {
        // These writes persist on the instance and also affect any later toJsonArray call or
        // deepCopy.
        this.tarea_dtl_cd = tareaDtlCd
        visit_dts_val = System.currentTimeMillis().toString()
        return@run toJsonArray(volatileInfo, volatileDepth3, volatileUnitText, brazeLogData).let {
            if (hasTareaCd(volatileInfo)) {
                // Only the ReactingLogTask branch receives the Braze event name, and
                // LogDataWrapper gets the array alone.
                ReactingLogTask(it, brazeLogData?.eventNm)
            } else {
                LogDataWrapper(it)
            }
        }
    }

    /**
     * Passes the vararg array without spreading it, which resolves to the Array-taking overload
     * with no Braze data.
     */
    fun getLogTask(
        tareaDtlCd: String,
        volatileDepth3: String?,
        vararg volatileUnitText: UnitTextInfo
    ): LogTask = getLogTask(tareaDtlCd, volatileDepth3, volatileUnitText)

    /**
     * Uses "" as volatileDepth3.
     */
    fun getLogTask(tareaDtlCd: String, vararg volatileUnitText: UnitTextInfo): LogTask =
        getLogTask(tareaDtlCd, "", volatileUnitText)

    @JvmOverloads
    fun setImpression(
        isAlwaysSend: Boolean = false,
        inInner: Boolean = false,
        volatileInfo: TrackingParams? = null
    ) {
        // Replaces every existing impression with exactly one new entry whose isSend starts as
        // true.
        impressionDatas.apply {
            clear()
            add(ImpressionData(isAlwaysSend, inInner, volatileInfo))
        }
    }

    override fun toString() =
        "ReactingLogData(scrn_cd=$scrn_cd, inflo_site_no=$inflo_site_no, tarea_cd=$tarea_cd, comm_type=$comm_type, comm_id=$comm_id)"

    /**
     * Only unit_type, unit_id and mdl_info take part in the generated equals and hashCode, so the
     * advert fields, texts, filters and unit_inx are ignored by them.
     */
    data class DtlInfo @JvmOverloads constructor(
        var unit_type: String?,
        var unit_id: String? = null,
        var mdl_info: String? = null
    ) {
        // 어트리뷰트
        private var advertYn: String? = null//광고 여부
        private var advertBidId: String? = null//광고 입찰 ID
        private var advertTgtId: String? = null//광고 대상 ID
        private var advertBilngTypeCd: String? = null//광고 과금 구분 코드
        private var advertKindCd: String? = null//광고 종류 코드
        private var advertExtensTeryDivCd: String? = null//광고 확장 테리 구분 코드
        private var priorAdvertAcctGrpId: String? = null//Prior 광고 계정 그룹
        private var advertAcctClsId: String? = null//광고 계정 클러스터 ID
        private val unitTexts = ArrayList<UnitTextInfo>()
        private var fillInfos = ArrayList<ReactingFilterInfo>()
        var unit_inx: String = ""

        val isAdvertYn: Boolean
            get() = StringUtils4.isTrueY(advertYn)

        // 함수
        fun setAdvertise(data: AdvertItem?) = this.apply {
            if (data != null) {
                advertYn = if(data.isAdvertise) "Y" else "N"
                advertBidId = data.advertBidId
                advertTgtId = data.itemId
                advertBilngTypeCd = data.advertBilngTypeCd
                advertKindCd = data.advertKindCd
                advertExtensTeryDivCd = data.advertExtensTeryDivCd
                priorAdvertAcctGrpId = data.priorAdvertAcctGrpId
                advertAcctClsId = data.advertAcctClsId
            }

        }

        /**
         * Stored filters come first and volatile ones after them. Any entry whose toJsonObject
         * returns null is skipped, and a null volatile list adds nothing.
         */
        fun toFillJsonArray(
            filInfos: ArrayList<ReactingFilterInfo>,
            volatileFilInfos: ArrayList<ReactingFilterInfo>?
        ): JsonArray = run {
            JsonArray().apply {
                filInfos.forEach {
                    it.toJsonObject()?.let { filInfo ->
                        add(filInfo)
                    }
                }

                volatileFilInfos?.forEach {
                    it.toJsonObject()?.let { filInfo ->
                        add(filInfo)
                    }
                }
            }
        }

        /**
         * addFillInfo and addSrFills append to the stored filters, whereas setFillInfo discards
         * them and keeps one entry.
         */
        fun addFillInfo(filInfo: ReactingFilterInfo) = apply { fillInfos.add(filInfo) }

        fun addSrFills(filInfos: ArrayList<ReactingFilterInfo>) = apply { fillInfos.addAll(filInfos) }

        fun setFillInfo(filInfo: ReactingFilterInfo) =
            apply {
                fillInfos.apply {
                    clear()
                    add(filInfo)
                }
            }
        /**
         * Builds the array in the same order as toFillJsonArray: stored texts first, then the
         * call-time ones, with null conversions dropped.
         */
        fun toUnitTextJsonArray(unitTextList: ArrayList<UnitTextInfo>, vararg volatileUnitText: UnitTextInfo): JsonArray = run {
            JsonArray().apply {
                unitTextList.forEach {
                    it.toJsonObject()?.let { obj ->
                        add(obj)
                    }
                }
                volatileUnitText.forEach {
                    it.toJsonObject()?.let { obj ->
                        add(obj)
                    }
                }
            }
        }

        fun addUnitText(unitTextInfo: UnitTextInfo) = apply { this.unitTexts.add(unitTextInfo) }

        fun addUnitTexts(vararg unitTextInfo: UnitTextInfo) =
            apply { this.unitTexts.addAll(unitTextInfo) }

        /**
         * Stored as a decimal string, for example 3 becomes "3", because unit_inx is serialized as
         * text.
         */
        fun setUnitIndex(index: Int) = apply { unit_inx = index.toString() }

        /**
         * The setUnitText and setUnitTexts methods both clear the stored texts before adding the
         * new ones, while the add methods keep the existing ones.
         */
        fun setUnitText(vararg unitTextInfos: UnitTextInfo) =
            apply {
                unitTexts.clear()
                unitTexts.addAll(unitTextInfos)
            }

        fun setUnitTexts(unitTextInfos: ArrayList<UnitTextInfo>) =
            apply {
                unitTexts.apply {
                    clear()
                    addAll(unitTextInfos)
                }
            }

        fun toJsonObject(volatileInfo: TrackingParams?, brazeLogData: BrazeLogData?,  vararg volatileUnitText: UnitTextInfo): JsonObject = JsonObject().apply {
            // When volatileInfo has a non-null unitInfo, its values are used even when they are
            // null, which become "". For example, a unitInfo with a null unitId writes "" instead
            // of falling back to this unit_id.
            addProperty(
                "unit_id",
                volatileInfo?.let { it.unitInfo }?.let { it.unitId?:"" } ?: (this@DtlInfo.unit_id)
            )
            addProperty(
                "unit_type",
                volatileInfo?.let { it.unitInfo }?.let { it.unitType?:"" } ?: (this@DtlInfo.unit_type)
            )
            addProperty(
                "unit_inx",
                volatileInfo?.let { it.unitInfo }?.let { it.unitIndex?:"" } ?: (this@DtlInfo.unit_inx)
            )
            addProperty("mdl_info", mdl_info)//모듈 정보
            addProperty("advert_yn", advertYn)
            add("unit_text", toUnitTextJsonArray(this@DtlInfo.unitTexts, *volatileUnitText))//유닛 텍스트
            addProperty("advert_bid_id", advertBidId)
            addProperty("advert_tgt_id", advertTgtId)
            addProperty("advert_bilng_type_cd", advertBilngTypeCd)
            addProperty("advert_kind_cd", advertKindCd)
            addProperty("advert_extens_tery_div_cd", advertExtensTeryDivCd)
            addProperty("prior_advert_acct_grp_id", priorAdvertAcctGrpId)
            addProperty("advert_acct_cls_id", advertAcctClsId)
            // mkt_info is added only when the Braze property map is non-null and non-empty, and
            // Gson converts the map into a JSON object.
            brazeLogData?.let { it.propertyMap?.takeIf { it.isNotEmpty() } }?.let {
                add("mkt_info", Gson().toJsonTree(it).asJsonObject)
            }
            add(
                "fil_info",
                toFillJsonArray(
                    fillInfos,
                    volatileInfo?.filInfos?.filInfos
                )
            )
        }

        override fun toString() = "DtlInfo(unit_type=$unit_type, unit_id=$unit_id, mdl_info=$mdl_info)"

    }

    /**
     * One pending impression. Its volatileInfo is passed to toJsonArray when getImpressionTasks
     * sends it.
     */
    data class ImpressionData(
        var alwaysSend: Boolean = false,
        var inInner: Boolean,
        var volatileInfo: TrackingParams? = null,
    ) {
        constructor(inInner: Boolean) : this(false, inInner, null)
        constructor(alwaysSend: Boolean, inInner: Boolean) : this(alwaysSend, inInner, null)

        /**
         * Fixed when the entry is built: a false inInner gives "t00000" and a true one gives
         * "t10000". Changing inInner later does not update this value.
         */
        val tAreaDtlCd = if(!inInner) "t00000" else "t10000"

        // 어트리뷰트
        var isSend: Boolean = true
    }

    companion object {

        /**
         * Written as data_ver_info at the head of every payload object.
         */
        const val VERSION = "2021091701"
    }
}
