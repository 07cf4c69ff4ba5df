/*
 * Wraps a banner list with a flag recording whether its impression was sent.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TQuickBannerCustomContentUiData(
    val origin: BannerList,
) {
    var isImpressionSent: Boolean = false
}
