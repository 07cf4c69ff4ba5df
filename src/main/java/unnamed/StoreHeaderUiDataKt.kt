/*
 * Maps store header data to UI data.
 */
package unnamed

import com.minolio.feature.search.module.abcmm.data.entity.unit.storeheader.StoreHeaderDiData

/**
 * Returns null when data.header is null. The current bgColor and tintColor are passed as
 * fallbacks, so a value that toColorIntSafe cannot use keeps the default.
 */
fun getStoreHeaderUiData(data: StoreHeaderDiData, isStoreMode: Boolean): StoreHeaderUiData? {
    var storeHeaderUiData: StoreHeaderUiData? = null

    data.header?.let {
        storeHeaderUiData = StoreHeaderUiData(isStoreMode, it)
        storeHeaderUiData?.run {
            bgColor = StringUtils4.toColorIntSafe(it.bgColor, bgColor)
            tintColor = StringUtils4.toColorIntSafe(it.tintColor, tintColor)
        }
    }

    return storeHeaderUiData
}
