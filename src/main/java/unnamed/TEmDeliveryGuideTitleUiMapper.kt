/*
 * Takes the first shipping-time entry and copies its fields into the title row data, together with
 * the unit's shipping-location link and button text and an icon chosen by site.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.deliveryguide.TEmDeliveryGuideTitleDiData

/**
 * The EM delivery guide title row: built from the first shipping time of the list, or null when
 * there is none. The icon follows the site of that entry (traders, early-morning delivery, else
 * the emart delivery icon), as the three em_delivery_ic_* drawables are named.
 */
fun getEmDeliveryGuideTitleUiData(diData: TEmDeliveryGuideTitleDiData?): TEmDeliveryGuideTitleUiData? {
    // firstOrNull also returns null when the first element is null, so a list whose first entry is
    // null yields no row even if later entries exist.
    val item = diData?.shppTimeList?.firstOrNull() ?: return null
    val iconRes = when (item.siteNo) {
        DisplayMallProvider.TRADERS -> DrawableIds2.em_delivery_ic_tr
        DisplayMallProvider.EMORNING -> DrawableIds2.em_delivery_ic_sb
        else -> DrawableIds2.em_delivery_ic_em
    }
    return TEmDeliveryGuideTitleUiData(
        shpplocListUrl = diData.shpplocListUrl,
        shpplocListBtnTxt = diData.shpplocListBtnTxt,
        iconRes = iconRes,
        shppTypeNm = item.shppTypeNm,
        shppTime = item.shppTime,
        siteNo = item.siteNo,
        lnkdUrl = item.lnkdUrl,
        title = item.title
    )
}
