package unnamed

import android.graphics.Color
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide02DiData

/**
 * 신 배송 안내 관련 mapper
 */
fun getDeliveryGuide02UiData(deliveryGuide: TDeliveryGuide02DiData?): DeliveryGuideUiData? {

    // A null guide or a null or empty shppTimeList yields null, never UI data with an empty item
    // list.
    return deliveryGuide?.let { getItem ->
        getItem.shppTimeList?.takeIf { it.isNotEmpty() }?.let { list ->

            DeliveryGuideUiData(
                getItem.shpplocListUrl,
                getItem.shpplocListBtnTxt,
                getItem.foldBtnTxt,
                ArrayList<DeliveryGuideUiItem>().also { newList ->
                    list.forEach {
                        val item = DeliveryGuideUiItem(
                            iconUrl = CommonSearchUrls.getCommonMallIconUrl(it.siteNo),
                            msgCntt = it.shppTime,
                            lnkdUrl = it.lnkdUrl
                        )

                        // Color.WHITE is passed as the fallback when msgColrCdVal can't be turned
                        // into a color int.
                        item.txtColor = StringUtils4.toColorIntSafe(it.msgColrCdVal, Color.WHITE)

                        newList.add(item)
                    }
                }
            )

        }
    }
}
