/*
 * Maps nullable display data to UI data with title and link, returning null for null input. The
 * current txtColor is the fallback when titleColrCdVal is converted.
 */
@file:JvmName("MoreLinkTextUiMapper")

package unnamed

import com.minolio.base.data.entity.template.unit.morelink.TMoreLinkTextDiData

fun TMoreLinkTextDiData?.getMoreLinkTextUiData(): TMoreLinkTextUiData? {
    return this?.run {
        TMoreLinkTextUiData(maiTitleNm1, lnkdUrl).apply {
            txtColor = StringUtils4.toColorIntSafe(titleColrCdVal, txtColor)
        }
    }
}
