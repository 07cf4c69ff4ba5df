/*
 * A stateless object with one static mapping. The banner's name decides whether a bar exists at
 * all, while the colour, padding and chevron are fixed, so every named banner looks alike.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDBanner

/**
 * Maps the product detail's site banner (SiteBanrInfo.banrType) into the banner bar of the mall
 * row ([InitBanner], bound by BaseViewHolder3.bindBanner): the banner name is the bar's text, its
 * accessibility text and the click log's text (as the other banners log their text with
 * "배너_클릭"); the bar's text colour and right chevron follow the product detail's link texts
 * (PreOrderViewHolder, MarketViewHolder). The code names no banrType values, so every type gets
 * the same belt.
 */
object BannerMapper {

    /** Null when the banner has no name, so no empty bar is shown. */
    @JvmStatic
    fun getInitBanner(banner: PDBanner): InitBanner? {
        val title = banner.banrNm
        // A name made only of spaces is not empty, so it still yields a bar.
        if (title.isNullOrEmpty()) return null
        // orgBanner keeps the source banner alongside the texts derived from it.
        return InitBanner(
            title = title,
            // not in the code: the chevron's padding (2 dp)
            banrBelt = BannerBelt(R.color.color_222222, 2, DrawableIds.svg_chevron_right_small),
            accessibilityTxt = title,
            reactingTxt = title,
            orgBanner = banner
        )
    }
}
