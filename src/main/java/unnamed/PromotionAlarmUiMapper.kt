/*
 * Yields alarm UI data, or null if the info is absent, the flag is "N", or the URL is invalid.
 */
package unnamed

import com.minolio.feature.product.detail.data.entity.detail.base.PDItemBuyInfo

fun getPromotionAlarmUiData(data: PDItemBuyInfo?): PromotionAlarmUiData? = data
    ?.takeIf { it.promoAlarmBtnYn != "N" && it.promoAlarmUrl.isValid() }
    ?.let { PromotionAlarmUiData(it.promoAlarmUrl) }
