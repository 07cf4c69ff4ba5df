package unnamed

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.minolio.base.data.entity.DealItemUnit
import java.util.Locale

/**
 * Maps a nullable deal unit to time-deal UI data and returns null when the receiver is null. It
 * fills in the name, the won-prefixed comma-formatted prices, the discount rate, the link, the
 * sold-out flag and the remaining count. When the current time is outside the sale window, it also
 * builds a future-sale block with the start date, a time string styled in three colors, and notice
 * text. Every date is read with the yyyyMMddHHmmss pattern.
 */
fun DealItemUnit?.getTimeDealItem02UiData(): TimeDealItem02UiData? {
    val timeDealType = this
    var targetItemData: TimeDealItem02UiData? = null

    timeDealType?.let {
        // The main title is used as the name unless it is null or empty, in which case the item
        // name is used.
        targetItemData = TimeDealItem02UiData(
            itemImgUrl = timeDealType.itemImgUrl,
            itemNm = if (timeDealType.maiTitleNm1.isNullOrEmpty()) timeDealType.itemNm else timeDealType.maiTitleNm1
        )
        val won = ResourceUtils2.getString(StringResourceIds.won)

        timeDealType.strikeOutPrc?.let { strikeOutPriceValue ->
            if (strikeOutPriceValue.isNotEmpty()) {
                targetItemData?.strikeOutPrice = strikeOutPriceValue.toCommaFormat(won)
            }
        }

        targetItemData?.dcRate = getDiscountRate(timeDealType)

        // When tildeDispYn equals Y, ignoring case, the currency prefix gets a trailing tilde.
        val prefix = if (timeDealType.tildeDispYn.equals("Y", true)) won + "~" else won
        targetItemData?.dispPrice = timeDealType.displayPrc.toCommaFormat(prefix)

        targetItemData?.linkUrl = timeDealType.itemLnkd

        // A quantity of 0, or toIntDef's fallback of 0, marks the item sold out.
        targetItemData?.soldOut = timeDealType.usablInvQty.toIntDef(0) == 0
        timeDealType.subTitleNm1?.let { subTitleNm1Value ->
            if (subTitleNm1Value.isNotEmpty()) {
                targetItemData?.remainCnt = timeDealType.subTitleNm1
            }
        }

        // The future-sale block is built only when the check against the current time fails for
        // the start and end timestamps.
        if (DateUtils.checkTimeWithCurTime(
                timeDealType.sellStrtDts,
                timeDealType.sellEndDts,
                "yyyyMMddHHmmss"
            )
            .not()
        ) {

            val timeDealSoonDeal = DateUtils.getFormattedDate(
                timeDealType.sellStrtDts,
                "yyyyMMddHHmmss",
                "MM.dd"
            )
            // A 12-hour time with an English AM or PM marker, so the marker is the last two
            // characters.
            val timeDealSoonDealDt = DateUtils.getFormattedDate(
                timeDealType.sellStrtDts,
                "yyyyMMddHHmmss",
                "hh:mm a",
                Locale.ENGLISH
            )

            // The block is made when either formatted value exists, so the styled time can stay
            // null when only the date formatted.
            if (timeDealSoonDeal.isNullOrEmpty().not() || timeDealSoonDealDt.isNullOrEmpty().not()) {
                var spannableString: SpannableStringBuilder? = null
                if (timeDealSoonDealDt.isNullOrEmpty().not()) {
                    spannableString = SpannableStringBuilder(timeDealSoonDealDt)
                    // 문자열에서 AM/PM 부분 찾기
                    val ampm = timeDealSoonDealDt
                    // For "02:30 PM" (length 8), the start is 6 and the end is 8: characters 0 to
                    // 5 get the first color, P the second and M the third.
                    val ampmStartIndex = ampm.length - 2
                    val ampmEndIndex = ampmStartIndex + 2

                    // 노란색 적용 (0부터 ampmStartIndex까지)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FFDB3B")),
                        0,
                        ampmStartIndex,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 빨간색 적용 (ampmStartIndex부터 ampmEndIndex - 1까지)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#FF1E00")),
                        ampmStartIndex,
                        ampmEndIndex - 1,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    // 파란색 적용 (ampmEndIndex - 1부터 끝까지)
                    spannableString.setSpan(
                        ForegroundColorSpan(Color.parseColor("#006DFF")),
                        ampmEndIndex - 1,
                        ampm.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }


                // The notice is the formatted start time plus the first notice string, a newline,
                // then the second string; if formatting returns null, only the second string
                // remains.
                val futureInfo = StringBuilder()
                DateUtils.getFormattedDate(
                    timeDealType.sellStrtDts,
                    "yyyyMMddHHmmss",
                    "MM월 dd일 hh:mm a",
                    Locale.ENGLISH
                )?.let {
                    futureInfo.append(it).append(ResourceUtils2.getString(StringResourceIds.time_deal_noti_1))
                }
                if (futureInfo.isNotEmpty()) {
                    futureInfo.append("\n")
                }
                futureInfo.append(
                    ResourceUtils2.getString(StringResourceIds.time_deal_noti_2)
                )
                targetItemData?.futureInfo = TimeDealFutureInfo(
                    date = timeDealSoonDeal,
                    time = spannableString,
                    notiTxt = futureInfo.toString()
                )
            }
        }
    }

    // This stays null only when the receiver was null.
    return targetItemData
}
