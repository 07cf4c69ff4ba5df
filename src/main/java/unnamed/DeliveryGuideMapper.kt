package unnamed

import android.graphics.Color
import com.minolio.base.data.entity.template.unit.deliveryguide.TDeliveryGuide02DiData

/**
 * 신 배송 안내 관련 mapper
 */
fun getDeliveryGuide02UiData(deliveryGuide: TDeliveryGuide02DiData?): TDeliveryGuide02UiData? {

    // A null guide or a null or empty shppTimeList yields null, never UI data with an empty item
    // list.
    return deliveryGuide?.let { getItem ->
        getItem.shppTimeList?.takeIf { it.isNotEmpty() }?.let { list ->

            TDeliveryGuide02UiData(
                getItem.shpplocListUrl,
                getItem.shpplocListBtnTxt,
                getItem.foldBtnTxt,
                ArrayList<TDeliveryGuide02UiItem>().also { newList ->
                    list.forEach {
                        val item = TDeliveryGuide02UiItem(
                            iconUrl = CommonSearchUrls.getCommonMallIconUrl(it.siteNo),
                            dispTxt = it.shppTime,
                            linkUrl = it.lnkdUrl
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
