/*
 * Converts a nullable card-banner payload into card-banner UI data, returning null when the
 * payload, its banner list, or that list's contents are missing. Each banner becomes one content
 * item, in list order, with titles, link, icon, styled description, background color and the
 * shared rounding flag. Its log data comes from the caller's reactingLog callback, invoked with
 * the banner's index and the banner itself.
 */
package unnamed

import android.text.SpannableString

import com.minolio.base.data.entity.BannerList
import com.minolio.base.data.entity.template.unit.banr.TCardBanner02DiData

fun getEmCardBanner02UiData(
    data: TCardBanner02DiData?,
    reactingLog: (position: Int, bannerList: BannerList) -> ReactingLogData
): TEmCardBanner02UiData? {
    val banners = data?.banrList ?: return null
    if (banners.isEmpty()) {
        return null
    }

    // One flag from the payload applies to every card; it is not read per banner.
    val hasImgRounded = StringUtils4.isTrueY(data.hasImgRounded)
    val contents = arrayListOf<TEmCardBanner02ContentUiData>()
    banners.forEachIndexed { index, bannerList ->
        val subTitle = bannerList.desc
        // The description goes through setDiscountSpannable twice on the same SpannableString,
        // first with a digits-and-comma pattern and then with a symbol pattern.
        val redColorText = SpannableString(subTitle)
        TEmCardBanner02ContentUiData.setDiscountSpannable(redColorText, "[,0-9]")
        TEmCardBanner02ContentUiData.setDiscountSpannable(redColorText, "[+~%]")

        // Each title is produced by getString from two name fields with a single-space separator.
        val title1 = getString(arrayOf(bannerList.subtitlNm1, bannerList.subtitlNm2), " ")
        val title2 = getString(arrayOf(bannerList.maiTitleNm1, bannerList.maiTitleNm2), " ")

        TEmCardBanner02ContentUiData(
                cardDesc = title1,
                cardName = title2,
                linkUrl = bannerList.lnkdUrl.orEmpty(),
                iconUiData = ImageViewUiData(bannerList.imgFileNm.orEmpty(), 1F),
                dcTxt = redColorText,
                bgColor = StringUtils4.toColorIntSafe(bannerList.bakgrndColrCdVal, TEmCardBanner02ContentUiData.defaultColor),
                hasRoundCorner = hasImgRounded
        ).also {
            it.logData = reactingLog.invoke(index, bannerList)
            contents += it
        }
    }
    return TEmCardBanner02UiData(contents)
}
