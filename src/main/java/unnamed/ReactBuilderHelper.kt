/*
 * Creates LogDataBuilder instances through LogBuilders, each bound to the same bridgeCallback. The
 * item-unit variant takes detail info from the unit and index, then adds the unit texts.
 * ItemUnitBuilders then fills the builder from the item unit, and the prefix sets the old tarea
 * code. The product variant passes the product's itemUnit to that path.
 */
package unnamed

import unnamed.ReactingLogData.DtlInfo
import com.minolio.base.data.entity.ItemUnit
import unnamed.LogBuilders.ItemUnitBuilders
import unnamed.LogBuilders.LogDataBuilder

class ReactBuilderHelper(val bridgeCallback: BridgeCallback) {

    fun makeDefaultReactBuilder(tareaCd: String?, dtlCd: DtlInfo? = null): LogDataBuilder {
        // When dtlCd is null, createBuilder is called without dtlInfo.
        return dtlCd?.let {
            LogBuilders.createBuilder(bridgeCallback, tareaCd, dtlInfo = it)
        } ?: LogBuilders.createBuilder(bridgeCallback, tareaCd)
    }

    fun makeItemUnitReactBuilder(
        tareaCd: String?,
        itemUnit: ItemUnit?,
        reactPrefix: String? = null,
        unitIndex: Int? = null,
        vararg unitTexts: UnitTextInfo
    ): LogDataBuilder {
        // getDtlInfo can be called only inside with(ItemUnitBuilders), and it accepts a null
        // itemUnit.
        return ItemUnitBuilders.setReactBuilder(
          makeDefaultReactBuilder(tareaCd, with(ItemUnitBuilders) { itemUnit.getDtlInfo(unitIndex) }.addUnitTexts(*unitTexts)),
          itemUnit
        ).setTareaCdOld(ReactingDepths(reactPrefix))
    }

    fun makeProductUnitReactBuilder(
        tareaCd: String?,
        productUnit: AdItemSource,
        reactPrefix: String? = null,
        unitIndex: Int? = null,
        vararg unitTexts: UnitTextInfo
    ): LogDataBuilder {
        return makeItemUnitReactBuilder(tareaCd, productUnit.itemUnit, reactPrefix, unitIndex, *unitTexts)
    }

}
