/*
 * Builds the header keep-filter info, or null when there is no keep filter; a missing name becomes
 * empty, and visibility needs an explicit true.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.ModuleFilterData

fun getGnbKeepFilterInfoUiData(data: ModuleFilterData): GnbKeepFilterInfo? {
    return data.searchHeaderKeepFilter?.let {
        GnbKeepFilterInfo(it.keepFilterName ?: "", it.isHeaderVisible==true).apply {
            // Border and text read the same color code, and each passes its own current value to
            // toColorIntSafe.
            borderColor = it.colorCd.toColorIntSafe(borderColor)
            txtColor = it.colorCd.toColorIntSafe(txtColor)
        }
    }
}
