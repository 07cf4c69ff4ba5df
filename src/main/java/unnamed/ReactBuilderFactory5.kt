/*
 * Builds reacting-log data builders for banners, category tabs and item units, and each of them
 * goes through makeDefaultReactBuilder. That method takes the spcshop path when spcshopId is
 * valid, filling a missing link type and id from it. Otherwise it passes the detail info on to
 * createBuilder only when it is present. Set spcshopId before building to get the spcshop
 * defaults.
 */
package unnamed

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.ItemUnit
import unnamed.LogBuilders.Companion.createBuilder
import unnamed.LogBuilders.ItemUnitBuilders
import unnamed.LogBuilders.LogDataBuilder
import unnamed.LogBuilders.ReactTabBuilders

class ReactBuilderFactory5(val bridgeCallback: BridgeCallback) {
    /**
     * Read on every build; only a value that passes isValid switches builders to the spcshop path.
     */
    var spcshopId: String = ""
    fun makeBannerListReactBuilder(
        tareaCd: String?,
        bannerList: BannerList,
        unitIndex: Int? = 0,
        unitTextInfo: UnitTextInfo? = null,
        reactPrefix: String? = null

    ): LogDataBuilder {
        // A null reactPrefix becomes an empty string here, while the other builders pass it to
        // ReactingDepths unchanged.
        return makeDefaultReactBuilder(tareaCd, bannerList.makeReactingDtlInfo(unitIndex, unitTextInfo))
            .setTareaCdOld(ReactingDepths(reactPrefix ?: ""))
    }

    fun makeCategoryReactBuilder(
        tareaCd: String?,
        reactPrefix: String?,
        tabItem: TabItem
    ): LogDataBuilder {
        return makeDefaultReactBuilder(tareaCd, with(ReactTabBuilders) { tabItem.getDtlInfo() })
            .setTareaCdOld(ReactingDepths(reactPrefix))
    }


    fun makeDefaultReactBuilder(
        tareaCd: String?,
        dtlCd: ReactingLogData.DtlInfo? = null,
        commType: ShopLinkType? = null,
        commId: String? = null
    ): LogDataBuilder {

        // Example: with spcshopId valid and commType and commId null, the builder gets
        // ShopLinkType.SPCSHOP and spcshopId, while explicitly passed values take precedence.
        return if (spcshopId.isValid()) {
            makeSpcshopReactBuilder(tareaCd, dtlCd, commType, commId)

        } else if (dtlCd != null) {
            createBuilder(bridgeCallback, tareaCd, commType, commId, dtlCd)

        } else {
            createBuilder(bridgeCallback, tareaCd, commType, commId)
        }
    }

    fun makeSpcshopReactBuilder(
        tareaCd: String?,
        dtlCd: ReactingLogData.DtlInfo?,
        commType: ShopLinkType?,
        commId: String?
    ): LogDataBuilder {
        return if (dtlCd != null) {
            createBuilder(
                bridgeCallback,
                tareaCd,
                commType ?: ShopLinkType.SPCSHOP,
                commId ?: spcshopId,
                dtlCd
            )
        } else {
            createBuilder(bridgeCallback, tareaCd, commType ?: ShopLinkType.SPCSHOP, commId ?: spcshopId)
        }
    }

    fun makeItemUnitReactBuilder(
        tareaCd: String?,
        itemUnit: ItemUnit,
        reactPrefix: String? = null,
        unitIndex: Int? = null
    ): LogDataBuilder {
        // The default builder, made with detail info for unitIndex, is handed with itemUnit to
        // ItemUnitBuilders.setReactBuilder, and its result gets the depth prefix.
        return ItemUnitBuilders.setReactBuilder(
            makeDefaultReactBuilder(tareaCd, with(ItemUnitBuilders) { itemUnit.getDtlInfo(unitIndex) }),
            itemUnit
        ).setTareaCdOld(ReactingDepths(reactPrefix))
    }

    fun makeProductUnitReactBuilder(
        tareaCd: String?,
        productUnit: AdItemSource,
        reactPrefix: String? = null,
        unitIndex: Int? = null

    ): LogDataBuilder {
        // Uses the wrapped itemUnit, so product units are logged the same way as item units.
        return makeItemUnitReactBuilder(tareaCd, productUnit.itemUnit, reactPrefix, unitIndex)
    }
}
