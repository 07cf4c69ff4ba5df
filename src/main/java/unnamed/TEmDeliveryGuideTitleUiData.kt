/*
 * An immutable holder of optional strings and a drawable resource id, with data-class equality and
 * copy.
 */
package unnamed

import androidx.annotation.DrawableRes

data class TEmDeliveryGuideTitleUiData(
    val shpplocListUrl: String?,
    val shpplocListBtnTxt: String?,
    @DrawableRes val iconRes: Int,
    val shppTypeNm: String?,
    val shppTime: String?,
    val siteNo: String?,
    val lnkdUrl: String?,
    val title: String?
)
