/*
 * Wraps a BannerList with mutable title, corner-rounding and ratio display settings.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class BannerItem3(
    val origin: BannerList
) {
    var isUseTitle: Boolean = false
    var isCornerRound: Boolean = true
    var ratio: Float = 1f
}
