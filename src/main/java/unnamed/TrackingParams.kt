/*
 * Holds up to five optional groups of tracking data, each wrapped in its own InfoBase subtype so a
 * constructor can tell them apart by type. Single-argument constructors set one group and leave
 * the rest null, while the vararg constructor sorts any mix of groups into their fields.
 */
package unnamed

class TrackingParams {

    /**
     * Sealed so the vararg constructor's type checks cover a closed set of subclasses.
     */
    sealed class InfoBase

    class AreaInfo(
        val tareaCd: String?
        , val depth2: String?
    ) : InfoBase()

    class UnitInfo(
        val unitType: String?
        , val unitId: String?
        , val unitIndex: String?
    ) : InfoBase()
    class CommInfo(
        val commType: ShopLinkType
        , val commId: String?
    ) : InfoBase()
    class DtlInfo(
        val dtlInfo: ReactingLogData.DtlInfo?
    ) : InfoBase()

    class FilterInfos(
        val filInfos: ArrayList<ReactingFilterInfo>?
    ) : InfoBase()

    constructor(tareaInfo: AreaInfo) {
        this.tareaInfo = tareaInfo
        this.unitInfo = null
        this.commInfo = null
        this.dtlInfo = null
        this.filInfos = null
    }
    constructor(unitInfo: UnitInfo) {
        this.tareaInfo = null
        this.unitInfo = unitInfo
        this.commInfo = null
        this.dtlInfo = null
        this.filInfos = null
    }
    constructor(commInfo: CommInfo) {
        this.tareaInfo = null
        this.unitInfo = null
        this.commInfo = commInfo
        this.dtlInfo = null
        this.filInfos = null
    }
    constructor(dtlInfo: DtlInfo) {
        this.tareaInfo = null
        this.unitInfo = null
        this.commInfo = null
        this.dtlInfo = dtlInfo
        this.filInfos = null
    }
    constructor(filInfos: FilterInfos) {
        this.tareaInfo = null
        this.unitInfo = null
        this.commInfo = null
        this.dtlInfo = null
        this.filInfos = filInfos
    }
    /**
     * For each subtype the first match wins and later duplicates are dropped, and an empty call
     * leaves all five fields null. A single argument picks the matching non-vararg constructor
     * instead, with the same result.
     */
    constructor(vararg infos: InfoBase) {
        tareaInfo = infos.firstOrNull { it is AreaInfo } as AreaInfo?
        unitInfo = infos.firstOrNull { it is UnitInfo } as UnitInfo?
        commInfo = infos.firstOrNull { it is CommInfo } as CommInfo?
        dtlInfo = infos.firstOrNull { it is DtlInfo } as DtlInfo?
        filInfos = infos.firstOrNull { it is FilterInfos } as FilterInfos?
    }
    val tareaInfo: AreaInfo?
    val unitInfo: UnitInfo?
    val commInfo: CommInfo?
    val dtlInfo: DtlInfo?
    val filInfos: FilterInfos?
}
