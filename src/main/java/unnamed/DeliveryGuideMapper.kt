/*
 * Maps delivery-guide display data into UI data for two layouts: a list of shipping-time rows, and
 * a single row built from the first shipping time.
 */
package unnamed

import android.graphics.Color
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide02DiData
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide03DiData

/**
 * 신 배송 안내 관련 mapper
 */
fun getDeliveryGuide02UiData(deliveryGuide: TDeliveryGuide02DiData?): TDeliveryGuide02UiData? {

    // Null when the input is null or its shipping-time list is null or empty; otherwise one UI
    // item per list entry, in order.
    return deliveryGuide?.let { getItem ->
        getItem.shppTimeList?.takeIf { it.isNotEmpty() }?.let { list ->

            TDeliveryGuide02UiData(
                getItem.shpplocListUrl,
                getItem.shpplocListBtnTxt,
                getItem.foldBtnTxt,
                ArrayList<TDeliveryGuide02UiItem>().also { newList ->
                    list.forEach {
                        // The icon always comes from the entry's siteNo, unlike the one-line
                        // guide, which prefers the entry's own image.
                        val item = TDeliveryGuide02UiItem(
                            iconUrl = CommonSearchUrls.getCommonMallIconUrl(it.siteNo),
                            dispTxt = it.shppTime,
                            linkUrl = it.lnkdUrl
                        )

                        // White is the fallback text colour when msgColrCdVal cannot be used.
                        item.txtColor = StringUtils4.toColorIntSafe(it.msgColrCdVal, Color.WHITE)

                        newList.add(item)
                    }
                }
            )

        }
    }
}

/**
 * The one-line delivery guide: the first shipping time of the list, or null when there is none.
 * hasImgRounded "1" gives the row round corners.
 */
fun getDeliveryGuide03UiData(deliveryGuide: TDeliveryGuide03DiData?): DeliveryData? {
    val item = deliveryGuide?.shppTimeList?.firstOrNull() ?: return null
    // Background falls back to transparent; the shipping-location link is taken from the guide,
    // not the item.
    return DeliveryData(
        siteNo = item.siteNo,
        iconUrl = item.imgUrl.takeIf { StringUtils4.isValid(it) } ?: CommonSearchUrls.getCommonMallIconUrl(item.siteNo),
        dispTxt = item.shppTime,
        linkUrl = item.lnkdUrl,
        shpplocListUrl = deliveryGuide.shpplocListUrl,
        bgColor = StringUtils4.toColorIntSafe(item.bakgrndColrCdVal, Color.TRANSPARENT),
        uiOption = DeliveryData.UiOption(cornerRadiusDp = if (deliveryGuide.hasImgRounded == "1") 8f else 0f)
    )
}
