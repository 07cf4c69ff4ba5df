/*
 * Maps delivery guide data to UI data, making one guide item per shipping time entry with that
 * site's mall icon. Returns null when the receiver or its list is null or empty.
 */
package unnamed

import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide01DiData

fun TDeliveryGuide01DiData?.getDelivery01UiData(): DeliveryGuide01UiData? {
    this?.takeIf { !it.shppTimeList.isNullOrEmpty() } ?: return null

    val shppTimeList = this.shppTimeList?.map {
        DeliveryGuideItem(
            img = CommonSearchUrls.getCommonMallIconUrl(it.siteNo),
            title = it.shppTime,
            openUrl = it.lnkdUrl
        )
    }
    return DeliveryGuide01UiData(guideList = shppTimeList ?: emptyList())
}
