/*
 * Holds a banner list as UI data, and toString prints that list.
 */
package unnamed

import com.minolio.feature.abcmm.data.entity.module.abcmm.ClientModuleBannerList

data class TripleBannerUiData(
    val banrList: List<ClientModuleBannerList>
) {
    override fun toString(): String {
        return "TripleBanrUiData(banrList=$banrList)"
    }
}
