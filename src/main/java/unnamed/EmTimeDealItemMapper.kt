/*
 * Builds a TimeDealItemUiData from a deal item and its template data, and returns null when the
 * item is null. Remaining stock, the price with its unit, the sale start date and time, and the
 * end time in milliseconds come from the item. Background, title and notice colors and the alarm
 * link come from the template data.
 */
package unnamed

import com.minolio.base.data.entity.DealItemUnit
import com.minolio.base.data.entity.template.unit.timedeal.IKillterTimeDealDiData
import unnamed.StringUtils4 as StringUtils

internal object EmTimeDealItemMapper {
    @JvmStatic
    fun  getEmTimeDealItem01UiData(
        item: DealItemUnit?,
        data: IKillterTimeDealDiData,
        bridgeCallback: BridgeCallback,
        isSwipe: Boolean,
    ): TimeDealItemUiData? {
        return item?.run {

            // The usable stock quantity is inserted into the localized notice format string.
            val soldOutRate = String.format(ResourceUtils2.getString(R.string.template_timedeal_noti4), usablInvQty)

            var strUnit = ResourceUtils2.getString(R.string.won)
            // When tildeDispYn is Y, a trailing ~ is added to the won unit before comma
            // formatting.
            if (StringUtils.isTrueY(tildeDispYn)) {
                strUnit = strUnit + "~"
            }
            val priceString = StringUtils.toCommaFormat(displayPrc, strUnit)

            // The start timestamp is parsed as yyyyMMddHHmmss and reformatted twice: as month/day
            // for the date, and as AM/PM plus the hour for the time.
            val sellStrtDate = DateUtils.getDateFormat("yyyyMMddHHmmss", "MM/dd", sellStrtDts)
            val sellStrtTime = DateUtils.getDateFormat("yyyyMMddHHmmss", "aa hh시", sellStrtDts)
            val sellEndDate = DateUtils.convertMillisecond(sellEndDts, "yyyyMMddHHmmss")

            val timeDealItemUiData = TimeDealItemUiData(
                sellStartDay = sellStrtDate,
                sellStartTime = sellStrtTime,
                dispPrice = priceString,
                remainCntTxt = soldOutRate,
                sellEndMillis = sellEndDate,

                origin = item,
                isSwipe = isSwipe,

                productUnit = getProductUnitData(item, bridgeCallback),
            ).apply {

                festaBadgeUrl = if (item.festaInfo?.isFestaYn == true) item.festaNewEmUrl else null
                // 색상 설정
                bgColor = StringUtils.toColorIntSafe(data.bakgrndColrCdVal, bgColor)
                titleColor = StringUtils.toColorIntSafe(data.titleColrCdVal, titleColor)
                notiColor = StringUtils.toColorIntSafe(data.iconColrCdVal, notiColor)
                // The alarm shows only when the template link is valid; its URL is that link with
                // the item id appended.
                isAlarmDisplayable = StringUtils.isValid(data.linkUrl)
                alarmLinkUrl = StringUtils.concatString(data.linkUrl, itemId)
            }
            timeDealItemUiData
        }
    }
}
