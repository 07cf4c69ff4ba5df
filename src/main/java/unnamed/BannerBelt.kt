package unnamed

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * Look of the product detail's banner belt (InitBanner.banrBelt): the text colour, and the
 * right-hand drawable with its padding in dp that BaseViewHolder3.bindBanner tints with that
 * colour.
 */
data class BannerBelt(
    @ColorRes val textColorRid: Int,
    val drawablePadding: Int,
    @DrawableRes val drawableRight: Int
)
