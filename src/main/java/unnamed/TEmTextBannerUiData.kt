/*
 * Holds a text banner list and a corner radius that defaults to zero.
 */
package unnamed

import com.minolio.base.data.entity.BannerList

data class TEmTextBannerUiData(
    val textBanr: BannerList?,
    val cornerRadius: Float = 0f,
)
