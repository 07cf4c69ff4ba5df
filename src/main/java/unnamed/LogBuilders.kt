/*
 * Builds ReactingLogData records through a fluent builder. LogDataBuilder creates one record in
 * its init block from the bridge callback's screen and mall site number. Each setter then writes
 * one field on that same record and returns the builder, so calls chain, and get() hands back the
 * live record. The companion factories either use a default detail info or take one.
 * ItemUnitBuilders and ReactTabBuilders derive the detail info from an item unit or a tab before
 * building.
 */
package unnamed

import com.minolio.base.data.entity.ItemUnit
import unnamed.ReactingLogData.DtlInfo

class LogBuilders {
    /**
     * Owns a single mutable record that all setters and get() share.
     */
    class LogDataBuilder internal constructor(
        bridgeCallback: BridgeCallback,
        tareaCd: String?,
        dtlInfo: ReactingLogData.DtlInfo,
        commType: ShopLinkType? = null,
        commId: String? = null,
    ) {
        private val logData: ReactingLogData

        init {
            logData = ReactingLogData(bridgeCallback.screen.toString(), bridgeCallback.displayMall.siteNo, tareaCd, commType, commId)
            // dtlInfo is assigned after the record is constructed, so it is the detail info the
            // record holds when the builder is first returned.
            logData.tarea_dtl_info = dtlInfo
        }

        @JvmOverloads
        fun addImpression(isAlwaysSend: Boolean = false,
                          inInner: Boolean = false,
                          volatileInfo: TrackingParams? = null
        ) = apply {
            logData.addImpression(isAlwaysSend = isAlwaysSend, inInner = inInner, volatileInfo = volatileInfo)
        }

        /**
         * Returns the builder's own instance, not a copy, so setter calls made afterwards still
         * change the returned object.
         */
        fun get(): ReactingLogData {
            return logData
        }

        fun setABTestInfo(info: String?) = apply {
            logData.abtest_info = info
        }

        fun setCommId(commId: String?) = apply {
            logData.comm_id = commId
        }

        fun setCommType(commType: ShopLinkType?) = apply {
            logData.comm_type = commType
        }

        /**
         * Accepts null, which clears the detail info set at construction.
         */
        fun setDtlInfo(dtlInfo: ReactingLogData.DtlInfo?) = apply {
            logData.tarea_dtl_info = dtlInfo
        }

        @JvmOverloads
        fun setImpression(isAlwaysSend: Boolean = false,
                          inInner: Boolean = false,
                          volatileInfo: TrackingParams? = null) = apply {
            logData.setImpression(isAlwaysSend, inInner, volatileInfo)
        }

        fun setInfloSiteNo(infloSiteNo: String?) = apply {
            logData.inflo_site_no = infloSiteNo
        }

        fun setSaleStrNo(saleStrNo: String?) = apply {
            logData.salestr_no = saleStrNo
        }

        fun setScreenCd(scrnCd: String?) = apply {
            logData.scrn_cd = scrnCd
        }

        fun setSiteNo(siteNo: String?) = apply {
            logData.site_no = siteNo
        }

        fun setSrchRsvDivCd(srchRsvDivCd: ReactDivCode?) = apply {
            logData.srch_rsv_div_cd = srchRsvDivCd
        }

        fun setTareaCdOld(tareaCdOld: ReactingDepths?) = apply {
            logData.tarea_cd_old = tareaCdOld
        }
    }

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createBuilder(bridgeCallback: BridgeCallback,
                          tareaCd: String?,
                          commType: ShopLinkType? = null,
                          commId: String? = null,
        ): LogDataBuilder {
            // Uses DtlInfo("text") as the detail info when the caller supplies none.
            return createBuilder(bridgeCallback, tareaCd, commType, commId, DtlInfo("text"))
        }

        /**
         * dtlInfo follows the defaulted parameters, so Kotlin callers that skip commType or commId
         * must pass dtlInfo by name.
         */
        @JvmStatic
        fun createBuilder(bridgeCallback: BridgeCallback, tareaCd: String?, commType: ShopLinkType? = null,
                          commId: String? = null,
                          dtlInfo: DtlInfo): LogDataBuilder {
            return LogDataBuilder(bridgeCallback, tareaCd, dtlInfo, commType, commId)
        }
    }

    internal object ItemUnitBuilders {
        /**
         * A null item yields DtlInfo("") rather than null. Otherwise the info is "item" with the
         * item id, model info and advertise data. The unit index is set only when one is given:
         * unitIndex 3 calls setUnitIndex(3), while null leaves it unset.
         */
        fun ItemUnit?.getDtlInfo(unitIndex: Int? = null): DtlInfo = this?.run {
            DtlInfo("item", itemId, modelInfo)
                .setAdvertise(toIAdvertise())
                .also { dtlInfo ->
                    unitIndex?.let { dtlInfo.setUnitIndex(it) }
                }
        } ?: DtlInfo("")

        /**
         * Overwrites the detail info of the given record in place and returns that same record. A
         * null record gives null, and no unit index is applied here.
         */
        fun getLogData(logData: ReactingLogData?, itemUnit: ItemUnit?): ReactingLogData? {
            return logData?.apply {
                tarea_dtl_info = itemUnit.getDtlInfo()
            }
        }

        fun getReactBuilder(bridgeCallback: BridgeCallback,
                            tareaCd: String?,
                            itemUnit: ItemUnit?,
                            commType: ShopLinkType? = null,
                            commId: String? = null,
                            unitIndex: Int? = null,
        ): LogDataBuilder {
            // The item's site and store numbers replace any held by the builder. They fall back to
            // an empty string when the item or its field is null.
            return LogDataBuilder(bridgeCallback, tareaCd, itemUnit.getDtlInfo(unitIndex), commType, commId)
                .setSiteNo(itemUnit?.siteNo ?: "")
                .setSaleStrNo(itemUnit?.salestrNo ?: "")
        }

        /**
         * Applies the same site and store numbers to an existing builder, mutating and returning
         * it.
         */
        fun setReactBuilder(reactBuilder: LogDataBuilder, itemUnit: ItemUnit?): LogDataBuilder {
            return reactBuilder
                .setSiteNo(itemUnit?.siteNo ?: "")
                .setSaleStrNo(itemUnit?.salestrNo ?: "")
        }
    }

    internal object ReactTabBuilders {
        /**
         * Tab detail info is "disp_ctg" keyed by the tab id. When isValid() on the id is false,
         * the tab name is also attached as "text" unit info.
         */
        fun TabItem.getDtlInfo(): ReactingLogData.DtlInfo {
            return DtlInfo("disp_ctg", tabItemId)
                    .apply {
                        if (tabItemId.isValid().not()) {
                            setUnitText(UnitTextInfo("text", tabItemNm))
                        }
                    }
        }
        fun getReactBuilder(bridgeCallback: BridgeCallback, tareaCd: String?
                            , tabItem: TabItem, commType: ShopLinkType? = null, commId: String? = null): LogDataBuilder {
            return LogDataBuilder(bridgeCallback, tareaCd, tabItem.getDtlInfo(), commType, commId)
        }
    }
}
